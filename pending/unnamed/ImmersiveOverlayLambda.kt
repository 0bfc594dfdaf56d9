/*
 * Composes one of three overlays, picked by variant. Variant 0 does the work here. It reads a View
 * from the composition local m40.f. When that view's parent is a wg6 with a window, it sets the
 * window's dim amount to 1.0 and hides the system bars through a version-specific insets wrapper.
 * It then emits a full-size, clickable layout node that uses a top-start box measure policy and
 * holds the content. Variants 1 and 2 hand the same modifier, click callback and content to
 * ImmersiveOverlays with fixed changed flags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo

class ImmersiveOverlayLambda(
    val modifier: Modifier,
    val onClick: Function0<Unit>,
    val content: ComposableLambda,
    changed: Int,
    val variant: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Passes 0 for both changed and variant, so instances built this way always render variant 0.
     */
    constructor(modifier: Modifier, onClick: Function0<Unit>, content: ComposableLambda) : this(modifier, onClick, content, 0, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val composerImpl = composer as Composer
                // Recomposes unless the low two bits of changed equal 2 and the composer may skip.
                // For example, changed = 2 with skipping true goes straight to skipToGroupEnd.
                if (((changed and 3) != 2 || !composerImpl.skipping)) {
                    // The `as` cast throws ClassCastException if the local does not hold a View.
                    val view = composerImpl.consume(m40.f) as View
                    // A parent that is not a wg6 leaves the window untouched, but the node is
                    // still emitted.
                    val windowHost = view.parent as? wg6
                    if (windowHost != null) {
                        val window = windowHost.getWindow_2()
                        if (window != null) {
                            window.setDimAmount(1.0f)
                            val decorView = window.decorView
                            val keyboardController = mv9(decorView)
                            // On SDK 35 and above the oyk wrapper is used, otherwise ukk. Both are
                            // used through the same ukk type below.
                            val insetsCompat: ukk = if (Build.VERSION.SDK_INT >= 35) {
                                oyk(window, keyboardController)
                            } else {
                                ukk(window, keyboardController)
                            }
                            // Hide status bars (1) and navigation bars (2); bars reappear transiently on swipe (2)
                            val insetsController = insetsCompat.c as WindowInsetsController
                            insetsController.hide(1)
                            insetsController.hide(2)
                            insetsCompat.t(2)
                        }
                    }
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val clickHandler = ClickHandlerLambda(3, onClick)
                    // The click behaviour is added via composed, so ClickHandlerLambda builds the
                    // clickable modifier once per composition of this node.
                    val clickableModifier = fillModifier.composed(NoInspectorInfo, clickHandler as @Composable Modifier.() -> Modifier)
                    // Top-start alignment with propagateMinConstraints false lets children keep
                    // their own minimum size inside the full-size node.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composerImpl.materialize(clickableModifier)
                    val factory = ComposeUiNode.Constructor
                    // A node is created only on first insertion. On recomposition the existing
                    // node is reused and only its properties are updated.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only on insertion or when it differs from
                    // the remembered value, so an unchanged hash causes no node update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
                    // Content is emitted after the measure policy, locals, key hash and modifier
                    // are set on the node.
                    ComposeHelpers.emitContent(0, content, composerImpl, true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            1 -> {
                // Variant 1 delegates to fullScreenOverlay with flags from updateChangedFlags.
                val flags = updateChangedFlags(385)
                ImmersiveOverlays.fullScreenOverlay(modifier, onClick, content, composer, flags)
            }

            else -> {
                // Every variant value other than 0 and 1 takes this branch.
                val flags = updateChangedFlags(3073)
                ImmersiveOverlays.immersiveOverlay(modifier, onClick, content, composer, flags)
            }
        }
    }
}
