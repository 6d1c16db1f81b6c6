// Stand-in for androidx.appcompat's SupportActionModeWrapper: a platform ActionMode forwarding to a support one.
package androidx.appcompat.view

import android.content.Context
import android.view.View

class SupportActionModeWrapper(context: Context, @JvmField val mWrappedObject: ActionMode) : android.view.ActionMode() {
    override fun setTitle(title: CharSequence?) {
        mWrappedObject.title = title
    }

    override fun setTitle(resId: Int) = mWrappedObject.setTitle(resId)

    override fun setSubtitle(subtitle: CharSequence?) {
        mWrappedObject.subtitle = subtitle
    }

    override fun setSubtitle(resId: Int) = mWrappedObject.setSubtitle(resId)

    override fun setCustomView(view: View?) {
        mWrappedObject.customView = view
    }

    override fun invalidate() = mWrappedObject.invalidate()

    override fun finish() = mWrappedObject.finish()

    /**
     * Returns the support mode's own menu; appcompat instead returns a MenuWrapperICS around it.
     */
    override fun getMenu() = mWrappedObject.menu

    override fun getTitle() = mWrappedObject.title

    override fun getSubtitle() = mWrappedObject.subtitle

    override fun getCustomView() = mWrappedObject.customView

    override fun getMenuInflater() = mWrappedObject.menuInflater
}
