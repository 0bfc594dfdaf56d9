// Library copy of Compose Material 3 (androidx.compose.material3.pulltorefresh) PullToRefreshElement, out of the build: the build uses the library itself.
package unnamed

/**
 * The element's fields feed an OverscrollNode, with isRefreshing becoming enabled, onRefresh
 * becoming onOverscrollLimit, state becoming overscrollController and threshold becoming
 * maxOverscrollDp.
 */
internal class PullToRefreshElement(
    private val isRefreshing: Boolean,
    private val onRefresh: OnLimitCallback,
    private val state: ProgressHolder,
    private val threshold: Float
) : ModifierNodeElement<OverscrollNode>() {
    /**
     * onRefresh is compared by identity, so a new callback instance makes two elements unequal
     * even when the lambdas behave the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PullToRefreshElement) return false

        if (this.isRefreshing != other.isRefreshing) return false
        if (this.onRefresh !== other.onRefresh) return false
        if (this.state != other.state) return false
        if (!Dimension.equals(this.threshold, other.threshold)) return false

        return true
    }

    override fun hashCode(): Int {
        // the always-true "enabled" flag takes part in the hash
        var result = HashCodes.addBoolean((this.isRefreshing).hashCode() * 31, 31, true)
        result = (this.onRefresh.hashCode() + result) * 31
        result = (this.state.hashCode() + result) * 31
        return this.threshold.hashCode() + result
    }

    /**
     * create only copies values and launches nothing.
     */
    override fun create(): OverscrollNode = OverscrollNode(
        enabled = isRefreshing,
        onOverscrollLimit = onRefresh,
        overscrollController = state,
        maxOverscrollDp = threshold
    )

    /**
     * Every field is reassigned on each update, and canOverscroll is forced to true.
     */
    override fun update(node: OverscrollNode) {
        node.onOverscrollLimit = onRefresh
        node.canOverscroll = true
        node.overscrollController = state
        node.maxOverscrollDp = threshold
        // The coroutine is launched on the node's scope only when enabled actually changes, so
        // repeated updates with the same isRefreshing start nothing.
        if (node.enabled != isRefreshing) {
            node.enabled = isRefreshing
            // isRefreshing state has been changed
            CoroutineLauncher.launch(
                node.coroutineScope,
                null,
                null,
                ModeSuspendLambda(node, null, 2),
                3
            )
        }
    }

    /**
     * enabled is reported as the constant true and threshold as a Dimension wrapper, matching the
     * values hashCode and equals use.
     */
    override fun inspectableProperties(info: InspectorInfo) {
        info.name = "PullToRefreshModifierNode"
        info.properties.put(isRefreshing, "isRefreshing")
        info.properties.put(onRefresh, "onRefresh")
        info.properties.put(true, "enabled")
        info.properties.put(state, "state")
        info.properties.put(Dimension(threshold), "threshold")
    }
}
