package github.paroj.dsub2000.view;

import java.io.File;

/**
 * The tag of an UpdateView: the entry it shows.
 */
public class UpdateView$UpdateViewHolder {
    public File item;
}
