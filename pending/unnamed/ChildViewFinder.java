/*
 * Hands out item views for a layout pass in adapter-position order. When a scrap list is set,
 * views come only from that list, matched by layout position, and position then jumps to the
 * nearest remaining scrap item. Otherwise views come from the RecyclerView.Recycler, and position
 * moves by itemDirection on each call.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ChildViewFinder {
    public boolean hasPendingUpdate;
    public int layoutOffset;
    public int anchorOffset;
    /**
     * Next layout position to fetch; it is set to -1 when updateTargetPosition finds no scrap view
     * ahead.
     */
    public int position;
    /**
     * Multiplied into position differences and added to position after each recycler fetch, so its
     * sign sets the direction of travel.
     */
    public int itemDirection;
    public int scrollOffset;
    public int invalidViewCount;
    public int visibleStartOffset;
    public int extraSpace;
    public int lastScrollDelta;
    public List scrapList;
    public boolean isPreLayout;

    /**
     * Needs scrapList to be set. Picks the non-removed scrap view, other than excluded, whose
     * position is nearest at or beyond position in itemDirection. Example: position 5, direction 1
     * and scrap at 7, 6, 3 give diffs 2, 1, -2, so position becomes 6. A diff of 0 stops the scan
     * at once.
     */
    public final void updateTargetPosition(View excluded) {
        int match = Integer.MAX_VALUE;
        View best = null;
        int count = scrapList.size();
        for (int i = 0; i < count; i++) {
            View v = ((RecyclerView.ViewHolder) scrapList.get(i)).itemView;
            ItemLayoutParams lp = (ItemLayoutParams) v.getLayoutParams();
            if (v != excluded && !lp.viewHolder.isRemoved()) {
                int diff = (lp.viewHolder.getLayoutPosition() - position) * itemDirection;
                if (diff >= 0 && diff < match) {
                    best = v;
                    if (diff == 0) break;
                    match = diff;
                }
            }
        }
        if (best == null) {
            position = -1;
        } else {
            position = ((ItemLayoutParams) best.getLayoutParams()).viewHolder.getLayoutPosition();
        }
    }

    public final View getNextViewForPosition(RecyclerView.Recycler recycler) {
        if (scrapList != null) {
            for (int i = 0, count = scrapList.size(); i < count; i++) {
                View v = ((RecyclerView.ViewHolder) scrapList.get(i)).itemView;
                ItemLayoutParams lp = (ItemLayoutParams) v.getLayoutParams();
                // Removed holders are skipped. After a hit, position moves to the next scrap item,
                // and the view just returned is excluded so it cannot be chosen again.
                if (!lp.viewHolder.isRemoved() && position == lp.viewHolder.getLayoutPosition()) {
                    updateTargetPosition(v);
                    return v;
                }
            }
            // Returns null when no scrap view sits at position.
            return null;
        } else {
            int pos = position;
            View v = recycler.getViewForPosition(pos);
            position += itemDirection;
            return v;
        }
    }
}
