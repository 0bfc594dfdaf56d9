/*
 * Layout params that add span, row-position, full-width and visibility fields to BaseLayoutParams.
 * Each constructor only forwards to the matching base constructor, so the added fields start as
 * false or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends BaseLayoutParams {
    public boolean isFullWidth;
    public int horizontalSpan;
    public int verticalSpan;
    public boolean isFirstInRow;
    public boolean isLastInRow;
    public boolean isVisible;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }

    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
