/*
 * Compose UI for a draggable sheet scaffold. WishlistSection fills the screen with a surface,
 * resolves theme values and passes everything to a scaffold content lambda. WishlistTabs lays five
 * slots out under one layout node with a measure policy built from the sheet offset, position,
 * peek height and sheet state. WishlistCarousel draws the sheet surface with anchored vertical
 * drag and semantics, and rememberCardState creates or restores the sheet state and pairs it with
 * a message host. Every function records argument changes as bit flags, caches derived objects in
 * remembered slots that must be read in the same order on every pass, and registers a restart
 * lambda.
 */
@file:JvmName("WishlistComposables")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

const val spacingSmall = 16f
const val spacingMedium = 56f
const val spacingLarge = 125f

// Sheet surface that can be dragged vertically between the anchors of the sheet state.
internal fun WishlistCarousel(
    productCardData: XThisSrc,
    isCollapsed: Boolean,
    orientation: LayoutStyle,
    elevation: Float,
    sheetColor: Long,
    sheetContentColor: Long,
    peekHeight: Float,
    modifier: Modifier,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    // The group key marks this call site in the slot table, and endRestartGroup after both
    // branches closes it.
    runtime.startRestartGroup(-426833549)
    // Bit flags recording which arguments changed since the last composition.
    val dirty = changed or
        (if (runtime.changed(productCardData)) 4 else 2) or
        (if (runtime.changed(isCollapsed)) 32 else 16) or
        (if (runtime.changed(orientation)) 256 else 128) or
        (if (runtime.changed(elevation)) 2048 else 1024) or
        (if (runtime.changed(sheetColor)) 16384 else 8192) or
        (if (runtime.changed(sheetContentColor)) 131072 else 65536) or
        (if (runtime.changed(peekHeight)) 1048576 else 524288) or
        (if (runtime.changed(modifier)) 8388608 else 4194304) or
        (if (runtime.changedInstance(content)) 67108864 else 33554432)
    // The mask 0x2492493 keeps bit 0, which forces a pass, plus the low "same" bit of each
    // three-bit argument slot. 38347922 is that mask without bit 0, so it matches only when every
    // slot reports same and nothing forced the pass. The body is then skipped if the runtime
    // allows it.
    if (((0x2492493 and dirty) != 38347922 || !runtime.skipping)) {
        var scopeValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            // The coroutine scope is created on the first pass only and reused afterwards, so
            // later drag and semantics actions share one scope.
            scopeValue = CompositionScopes.createCoroutineScope(EmptyCoroutineContext, runtime)
            runtime.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        // The peek height goes through the current density local before it becomes a key for the
        // anchors.
        val peekHeightPx = (runtime.consume(DensityLocals.localDensity) as zb6).c0(peekHeight)
        val dragState = productCardData.dragState
        val dragOrientation = wad.Vertical
        val peekChanged = runtime.changed(peekHeightPx)
        // Bits 1 to 3 are productCardData's slot, and a value of 4 there means it was reported as
        // changed.
        val stateBits = dirty and 0xe
        // The anchors lambda is rebuilt only when the converted peek height or productCardData
        // changes. Otherwise the remembered one is reused.
        val anchorsInvalid = peekChanged or (stateBits == 4)
        var anchorsValue = runtime.rememberedValue()
        if (anchorsInvalid || anchorsValue === empty) {
            anchorsValue = SheetAnchorLambda(productCardData, peekHeightPx, 0)
            runtime.updateRememberedValue(anchorsValue)
        }
        val anchors = anchorsValue as Function2<*, *, *>
        val draggableModifier = DragModifierKt.anchoredDrag(
            modifier.d(ComposeModifierBuilder(dragState, anchors, dragOrientation)),
            productCardData.dragState,
            dragOrientation,
            isCollapsed,
            false,
            56
        )
        // The semantics action is rebuilt when productCardData changes or the remembered scope is
        // a different instance.
        val semanticsInvalid = (stateBits == 4) or runtime.changedInstance(scope)
        var semanticsValue = runtime.rememberedValue()
        if (semanticsInvalid || semanticsValue === empty) {
            semanticsValue = ScopedActionLambda(5, productCardData, scope)
            runtime.updateRememberedValue(semanticsValue)
        }
        val sheetModifier = SemanticsModifiers.withSemantics(draggableModifier, false, semanticsValue as Function1<*, *>)
        val body = composableLambda(runtime, 1065607095, true, ContentWrapperLambda(content, 2))
        // This moves argument flags into drawSurface's slot layout. An orientation change (256)
        // shifted right by 3 gives 32, which sits inside 0x70. A sheetColor change (16384) shifted
        // right by 6 gives 256, inside 0x380, and sheetContentColor's 131072 gives 2048, inside
        // 0x1c00. An elevation change (2048) shifted left by 6 gives 131072, inside 0x70000.
        val shifted = dirty shr 6
        SurfaceLayouts.drawSurface(
            sheetModifier,
            orientation,
            sheetColor,
            sheetContentColor,
            null,
            elevation,
            body,
            runtime,
            ((dirty shr 3) and 0x70) or 0x180000 or (shifted and 0x380) or (shifted and 0x1c00) or (0x70000 and (dirty shl 6)),
            16
        )
    } else {
        // Nothing changed and skipping is allowed, so the whole group is kept as it was.
        runtime.skipToGroupEnd()
    }
    // When the runtime hands back a restart scope, its lambda re-invokes this function with the
    // same arguments and bit 0 set, forcing that pass to run.
    val restartScope = runtime.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> WishlistCarousel(
            productCardData,
            isCollapsed,
            orientation,
            elevation,
            sheetColor,
            sheetContentColor,
            peekHeight,
            modifier,
            content,
            c, updateChangedFlags(changed or 1)
        ) }
    }
}

// Full-size scaffold surface; resolves default colors, shape and overlay when they are not supplied.
internal fun WishlistSection(
    wishlistSectionData: ComposableLambda,
    modifier: Modifier,
    scaffoldState: ButtonStyle,
    topBar: Function2<*, *, *>,
    overlay: Function3<*, *, *, *>,
    position: Int,
    gesturesEnabled: Boolean,
    sheetShape: LayoutStyle,
    sheetElevation: Float,
    sheetColor: Long,
    sheetContentColor: Long,
    peekHeight: Float,
    backgroundColor: Long,
    contentColor: Long,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    // These locals start as the caller's values and may be replaced by theme values. The restart
    // lambda captures them, so a restarted pass receives the resolved values.
    var currentOverlay = overlay
    var currentPosition = position
    var currentSheetColor = sheetColor
    var currentSheetContentColor = sheetContentColor
    var currentBackgroundColor = backgroundColor
    var currentContentColor = contentColor
    val runtime = composer as Composer
    runtime.startRestartGroup(194495313)
    // An argument is compared only when the caller left its slot bits at zero; otherwise the
    // caller's flags are kept as given. For example, a changed value with 0x30 set leaves
    // modifier's slot untouched.
    var dirty = if ((changed and 6) == 0) {
        (if (runtime.changedInstance(wishlistSectionData)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changed(scaffoldState)) 256 else 128)
    }
    var dirty2 = (if ((changed and 0xc00) == 0) {
        dirty or (if (runtime.changedInstance(topBar)) 2048 else 1024)
    } else {
        dirty
    }) or 0x1b6000
    if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (runtime.changed(gesturesEnabled)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        // This slot gets its same bit without any comparison.
        dirty2 = dirty2 or 0x2000000
    }
    if ((0x30000000 and changed) == 0) {
        dirty2 = dirty2 or (if (runtime.changed(sheetElevation)) 536870912 else 268435456)
    }
    // A second flag word covers later arguments. Only peekHeight is compared, and the rest is the
    // fixed 0x32412.
    val dirty3 = (if (runtime.changed(peekHeight)) 256 else 128) or 0x32412
    val resolvedShape: LayoutStyle
    // Skipping needs both words to match their all-same values as well as runtime.skipping. With
    // peekHeight unchanged the second word masks to 74770 + 128 = 74898 and may skip. A changed
    // peekHeight sets 256 instead, leaving 74770, so the body runs.
    if (((0x12492493 and dirty2) != 306783378 || (dirty3 and 0x12493) != 74898 || !runtime.skipping)) {
        runtime.startDefaults()
        // Bit 0 marks a restart pass. If the defaults are still valid, the earlier resolved values
        // are kept and the shape comes from the argument.
        if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
            runtime.skipToGroupEnd()
            resolvedShape = sheetShape
        } else {
            // Otherwise the theme locals replace the overlay, the sheet and background colors with
            // their content colors, and the shape with the config holder's largeShape, and
            // position becomes 2.
            val defaultOverlay = DefaultSlots.defaultOverlay
            val largeShape = (runtime.consume(ConfigLocals.localConfigHolder) as ConfigHolder2Value).largeShape
            val colorsLocal = ColorSchemeLocals.localColorScheme
            currentSheetColor = (runtime.consume(colorsLocal) as ColorScheme2).surfaceColor()
            currentSheetContentColor = ColorSchemeLocals.contentColorFor(currentSheetColor, runtime)
            val colors = runtime.consume(colorsLocal) as ColorScheme2
            currentOverlay = defaultOverlay
            currentBackgroundColor = colors.backgroundColor()
            currentContentColor = ColorSchemeLocals.contentColorFor(currentBackgroundColor, runtime)
            resolvedShape = largeShape
            currentPosition = 2
        }
        runtime.endDefaults()
        // The full-size surface uses the background colors and zero elevation, and the sheet
        // values travel inside the scaffold content lambda.
        SurfaceLayouts.drawSurface(
            modifier.fillMaxSize(1.0f),
            null,
            currentBackgroundColor,
            currentContentColor,
            null,
            0.0f,
            composableLambda(runtime, -747577963, true, ScaffoldContentLambda(
                    scaffoldState,
                    topBar,
                    peekHeight,
                    currentPosition,
                    content,
                    gesturesEnabled,
                    resolvedShape,
                    sheetElevation,
                    currentSheetColor,
                    currentSheetContentColor,
                    wishlistSectionData,
                    currentOverlay
                )),
            runtime,
            1572864,
            50
        )
    } else {
        // On a skipped pass the shape argument is reused, so the restart lambda still has a value
        // to pass.
        runtime.skipToGroupEnd()
        resolvedShape = sheetShape
    }
    val restartScope = runtime.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> WishlistSection(
            wishlistSectionData,
            modifier,
            scaffoldState,
            topBar,
            currentOverlay,
            currentPosition,
            gesturesEnabled,
            resolvedShape,
            sheetElevation,
            currentSheetColor,
            currentSheetContentColor,
            peekHeight,
            currentBackgroundColor,
            currentContentColor,
            content,
            c, updateChangedFlags(changed or 1)
        ) }
    }
}

// Lays out the five slots of the scaffold as one node with a shared measure policy.
internal fun WishlistTabs(
    wishlistSectionData: Function2<*, *, *>?,
    wishlistListContent: ComposableLambda,
    wishlistCarouselContent: ComposableLambda,
    exploreExtensionsContent: ComposableLambda,
    peekHeight: Float,
    sheetOffset: Function0<*>,
    position: Int,
    sheetState: XThisSrc,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(757616750)
    // Here every slot is compared unconditionally, and the caller's flags are only OR-ed in.
    val dirty = changed or
        (if (runtime.changedInstance(wishlistSectionData)) 4 else 2) or
        (if (runtime.changedInstance(null)) 2048 else 1024) or
        (if (runtime.changed(peekHeight)) 131072 else 65536) or
        (if (runtime.changedInstance(sheetOffset)) 1048576 else 524288) or
        (if (runtime.changed(position)) 8388608 else 4194304) or
        (if (runtime.changed(sheetState)) 67108864 else 33554432)
    if (((0x2492493 and dirty) != 38347922 || !runtime.skipping)) {
        // The five slots have a fixed order. A null section falls back to an empty top bar, and
        // the fourth slot is always the empty slot.
        val slots = listOf<Function2<*, *, *>>(
            wishlistSectionData ?: DefaultSlots.emptyTopBar,
            wishlistListContent,
            wishlistCarouselContent,
            DefaultSlots.emptySlot,
            exploreExtensionsContent
        )
        // The policy is rebuilt when sheetState, sheetOffset, position or peekHeight shows its
        // changed bit. For example, a new position puts 8388608 into dirty, which survives the
        // 0x1c00000 mask and matches.
        val policyInvalid = ((dirty and 0xe000000) == 67108864) or
            (((0x380000 and dirty) == 1048576) or
                ((0x1c00000 and dirty) == 8388608) or
                ((0x70000 and dirty) == 131072))
        var policyValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (policyInvalid || policyValue === empty) {
            policyValue = ScaffoldMeasurePolicy(sheetOffset, position, peekHeight, sheetState)
            runtime.updateRememberedValue(policyValue)
        }
        val measurePolicy = policyValue as MultiMeasurePolicy
        val combinedSlots = CombinedContentLambda(slots, 1)
        val slotsContent = composableLambdaInstance(1271844412, true, combinedSlots)
        // The node's policy adapter is rebuilt only when the measure policy object differs from
        // the remembered one.
        val policyChanged = runtime.changed(measurePolicy)
        var nodePolicyValue = runtime.rememberedValue()
        if (policyChanged || nodePolicyValue === empty) {
            nodePolicyValue = MultiMeasurePolicyAdapter(measurePolicy)
            runtime.updateRememberedValue(nodePolicyValue)
        }
        val nodePolicy = nodePolicyValue as MeasurePolicyBase
        val keyHash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val nodeModifier = runtime.materialize(Modifier)
        val factory = ComposeUiNode.Constructor
        // A new layout node is created while inserting; otherwise the node already at this
        // position is reused and its properties updated.
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        // Updater.set applies a value to the node only when inserting or when it differs from the
        // last value applied.
        Updater<ComposeUiNode>(runtime).set(nodePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val keyHashSetter = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is remembered and applied by hand, only on insert or when the
        // stored hash differs.
        if (runtime.inserting || runtime.rememberedValue() != keyHash) {
            runtime.updateRememberedValue(keyHash); runtime.apply(keyHash, keyHashSetter)
        }
        Updater<ComposeUiNode>(runtime).set(nodeModifier, ComposeUiNode.SetModifier)
        NodeContent.emitAndEnd(0, slotsContent, runtime, true)
    } else {
        runtime.skipToGroupEnd()
    }
    val restartScope = runtime.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> WishlistTabs(
            wishlistSectionData,
            wishlistListContent,
            wishlistCarouselContent,
            exploreExtensionsContent,
            peekHeight,
            sheetOffset,
            position,
            sheetState,
            c, updateChangedFlags(changed or 1)
        ) }
    }
}

// Bit 1 of defaults means no sheet state was passed and a saveable one is created.
internal fun rememberCardState(
    sheetState: XThisSrc?,
    composer: Composer,
    defaults: Int
): ButtonStyle {
    var state = sheetState
    val empty = Composer.Empty
    val runtime = composer as Composer
    if ((defaults and 1) != 0) {
        val initialValue = ArrangementState.Collapsed
        val animationSpec = SheetAnimationDefaults.animationSpec
        // The confirm-change predicate is created once, which keeps it a stable input for the
        // factory below.
        var confirmValue = runtime.rememberedValue()
        if (confirmValue === empty) {
            confirmValue = PredicateLambda(4)
            runtime.updateRememberedValue(confirmValue)
        }
        val confirmChange = confirmValue as Function1<*, *>
        val density = runtime.consume(DensityLocals.localDensity) as zb6
        val inputs = arrayOf<Any?>(animationSpec)
        // The saver pairs a save lambda with a restore lambda that needs density, animation spec
        // and the predicate to rebuild the state.
        val save = StateSaveLambda(12)
        val restore = StateRestoreLambda(10, density, animationSpec, confirmChange, false)
        val saver = SaverPair(26, save, restore)
        // The factory is rebuilt when density, animation spec or the predicate changes.
        val factoryInvalid = runtime.changed(density) or runtime.changedInstance(animationSpec) or runtime.changed(confirmChange)
        var factoryValue = runtime.rememberedValue()
        if (factoryInvalid || factoryValue === empty) {
            val factory = SheetStateFactory(0, initialValue, density, animationSpec, confirmChange)
            runtime.updateRememberedValue(factory)
            factoryValue = factory
        }
        // rememberSaveableValue restores a saved state through the saver or else calls the
        // factory, keyed on the animation spec.
        state = SaveableStates.rememberSaveableValue(inputs, saver, factoryValue as Function0<*>, runtime, 0) as XThisSrc
    }
    val hostValue = runtime.rememberedValue()
    val hostState = (if (hostValue === empty) MessageHostFactory.create(runtime) else hostValue) as MessageHostState
    // A newly created host state is stored in its slot, so later passes reuse it.
    if (hostValue === empty) runtime.updateRememberedValue(hostState)
    // When bit 1 is clear the given sheetState, possibly null, is used. A new ButtonStyle pairing
    // it with the host state is built only when either one differs.
    val stateChanged = runtime.changed(state) or runtime.changed(hostState)
    var scaffoldValue = runtime.rememberedValue()
    if (stateChanged || scaffoldValue === empty) {
        scaffoldValue = ButtonStyle(state, hostState)
        runtime.updateRememberedValue(scaffoldValue)
    }
    return scaffoldValue as ButtonStyle
}
