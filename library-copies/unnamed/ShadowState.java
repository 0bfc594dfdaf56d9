// Library copy of Material Components' MaterialShapeDrawable.MaterialShapeDrawableState (the drawable's shared constant state); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Holds the fields that drawables share through this state; newDrawable builds a ShadowDrawable
 * over this same object.
 */
public class ShadowState extends Drawable.ConstantState {

    public ElevationConfig elevationConfig;
    public ShapeAppearance shapeAppearance;
    public float strokeWidth;
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList rippleColor = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    /**
     * Alpha runs from 0 to 255, so 255 starts fully opaque; interpolation and scale start at 1.
     */
    public int alpha = 255;
    public float interpolation = 1.0f;
    public float scale = 1.0f;
    public ColorStateList2 colorStateList;
    public int shadowAlpha = 0;
    public float shadowRadius = 0f;
    public float shadowOffset = 0f;
    public int shadowColor = Color.TRANSPARENT;

    /**
     * Stays null until set; the copy constructor keeps null as null.
     */
    public Rect padding = null;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    /**
     * Every field of orig is assigned across, and object fields keep the same references. Padding
     * is the one exception: it gets a new Rect, so changing the copy's padding leaves the
     * original's alone.
     */
    public ShadowState(ShadowState orig) {
        colorStateList = orig.colorStateList;

        shapeAppearance = orig.shapeAppearance;
        elevationConfig = orig.elevationConfig;
        strokeWidth = orig.strokeWidth;
        fillColor = orig.fillColor;
        strokeColor = orig.strokeColor;
        tintMode = orig.tintMode;
        rippleColor = orig.rippleColor;
        alpha = orig.alpha;
        interpolation = orig.interpolation;
        
        shadowAlpha = orig.shadowAlpha;
        scale = orig.scale;
        
        shadowRadius = orig.shadowRadius;
        shadowOffset = orig.shadowOffset;
        shadowColor = orig.shadowColor;

        paintStyle = orig.paintStyle;

        if (orig.padding != null) {
            padding = new Rect(orig.padding);
        }
    }

    /**
     * Only colorStateList is given here; the rest keep their field defaults, so shapeAppearance is
     * null and strokeWidth is 0.
     */
    public ShadowState(
            ColorStateList2 colorStateList
    ) {
        this.colorStateList = colorStateList;
        elevationConfig = null;
    }

    /**
     * Reports no configuration changes, so a mask of 0.
     */
    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Both mutation flags on the new drawable are set to true before it is handed back.
        ShadowDrawable drawable = new ShadowDrawable(this);
        drawable.mutated = true;
        drawable.constantStateMutated = true;
        return drawable;
    }
}
