/*
 * Keeps a dot pagination view in step with an adapter. Every change notification triggers the same
 * full refresh: it reads the item count from the owner's backing adapter, sets it as the dot
 * count, then asks the owner to update the dot position.
 */
package unnamed;

import com.velvizo.android.uicomponents.elements.pagination.VtrDotPagination;

public final class DotPaginationObserver extends AdapterObserver {
    public final VtrDotPagination dots;
    public final CarouselDotsController owner;

    public DotPaginationObserver(CarouselDotsController carouselDotsController, VtrDotPagination vtrDotPagination) {
        this.dots = vtrDotPagination;
        this.owner = carouselDotsController;
    }

    @Override
    public final void updateDotCount() {
        int itemCount = ((androidx.recyclerview.widget.d) this.owner.backing).getItemCount();
        // The dot count is set before updateDotPosition runs, so the position update happens after
        // the view already has the new count.
        this.dots.setDotCount(itemCount);
        this.owner.updateDotPosition();
    }

    @Override
    public final void onChanged() {
        updateDotCount();
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        updateDotCount();
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        updateDotCount();
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        updateDotCount();
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        updateDotCount();
    }
}
