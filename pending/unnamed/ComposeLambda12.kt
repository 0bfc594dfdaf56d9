/*
 * Runs one of fifteen numbered bodies, or a default body for any other kind, picked by kind and
 * fed the two captured values plus three call arguments. Most bodies are Compose content: they
 * check the change bits and skip when possible, and they keep lambdas, scopes and state in the
 * composer's remembered slots. Others compute a value or draw. Case 6 returns a snap target as a
 * Float. Cases 10 and 13 write an outline, case 9 builds a route, and case 12 sets a typeface
 * span. Cases 11 and the default return a Modifier, and every other case returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import kotlin.collections.first
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextAlign

/**
 * One class serves many call sites: kind selects the behaviour, and first and second hold that
 * behaviour's captured values, cast to the expected types inside each case; a mismatched pair
 * throws ClassCastException at the cast.
 */
class ComposeLambda12(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The meaning of p1, p2 and p3 depends on kind: usually a scope receiver, the Composer and the
     * change bits, but case 6 takes velocity and two bounds, and cases 9, 10, 12 and 13 take plain
     * data arguments.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val titleOptionItem = first as OptionItem.TypedOptionItem.TitleOptionItem
                val message = second as Message?
                p1 as ntg
                val changed = p3 as Int
                val composer = p2 as Composer
                // Runs the body unless the masked change bits equal 16 and the composer allows
                // skipping; in that case nothing it reads has changed, and the previous output is
                // kept.
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    val title = titleOptionItem.titleItem.title
                    val color: Long
                    // The two branches use distinct replace-group keys, so switching between a
                    // null and a non-null message replaces the group rather than reusing slots
                    // laid out for the other colour.
                    if (message == null) {
                        composer.startReplaceGroup(-1424323349)
                        color = bue.L(composer).h.c
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1424211997)
                        color = bue.L(composer).h.d
                        composer.endReplaceGroup()
                    }
                    // Title text is centred, coloured c from bue.L(composer).h when there is no
                    // message and d otherwise.
                    bqi.b(title, null, color, 0L, 0L, TextAlign.Center, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 244730)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val model = first as rv3
                val onLinkClick = second as Function1<*, *>
                p1 as npa
                val changed = p3 as Int
                val composer = p2 as Composer
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    // Wraps if3(3, model, onLinkClick) in a composable lambda with a fixed key and
                    // tracking on, so that content can recompose by itself under ql0.m.
                    ql0.m(model, composableLambda(composer, 1632136773, true, if3(3, model, onLinkClick)), composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val animationState = first as xw3
                val customAnimation = second as ComposableLambda
                val showSnackBar = p1 as Function1<*, *>
                var changed = p3 as Int
                // When the caller left bits 1–2 for showSnackBar unset (changed and 6 == 0), they
                // are filled by an instance comparison: 4 if it differs from the last composition,
                // 2 if it is the same; the skip test below then uses mask 0x13.
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as Composer).changedInstance(showSnackBar)) 4 else 2
                }
                val composer = p2 as Composer
                if (((changed and 0x13) != 18 || !composer.skipping)) {
                    // The node fills all available space and stacks children at the top start; the
                    // false argument is passed to maybeCachedBoxMeasurePolicy unchanged.
                    val modifier = Modifier.fillMaxSize(1.0f)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val constructor = ComposeUiNode.Constructor
                    // Emits the layout node, then updates its policy, locals and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is pushed to the node only on insert or when it differs from
                    // the remembered one, so unchanged nodes are not rewritten on every
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    var rememberComposableLambda = composer.rememberedValue()
                    // Both lambdas are built once, when the slot holds Composer.Empty. No input is checked,
                    // so they are never rebuilt.
                    if (rememberComposableLambda === Composer.Empty) {
                        rememberComposableLambda = cw3(3)
                        composer.updateRememberedValue(rememberComposableLambda)
                    }
                    var rememberComposableLambda2 = composer.rememberedValue()
                    if (rememberComposableLambda2 === Composer.Empty) {
                        rememberComposableLambda2 = cw3(4)
                        composer.updateRememberedValue(rememberComposableLambda2)
                    }
                    vb0.b(
                        animationState,
                        null,
                        rememberComposableLambda as Function1<*, *>,
                        null,
                        "ChatStateAnimation",
                        rememberComposableLambda2 as Function1<*, *>,
                        composableLambda(composer, -959235232, true, mw3(0, customAnimation, showSnackBar)),
                        composer,
                        1794432,
                        10,
                    )
                    // endNode pairs with startReusableNode above; returning early between them
                    // would leave the node group open.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val content = first as Function1<Any?, Any?>
                val contentRenderer = second as fy4
                p1 as h84?
                val changed = p3 as Int
                val composer = p2 as Composer
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    var value = composer.rememberedValue()
                    if (value === Composer.Empty) {
                        // The gy4 instance is created once and kept for the life of this slot, so
                        // state it holds survives recompositions.
                        value = gy4()
                        composer.updateRememberedValue(value)
                    }
                    val scope = value as gy4
                    // Cleared before content is invoked with the scope, so what content puts there
                    // reflects only the current pass and not earlier ones.
                    scope.a.clear()
                    content.invoke(scope)
                    // Rendering comes after content has run, so contentRenderer sees the full set
                    // gathered in this pass.
                    scope.a(contentRenderer, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val content = first as ComposableLambda
                val focusState = second as MutableState<Any?>
                val defaultRenderer = p1 as Function1<*, *>
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as Composer).changedInstance(defaultRenderer)) 4 else 2
                }
                val composer = p2 as Composer
                if (((changed and 0x13) != 18 || !composer.skipping)) {
                    // Reading focusState.value during composition subscribes this body to it, so a
                    // change of the Boolean recomposes the branch.
                    val isKeyboardVisible = focusState.value as Boolean
                    val stateChanged = composer.changed(focusState)
                    var value = composer.rememberedValue()
                    // The n90 callback is rebuilt only when the focusState object itself changes
                    // (or on first run); value changes alone reuse the same callback.
                    if (stateChanged || value === Composer.Empty) {
                        value = n90(focusState, 24)
                        composer.updateRememberedValue(value)
                    }
                    // Content gets one lq9 holding the current keyboard flag, the remembered
                    // callback and the caller's defaultRenderer.
                    content.invoke(
                        lq9(isKeyboardVisible, value as Function0<*>, defaultRenderer),
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val modifier = first as Modifier
                val str = second as String
                p1 as Modifier
                val changed = p3 as Int
                val composer = p2 as Composer
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    // Lays the string out across the full width of the captured modifier; the p1
                    // modifier is cast but not applied.
                    bqi.b(str, modifier.fillMaxWidth(1.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val state = first as hhd
                val layoutDirection = second as mma
                val velocity = p1 as Float
                val lowerBound = p2 as Float
                val upperBound = p3 as Float

                // isForward starts from h07.E for the velocity; for a layout that is not Vertical
                // and not left-to-right it is flipped, so RTL horizontal scrolling uses the
                // mirrored sense.
                var isForward = h07.E(state, velocity)
                if (state.l().e != wad.Vertical && layoutDirection != mma.Ltr) {
                    isForward = !isForward
                }
                val count = state.l().b
                // offsetFraction is h07.B(state) divided by the count from state.l().b; a count of
                // 0 yields 0 instead of dividing by zero.
                val offsetFraction = if (count == 0) 0.0f else h07.B(state) / count
                // toInt truncates toward zero, so the remainder keeps the sign: 2.7 gives 0.7 and
                // -1.3 gives -0.3.
                val remainder = offsetFraction - offsetFraction.toInt()
                // 0: below the velocity threshold, 1: positive fling, 2: negative fling
                val direction = if (Math.abs(velocity) < state.q.c0(hyh.a)) {
                    0
                } else if (velocity > 0.0f) {
                    1
                } else {
                    2
                }
                val target = when (direction) {
                    0 -> {
                        // Example: offsetFraction 2.7 has remainder 0.7 > 0.5, so useLower =
                        // !isForward. With 0.3 the fraction is compared with min(c0(jhd.a),
                        // n()/2)/n(). If it is at least that ratio, isForward decides; otherwise
                        // the bound closer to zero wins.
                        val useLower = if (Math.abs(remainder) > 0.5f) {
                            !isForward
                        } else if (Math.abs(offsetFraction) >=
                            Math.abs(Math.min(state.q.c0(jhd.a), state.n() / 2.0f) / state.n())
                        ) {
                            isForward
                        } else {
                            // Fallback for small offsets: returns true when lowerBound is nearer
                            // zero, e.g. bounds -10 and 40 give lowerBound.
                            Math.abs(lowerBound) < Math.abs(upperBound)
                        }
                        if (useLower) lowerBound else upperBound
                    }
                    // A fast positive fling always targets upperBound and a fast negative one
                    // lowerBound, whatever the offset.
                    1 -> upperBound
                    2 -> lowerBound
                    else -> 0.0f
                }
                return target
            }
            7 -> {
                val processing = first as uv3?
                val errorState = second as uv3?
                p1 as cd0
                p3 as Int
                val composer = p2 as Composer
                // processing has priority: errorState is shown only when processing is null or its
                // c flag is false.
                if (processing != null && processing.c) {
                    composer.startReplaceGroup(987373077)
                    zoe.h(processing, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    if (errorState != null && errorState.c) {
                        composer.startReplaceGroup(987375761)
                        zoe.h(errorState, composer, 0)
                    } else {
                        // When neither state is active an empty group with its own key is emitted,
                        // so the group count matches the other branches.
                        composer.startReplaceGroup(538240977)
                    }
                    // One endReplaceGroup closes whichever of the two groups above was started.
                    composer.endReplaceGroup()
                }
                return Unit
            }
            8 -> {
                val items = first as ArrayList<*>
                val onItemClick = second as Function1<*, *>
                p1 as wf8
                val changed = p3 as Int
                val composer = p2 as Composer
                if (((changed and 0x11) != 16 || !composer.skipping)) {
                    val size = items.size
                    // Slots are remembered inside the loop, so each index owns its own
                    // click-callback slot in order; the callback is rebuilt if onItemClick or that
                    // item's instance changes.
                    for (index in 0 until size) {
                        val titleOptionItem = items[index] as OptionItem.TypedOptionItem.TitleOptionItem
                        val title = titleOptionItem.titleItem.title
                        val itemChanged = composer.changed(onItemClick) or composer.changedInstance(titleOptionItem)
                        var value = composer.rememberedValue()
                        if (itemChanged || value === Composer.Empty) {
                            value = tm3(onItemClick, titleOptionItem, 3)
                            composer.updateRememberedValue(value)
                        }
                        // Each option is emitted with its title and a callback that captures both
                        // onItemClick and the item; an empty list emits nothing.
                        ipf.c(0, composer, title, value as Function0<*>)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val arguments = first as Map<*, *>
                val builder = second as d4e
                val index = p1 as Int
                val argName = p2 as String
                val navType = p3 as zhc

                // The arguments map must hold a List under argName; a missing key makes this cast
                // fail on null.
                val values = arguments[argName] as List<*>
                // Arguments go into the path unless they are optional or of a query type
                val placement = if (navType !is g74 && !(builder.d as KSerializer<*>).descriptor.i(index)) {
                    ysg.PATH
                } else {
                    ysg.QUERY
                }
                when (placement) {
                    ysg.PATH -> {
                        // A path argument must have exactly one value; zero or several throw
                        // IllegalArgumentException with the message below.
                        require(values.size == 1) {
                            "Expected one value for argument $argName, found ${values.size}values instead."
                        }
                        val value = values.first() as String?
                        builder.f = (builder.f as String?) + "/" + value
                    }
                    ysg.QUERY -> {
                        // Every value in the list is added as its own query entry under the same
                        // name; an empty list adds none.
                        for (value in values) {
                            builder.c(argName, value as String)
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val density = first as zb6
                val animatable = second as ab0
                val outline = p1 as wld
                val size = p2 as euh
                p3 as mma?

                val cornerRadius = density.c0((1 - (animatable.e() as Number).toFloat()) * m2h.a)
                val bounds = tre.c(0L, size.a)
                // The same raw float bits fill both halves of the long, so the unpacked radiusX
                // and radiusY are equal and radius carries identical x and y values.
                val packed = cornerRadius.toRawBits().toLong() shl 32 or
                    (cornerRadius.toRawBits().toLong() and 0xFFFFFFFFL)
                val radiusX = Float.fromBits((packed shr 32).toInt())
                val radiusY = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                val radius = radiusX.toRawBits().toLong() shl 32 or
                    (radiusY.toRawBits().toLong() and 0xFFFFFFFFL)
                // All four corners get the same radius over a rectangle from the origin to the
                // packed size.
                wld.c(outline, osg(bounds.a, bounds.b, bounds.c, bounds.d, radius, radius, radius, radius))
                return Unit
            }
            11 -> {
                val targetValue = first as Function0<*>
                val transform = second as Function1<Any?, Any?>
                p1 as Modifier?
                p3 as Int
                val composer = p2 as Composer
                composer.startReplaceGroup(759876635)
                // The derived state is created once, so the targetValue lambda is captured from
                // the first composition only; later recompositions reuse it.
                var stateValue = composer.rememberedValue()
                if (stateValue === Composer.Empty) {
                    stateValue = derivedStateOf(targetValue)
                    composer.updateRememberedValue(stateValue)
                }
                val currentValue = stateValue as State<Any?>
                var animatableValue = composer.rememberedValue()
                if (animatableValue === Composer.Empty) {
                    // The animatable starts at the derived Offset's value when first created, so
                    // it does not animate in from another point on first display.
                    val initialValue = Offset((currentValue.value as Offset).packedValue)
                    val converter = leh.b
                    val threshold = Offset(leh.c)
                    animatableValue = ab0(initialValue, converter, threshold, 8)
                    composer.updateRememberedValue(animatableValue)
                }
                val animatable = animatableValue as ab0
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                // The effect lambda is rebuilt when the animatable instance changes, which cannot
                // happen after its first creation here.
                if (animatableChanged || effect === Composer.Empty) {
                    effect = s1h(currentValue, animatable, null, 2)
                    composer.updateRememberedValue(effect)
                }
                // Keyed on Unit, the coroutine starts once on entering composition and is not
                // restarted when a new effect lambda is remembered.
                composer.call { LaunchedEffect(Unit, effect as suspend CoroutineScope.() -> Unit) }
                val animationState = animatable.c
                val stateChanged = composer.changed(animationState)
                var provider = composer.rememberedValue()
                if (stateChanged || provider === Composer.Empty) {
                    // The provider reads through animatable.c lazily, so the returned modifier can
                    // observe motion without this group recomposing each frame.
                    provider = mhc(animationState, 1)
                    composer.updateRememberedValue(provider)
                }
                // The caller's transform turns the provider into the returned Modifier; the p1
                // modifier is cast but not used.
                val modifier = transform.invoke(provider as Function0<*>) as Modifier
                composer.endReplaceGroup()
                return modifier
            }
            12 -> {
                val spannable = first as Spannable
                val builder = second as d70
                val item = p1 as c1i
                val start = p2 as Int
                val end = p3 as Int

                val style = item.f
                // A missing weight falls back to FontWeight.Normal; a missing d becomes 0 and a
                // missing e becomes 65535.
                val typefaceFamily = item.c ?: FontWeight.Normal
                val weightValue = item.d?.a ?: 0
                val synthesisValue = item.e?.a ?: 65535
                val state = builder.c as e70
                val result = (state.f as pi8).b(style, typefaceFamily, weightValue, synthesisValue)
                // An esj result already carries its Typeface; any other result is wrapped together
                // with the previous state.k, and that wrapper replaces state.k before its typeface
                // is read.
                val typeface = if (result !is esj) {
                    val reference = lgf(result, state.k)
                    state.k = reference
                    reference.e as Typeface
                } else {
                    result.b as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at start or end does
                // not take on the typeface.
                spannable.setSpan(gsj(typeface, 1), start, end, 33)
                return Unit
            }
            13 -> {
                val tailHeight = first as Ref.FloatRef
                val tailWidth = second as Ref.FloatRef
                val outline = p1 as wld
                val size = p2 as euh
                p3 as mma

                // size.a packs width in the high 32 bits and height in the low 32 bits, each as
                // raw float bits.
                val width = Float.fromBits((size.a shr 32).toInt())
                val packedSize = size.a
                // The circle's diameter is the smaller of the width and the height left after the
                // tail; e.g. 100×120 with tail height 20 gives 100.
                val diameter = Math.min(width, Float.fromBits((packedSize and 0xFFFFFFFFL).toInt()) - tailHeight.element)
                val two = 2f
                val radius = diameter / two
                val centerX = Float.fromBits((packedSize shr 32).toInt()) / two
                val tailWidthValue = tailWidth.element
                // Circle with a tail below it, or a plain oval when the tail does not fit
                if (!(tailWidthValue <= 0.0f)) {
                    val tailHeightValue = tailHeight.element
                    if (!(tailHeightValue <= 0.0f) && !(tailWidthValue >= diameter)) {
                        val tipY = tailHeightValue + diameter
                        val exponent = 2.0
                        // Vertical distance from the centre to where the tail's edges meet the
                        // circle: for radius 50 and tail width 30 it is sqrt(2500 - 225) ≈ 47.7.
                        val tailBaseOffset = Math.sqrt(
                            (
                                Math.pow(radius.toDouble(), exponent).toFloat() -
                                    Math.pow((tailWidth.element / two).toDouble(), exponent).toFloat()
                                ).toDouble(),
                        ).toFloat()
                        // acos(47.7 / 50) ≈ 17.4°, the angle between straight down and each tail
                        // base point.
                        val angle = Math.toDegrees(
                            Math.acos((tailBaseOffset / radius).toDouble()).toFloat().toDouble(),
                        ).toFloat()
                        // Android arc angles run clockwise from the positive x-axis, so 90° points
                        // down; starting at 107.4° and sweeping 325.2° leaves the gap where the
                        // tail is.
                        val startAngle = 90.0f + angle
                        val sweepAngle = 360.0f - angle * two
                        val path = outline as f70
                        path.f(centerX, tipY)
                        val androidPath: Path = path.a
                        // This point, (centerX - 15, 97.7) in the example, lies on the circle at
                        // the arc's start angle, so the arc joins it without a visible step.
                        path.e(centerX - tailWidth.element / two, radius + tailBaseOffset)
                        val left = centerX - radius
                        val right = radius + centerX
                        // The RectF is created on first use and stored in path.b, then reset here
                        // on later calls.
                        if (path.b == null) {
                            path.b = RectF()
                        }
                        path.b!!.set(left, 0.0f, right, diameter)
                        // forceMoveTo is false, so arcTo joins the current point to the arc start
                        // with a line instead of beginning a new contour.
                        androidPath.arcTo(path.b!!, startAngle, sweepAngle, false)
                        // After the arc ends just right of the bottom, the shape returns to the
                        // tip, and close ends the contour.
                        path.e(centerX, tipY)
                        androidPath.close()
                        return Unit
                    }
                }
                // The fallback oval keeps the tail height subtracted, so its bounds are diameter
                // wide and tall, starting at the top.
                val left = centerX - radius
                val right = centerX + radius
                val direction = tld.CounterClockwise
                val path = outline as f70
                if (path.b == null) {
                    path.b = RectF()
                }
                path.b!!.set(left, 0.0f, right, diameter)
                // CounterClockwise is converted by j70.b to the direction that addOval needs.
                path.a.addOval(path.b!!, j70.b(direction))
                return Unit
            }
            14 -> {
                val model = first as vv3
                val onClick = second as Function1<*, *>
                val content = p1 as Function2<*, *, *>
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((p2 as Composer).changedInstance(content)) 4 else 2
                }
                val composer = p2 as Composer
                if (((changed and 0x13) != 18 || !composer.skipping)) {
                    val remembered = composer.rememberedValue()
                    // The interaction source is read from the slot, or made by jo3.d when the slot
                    // is still empty.
                    val interactionSource = (if (remembered === Composer.Empty) jo3.d(composer) else remembered) as MutableInteractionSource
                    // The click callback captures model and onClick and is rebuilt whenever either
                    // changes.
                    val clickChanged = composer.changedInstance(model) or composer.changed(onClick)
                    var value = composer.rememberedValue()
                    if (clickChanged || value === Composer.Empty) {
                        value = y2f(21, model, onClick)
                        composer.updateRememberedValue(value)
                    }
                    val rememberComposableLambda = value as Function0<*>
                    // null indication is passed, so the click draws no ripple or other feedback
                    // here.
                    val modifier = Modifier.clickable(interactionSource, null, onClick = rememberComposableLambda as () -> Unit).fillMaxWidth(1.0f)
                    val spacing = zug.c
                    val paddedModifier = modifier.padding(vertical = Dp(spacing))
                    Arrangement.Start
                    // Children sit zug.c apart, grouped centrally, aligned to the bottom of the
                    // row; the same spacing pads the row top and bottom.
                    val measurePolicy = composer.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp(spacing), Alignment.CenterHorizontally), Alignment.Bottom) }
                    val compositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(paddedModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Emits the layout node, then updates its policy, locals and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
                    // changed and 0xe passes on only the content parameter's change bits, so hpc.A
                    // can skip when the content lambda is unchanged.
                    hpc.A(changed and 0xe, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val onEvent = first as Function1<*, *>
                val interactionSource = second as MutableInteractionSource
                p1 as Modifier?
                p3 as Int
                val composer = p2 as Composer
                composer.startReplaceGroup(-102778667)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === Composer.Empty) {
                    // The coroutine scope is tied to this composition and is created once, so it
                    // outlives recompositions and ends when the slot leaves.
                    scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                var stateValue = composer.rememberedValue()
                if (stateValue === Composer.Empty) {
                    // Starts as null and is shared by the disposable effect and the pointer
                    // handler below, which both get the same state object.
                    stateValue = mutableStateOf(null)
                    composer.updateRememberedValue(stateValue)
                }
                val holderState = stateValue as MutableState<Any?>
                // Wrapping onEvent in updated state lets the handler call the newest callback
                // without being rebuilt when only onEvent changes.
                val currentOnEvent = composer.callValue { rememberUpdatedState(onEvent) }
                val sourceChanged = composer.changed(interactionSource)
                var disposable = composer.rememberedValue()
                if (sourceChanged || disposable === Composer.Empty) {
                    disposable = pxg(24, holderState, interactionSource)
                    composer.updateRememberedValue(disposable)
                }
                // Keyed on interactionSource, the effect is disposed and run again when a
                // different source is passed.
                composer.call { DisposableEffect(interactionSource, disposable as DisposableEffectScope.() -> DisposableEffectResult) }
                val handlerChanged = composer.changedInstance(coroutineScope) or composer.changed(interactionSource) or composer.changed(currentOnEvent)
                var handler = composer.rememberedValue()
                // The handler is rebuilt when the scope, the source or the updated-state object
                // changes; a new onEvent alone does not rebuild it.
                if (handlerChanged || handler === Composer.Empty) {
                    handler = kjj(coroutineScope, holderState, interactionSource, currentOnEvent)
                    composer.updateRememberedValue(handler)
                }
                // The pointer handler is attached to a fresh Modifier chain with the source; the
                // p1 modifier is cast but not combined.
                val modifier = ufi.b(Modifier, interactionSource, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                return modifier
            }
        }
    }
}
