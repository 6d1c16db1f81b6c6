package github.paroj.dsub2000.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.CheckedTextView;

import java.io.File;

/**
 * A row: the entry's name with the platform's multiple-choice check mark.
 */
public class UpdateView extends CheckedTextView {
    public UpdateView(Context context) {
        super(context);
        TypedArray attributes = context.obtainStyledAttributes(new int[] {android.R.attr.listChoiceIndicatorMultiple});
        setCheckMarkDrawable(attributes.getDrawable(0));
        attributes.recycle();
        setPadding(32, 32, 32, 32);
    }

    /**
     * The tag of an UpdateView: the entry it shows.
     */
    public static class UpdateViewHolder {
        public File item;
    }
}
