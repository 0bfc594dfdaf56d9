/*
 * Wraps a captured callback in a three-argument lambda whose poolCallbackId picks one of three
 * behaviours. Id 0 is a layout measure block, id 1 a composable that returns the captured
 * animation state, and every other id an updater block. That block writes a materialized modifier
 * and the composite key hash into a UI node.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.constraintlayout.compose.TransitionScope

class DispatchingLambda4(
    @JvmField val callback: Any?,
    @JvmField val poolCallbackId: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (poolCallbackId) {
            0 -> {
                val scope = p1 as MeasureScope
                // Measures the one child with the incoming constraints and reports a layout
                // exactly the child's size; placement goes to a TransitionHolder with the callback
                // as its target.
                val placeable = (p2 as Measurable).measure((p3 as ConstraintSize).value)
                return MeasureScope.layout(
                    scope,
                    placeable.width,
                    placeable.height,
                    TransitionHolder(8, placeable, callback as LayoutTarget),
                )
            }
            1 -> {
                p1 as TransitionScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(955869654)
                // The state is only passed through; the replace group around it holds no slots of
                // its own.
                val state = callback as AnimationState4
                composerImpl.endReplaceGroup()
                return state
            }
            else -> {
                val updaterComposer = (p1 as SkippableUpdater).composer
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The hash is taken from the calling composer, not from updaterComposer, before
                // the updater group is opened.
                val hash = (composer as Composer).compoundKeyHash.hashCode()
                // Materializes the captured modifier against the calling composer so it can be
                // stored on the node.
                val modifier = BookingUiHelpers.materializeModifier(composer, callback as Modifier)
                val target = updaterComposer as Composer
                target.startReplaceableGroup(509942095)
                // The modifier is set first and then the key hash, each through the node's
                // Updater.
                Updater<ComposeUiNode>(target).set(modifier, ComposeUiNode.SetModifier)
                Updater<ComposeUiNode>(target).set(hash, ComposeUiNode.SetCompositeKeyHash)
                target.endReplaceGroup()
                return Unit
            }
        }
    }
}
