/*
 * Checks that a Result made from an activity and a platform ActionMode.Callback lets a support
 * action mode drive that callback. The callback records each call with the platform mode and menu
 * it received. The test adds two items and a title, clicks item 2, invalidates and finishes. It
 * then expects the calls in a fixed order, with one and the same mode and menu throughout.
 */
package org.eclipse.jetty.client.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActionModeTest {
    private final List<String> calls = new ArrayList<>();
    private final List<android.view.ActionMode> wrappers = new ArrayList<>();
    private final List<Menu> menus = new ArrayList<>();

    @Test
    public void supportModeDrivesPlatformCallback() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActionMode mode = activity.startSupportActionMode(new Result(activity, new android.view.ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(android.view.ActionMode wrapper, Menu menu) {
                record("create", wrapper, menu);
                menu.add(0, 1, 0, "Play");
                menu.add(0, 2, 0, "Share");
                wrapper.setTitle("Songs");
                return true;
            }

            @Override
            public boolean onPrepareActionMode(android.view.ActionMode wrapper, Menu menu) {
                record("prepare", wrapper, menu);
                return false;
            }

            @Override
            public boolean onActionItemClicked(android.view.ActionMode wrapper, MenuItem item) {
                record("click " + item.getItemId(), wrapper, null);
                return true;
            }

            @Override
            public void onDestroyActionMode(android.view.ActionMode wrapper) {
                record("destroy", wrapper, null);
            }
        }));
        assertEquals(2, mode.getMenu().size());
        assertEquals("Songs", mode.getTitle());
        // Item 2 is Share; the callback returns true, so performIdentifierAction reports the click
        // handled.
        assertTrue(mode.getMenu().performIdentifierAction(2, 0));
        mode.invalidate();
        mode.finish();
        // The first prepare follows creation, before any click; invalidate gives the second
        // prepare and finish gives the destroy.
        assertEquals(Arrays.asList("create", "prepare", "click 2", "prepare", "destroy"), calls);
        for (android.view.ActionMode wrapper : wrappers) {
            // Getting the same platform mode object each time means state set on it in one call is
            // seen in the next.
            assertSame(wrappers.get(0), wrapper);
        }
        for (Menu menu : menus) {
            assertSame(menus.get(0), menu);
        }
    }

    private void record(String call, android.view.ActionMode wrapper, Menu menu) {
        calls.add(call);
        wrappers.add(wrapper);
        // Click and destroy pass no menu, so only create and prepare add to menus.
        if (menu != null) {
            menus.add(menu);
        }
    }
}
