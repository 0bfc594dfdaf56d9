package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Tint accessors for compound buttons. The tint list and the tint mode are set separately.
 */
public interface CompoundButtonTint {
   ColorStateList getSupportButtonTintList();

   void setSupportButtonTintList(ColorStateList tint);

   void setSupportButtonTintMode(PorterDuff.Mode tintMode);
}
