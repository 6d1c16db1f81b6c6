/*
 * Shows File entries as checkable rows and tracks a selection over them. getView tags each row
 * with a holder naming its entry, and the click handlers read that holder back. A long press with
 * no mode running starts a support action mode on the owning activity. Its callback is a Result
 * built from this adapter, the holder, the row and the activity. While currentActionMode is set, a
 * tap toggles its entry in selected, keeps selectedViews in step and retitles the mode with the
 * count.
 */
package github.paroj.dsub2000.adapter;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.ActionMode;

import github.paroj.dsub2000.R;
import github.paroj.dsub2000.activity.SubsonicFragmentActivity;
import github.paroj.dsub2000.view.UpdateView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jetty.client.api.Result;

/**
 * Rows of entries. A long press starts a selection mode; while it runs, a tap toggles a row.
 */
public class SectionAdapter extends BaseAdapter implements View.OnClickListener, View.OnLongClickListener {
    public final Context context;
    public final List<File> entries;
    public final List<Object> selected = new ArrayList<>();
    public final List<UpdateView> selectedViews = new ArrayList<>();
    /**
     * Null means no selection mode; this class only reads it.
     */
    public ActionMode currentActionMode;

    public SectionAdapter(Context context, List<File> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UpdateView view = convertView != null ? (UpdateView) convertView : new UpdateView(context);
        // A new holder each time keeps a recycled row's tag on the entry of its current position.
        UpdateView.UpdateViewHolder holder = new UpdateView.UpdateViewHolder();
        holder.item = entries.get(position);
        view.setTag(holder);
        view.setText(holder.item.getName());
        // The check comes from selected, since a recycled row may still show another entry's
        // check.
        view.setChecked(selected.contains(holder.item));
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return view;
    }

    @Override
    public boolean onLongClick(View view) {
        if (currentActionMode != null) {
            return false;
        }
        // The context must be a SubsonicFragmentActivity, or this cast throws.
        SubsonicFragmentActivity activity = (SubsonicFragmentActivity) context;
        activity.startSupportActionMode(new Result(this, (UpdateView.UpdateViewHolder) view.getTag(), (UpdateView) view, activity));
        return true;
    }

    @Override
    public void onClick(View view) {
        if (currentActionMode == null) {
            return;
        }
        UpdateView updateView = (UpdateView) view;
        Object item = ((UpdateView.UpdateViewHolder) view.getTag()).item;
        // remove reports whether the entry was selected. With a.mp3 selected, tapping b.mp3 gives
        // false, so checked is true and the selection becomes a.mp3, b.mp3.
        boolean checked = !selected.remove(item);
        if (checked) {
            selected.add(item);
            selectedViews.add(updateView);
        } else {
            selectedViews.remove(updateView);
        }
        setChecked(updateView, checked);
        currentActionMode.setTitle(context.getResources().getString(R.string.select_album_n_selected, selected.size()));
    }

    public void setChecked(UpdateView view, boolean checked) {
        view.setChecked(checked);
    }

    public void onCreateActionModeMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.select_album, menu);
    }
}
