/*
 * Draws photo views with Compose. The first function fills a full-size layout node with an
 * AnimatedContent driven by visible. Its content receives the grid state, the paging items, a
 * remembered coroutine scope, the pager state, both callbacks and the view type. The second
 * function draws a full-width box with a centered progress bar. Each function opens a restart
 * group and, at its end, registers a lambda that recomposes it. The first function also checks its
 * six parameters against the slot table to decide whether it can skip.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

fun PhotoFullscreenTransition(
    photoPagingResult: SuspendExecutor,
    index: Int,
    visible: Boolean,
    fullscreenViewType: FullScreenViewType,
    onPhotoClicked: () -> Unit,
    fullscreenPhotoInfo: (Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val c = composer as Composer
    // The group opened here must be closed by endRestartGroup on both the skip path and the normal
    // path.
    c.startRestartGroup(160642673)
    // Change flags for each parameter, unless the caller already supplied them.
    val changed1 = when {
        (changed and 6) != 0 -> changed
        c.changed(photoPagingResult) -> 4
        else -> 2
    } or changed
    // Each parameter owns a three-bit slot. If the caller left a slot at zero, the composer
    // compares the value itself; for example, index sets 32 if it differs and 16 if it does not.
    val changed3 = if ((changed and 48) == 0) changed1 or (if (c.changed(index)) 32 else 16) else changed1
    val changed5 = if ((changed and 384) == 0) changed3 or (if (c.changed(visible)) 256 else 128) else changed3
    val changed7 = if ((changed and 3072) == 0) changed5 or (if (c.changed(fullscreenViewType.ordinal)) 2048 else 1024) else changed5
    val changed9 = if ((changed and 24576) == 0) changed7 or (if (c.changed(onPhotoClicked)) 16384 else 8192) else changed7
    val changed11 = if ((changed and 196608) == 0) changed9 or (if (c.changed(fullscreenPhotoInfo)) 131072 else 65536) else changed9
    // The mask tests bit 0 and the low bit of each slot. If all six parameters are unchanged,
    // 2+16+128+1024+8192+65536 gives 74898, so the body may be skipped.
    if ((changed11 and 74899) == 74898) {
        if (c.skipping) {
            c.skipToGroupEnd()
            // The restart lambda keeps the caller's original flags, so a later recomposition
            // recomputes the per-parameter checks.
            c.endRestartGroup()?.updateScope(ComposeLambda13(photoPagingResult, index, visible, fullscreenViewType, onPhotoClicked, fullscreenPhotoInfo, changed) as (Composer, Int) -> Unit)
            return
        }
    }
    val modifier = Modifier.fillMaxSize(1.0f)
    val measurePolicy = ModifierCache.rememberKeyedValue(ArrangementSpecs.top, Alignment.Start, c, 0)
    val id = c.compoundKeyHash.hashCode()
    val extCurrent = c.currentCompositionLocalMap
    val materialized = c.materialize(modifier)
    val factory = ComposeUiNode.Constructor
    c.startReusableNode()
    // A new node is created only while inserting; otherwise the node already at this position is
    // reused and its properties are updated below.
    if (c.inserting) {
        c.createNode(factory)
    } else {
        c.useNode()
    }
    Updater<ComposeUiNode>(c).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(c).set(extCurrent, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(c).set(id, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(c).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(c).set(materialized, ComposeUiNode.SetModifier)
    val holder: Any? = c.rememberedValue()
    val sentinel: Any? = Composer.Empty
    val scope: TaskScope
    // On the first composition the slot holds Composer.Empty, so a coroutine scope is created and
    // stored. Later passes reuse it, which keeps one scope across recompositions.
    if (holder === sentinel) {
        val coroutineScope = coroutineScope(EmptyCoroutineContext, c)
        c.updateRememberedValue(coroutineScope)
        scope = coroutineScope
    } else {
        scope = holder as TaskScope
    }
    val lazyPagingItems = collectPagingItems(photoPagingResult, c)
    val lazyGridState = rememberGridState(0, 3, c)
    c.startReplaceGroup(5004770)
    // Mask 112 isolates the slot for index, and 32 means index changed. The lambda is rebuilt in
    // that case, or when nothing has been remembered yet.
    val canCapture = (changed11 and 112) == 32
    val callback: Any? = c.rememberedValue()
    val onIndex: () -> Int
    if (canCapture || callback === sentinel) {
        val lambda = ConstantIntLambda(index, 0)
        c.updateRememberedValue(lambda)
        onIndex = lambda
    } else {
        @Suppress("UNCHECKED_CAST")
        onIndex = callback as () -> Int
    }
    c.endReplaceGroup()
    val animationStoreKey = rememberPagerState(0, onIndex, c, 6, 2)
    TransitionAnimations.AnimatedContent(
        visible,
        null,
        DispatchFunction1(6),
        null,
        "Fullscreen transition animation",
        null,
        composableLambda(c, -1570013462, true, FullscreenPhotoContent(lazyGridState, lazyPagingItems, scope, animationStoreKey, onPhotoClicked, fullscreenPhotoInfo, fullscreenViewType)),
        c,
        (changed11 shr 6 and 14) or 1597440,
        42
    )
    // Closes the node opened by startReusableNode before the restart group ends.
    c.endNode()
    c.endRestartGroup()?.updateScope(ComposeLambda13(photoPagingResult, index, visible, fullscreenViewType, onPhotoClicked, fullscreenPhotoInfo, changed) as (Composer, Int) -> Unit)
}

fun LoadingIndicator(composer: Composer, changed: Int) {
    val c = composer as Composer
    c.startRestartGroup(1563442345)
    // With no flags from the caller and a pass that allows skipping, the whole body is skipped,
    // node included.
    if (changed == 0 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val modifier = Modifier.fillMaxWidth(1.0f)
        val measurePolicy = ModifierSpecsKt.getOrCreateSpec(Alignment.TopStart, false)
        val id = c.compoundKeyHash.hashCode()
        val extCurrent = c.currentCompositionLocalMap
        val materialized = c.materialize(modifier)
        val factory = ComposeUiNode.Constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(factory)
        } else {
            c.useNode()
        }
        Updater<ComposeUiNode>(c).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(c).set(extCurrent, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(c).set(id, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(c).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(c).set(materialized, ComposeUiNode.SetModifier)
        // The progress bar is placed at the center of the box.
        val boxModifier = ClickableModifier.align(
            Modifier,
            Alignment.Center
        )
        ProgressIndicators.ProgressBar(boxModifier, null, 0L, 0.0f, c, 0, 14)
        c.endNode()
    }
    // The restart block reruns this with changedFlags(1) (MarkerUpdateFunction kind 4).
    c.endRestartGroup()?.updateScope(MarkerUpdateFunction(4) as (Composer, Int) -> Unit)
}
