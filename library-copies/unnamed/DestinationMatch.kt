package unnamed

import android.os.Bundle

// Library copy of androidx.navigation NavDestination.DeepLinkMatch, out of the build: the build uses the library itself.

internal class DestinationMatch(val destination: DeepLinkDestination, val arguments: Bundle?,
        private val isDefault: Boolean, val priority: Int, private val isExact: Boolean,
        private val index: Int) : Comparable<DestinationMatch> {
    /**
     * A positive result ranks this match above other. Criteria apply in order: default flag,
     * priority, argument presence then count, exactness, index.
     */
    override fun compareTo(other: DestinationMatch): Int {
        // A default match outranks any non-default match, whatever its priority.
        if (isDefault && !other.isDefault) {
            return 1
        } else if (!isDefault && other.isDefault) {
            return -1
        }
        // Then look for the best priority match
        val priorityDiff = priority - other.priority
        if (priorityDiff > 0) {
            return 1
        } else if (priorityDiff < 0) {
            return -1
        }
        // Then look for the most specific argument matches
        if (arguments != null && other.arguments == null) {
            return 1
        } else if (arguments == null && other.arguments != null) {
            return -1
        } else if (arguments != null && other.arguments != null) {
            val sizeDiff = arguments.size() - other.arguments.size()
            if (sizeDiff > 0) {
                return 1
            } else if (sizeDiff < 0) {
                return -1
            }
        }
        // Then prefer exact matches
        if (isExact && !other.isExact) {
            return 1
        } else if (!isExact && other.isExact) {
            return -1
        }
        // Otherwise order by index
        return index - other.index
    }
}
