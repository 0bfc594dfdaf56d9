/*
 * A contract for putting keyed composable content into a Composer and removing a key's state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public interface SlotRenderer2 {
    void provide(Object key, ComposableLambda content, Composer composer, int changed);

    void removeState(Object key);
}
