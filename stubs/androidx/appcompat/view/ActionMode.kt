// Stand-in for androidx.appcompat's ActionMode and its Callback: a mode over its own menu, whose item taps reach the callback.
package androidx.appcompat.view

import android.content.Context
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder

open class ActionMode(private val context: Context, private val callback: Callback) {
    val menu = MenuBuilder(context) { callback.onActionItemClicked(this, it) }
    var title: CharSequence? = null
    var subtitle: CharSequence? = null
    var customView: View? = null
    val menuInflater get() = MenuInflater(context)

    fun setTitle(resId: Int) {
        title = context.getString(resId)
    }

    fun setSubtitle(resId: Int) {
        subtitle = context.getString(resId)
    }

    fun invalidate() {
        callback.onPrepareActionMode(this, menu)
    }

    /**
     * Here a second finish calls onDestroyActionMode again; appcompat's standalone mode ignores a
     * repeated finish.
     */
    fun finish() = callback.onDestroyActionMode(this)

    interface Callback {
        fun onCreateActionMode(mode: ActionMode, menu: MenuBuilder): Boolean

        fun onPrepareActionMode(mode: ActionMode, menu: MenuBuilder): Boolean

        fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean

        fun onDestroyActionMode(mode: ActionMode)
    }
}
