/*
 * Holds the state for a Compose modifier node that animates a size and a color for an interactive
 * element. The constructor sets up a size animatable and adds a delegated draw-cache child node
 * that shares this node's lifecycle. onAttach starts one coroutine and builds the color animatable
 * the first time, and startAnimations launches two more. collectInteractions suspends while it
 * follows the interaction source and keeps its own list of interactions. The size fields and
 * loadTimeEnabled are read from these paths, so changes to them only take effect when those paths
 * run again.
 */
package unnamed

import androidx.compose.ui.unit.Dp as Dimension
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.material3.ColorScheme

internal class AnimatedSizeNode(
    var isEnabled: Boolean,
    var isElevated: Boolean,
    var interactionSource: MutableInteractionSource,
    var sizeSpec: ColorScheme?,
    var shape: LayoutStyle,
) : DelegatingNode(), FeatureCallback {

    /**
     * Holds the job started in onAttach, so it can be referred to after the launch.
     */
    private var attachJob: Deferred2? = null
    private var loadTimeEnabled: Boolean = false
    /**
     * Left null until the first onAttach. Later attaches keep the existing instance, so a changed
     * sizeSpec or theme does not rebuild it.
     */
    private var sizeAnimatable: Animatable3<*, *>? = null
    var collapsedSize: Float = SizeNodeDefaults.collapsedSize
    var expandedSize: Float = SizeNodeDefaults.expandedSize
    private val sizeAnimatable2: Animatable3<Dimension?, ComputeContext>
    private val sizeModifier: DrawCacheNode
    init {
        // Fields initialize in declaration order, so loadTimeEnabled is still false here and the
        // first target is always expandedSize.
        val targetSize = if (loadTimeEnabled && isEnabled) collapsedSize else expandedSize
        sizeAnimatable2 = Animatable3(Dimension(targetSize), slideInPair, null)
        // delegate registers the draw-cache node as a child, so it attaches and detaches together
        // with this node.
        sizeModifier = delegate(DrawCacheNode(CacheDrawScope(), ActionLambda3(this, 23)))
    }

    suspend fun collectInteractions() {
        // Reset before collecting, so a new collection never starts with a value left over from an
        // earlier one.
        loadTimeEnabled = false
        val pressedInteractions = mutableListOf<Alignment>()
        // The collector gets a fresh list on each call, so press state from an earlier collection
        // is not carried over.
        interactionSource.interactions.collect(ActionLambda2(20, pressedInteractions, this))
    }

    fun startAnimations() {
        // Both coroutines run in the node's coroutineScope, which Compose cancels when the node
        // detaches.
        coroutineScope.launchJob(null, null, MapCameraSuspendLambda(this, null, 0))
        coroutineScope.launchJob(null, null, MapCameraSuspendLambda(this, null, 1))
    }

    override fun onAttach() {
        attachJob = coroutineScope.launchJob(null, null, MapCameraSuspendLambda(this, null, 2))
        if (sizeAnimatable == null) {
            // An explicit sizeSpec wins; otherwise default colors are built from the current
            // composition local values.
            val colorScheme = sizeSpec ?: SizeNodeDefaults.colors(readLocal(LocalColorScheme), readLocal(LocalThemeExtras))
            val actualColor = colorScheme.colorFor(isEnabled, isElevated, loadTimeEnabled)
            sizeAnimatable = Animatable3(ColorValue(actualColor), colorVectorConverter(ColorValue.colorSpaceOf(actualColor)), null)
        }
    }

    /**
     * When false, an update to the node does not cause automatic invalidation, so the node must
     * invalidate itself when its drawing changes.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false
}
