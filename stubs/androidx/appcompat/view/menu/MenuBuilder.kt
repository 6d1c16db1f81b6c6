// Stand-in for androidx.appcompat's MenuBuilder: the framework's MenuBuilder, its items seen as SupportMenuItems.
package androidx.appcompat.view.menu

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.core.internal.view.SupportMenuItem

class MenuBuilder private constructor(private val menu: com.android.internal.view.menu.MenuBuilder) : Menu by menu {
    private val items = HashMap<MenuItem, SupportMenuItem>()

    /**
     * Appcompat's MenuBuilder takes just a Context and a later setCallback; here the click handler
     * comes with the constructor.
     */
    constructor(context: Context, onItemClicked: (SupportMenuItem) -> Boolean) : this(com.android.internal.view.menu.MenuBuilder(context)) {
        menu.setCallback(object : com.android.internal.view.menu.MenuBuilder.Callback {
            override fun onMenuItemSelected(menu: com.android.internal.view.menu.MenuBuilder, item: MenuItem) = onItemClicked(wrap(item)!!)

            override fun onMenuModeChange(menu: com.android.internal.view.menu.MenuBuilder) {}
        })
    }

    private fun wrap(item: MenuItem?) = item?.let { items.getOrPut(it) { Item(it) } }

    override fun add(title: CharSequence?) = wrap(menu.add(title))

    override fun add(titleRes: Int) = wrap(menu.add(titleRes))

    override fun add(groupId: Int, itemId: Int, order: Int, title: CharSequence?) = wrap(menu.add(groupId, itemId, order, title))

    override fun add(groupId: Int, itemId: Int, order: Int, titleRes: Int) = wrap(menu.add(groupId, itemId, order, titleRes))

    override fun findItem(id: Int) = wrap(menu.findItem(id))

    override fun getItem(index: Int) = wrap(menu.getItem(index))

    private class Item(item: MenuItem) : SupportMenuItem, MenuItem by item
}
