/*
 * Lifecycle owner that also exposes a BackPressedDispatcher.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
    BackPressedDispatcher getOnBackPressedDispatcher();
}
