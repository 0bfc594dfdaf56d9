/*
 * Holds a primary and a secondary text view together as one HolderView, so callers can reach both
 * through one object.
 */
package unnamed;

import com.velvizo.android.uicomponents.primitives.text.VtrTextView;

public final class TextViewPair implements HolderView {
    public final VtrTextView primaryText;
    public final VtrTextView secondaryText;

    public TextViewPair(VtrTextView vtrTextView, VtrTextView vtrTextView2) {
        this.primaryText = vtrTextView;
        this.secondaryText = vtrTextView2;
    }
}
