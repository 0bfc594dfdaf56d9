package unnamed

import androidx.compose.runtime.Immutable

/**
 * A snapshot of a set of strings (the explore screen's saved product codes) that Compose may treat
 * as stable: it is read-only and does not follow later changes of the set it was made from.
 */
@Immutable
class StableSet(items: Set<String>) : Set<String> by items.toSet()
