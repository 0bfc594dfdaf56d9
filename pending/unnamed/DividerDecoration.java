/*
 * Draws the theme's list divider drawable between RecyclerView items. getItemOffsets reserves room
 * after each item equal to the divider's intrinsic height, or its width in the other orientation.
 * onDraw paints the divider inside that room, aligned to each child's bottom or right edge. The
 * constructor fixes orientation to 1, the vertical branch, and showLastDivider to true. If the
 * theme has no listDivider, divider stays null, offsets are zero and nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends ItemDecorationBase {

    /**
     * Attribute set for obtainStyledAttributes; index 0 of the returned TypedArray is listDivider.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};

    public final Rect bounds = new Rect();
    public Drawable divider;
    public final boolean showLastDivider;
    public final int orientation;

    public DividerDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        showLastDivider = true;
        // recycle returns the TypedArray to its pool, so it must not be read after this line.
        a.recycle();
        orientation = 1;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState recyclerState) {
        if (divider == null) {
            rect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == 1 /* VERTICAL */) {
            // Space goes below the item only. For example, a 2-pixel divider gives every item a
            // bottom offset of 2.
            rect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState recyclerState) {
        if (recyclerView.getLayoutManager() == null || divider == null) {
            return;
        }
        if (orientation == 1 /* VERTICAL */) {
            final int left;
            final int right;
            // save, together with the restore after the loop, brackets the padding clip so that it
            // does not carry over into later drawing on this canvas.
            canvas.save();
            if (recyclerView.getClipToPadding()) {
                left = recyclerView.getPaddingLeft();
                right = recyclerView.getWidth() - recyclerView.getPaddingRight();
                canvas.clipRect(
                        left,
                        recyclerView.getPaddingTop(),
                        right,
                        recyclerView.getHeight() - recyclerView.getPaddingBottom());
            } else {
                left = 0;
                right = recyclerView.getWidth();
            }

            // With showLastDivider true, the last child is left out of the loop; with false, every
            // child is included. With zero children and true, the count is -1 and the loop does
            // not run.
            final int childCount = showLastDivider ? recyclerView.getChildCount() - 1 : recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                RecyclerView.P(child, bounds);
                // The divider sits inside the reserved strip. For example, bounds.bottom 300 with
                // translationY 2.4 gives bottom 302, and a 2-pixel divider then gives top 300.
                // Adding the translation keeps the divider with a translated child.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            canvas.restore();
        } else {
            final int top;
            final int bottom;
            canvas.save();
            if (recyclerView.getClipToPadding()) {
                top = recyclerView.getPaddingTop();
                bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                canvas.clipRect(
                        recyclerView.getPaddingLeft(),
                        top,
                        recyclerView.getWidth() - recyclerView.getPaddingRight(),
                        bottom);
            } else {
                top = 0;
                bottom = recyclerView.getHeight();
            }

            final int childCount = showLastDivider ? recyclerView.getChildCount() - 1 : recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                // Mirrors the vertical branch on the x axis, with the right edge read from bounds
                // after the A call on the layout manager.
                recyclerView.getLayoutManager().A(child, bounds);
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            canvas.restore();
        }
    }
}
