/*
 * Holds the views of one list item: a ConstraintLayout root, a title text view and a nested
 * RecyclerView. The constructor sets them once, and they are read through public final fields.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvizo.android.uicomponents.primitives.text.VtrTextView;

public final class ItemLayoutBinding implements HolderView {
    public final ConstraintLayout rootView;
    public final VtrTextView titleView;
    public final RecyclerView recyclerView;
    
    public ItemLayoutBinding(final ConstraintLayout rootView, final VtrTextView titleView, final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
