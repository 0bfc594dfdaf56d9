/*
 * Debug overlay for a Material carousel. After the normal draw-over pass, it walks emptyItems as
 * KeylineEntry values and paints one line per entry with debugPaint along the layout manager's
 * keyline span. The stroke width is read from a dimension resource on every draw, replacing the
 * 5-pixel width set in the constructor, and the colour is recomputed for each entry.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.velvizo.mobile.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An item decoration that displays debug keylines through the RecyclerView's ViewBounds.
 */
public final class CarouselDebugDecoration extends ItemDecorationBase {

    /**
     * One Paint is shared by every line. Its width is reset on each draw and its colour for each
     * entry, so the constructor values only hold until then.
     */
    public final Paint debugPaint = new Paint();
    public final List emptyItems;

    public CarouselDebugDecoration() {
        emptyItems = Collections.unmodifiableList(new ArrayList());
        debugPaint.setStrokeWidth(5.0F);
        debugPaint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerState recyclerState) {
        super.onDrawOver(canvas, recyclerView, recyclerState);
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        debugPaint.setStrokeWidth(dimension);
        for (KeylineEntry element : (List<KeylineEntry>) emptyItems) {
            element.getClass();
            ThreadLocal tempArray = ColorMath.tempArray;
            // Blend magenta with blue at a fixed ratio of 0.
            float inverseRatio = 1.0F - 0.0F;
            // With ratio 0, each channel is the start value × 1 plus the blue value × 0, so the
            // result is the start colour itself: alpha 255, red 255, green 0, blue 255.
            float alpha = Color.alpha(-65281) * inverseRatio;
            float blendedAlpha = Color.alpha(-16776961) * 0.0F + alpha;
            float red = Color.red(-65281) * inverseRatio;
            float blendedRed = Color.red(-16776961) * 0.0F + red;
            float green = Color.green(-65281) * inverseRatio;
            float blendedGreen = Color.green(-16776961) * 0.0F + green;
            float blue = Color.blue(-65281) * inverseRatio;
            debugPaint.setColor(Color.argb((int) blendedAlpha, (int) blendedRed, (int) blendedGreen, (int) (Color.blue(-16776961) * 0.0F + blue)));
            // The cast assumes the layout manager is a CarouselLayoutManager; any other type
            // throws ClassCastException. When K0() is true, the line runs along x = 0 from q.f()
            // to q.b(); otherwise it runs along y = 0 from q.c() to q.d().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).K0()) {
                float g = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.f();
                float b = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b();
                canvas.drawLine(0.0F, g, 0.0F, b, debugPaint);
            } else {
                float c = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c();
                float d = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.d();
                canvas.drawLine(c, 0.0F, d, 0.0F, debugPaint);
            }
        }
    }
}
