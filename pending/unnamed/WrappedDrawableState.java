/*
 * Drawable constant state with two modes chosen by kind. In kind 0 the wrapped object is another
 * constant state: theme support and changing configurations are forwarded to it, and each
 * newDrawable variant builds a DrawableOwner around a fresh drawable created from that state. Any
 * other kind reports no changing configurations, leaves theming to the base class and returns a
 * WrappedDrawable built from this state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.WrappedDrawable;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public final int kind;
    public final Object wrapped;

    public WrappedDrawableState(Object wrapped, int kind) {
        super();
        this.kind = kind;
        this.wrapped = wrapped;
    }

    @Override
    public boolean canApplyTheme() {
        switch (kind) {
            case 0:
                return ((Drawable.ConstantState) wrapped).canApplyTheme();
            default:
                // The base ConstantState returns false here.
                return super.canApplyTheme();
        }
    }

    @Override
    public final int getChangingConfigurations() {
        switch (kind) {
            case 0:
                return ((Drawable.ConstantState) wrapped).getChangingConfigurations();
            default:
                return 0;
        }
    }

    @Override
    public final Drawable newDrawable() {
        switch (kind) {
            case 0:
                DrawableOwner drawableOwner = new DrawableOwner(0, null);
                drawableOwner.drawable = ((Drawable.ConstantState) wrapped).newDrawable();
                // Setting the callback means invalidation and scheduling calls from the inner
                // drawable reach the owner's callback.
                drawableOwner.drawable.setCallback(drawableOwner.callback);
                return drawableOwner;
            default:
                return new WrappedDrawable(this);
        }
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        switch (kind) {
            case 0:
                DrawableOwner drawableOwner2 = new DrawableOwner(0, null);
                drawableOwner2.drawable = ((Drawable.ConstantState) wrapped).newDrawable(res);
                drawableOwner2.drawable.setCallback(drawableOwner2.callback);
                return drawableOwner2;
            default:
                return new WrappedDrawable(this);
        }
    }

    @Override
    public Drawable newDrawable(Resources res, Resources.Theme theme) {
        switch (kind) {
            case 0:
                DrawableOwner drawableOwner2 = new DrawableOwner(0, null);
                drawableOwner2.drawable = ((Drawable.ConstantState) wrapped).newDrawable(res, theme);
                drawableOwner2.drawable.setCallback(drawableOwner2.callback);
                return drawableOwner2;
            default:
                // The base implementation ignores the theme and calls newDrawable(res), which here
                // yields a WrappedDrawable.
                return super.newDrawable(res, theme);
        }
    }
}
