/*
 * Drawable change listener whose default onDrawableChanged does nothing, so overriding it is
 * optional.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    default void onDrawableChanged(Drawable drawable) {
    }
}
