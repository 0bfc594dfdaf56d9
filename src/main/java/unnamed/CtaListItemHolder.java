/*
 * Keeps a reference to one VtrCtaListItem so it can be reached through the HolderView type.
 */
package unnamed;

import com.velvizo.android.uicomponents.elements.card.VtrCtaListItem;

public final class CtaListItemHolder implements HolderView {
    public final VtrCtaListItem item;

    public CtaListItemHolder(VtrCtaListItem vtrCtaListItem) {
        this.item = vtrCtaListItem;
    }
}
