// Library copy of Material's MaterialCardViewHelper inset drawable (com.google.android.material.card.MaterialCardViewHelper's anonymous InsetDrawable: no minimum size, no padding); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class ZeroMinSizeInsetDrawable extends InsetDrawable {
    public ZeroMinSizeInsetDrawable(Drawable drawable, int i, int i2, int i3, int i4) {
        super(drawable, i, i2, i3, i4);
    }

    /**
     * The minimum size is fixed at -1 in both axes instead of coming from the wrapped drawable.
     */
    @Override
    public int getMinimumHeight() {
        return -1;
    }

    @Override
    public int getMinimumWidth() {
        return -1;
    }

    /**
     * Returns false without filling rect, so callers see no padding from the insets.
     */
    @Override
    public boolean getPadding(Rect rect) {
        return false;
    }
}
