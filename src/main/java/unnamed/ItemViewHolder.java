/*
 * Holds the four views of one list item: icon, label, title text and subtitle text. They are set
 * once in the constructor. The constructor takes them in the order icon, label, title, subtitle,
 * which differs from the field order, so callers must follow the constructor.
 */
package unnamed;

import com.velvizo.android.uicomponents.primitives.VtrImageView;
import com.velvizo.android.uicomponents.primitives.labels.VtrLabel;
import com.velvizo.android.uicomponents.primitives.text.VtrTextView;

public final class ItemViewHolder implements HolderView {
    public final VtrLabel label;
    public final VtrImageView icon;
    public final VtrTextView titleView;
    public final VtrTextView subtitleView;

    public ItemViewHolder(VtrImageView icon, VtrLabel label, VtrTextView view3, VtrTextView view4) {
        this.icon = icon;
        this.label = label;
        this.titleView = view3;
        this.subtitleView = view4;
    }
}
