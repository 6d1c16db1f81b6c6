package github.paroj.dsub2000.util;

import android.content.Context;
import android.view.Menu;

import github.paroj.dsub2000.R;
import github.paroj.dsub2000.view.UpdateView;

public final class MenuUtil {
    /**
     * Hides the actions that the pressed row's entry can't take: a folder can't be deleted.
     */
    public static void hideMenuItems(Context context, Menu menu, UpdateView view) {
        if (((UpdateView.UpdateViewHolder) view.getTag()).item.isDirectory()) {
            menu.findItem(R.id.menu_delete).setVisible(false);
        }
    }
}
