package unnamed;

import com.velvizo.android.uicomponents.primitives.text.VtrTextView;

/**
 * Holds one VtrTextView, fixed at construction.
 */
public final class TextViewHolder implements HolderView {

    public final VtrTextView textView;

    public TextViewHolder(VtrTextView vtrTextView) {
        this.textView = vtrTextView;
    }
}
