/*
 * Composes a search screen as a full-size box. Focus state, a visibility flag, a coroutine scope
 * and a draggable sheet state are remembered across recompositions. Effects are launched keyed on
 * focus, on the sheet's current anchor, on focus requests and on Unit. The box then emits four
 * animated blocks whose shown state all follows the one visibility flag. Sizes come from window
 * height, theme spacing and display density, and the sheet's top is computed from them unless an
 * item is selected. When the inputs are unchanged and the composer is skipping, the body is
 * skipped, and a restart lambda is registered so the same call can be replayed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.util.TypedValue
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape

object SearchScreenLayout {

    const val defaultWeight: Float = 1.0f

    @JvmStatic
    fun SearchScreen(
        viewState: SearchViewState,
        callbacks: SearchCallbacks,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1303377982)
        // Change flags for viewState and callbacks, combined with the caller's flags
        val dirty = changed or (if (composerImpl.changed(viewState)) 4 else 2) or
            (if (composerImpl.changedInstance(callbacks)) 32 else 16) or 0x180
        val resultModifier: Modifier
        // Skips only when the masked bits equal 146. With changed = 0 and both inputs unchanged,
        // dirty is 2|16|0x180 = 0x192, and 0x192 and 0x93 gives 0x92 = 146. A changed viewState
        // (4) or callbacks instance (32) breaks the match.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            resultModifier = modifier
        } else {
            LifecycleEffects.observe(null, null, null, callbacks.onResume, null, null, null, composerImpl, 0, 247)
            BackHandlers.handleBack(null, callbacks.onBackClicked, composerImpl, 0)
            val context = composerImpl.consume(LocalContext) as Context
            // The low 32 bits of the packed window size are taken as a pixel value and converted
            // with the current context.
            val windowHeight = CoreLocals.pxToDp(
                ((composerImpl.consume(AppLocals.windowInfo) as WindowSizeHolder).packedSize() and 0xffffffffL).toInt(),
                context
            )
            composerImpl.startReplaceGroup(1849434622)
            // rememberedValue yields Composer.Empty only on the first pass through a slot, so each
            // holder is created once and reused afterwards. Slots are matched by call order, so
            // reordering these blocks would hand one slot's value to another.
            var focusHolder = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (focusHolder === empty) {
                focusHolder = mutableStateOf(BooleanStateHolder(false))
                composerImpl.updateRememberedValue(focusHolder)
            }
            val focusState: StateValue = focusHolder as MutableStateValue
            var visibleHolder = ComposerHelpers.nextRemembered(1849434622, composerImpl, false)
            if (visibleHolder === empty) {
                visibleHolder = mutableStateOf(false)
                composerImpl.updateRememberedValue(visibleHolder)
            }
            val contentVisible = visibleHolder as MutableStateValue
            composerImpl.endReplaceGroup()

            val topOffset = LayoutDimens.baseOffset +
                (composerImpl.consume(ThemeLocals.theme) as ThemeValues).spacing.inset
            val barHeight = BarDimens.baseHeight +
                (composerImpl.consume(ThemeLocals.theme) as ThemeValues).spacing.gap
            // Unit 1 is dip, so barHeight is converted to pixels and truncated to a whole pixel
            // before becoming a Float again.
            val barHeightPx = TypedValue.applyDimension(1, barHeight, context.resources.displayMetrics)
                .toInt().toFloat()
            val margin = (composerImpl.consume(ThemeLocals.theme) as ThemeValues).spacing.margin
            val padding = (composerImpl.consume(ThemeLocals.theme) as ThemeValues).spacing.padding
            val collapsedOffset = 100f
            // Example: with windowHeight 800, barHeight 56, topOffset 24, padding 8 and margin 16,
            // sheetTop = 800-56-172-95-24-(24+16) = 413.
            var sheetTop = windowHeight - barHeight - 172 - 95 - topOffset - (padding * 3 + margin)
            // Any selected item overrides the computed top with the fixed 100.
            if (viewState.selectedItem != null) {
                sheetTop = collapsedOffset
            }
            val sheetOffsetRange = 0.0f..barHeightPx
            val sheetTopRange = sheetTop..windowHeight
            val elevationRange = 0.0f..(composerImpl.consume(ThemeLocals.metrics) as ThemeMetrics).maxOffset()
            val scaleRange = 1.0f..ScaleBounds.maxScale

            // The scope is created once for this slot, so the coroutines launched from the sheet
            // content share it across recompositions.
            var scopeHolder = composerImpl.rememberedValue()
            if (scopeHolder === empty) {
                scopeHolder = Effects.scopeFor(EmptyCoroutineContext, composerImpl)
                composerImpl.updateRememberedValue(scopeHolder)
            }
            val scope = scopeHolder as CoroutineScope
            val decaySpec = Decays.remember(composerImpl)

            composerImpl.startReplaceGroup(1849434622)
            var sheetHolder = composerImpl.rememberedValue()
            // The sheet is built only on first composition, so its anchors keep the barHeightPx of
            // that pass even if density or theme later change.
            if (sheetHolder === empty) {
                val startAnchor = SheetAnchor.Start
                val animationSpec = androidx.compose.animation.core.tween<Float>(easing = Easings.standard)
                val anchorBuilder = AnchorBuilder(21)
                anchorBuilder.at(startAnchor, barHeightPx)
                anchorBuilder.at(SheetAnchor.FullScreen, 0.0f)
                val keys = anchorBuilder.keys as ArrayList<*>
                // positions is trimmed to the number of keys, two here, so the anchor set pairs
                // Start with barHeightPx and FullScreen with 0.
                val anchors = AnchorSet(keys, (anchorBuilder.positions as FloatArray).copyOf(keys.size))
                val positionalThreshold = FloatMapper(8)
                val velocityThreshold = FloatSupplier(27)
                val confirmChange = AnchorPredicate(8)
                // The new state is seeded with the anchor set, Start as its current value, and the
                // thresholds and animation specs before it is stored.
                val sheet = DraggableSheetState(startAnchor, confirmChange)
                (sheet.anchorsState as SnapshotStateImpl).setValue(anchors)
                sheet.setCurrent(startAnchor)
                sheet.positionalThreshold = positionalThreshold
                sheet.velocityThreshold = velocityThreshold
                sheet.animationSpec = animationSpec
                sheet.decaySpec = decaySpec
                composerImpl.updateRememberedValue(sheet)
                sheetHolder = sheet
            }
            val sheetState = sheetHolder as DraggableSheetState
            composerImpl.endReplaceGroup()

            // The current focus Boolean is read here and passed as the key for the focus effect.
            val focusValue = ((focusState.getValue() as BooleanStateHolder).state as SnapshotStateImpl).getValue()
            composerImpl.startReplaceGroup(-1633490746)
            var focusEffect = composerImpl.rememberedValue()
            if (focusEffect === empty) {
                focusEffect = SheetEffects(sheetState, focusState, null, 3)
                composerImpl.updateRememberedValue(focusEffect)
            }
            composerImpl.endReplaceGroup()
            Effects.launched(composerImpl, focusValue, focusEffect as Function2<*, *, *>)

            val anchorValue = (sheetState.currentValueState as SnapshotStateImpl).getValue()
            composerImpl.startReplaceGroup(-1633490746)
            // True only when changedInstance reported a new callbacks instance and the caller's
            // flags add no other bit within 0x70; the effect is then rebuilt so it holds the new
            // callbacks.
            val callbacksChanged = (dirty and 0x70) == 32
            var anchorEffect = composerImpl.rememberedValue()
            if (callbacksChanged || anchorEffect === empty) {
                anchorEffect = CallbackEffects(sheetState, callbacks, null, 11)
                composerImpl.updateRememberedValue(anchorEffect)
            }
            composerImpl.endReplaceGroup()
            Effects.launched(composerImpl, anchorValue, anchorEffect as Function2<*, *, *>)

            val focusRequested = viewState.focusRequested
            composerImpl.startReplaceGroup(-1633490746)
            // This asks the composer again rather than reading dirty, so the focus-request effect
            // is rebuilt whenever viewState differs from the value stored for this group.
            val viewStateChanged = composerImpl.changed(viewState)
            var focusRequestEffect = composerImpl.rememberedValue()
            if (viewStateChanged || focusRequestEffect === empty) {
                focusRequestEffect = CallbackEffects(viewState, focusState, null, 12)
                composerImpl.updateRememberedValue(focusRequestEffect)
            }
            composerImpl.endReplaceGroup()
            Effects.launched(composerImpl, focusRequested, focusRequestEffect as Function2<*, *, *>)

            composerImpl.startReplaceGroup(5004770)
            var revealEffect = composerImpl.rememberedValue()
            if (revealEffect === empty) {
                // Launched with the constant key Unit, so a recomposition never supplies a new key
                // for it. It is the only effect here handed contentVisible.
                revealEffect = StateEffects(1, contentVisible, null)
                composerImpl.updateRememberedValue(revealEffect)
            }
            composerImpl.endReplaceGroup()
            Effects.launched(composerImpl, Unit, revealEffect as Function2<*, *, *>)

            val baseModifier = Modifier
            // A full-size surface-colored background, passed through withInsets, becomes the box's
            // modifier.
            val boxModifier = AnimatedBlocks.withInsets(
                Backgrounds.background(
                    baseModifier.fillMaxSize(1.0f),
                    (composerImpl.consume(ThemeLocals.colors) as ThemeColors).surface(),
                    RectangleShape
                )
            )
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(boxModifier)
            val factory = ComposeUiNode.Constructor
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused, and only changed properties are written by the Updater calls.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // All four blocks read the same contentVisible value, so changing that one flag shows
            // or hides them together.
            AnimatedBlocks.showIf(
                contentVisible.getValue() as Boolean,
                composableLambda(composerImpl, -585617771, true, SearchScreenContent(callbacks, 0)),
                composerImpl,
                48
            )
            AnimatedBlocks.animatedIf(
                contentVisible.getValue() as Boolean,
                null,
                composableLambda(composerImpl, -1614043558, true, SearchResultsContent(barHeight, topOffset, collapsedOffset, sheetTop, viewState, callbacks)),
                composerImpl,
                384,
                2
            )
            val bottomAlignment = Alignment.BottomCenter
            val alignedModifier = AlignScope.INSTANCE.align(baseModifier, bottomAlignment)
            AnimatedBlocks.animatedIf(
                contentVisible.getValue() as Boolean,
                alignedModifier,
                composableLambda(composerImpl, -337584317, true, SearchScreenContent(callbacks, 1)),
                composerImpl,
                384,
                0
            )
            AnimatedBlocks.animatedIf(
                contentVisible.getValue() as Boolean,
                null,
                composableLambda(composerImpl, -1320577694, true, SearchSheetContent(
                        collapsedOffset,
                        sheetState,
                        sheetOffsetRange,
                        sheetTopRange,
                        elevationRange,
                        viewState,
                        scaleRange,
                        callbacks,
                        scope
                    )),
                composerImpl,
                384,
                2
            )
            composerImpl.endNode()
            resultModifier = baseModifier
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the restarter
        // replays this call with viewState, callbacks, resultModifier and the original changed
        // flags.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            restartScope.onRecompose = SearchScreenRestarter(viewState, callbacks, resultModifier, changed, 1)
        }
    }
}
