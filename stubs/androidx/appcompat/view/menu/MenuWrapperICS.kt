// Stand-ins for androidx.appcompat's MenuWrapperICS and MenuItemWrapperICS: a Menu and a MenuItem forwarding to the wrapped one.
package androidx.appcompat.view.menu

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.core.internal.view.SupportMenuItem

class MenuWrapperICS(context: Context, menu: MenuBuilder) : Menu by menu

class MenuItemWrapperICS(context: Context, item: SupportMenuItem) : MenuItem by item
