// Library copy of AppCompat AppCompatSeekBarHelper; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.velvizo.mobile.android.R;

import java.util.WeakHashMap;

/**
 * Loads the thumb, tick mark drawable and tick tint from attributes, and draws the tick marks
 * across the seek bar.
 */
public final class SeekBarTintHelper extends ServiceAdapter {
    public final SeekBarView seekBar;
    public Drawable tickMarkDrawable;
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    public boolean hasTickTintMode = false;
    public boolean hasTickTint = false;

    public SeekBarTintHelper(SeekBarView view) {
        super(view, 1);
        seekBar = view;
    }

    public final void applyTickTint() {
        Drawable drawable = tickMarkDrawable;
        // An untinted drawable is left unmutated; the tint steps run only when a tint list or tint
        // mode was set.
        if (drawable != null && (hasTickTint || hasTickTintMode)) {
            // mutate gives this drawable its own state, so tinting does not change other drawables
            // loaded from the same resource.
            tickMarkDrawable = drawable.mutate();
            if (hasTickTint) {
                tickMarkDrawable.setTintList(tickTintList);
            }
            if (hasTickTintMode) {
                tickMarkDrawable.setTintMode(tickTintMode);
            }
            if (tickMarkDrawable.isStateful()) {
                // A stateful drawable takes the view's current state so it draws in the colours
                // for that state.
                tickMarkDrawable.setState(seekBar.getDrawableState());
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (tickMarkDrawable != null) {
            SeekBarView seekBarView = seekBar;
            int max = seekBarView.getMax();
            // With max 0 or 1 no marks are drawn; otherwise the loop draws max + 1 marks, one at
            // each end.
            if (max > 1) {
                int intrinsicWidth = tickMarkDrawable.getIntrinsicWidth();
                int intrinsicHeight = tickMarkDrawable.getIntrinsicHeight();
                int i = 1;
                // A negative intrinsic size gives a half extent of 1; a width of 8 gives bounds
                // from -4 to 4, and odd sizes round down.
                int i2 = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                if (intrinsicHeight >= 0) {
                    i = intrinsicHeight / 2;
                }
                tickMarkDrawable.setBounds(-i2, -i, i2, i);
                float width = (seekBarView.getWidth() - seekBarView.getPaddingLeft()) - seekBarView.getPaddingRight();
                // For example, 300 px of content with max 10 gives 30 px between marks and 11
                // marks.
                float f = ((float) width) / ((float) max);
                int saveCount = canvas.save();
                // Moves the origin to the left content edge and the vertical middle; the bounds
                // are centred on that origin, so each mark is centred on its position.
                canvas.translate((float) seekBarView.getPaddingLeft(), (float) (seekBarView.getHeight() / 2));
                for (int i3 = 0; i3 <= max; i3++) {
                    tickMarkDrawable.draw(canvas);
                    canvas.translate(f, 0.0f);
                }
                // Undoes the save and every translate from the loop in one step.
                canvas.restoreToCount(saveCount);
            }
        }
    }

    @Override
    public final void loadAttributes(AttributeSet attributeSet, int i) {
        // Parameter i is not used; seekBarStyle serves as the default style here and in the reads
        // below.
        super.loadAttributes(attributeSet, R.attr.seekBarStyle);
        SeekBarView seekBarView = seekBar;
        Context context = seekBarView.getContext();
        int[] iArr = StyleableAttrs.SEEK_BAR_ATTRS;
        OperationHolder obtainStyledAttributes = OperationHolder.obtain(context, attributeSet, iArr, R.attr.seekBarStyle);
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.target;
        Context context2 = seekBarView.getContext();
        TypedArray typedArray2 = (TypedArray) obtainStyledAttributes.target;
        WeakHashMap weakHashMap = ViewCompatCache.tags;
        StyleableDataSaver.saveAttributeData(seekBarView, context2, iArr, attributeSet, typedArray2, R.attr.seekBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getCachedDrawable(0);
        if (drawable != null) {
            seekBarView.setThumb(drawable);
        }
        Drawable drawableOrResource = obtainStyledAttributes.getDrawableOrResource(1);
        Drawable drawable2 = tickMarkDrawable;
        // Clears the old drawable's callback so it no longer invalidates this view.
        if (drawable2 != null) {
            drawable2.setCallback((Drawable.Callback) null);
        }
        tickMarkDrawable = drawableOrResource;
        if (drawableOrResource != null) {
            drawableOrResource.setCallback(seekBarView);
            drawableOrResource.setLayoutDirection(seekBarView.getLayoutDirection());
            if (drawableOrResource.isStateful()) {
                drawableOrResource.setState(seekBarView.getDrawableState());
            }
            // This pass uses the tint values held before this call; the tint attributes are read
            // below and applied again at the end.
            applyTickTint();
        }
        seekBarView.invalidate();
        // Index 3 holds the tick tint mode, 2 the tick tint list, 1 the tick mark and 0 the thumb.
        if (typedArray.hasValue(3)) {
            // The current mode is passed along with the value, and -1 is the value used when none
            // can be read.
            tickTintMode = TintModeParser.parse(typedArray.getInt(3, -1), tickTintMode);
            hasTickTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            tickTintList = obtainStyledAttributes.getColorStateList(2);
            hasTickTint = true;
        }
        // No attribute is read after this call; only the final tint pass follows.
        obtainStyledAttributes.recycleAttributes();
        applyTickTint();
    }
}
