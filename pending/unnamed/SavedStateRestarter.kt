/*
 * Supplies a saved-state Bundle in one of two modes chosen by constructor. The StateHolder mode
 * calls requireState and returns an empty bundle. The registry mode registers itself on
 * construction and saves its class-name set under "classes_to_restore".
 */
package unnamed

import android.os.Bundle

import java.util.LinkedHashSet
import androidx.savedstate.SavedStateRegistry

public class SavedStateRestarter : SavedStateProvider {
    // 0: wraps a StateHolder; 1: tracks the classes to restore for the registry.
    public val kind: Int
    /**
     * A StateHolder when kind is 0, or a LinkedHashSet<String> when kind is 1; saveState casts by
     * kind.
     */
    public val target: Any

    public constructor(registry: SavedStateRegistry) {
        kind = 1
        target = LinkedHashSet<String>()
        // SavedStateRegistry rejects a second provider under the same key, so only one
        // registry-mode instance may exist per registry.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    public constructor(holder: StateHolder) {
        kind = 0
        target = holder
    }

    override fun saveState(): Bundle {
        return when (kind) {
            0 -> {
                val bundle = Bundle()
                (target as StateHolder).requireState()
                bundle
            }
            else -> {
                val initialState = emptyMap<String, Any?>()
                val pairs = if (initialState.isEmpty()) {
                    emptyArray()
                } else {
                    initialState.map { (key, value) -> key to value }.toTypedArray()
                }
                val bundle = bundleOf(*pairs)
                @Suppress("UNCHECKED_CAST")
                putStringList(bundle, "classes_to_restore", (target as LinkedHashSet<String>).toList())
                bundle
            }
        }
    }
}
