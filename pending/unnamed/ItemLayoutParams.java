/*
 * Margin layout params that add a view holder, a decor rect, insetsValid (starting true) and
 * itemRemoved (starting false). Each constructor only forwards to its superclass, so the extra
 * fields are never copied. The overload taking ItemLayoutParams casts its source to plain
 * LayoutParams, which carries width and height but not margins.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params that carry the child's view holder, a decor rect and two flags.
 */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {

    public androidx.recyclerview.widget.j viewHolder;

    public final Rect decorRect = new Rect();

    public boolean insetsValid = true;
    public boolean itemRemoved = false;

    public ItemLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(ItemLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }
}
