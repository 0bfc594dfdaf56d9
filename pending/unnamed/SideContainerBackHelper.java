/*
 * Scales a side container with back-gesture progress. The progress goes through the inherited
 * interpolator. The container is stretched or shrunk horizontally and shortened vertically about
 * the edge the swipe came from, and each child is counter-scaled. Maximum distances come from
 * three dimension resources read once in the constructor and become scale fractions by division by
 * the current size.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.velvizo.mobile.android.R;

public final class SideContainerBackHelper extends BackAnimationHelper {
    public final float maxShrinkX;
    public final float maxGrowX;
    public final float maxScaleY;

    public SideContainerBackHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxShrinkX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxGrowX = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxScaleY = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void updateBackProgress(float progress, int swipeEdge, boolean isTriggeredBack) {
        boolean z;
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        int i = 1;
        // Gravity.LEFT is 3, so after start and end are resolved against the layout direction, z
        // is true for a swipe from the left edge.
        if ((Gravity.getAbsoluteGravity(swipeEdge, view.getLayoutDirection()) & 3) == 3) {
            z = true;
        } else {
            z = false;
        }
        // i stays 1 when isTriggeredBack equals z and becomes 0 when they differ; 1 selects growth
        // and 0 selects shrinking.
        if (isTriggeredBack != z) {
            i = 0;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // A view of zero size returns here before the divisions below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Example: maxGrowX 8 over width 400 gives f2 0.02, so full progress yields scaleX 1.02;
        // maxScaleY 8 over height 800 gives scaleY 0.99.
        float f = this.maxShrinkX / width;
        float f2 = this.maxGrowX / width;
        float f3 = this.maxScaleY / height;
        // The pivot sits on the swipe edge: 0 for the left edge, the width for the right edge.
        view.setPivotX(z ? 0.0f : width);
        float scaleXDelta = AnimationMath.lerp(0.0f, i == 0 ? -f : f2, interpolation);
        float f4 = scaleXDelta + 1.0f;
        int i2 = 0;
        float a = 1.0f - AnimationMath.lerp(0.0f, f3, interpolation);
        if (!Float.isNaN(f4) && !Float.isNaN(a)) {
            view.setScaleX(f4);
            view.setScaleY(a);
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                while (i2 < viewGroup.getChildCount()) {
                    View childAt = viewGroup.getChildAt(i2);
                    // Pivots are in child coordinates: width minus right plus child width equals
                    // width minus left, which is the parent's right edge when z. Otherwise the
                    // pivot is minus left, the parent's left edge. Either way it is the edge
                    // opposite the parent's pivot, and minus top is the parent's top.
                    childAt.setPivotX(z ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                    childAt.setPivotY(-childAt.getTop());
                    // children are counter-scaled so their content keeps its proportions
                    float f5 = i != 0 ? 1.0f - scaleXDelta : 1.0f;
                    // With the numbers above and growth, a child gets scaleX 0.98 and scaleY 1.02
                    // / 0.99 × 0.98 ≈ 1.0097. A zero parent scaleY falls back to 1 rather than
                    // dividing by zero.
                    float f6 = a != 0.0f ? f4 / a * f5 : 1.0f;
                    if (!Float.isNaN(f5) && !Float.isNaN(f6)) {
                        childAt.setScaleX(f5);
                        childAt.setScaleY(f6);
                    }
                    i2++;
                }
            }
        }
    }
}
