// Library copy of AndroidX core's androidx.core.widget.TintableCompoundButton; nothing in the app names it, out of the build: the build uses the library itself.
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
