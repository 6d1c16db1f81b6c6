// Stand-in for androidx.appcompat's AppCompatActivity: starts a support action mode, with no bar to show it.
package androidx.appcompat.app

import android.app.Activity
import androidx.appcompat.view.ActionMode

open class AppCompatActivity : Activity() {
    fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        val mode = ActionMode(this, callback)
        if (!callback.onCreateActionMode(mode, mode.menu)) {
            return null
        }
        mode.invalidate()
        return mode
    }
}
