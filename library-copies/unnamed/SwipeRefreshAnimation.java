// Library copy of AndroidX SwipeRefreshLayout's progress / scale / move-to-start animations; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Drives a SwipeRefreshLayout from the interpolated time f, running from 0 to 1, in the way kind
 * selects.
 */
public final class SwipeRefreshAnimation extends Animation {
    // Selects which transformation is applied to the layout.
    public final int kind;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        switch (this.kind) {
            // Kind 0 raises the progress with time; kind 1 runs it back from 1 to 0.
            case 0:
                this.layout.setAnimationProgress(f);
                return;
            case 1:
                this.layout.setAnimationProgress(1.0f - f);
                return;
            // Kind 2 moves linearly from w toward y minus |x| while shrinking the ring scale from
            // 1 to 0; w 0, end 100 and f 0.5 give 50, less u's current top, since the setter takes
            // a relative offset.
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = this.layout;
                int i = swipeRefreshLayout.y;
                int endTarget = i - Math.abs(swipeRefreshLayout.x);
                SwipeRefreshLayout swipeRefreshLayout2 = this.layout;
                int i2 = swipeRefreshLayout2.w;
                swipeRefreshLayout.setTargetOffsetTopAndBottom((i2 + ((int) ((endTarget - i2) * f))) - swipeRefreshLayout2.u.getTop());
                CircularProgress progress = this.layout.A;
                float f2 = 1.0f - f;
                ProgressRing ring = progress.ring;
                // The scale is written only when it differs, but the drawable is invalidated each
                // time.
                if (f2 != ring.scale) {
                    ring.scale = f2;
                }
                progress.invalidateSelf();
                return;
            // Any other kind passes f to e on the layout.
            default:
                this.layout.e(f);
                return;
        }
    }
}
