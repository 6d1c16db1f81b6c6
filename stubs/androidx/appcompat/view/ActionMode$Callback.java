// Stand-in for androidx.appcompat's ActionMode.Callback.
package androidx.appcompat.view;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionMode$Callback {
    boolean onCreateActionMode(ActionMode mode, MenuBuilder menu);

    boolean onPrepareActionMode(ActionMode mode, MenuBuilder menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode(ActionMode mode);
}
