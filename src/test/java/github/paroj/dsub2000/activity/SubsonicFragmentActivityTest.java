/*
 * Robolectric tests that drive SubsonicFragmentActivity over its real music folder. Each test
 * starts with b.mp3, a.mp3 and a folder c there. launch starts the activity and pulls out its
 * ListView and SectionAdapter, and row reads a child view by index. The tests delete two files
 * through the action mode's menu and check that a folder is offered no delete. They also check
 * that finishing the mode clears the selection, and compare status bar colours with colorActionBar
 * unset and off.
 */
package github.paroj.dsub2000.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.view.ActionMode;

import github.paroj.dsub2000.R;
import github.paroj.dsub2000.adapter.SectionAdapter;
import github.paroj.dsub2000.util.Util;
import github.paroj.dsub2000.view.UpdateView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubsonicFragmentActivityTest {
    /**
     * The status bar colour expected while a selection mode runs with colorActionBar left unset.
     */
    private static final int THEME_PRIMARY_DARK = 0xFF303F9F;
    private final Context context = RuntimeEnvironment.getApplication();
    private File music;
    private SubsonicFragmentActivity activity;
    private ListView list;
    private SectionAdapter adapter;

    @Before
    public void fillMusicFolder() throws Exception {
        music = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        assertTrue(new File(music, "b.mp3").createNewFile());
        // Created out of order, so the row order checked later comes from sorting.
        assertTrue(new File(music, "a.mp3").createNewFile());
        assertTrue(new File(music, "c").mkdir());
    }

    private void launch() {
        activity = Robolectric.buildActivity(SubsonicFragmentActivity.class).setup().get();
        // The activity makes the ListView its content view, so it is the first child of
        // android.R.id.content.
        list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        adapter = (SectionAdapter) list.getAdapter();
    }

    private UpdateView row(int position) {
        // Child index matches adapter position here because the list is not scrolled.
        return (UpdateView) list.getChildAt(position);
    }

    @Test
    public void selectSongsAndDeleteThem() {
        launch();
        assertEquals("a.mp3", row(0).getText().toString());
        assertEquals("b.mp3", row(1).getText().toString());
        assertEquals("c", row(2).getText().toString());

        assertTrue(row(0).performLongClick());
        ActionMode mode = adapter.currentActionMode;
        assertTrue(row(0).isChecked());
        // The long press selects its own row, so the count starts at one.
        assertEquals("1 selected", mode.getTitle());
        assertTrue(mode.getMenu().findItem(R.id.menu_delete).isVisible());
        assertEquals(THEME_PRIMARY_DARK, activity.getWindow().getStatusBarColor());

        row(1).performClick();
        assertTrue(row(1).isChecked());
        assertEquals("2 selected", mode.getTitle());

        assertTrue(mode.getMenu().performIdentifierAction(R.id.menu_delete, 0));
        assertFalse(new File(music, "a.mp3").exists());
        assertFalse(new File(music, "b.mp3").exists());
        // Three entries less the two deleted files leaves only c.
        assertEquals(1, adapter.getCount());
        assertNull(adapter.currentActionMode);
        assertTrue(adapter.selected.isEmpty());
        assertFalse(row(0).isChecked());
        assertFalse(row(1).isChecked());
    }

    @Test
    public void folderOffersNoDeleteAndLeavingClearsSelection() {
        launch();
        row(2).performLongClick();
        ActionMode mode = adapter.currentActionMode;
        assertFalse(mode.getMenu().findItem(R.id.menu_delete).isVisible());
        mode.finish();
        assertTrue(adapter.selected.isEmpty());
        assertFalse(row(2).isChecked());
        assertTrue(new File(music, "c").exists());
    }

    @Test
    public void statusBarKeepsItsColourWithColorActionBarOff() {
        // commit writes synchronously, so the setting is in place before launch starts the
        // activity.
        Util.getPreferences(context).edit().putBoolean("colorActionBar", false).commit();
        launch();
        int before = activity.getWindow().getStatusBarColor();
        row(0).performLongClick();
        assertEquals(before, activity.getWindow().getStatusBarColor());
        // Without this, a bar that already had that colour would let the check above pass without
        // proving anything.
        assertNotEquals(THEME_PRIMARY_DARK, before);
    }
}
