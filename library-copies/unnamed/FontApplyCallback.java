// Library copy of Material's TextAppearance font-apply callback; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Applies a retrieved typeface to the given text paint and forwards to the delegate.
 */
public final class FontApplyCallback extends ShelfComposables {
    public final FontApplier applier;
    public final Context context;
    public final TextPaint paint;
    public final ShelfComposables delegate;

    public FontApplyCallback(FontApplier applier, Context context, TextPaint paint, ShelfComposables delegate) {
        this.applier = applier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void setCount(int size) {
        // Passes the value through unchanged.
        delegate.setCount(size);
    }

    @Override
    public final void setTypeface(Typeface typeface, boolean z) {
        // The paint gets the typeface before the delegate is told, so the delegate always sees the
        // already updated paint.
        applier.apply(context, paint, typeface);
        delegate.setTypeface(typeface, z);
    }
}
