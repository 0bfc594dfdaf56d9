/*
 * Supplies a Compose AnimationScope each time provide is called.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;

public interface ValueSupplier {
    AnimationScope provide();
}
