/*
 * Shows the app's external music folder as a list and deletes the chosen entries. onCreate hands
 * an editable copy of the entries to a SectionAdapter shown in a ListView. The delete item then
 * works directly on the adapter's selected and entries lists.
 */
package github.paroj.dsub2000.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import github.paroj.dsub2000.R;
import github.paroj.dsub2000.adapter.SectionAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The start: lists the entries of the app's music folder, sorted by name.
 */
public class SubsonicFragmentActivity extends AppCompatActivity {
    private SectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] entries = getExternalFilesDir(Environment.DIRECTORY_MUSIC).listFiles();
        // Files sort by pathname, so b.mp3, a.mp3 and c become a.mp3, b.mp3, c.
        Arrays.sort(entries);
        // Copied because Arrays.asList is fixed-size, and deleting removes from this list.
        adapter = new SectionAdapter(this, new ArrayList<>(Arrays.asList(entries)));
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_delete) {
            return super.onOptionsItemSelected(item);
        }
        for (Object entry : adapter.selected) {
            if (((File) entry).delete()) {
                adapter.entries.remove(entry);
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }
}
