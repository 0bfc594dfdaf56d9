/*
 * Holds one Function3 whose branch number picks among nine unrelated bodies, most of them Compose
 * content that reads its inputs from four untyped fields and takes a scope, a Composer and a flags
 * Int at call time. Each Compose branch caches lambdas and helper objects with rememberedValue and
 * updateRememberedValue, rebuilding them when its changed checks report a new input, and those
 * slot reads must happen in the same order on every composition. Branch 3 instead draws a rounded
 * body with a triangular tip into a ShapePath, and the last branch returns a cursor-drawing
 * Modifier rather than Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.view.View
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import java.io.File
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.MenuHost
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import com.google.android.material.shape.ShapePath

/**
 * What _target, _composer, _cachedRef and _key hold depends on branch, and each branch casts them
 * to the types it needs, so a value of the wrong type for the chosen branch fails with a
 * ClassCastException at invoke time. Any branch value from 8 upward runs the last case.
 */
class SwitchableComposeLambda(
    val branch: Int,
    val _target: Any?,
    val _composer: Any?,
    val _cachedRef: Any?,
    val _key: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds branch 7, storing onNavigate in _target, modifier in _composer, actions in _cachedRef
     * and feedState in _key, the slots branch 7 reads them from.
     */
    constructor(
        modifier: Modifier?,
        feedState: ObservableState?,
        onNavigate: Function0<*>?,
        actions: ComposableLambdaBody?,
    ) : this(7, onNavigate, modifier, actions, feedState)

    /**
     * Builds branch 5 with labelProvider in _target, inputScope in _composer, content in
     * _cachedRef and onClick in _key; branch 5 never reads _composer.
     */
    constructor(
        labelProvider: Function2<*, *, *>?,
        inputScope: LabelledInputScope?,
        content: Function3<*, *, *, *>?,
        onClick: Function0<*>?,
    ) : this(5, labelProvider, inputScope, content, onClick)

    /**
     * Branch 3 reads p1 as a ShapePath, p2 as a PackedSize and p3 as a LayoutDir; every other
     * branch treats p2 as the Composer and p3 as an Int. Only the last branch returns something
     * other than Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty marks a slot that has never been written, so each identity test against
        // empty below means this is the first composition for that slot.
        val empty = Composer.Empty
        when (branch) {
            0 -> {
                // Branch 0 sets up a subcompose layout whose items come from an
                // ItemContentFactory, adding prefetch support only when a PrefetchState is given.
                val prefetchState = _target as PrefetchState?
                var modifier = _composer as Modifier
                val measurePolicy = _cachedRef as ItemMeasurePolicy?
                val itemsState = _key as ObservableState?
                val holder = p1 as SaveableHolder
                val composer = p2 as Composer
                p3 as Int
                // The content factory and the subcompose holder are remembered without keys, so
                // they are created on first composition and kept even if itemsState or holder
                // later change.
                var factoryValue = composer.rememberedValue()
                if (factoryValue === empty) {
                    factoryValue = ItemContentFactory(holder, StateReaderLambda(itemsState, 27))
                    composer.updateRememberedValue(factoryValue)
                }
                val contentFactory = factoryValue as ItemContentFactory
                var holderValue = composer.rememberedValue()
                if (holderValue === empty) {
                    holderValue = SubcomposeHolder(ReusePolicy(contentFactory))
                    composer.updateRememberedValue(holderValue)
                }
                val subcomposeHolder = holderValue as SubcomposeHolder
                // With no prefetch state no scheduler or effect is set up; the group started in
                // either branch is closed by the single endReplaceGroup after the if.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539)
                    composer.startReplaceGroup(887527095)
                    // A scheduler from PrefetchDefaults wins; a per-view scheduler is looked up
                    // only when it is null.
                    var scheduler: PrefetchScheduler? = PrefetchDefaults.scheduler
                    if (scheduler != null) {
                        composer.startReplaceGroup(1345554384)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1345603457)
                        val view = composer.consume(LocalView) as View
                        val viewChanged = composer.changed(view)
                        var cached = composer.rememberedValue()
                        // Recomputed when LocalView changes, so a recomposition under another view
                        // picks up that view's scheduler instead of the old one.
                        if (viewChanged || cached === empty) {
                            // One scheduler per view, stored in the view's tag
                            var viewScheduler: PrefetchScheduler? = null
                            val tag = view.getTag(com.velvizo.mobile.android.R.id.compose_prefetch_scheduler)
                            if (tag is PrefetchScheduler) {
                                viewScheduler = tag
                            }
                            // Reusing the tag lets every composition attached to the same view
                            // share one ViewPrefetchScheduler; the first to look creates and
                            // stores it.
                            if (viewScheduler == null) {
                                viewScheduler = ViewPrefetchScheduler(view)
                                view.setTag(com.velvizo.mobile.android.R.id.compose_prefetch_scheduler, viewScheduler)
                            }
                            cached = viewScheduler
                            composer.updateRememberedValue(cached)
                        }
                        scheduler = cached as PrefetchScheduler
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    val keys = arrayOf<Any?>(prefetchState, contentFactory, subcomposeHolder, scheduler)
                    // The non-short-circuit or makes all four changed calls run each time; each
                    // call records its value in a composer slot, and skipping one would shift the
                    // slots read after it.
                    val keysChanged = composer.changed(prefetchState) or
                        composer.changedInstance(contentFactory) or
                        composer.changedInstance(subcomposeHolder) or
                        composer.changedInstance(scheduler)
                    var effect = composer.rememberedValue()
                    if (keysChanged || effect === empty) {
                        effect = EffectLambda(13, prefetchState, contentFactory, subcomposeHolder, scheduler)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.disposableEffect(keys, effect as Function1<Any?, Any?>, composer)
                } else {
                    composer.startReplaceGroup(1737291469)
                }
                composer.endReplaceGroup()
                if (prefetchState != null) {
                    // The prefetch modifier is appended after the caller's modifier only when
                    // prefetchState is non-null.
                    val prefetched = modifier.then(PrefetchElement(prefetchState))
                    if (prefetched != null) {
                        modifier = prefetched
                    }
                }
                // The measure lambda is rebuilt only when the content factory or measure policy
                // changes; otherwise subcomposeLayout receives the same remembered instance.
                val policyChanged = composer.changed(contentFactory) or composer.changed(measurePolicy)
                var measure = composer.rememberedValue()
                if (policyChanged || measure === empty) {
                    measure = MeasureLambda(6, contentFactory, measurePolicy)
                    composer.updateRememberedValue(measure)
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeHolder, modifier, measure as Function2<Any?, Any?, Any?>, composer, 8)
                return Unit
            }
            // Branch 1 shows AttachmentPreview for the File in _target, sized to the incoming
            // constraints.
            1 -> {
                val file = _target as File?
                val fileName = _composer as String?
                val onContent = _cachedRef as Function1<Any?, Any?>?
                val onDismiss = _key as Function0<Any?>?
                val scope = p1 as ConstrainedBoxScope
                val composerApi = p2 as Composer
                var flags = p3 as Int
                // When bits 1 and 2 (value 6) of flags are clear, scope is compared here, adding 4
                // if it changed or 2 if not.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composerApi as Composer).changed(scope)) 4 else 2
                }
                // Masking with 0x13 keeps bits 0, 1 and 4, and only the value 18 permits skipping.
                // For example flags 2 gives 2, so the body runs, while flags 18 gives 18 and the
                // body is skipped if the composer is skipping.
                val shouldRun = (flags and 0x13) != 18
                val composer = composerApi as Composer
                if ((shouldRun || !composer.skipping)) {
                    val width = ConstraintsOps.width(scope.constraints)
                    // Packs width into the high 32 bits and height into the low 32 bits; width 100
                    // and height 50 give 429496729650.
                    val size = (ConstraintsOps.height(scope.constraints).toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    val contentChanged = composer.changed(onContent)
                    var content = composer.rememberedValue()
                    if (contentChanged || content === empty) {
                        content = PreviewContentLambda(0, onContent)
                        composer.updateRememberedValue(content)
                    }
                    AttachmentPreview.show(
                        null, file, null, null, null, fileName, size,
                        content as Function3<Any?, Any?, Any?, Any?>, onDismiss, 0.0f, composer, 114822144,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same as branch 1 except that _target reaches AttachmentPreview.show without a cast
            // and the content lambda is built with variant 1.
            2 -> {
                val fileName = _composer as String?
                val onContent = _cachedRef as Function1<Any?, Any?>?
                val onDismiss = _key as Function0<Any?>?
                val scope = p1 as ConstrainedBoxScope
                val composerApi = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composerApi as Composer).changed(scope)) 4 else 2
                }
                val shouldRun = (flags and 0x13) != 18
                val composer = composerApi as Composer
                if ((shouldRun || !composer.skipping)) {
                    val width = ConstraintsOps.width(scope.constraints)
                    val size = (ConstraintsOps.height(scope.constraints).toLong() and 0xffffffffL) or (width.toLong() shl 32)
                    val contentChanged = composer.changed(onContent)
                    var content = composer.rememberedValue()
                    if (contentChanged || content === empty) {
                        content = PreviewContentLambda(1, onContent)
                        composer.updateRememberedValue(content)
                    }
                    val previewContent = content as Function3<Any?, Any?, Any?, Any?>
                    AttachmentPreview.show(
                        null, _target, null, null, null, fileName, size,
                        previewContent, onDismiss, 0.0f, composer, 114822144,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Branch 3 reads the four float refs on every call, so changes to their element values
            // show up on the next invocation.
            3 -> {
                val save = _target as Ref.FloatRef
                val step = _composer as Ref.FloatRef
                val bodyPath = _cachedRef as Ref.FloatRef
                val topPath = _key as Ref.FloatRef
                val path = p1 as ShapePath
                val size = p2 as PackedSize
                p3 as LayoutDir
                val element = save.element
                // Packs x = 0 into the high 32 bits and y = save.element into the low 32 bits as
                // raw float bits, the same layout used to read width and height from size.
                val topLeft = (0.0f.toRawBits().toLong() shl 32) or (element.toRawBits().toLong() and 0xffffffffL)
                val width = Float.fromBits((size.packed shr 32).toInt())
                val packedSize = size.packed
                // The body spans y from save.element to the full height minus save.element; for
                // height 100 and save 8 the rect runs from 8 to 92.
                val height = Float.fromBits((packedSize and 0xffffffffL).toInt()) - save.element
                val rect = RectOps.fromCorners(
                    topLeft,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                )
                val radius = step.element
                // The same radius is packed for x and y and unpacked again, so all four corners
                // get step.element in both directions.
                val radiusPair = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
                val radiusX = Float.fromBits((radiusPair shr 32).toInt())
                val radiusY = Float.fromBits((radiusPair and 0xffffffffL).toInt())
                val left = rect.left
                val top = rect.top
                val right = rect.right
                val bottom = rect.bottom
                val cornerRadius = (radiusX.toRawBits().toLong() shl 32) or (radiusY.toRawBits().toLong() and 0xffffffffL)
                ShapePath.addRoundRect(path, RoundedRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius))
                // Triangular tip above the rounded body
                val tipStart = Float.fromBits((packedSize shr 32).toInt()) - bodyPath.element
                val tipBase = save.element
                val nativePath = path as NativeShapePath
                // With width 200, bodyPath 40, topPath 20 and save 8, the tip runs from (160, 8)
                // up to (170, 0) and back down to (180, 8), in the band above the body.
                nativePath.moveTo(tipStart, tipBase)
                nativePath.lineTo(topPath.element / 2 + tipStart, 0.0f)
                nativePath.lineTo(tipStart + topPath.element, save.element)
                return Unit
            }
            4 -> {
                // Branch 4 shows one dropdown item whose click lambda captures the menu host,
                // text, payload and dismiss callback.
                val host = _target as MenuHost?
                val text = _composer as String?
                val payload = _cachedRef as MenuPayload?
                val onDismiss = _key as Function0<Any?>?
                p1 as MenuColumnScope
                val composer = p2 as Composer
                val flags = p3 as Int
                // Here the mask is 0x11 (bits 0 and 4) and 16 permits skipping, since this branch
                // has no scope bits to check; flags 16 skips when the composer is skipping, flags
                // 0 runs.
                val shouldRun = (flags and 0x11) != 16
                if ((shouldRun || !composer.skipping)) {
                    val label = DropdownContents.itemText
                    // changedInstance compares host and payload by identity while changed compares
                    // text and onDismiss by equality; a difference in any one rebuilds the click
                    // lambda.
                    val changed = composer.changedInstance(host) or
                        composer.changed(text) or
                        composer.changedInstance(payload) or
                        composer.changed(onDismiss)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = MenuClickLambda(2, host, text, payload, onDismiss)
                        composer.updateRememberedValue(onClick)
                    }
                    MenuItems.dropdownItem(label, onClick as Function0<Any?>, null, false, null, null, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Branch 5 renders a labelled input, passing the scope from p1 together with
                // _cachedRef and _key on to LabelledInputContents.
                val something = _target as Function2<Any?, Any?, Any?>
                val overlaySpec = _cachedRef as Function3<Any?, Any?, Any?, Any?>?
                val onSuccess = _key as Function0<Any?>?
                val boxScope = p1 as LabelledInputContentScope?
                val composerApi = p2 as Composer
                var mods = p3 as Int
                if ((mods and 6) == 0) {
                    mods = mods or if ((composerApi as Composer).changed(boxScope)) 4 else 2
                }
                val skipped = (mods and 0x13) != 18
                val co = composerApi as Composer
                if ((skipped || !co.skipping)) {
                    // The label comes from labelProvider invoked with the composer and 0, and a
                    // blank result goes to Checks.illegalArgument before any content is drawn.
                    val label = something.invoke(co, 0) as String
                    if (label.isBlank()) {
                        Checks.illegalArgument("Label must not be blank")
                    }
                    val content = LabelledInputContents.content
                    // (mods shl 9) and 0x1c00 moves bits 1 to 3 of mods to bits 10 to 12 for the
                    // content call; mods 4 becomes 2048.
                    content.invoke(
                        Modifier,
                        label,
                        true,
                        boxScope,
                        overlaySpec,
                        onSuccess,
                        co,
                        (mods shl 9) and 0x1c00,
                    )
                } else {
                    co.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Branch 6 lists the choice values as dropdown menu items.
                val list = _target as List<ChoiceListValue>
                val receivers = _composer as SelectionState?
                val onAction = _cachedRef as Function2<Any?, Any?, Any?>?
                val onClick = _key as ObservableState?
                p1 as MenuColumnScope
                val composer = p2 as Composer
                val mods = p3 as Int
                val effective = (mods and 0x11) != 16
                if ((effective || !composer.skipping)) {
                    // Each value takes its own label lambda and remembered select lambda in list
                    // order, so the slots follow item positions; an empty list emits no items.
                    for (value in list) {
                        val label = composableLambda(composer, -1208332944, true, ChoiceLabelLambda(value, 18))
                        val changed = composer.changed(receivers) or
                            composer.changedInstance(list) or
                            composer.changedInstance(value) or
                            composer.changed(onAction)
                        var select = composer.rememberedValue()
                        if (changed || select === empty) {
                            select = ChoiceSelectLambda(list, value, onAction, receivers, onClick, 4)
                            composer.updateRememberedValue(select)
                        }
                        MenuItems.dropdownItem(label, select as Function0<Any?>, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Branch 7 shows ChatFeedHeader using the fields set by the first secondary
                // constructor.
                val modifier = _composer as Modifier?
                val onAction = _key as ObservableState?
                val onNavigate = _target as Function0<Any?>?
                val strategy = _cachedRef as ComposableLambdaBody?
                p1 as VisibilityScope
                val onDispose = p2 as Composer
                p3 as Int
                // The title is the smi_chat_feed_title string resource, read through the composer.
                val contentAnimation = StringResources.string(onDispose, com.velvizo.mobile.android.R.string.smi_chat_feed_title)
                val target = onDispose as Composer
                val delta = target.changed(onAction)
                var stored = target.rememberedValue()
                // The state-reading lambda is rebuilt only when the feedState object held in _key
                // changes.
                if (delta || stored === empty) {
                    stored = StateReaderLambda(onAction, 21)
                    target.updateRememberedValue(stored)
                }
                // The actions slot is a composable lambda around HeaderActionsLambda, which
                // captures _cachedRef and the feed state.
                ChatFeedHeader.header(
                    modifier,
                    contentAnimation,
                    stored as Function0<Any?>,
                    onNavigate,
                    composableLambda(target, -1729148826, true, HeaderActionsLambda(4, strategy, onAction)),
                    target,
                    24576,
                )
                return Unit
            }
            else -> {
                // Branch values not matched above land here and produce a cursor Modifier for a
                // text field instead of Unit.
                val colors = _target as ColorValue
                val inputState = _composer as TextInputState
                val textValue = _cachedRef as TextValue
                val mapping = _key as CursorMapping?
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                composer.startReplaceGroup(-84507373)
                // The cursor animation state is recreated whenever the flag read from
                // CompositionLocals.localFlag changes.
                val animate = composer.consume(CompositionLocals.localFlag) as Boolean
                val animateChanged = composer.changed(animate)
                var stateValue = composer.rememberedValue()
                if (animateChanged || stateValue === empty) {
                    stateValue = CursorAnimationState(animate)
                    composer.updateRememberedValue(stateValue)
                }
                val cursorState = stateValue as CursorAnimationState
                // 16L is the packed "unspecified" value
                val hasColor = colors.packed != 16L
                val result: Modifier
                val windowFocused = ((composer.consume(CompositionLocals.localState) as WindowInfoSource as WindowInfoState)
                    .focusState as SnapshotValue).value as Boolean
                // The cursor is drawn only when the window has focus, the input state is active,
                // the selection is a single caret and a color is specified; failing any one takes
                // the else path.
                if (windowFocused && inputState.isActive() && SelectionRange.isCollapsed(textValue.selection) && hasColor) {
                    composer.startReplaceGroup(-707487962)
                    val text = textValue.text
                    val selection = textValue.selection
                    val range = SelectionRange(selection)
                    val stateChanged = composer.changedInstance(cursorState)
                    var effect = composer.rememberedValue()
                    if (stateChanged || effect === empty) {
                        effect = CursorEffectLambda(cursorState, null, 7)
                        composer.updateRememberedValue(effect)
                    }
                    // The launched effect is keyed on the text and the selection range, with
                    // CursorEffectLambda remembered against the cursor state.
                    Effects.launchedEffect(text, range, effect as Function2<Any?, Any?, Any?>, composer)
                    val drawChanged = composer.changedInstance(cursorState) or
                        composer.changedInstance(mapping) or
                        composer.changed(textValue) or
                        composer.changedInstance(inputState) or
                        composer.changed(colors)
                    var draw = composer.rememberedValue()
                    if (drawChanged || draw === empty) {
                        draw = CursorDrawLambda(cursorState, mapping, textValue, inputState, colors, 10)
                        composer.updateRememberedValue(draw)
                    }
                    // Draws through the remembered CursorDrawLambda, rebuilt when the cursor
                    // state, mapping, text value, input state or color changes.
                    result = modifier.drawWithOverlay(draw as Function1<Any?, Any?>)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-705473241)
                    composer.endReplaceGroup()
                    // The empty Modifier is returned here, so no cursor drawing is added.
                    result = Modifier
                }
                // Closes the group opened before the cursor state, on both paths.
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
