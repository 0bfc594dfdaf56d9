@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import com.velvizo.mobile.android.R

import java.io.File
import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.reflect.KClass

import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.CardDefaults
import kotlinx.serialization.encoding.Encoder
import androidx.compose.foundation.layout.HorizontalAlignElement
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import androidx.navigation.NavController
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.viewmodel.ViewModelProviderImpl
import androidx.lifecycle.ViewModelStore
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.MultiParagraph

/**
 * Recursively search for specified element type.
 */
internal fun TypedElement.findByType(em: NamedItem): TypedElement? {
    // The search is depth-first: each child is compared before its own subtree is searched, the
    // receiver itself is never compared, and the first match wins.
    for (j in this.getItems() as List<TypedElement>) {
        if (j.type == em) return j
        val j2 = j.findByType(em)
        if (j2 != null) return j2
    }
    return null
}

public fun unsubscribeDialogArgs(bundle: Bundle): OldConfirmUnsubscribeDialogArgs {
    val type: NotificationSubscriptionType
    // Only a present "type" key is read; a missing key falls back to
    // NotificationSubscriptionType.NULL.
    if (BundleChecks.bundleContainsKey(bundle, "bundle", OldConfirmUnsubscribeDialogArgs::class.java, "type")) {
        // Enum classes implement Serializable, so an enum type passes this check.
        if (!Parcelable::class.java.isAssignableFrom(NotificationSubscriptionType::class.java) &&
            !Serializable::class.java.isAssignableFrom(NotificationSubscriptionType::class.java)
        ) {
            throw UnsupportedOperationException(
                NotificationSubscriptionType::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present with a null value is rejected rather than defaulted.
        type = bundle.get("type") as NotificationSubscriptionType?
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
    } else {
        type = NotificationSubscriptionType.NULL
    }
    return OldConfirmUnsubscribeDialogArgs(type)
}

/**
 * Casts the component of the given holder, unwrapping component managers until a component is found.
 */
public fun castComponent(c: Class<*>, o: Any): Any? {
    // Component managers may be nested. Each level is unwrapped until an InjectedComponent is
    // reached, and any other holder fails with an IllegalStateException.
    return when (o) {
        is InjectedComponent -> c.cast(o)
        is InjectedComponentManager -> castComponent(c, o.component())
        else -> {
            error("Given component holder ${o.javaClass} does not implement ${InjectedComponent::class.java} or ${InjectedComponentManager::class.java}")
        }
    }
}

fun resolveColor(i: Int, view: View): Int {
    val context = view.context
    val t = view.context.requireThemeValue(i, view.javaClass.canonicalName)

    val j = t.resourceId
    if (j != 0) {
        // A nonzero resourceId means the attribute points at a color resource, which is resolved
        // for the view's context; otherwise data holds the color value itself.
        return context.getColor(j)
    }
    return t.data
}

public fun viewModelFor(viewModelStore: ViewModelStore): StoredViewModel {
    val factory = StoredViewModelFactory.FACTORY
    val extras = EmptyExtras.INSTANCE
    val provider = ViewModelProviderImpl(viewModelStore, factory, extras)
    val modelClass = StoredViewModel::class
    val name = ClassNames.canonicalName(modelClass)
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key matches androidx's default ViewModelProvider key for this class, so the same
    // instance is shared with callers of the default get.
    return provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as StoredViewModel
}

/**
 * Returns the line at the packed position, or -1 when the position lies outside the text
 * extended by the tolerance of [viewportMetrics].
 */
public fun MultiParagraph.getLineForPosition(
    position: Long,
    viewportMetrics: ViewportMetrics?,
): Int {
    val topPaddingPx = viewportMetrics?.tolerance() ?: 0f
    // The low 32 bits hold y as raw float bits and the high 32 bits hold x, the same layout
    // packPoint produces.
    val clampedY = Float.fromBits((position and 0xffffffffL).toInt())
    val line = getLineForVerticalPosition(clampedY)

    // A point within the tolerance above the line top or below its bottom still counts as on the
    // line.
    if (!(clampedY < getLineTop(line) - topPaddingPx) && !(clampedY > getLineBottom(line) + topPaddingPx)) {
        val clampedX = Float.fromBits((position shr 32).toInt())
        // x may lie up to the tolerance outside 0..width; beyond that -1 is returned even if y
        // matched.
        if (!(clampedX < -topPaddingPx) && !(clampedX > width + topPaddingPx)) {
            return line
        }
    }
    return -1
}

public fun ViewPort.offsetInText(
    rect: LayoutRect,
    granularity: Int,
): Long {
    val strategy = Sentinels.containsCenter
    val multiParagraph = textLayout()?.result?.multiParagraph
    val v = layoutCoordinates()
    if (multiParagraph != null && v != null) {
        // screenToLocal of 0L gives the local position of the screen origin, so translating by it
        // moves rect from screen into text-local coordinates.
        return multiParagraph.getRangeForRect(rect.translate(v.screenToLocal_MK_Hz9U(0L)), granularity, strategy)
    }
    // Without a layout result or coordinates, the range is collapsed at zero.
    return TextRanges.ZERO
}

/**
 * The main axis is the low half of the packed size when the orientation is vertical, and the high
 * half otherwise.
 */
public fun ScrollLayoutState.mainAxisLength(): Int =
    (if (orientation == FloatAnimation.Vertical) viewportSize() and 0xffffffffL else viewportSize() shr 32).toInt()

public fun selectionColor(lk: Composer): Long {
    val sk = lk as Composer
    sk.startReplaceGroup(82049731)
    // The dimmed track color is the progress color at 40% alpha.
    val colorValue = ColorValue.copyAlpha(0.4f, (sk.consume(ThemeLocals.colors) as ThemeColors).progressColor())
    sk.endReplaceGroup()
    return colorValue
}

fun isDarkColor(color: Int): Boolean {
    // A color value of 0 returns false without any conversion.
    if (color != 0) {
        val tempXyz = ColorCompositions.tempXyz
        // The three-element buffer is created once and kept in tempXyz for later calls.
        var outXyz = tempXyz.get() as DoubleArray?
        if (outXyz == null) {
            outXyz = DoubleArray(3)
            tempXyz.set(outXyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (outXyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // convert RGB to XYZ
        var r = red / 255.0
        // sRGB channels are linearized: values below 0.04045 scale linearly and the rest follow
        // the 2.4 power curve, so 255 maps to 1.0.
        r = if (r < 0.04045) r / 12.92 else ((r + 0.055) / 1.055).pow(2.4)
        var g = green / 255.0
        g = if (g < 0.04045) g / 12.92 else ((g + 0.055) / 1.055).pow(2.4)
        var b = blue / 255.0
        b = if (b < 0.04045) b / 12.92 else ((b + 0.055) / 1.055).pow(2.4)
        outXyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
        outXyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
        outXyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0

        // Y runs 0..100 for these inputs, so lum is relative luminance in 0..1. White gives 1.0
        // and returns true, while 0x808080 gives about 0.216 and returns false.
        val lum = outXyz[1] / 100.0 // the Y component is the luminance
        if (lum > 0.5) {
            return true
        }
    }
    return false
}

/**
 * Whether the code point belongs to one of the punctuation categories.
 */
internal fun Int.isPunctuationCodePoint(): Boolean {
    // Only the seven Unicode punctuation categories count; symbols such as '$' or '+' return
    // false.
    return when (Character.getType(this)) {
        Character.CONNECTOR_PUNCTUATION.toInt(),
        Character.DASH_PUNCTUATION.toInt(),
        Character.END_PUNCTUATION.toInt(),
        Character.FINAL_QUOTE_PUNCTUATION.toInt(),
        Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
        Character.OTHER_PUNCTUATION.toInt(),
        Character.START_PUNCTUATION.toInt(),
        -> true
        else -> false
    }
}

/**
 * Whether the code point is whitespace, including the non breaking space.
 */
internal fun Int.isSpaceCodePoint(): Boolean {
    // Character.isWhitespace excludes non-breaking spaces, so U+00A0 is added explicitly.
    return Character.isWhitespace(this) || this == 0xA0 // non breaking whitespace
}

/**
 * Whether the code point is a space that is neither a line or paragraph separator nor a newline.
 */
internal fun Int.isVisibleWhitespace(): Boolean {
    if (this.isSpaceCodePoint()) {
        val type = Character.getType(this)
        // Tabs and carriage returns are whitespace but none of these three, so they count as
        // visible.
        if (type != Character.PARAGRAPH_SEPARATOR.toInt() &&
            type != Character.LINE_SEPARATOR.toInt() &&
            this != '\n'.code
        ) {
            return true
        }
    }
    return false
}

/**
 * Scales the alpha of [color] by [f] and composites it over [background].
 */
public fun withAlpha(f: Float, background: Int, color: Int): Int {
    // The scaled alpha is rounded, so alpha 255 with f 0.5 gives 127.5, which becomes 128.
    return ColorCompositions.compositeColors(
        ColorCompositions.setAlpha(
            color,
            (Color.alpha(color) * f).roundToInt(),
        ),
        background,
    )
}

internal fun Modifier.clipToShape(shape: Shape, lk: Composer): Modifier {
    val sk = lk as Composer
    sk.startReplaceGroup(1043760959)
    // The clipped shape is filled with black at 10% alpha first, then padded and filled with the
    // card color, so the dark layer shows only where the padding leaves it uncovered.
    val shadowColor = ColorValue.copyAlpha(0.1f, ColorValue.BLACK)
    val mod = Backgrounds.background(
        Backgrounds.background(Clips.clip(this, shape), shadowColor, SharedDefaults.rectangleShape).padding(bottom = Dp((sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.extraSmall)),
        (sk.consume(ThemeLocals.colors) as ThemeColors).cardColor(),
        shape
    )
    sk.endReplaceGroup()
    return mod
}

public fun showFragment(graphQlError: GraphQlError, fragment: Fragment, mask: Int) {
    graphQlError.show(fragment, null, null, true, (mask and 0x10) != 0)
}

public fun LatLng.offsetLatLng(
    offsetNorthMeters: Double,
    offsetEastMeters: Double,
): LatLng {
    // 6.371E06 m is the Earth's mean radius. An east offset spans more degrees of longitude at
    // higher latitudes, so it is divided by cos(latitude): at 60°, 1000 m east moves 0.018° and
    // 1000 m north moves 0.009°.
    val lngOffset = offsetEastMeters / (cos(Math.toRadians(latitude)) * 6.371E06)
    // Latitude is clamped to the poles rather than carried over them.
    val lat = (Math.toDegrees(offsetNorthMeters / 6.371E06) + latitude).coerceIn(-90.0, 90.0)
    // For example, 190° wraps to -170°: rint(-0.528) is -1, and -360 + 190 = -170.
    val lon = Math.toDegrees(lngOffset) + longitude
    // wrap the longitude into [-180, 180]
    val wrapped = Math.rint(-lon / 360) * 360 + lon
    return LatLng(lat, wrapped)
}

fun DefinitionBinding.configure(function: ((DefinitionSpec) -> Unit)?) {
    if (function != null) {
        val factory = this.factory
        val module = this.module
        val definition = factory.definition
        function.invoke(definition)
        if (null != null) {
            module.registerEager(factory)
        }
        if (!definition.secondaryTypes.isEmpty()) {
            // index the factory under each secondary type as well
            val spec = factory.definition
            for (type in spec.secondaryTypes as List<KClass<*>>) {
                val qualifier = spec.scopeQualifier
                // Secondary types are keyed as the full type name, "::" and the scope qualifier,
                // so the same factory is found under each type.
                val mapping = TypeNames.fullName(type) + "::" + qualifier
                module.mappings.put(mapping, factory)
            }
        }
    }
}

fun registerRect(node: Modifier.Node, function: Function1<*, *>?): RectCallback {
    val layoutNode = NodeAccess.requireLayoutNode(node)
    val semanticsId = layoutNode.semanticsId
    val rectManager = OwnerAccess.requireOwner(layoutNode).rectManager
    val callbacks = rectManager.callbacks
    val callbackMap = callbacks.callbackMap
    val callback = RectCallback(callbacks, semanticsId, node, function)
    // Callbacks for one semantics id form a singly linked chain: the first registration becomes
    // the map entry, and later ones are appended at the tail.
    var existing = callbackMap.get(semanticsId)
    if (existing == null) {
        callbackMap.set(semanticsId, callback)
        existing = callback
    }
    var last = existing as RectCallback
    if (last !== callback) {
        // append to the end of the chain registered for this id
        while (true) {
            val next = last.next ?: break
            last = next
        }
        last.next = callback
    }
    // A node already in the rect list is marked updated so its callbacks receive current bounds.
    if (NodeAccess.requireLayoutNode(node.node).addedToRectList) {
        rectManager.rects.markUpdated(semanticsId, true)
    }
    rectManager.invalidated = true
    rectManager.scheduleDispatch()
    return callback
}

public fun CancellationBanner(
    modifier: Modifier?,
    title: String,
    htmlText: String,
    buttonText: String?,
    type: ContentType,
    onClick: Function0<*>?,
    onButtonClick: Function0<*>?,
    lk: Composer,
    i: Int,
) {
    val sk = lk as Composer
    sk.startRestartGroup(294231874)
    val flags = i or (if (sk.changed(modifier)) 4 else 2) or (if (sk.changed(title)) 32 else 16) or
        (if (sk.changed(htmlText)) 256 else 128) or (if (sk.changed(buttonText)) 2048 else 1024) or
        (if (sk.changed(type.ordinal)) 16384 else 8192) or (if (sk.changedInstance(onClick)) 131072 else 65536) or
        (if (sk.changedInstance(onButtonClick)) 1048576 else 524288)
    // Each argument owns three bits starting at bit 1, where 2 shl 3k means unchanged and 4 shl 3k
    // means changed. 0x92493 picks bit 0 and the unchanged bit of all seven slots, so the body is
    // skipped only when bit 0 is clear and every slot reports unchanged.
    if ((0x92493 and flags) == 599186 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        when (type) {
            ContentType.FREE_CANCELLATION -> {
                sk.startReplaceGroup(-711000193)
                FreeCancellationBanners.freeCancellationBanner(
                    (flags shl 6 and 0x380) or (flags shr 3 and 0x7e), sk, modifier, title, htmlText
                )
                sk.endReplaceGroup()
            }
            ContentType.RNPL_BANNER -> {
                sk.startReplaceGroup(-710994829)
                Widgets.rnplWidget((flags shl 6 and 0x380) or (flags shr 3 and 0x7e), sk, modifier, title, htmlText)
                sk.endReplaceGroup()
            }
            ContentType.DISCOVER_WHATS_NEARBY -> {
                sk.startReplaceGroup(-710989370)
                val shifted = flags shr 3
                GeoBanners.geoBanner(
                    (flags shl 15 and 0x70000) or ((shifted and 0xe000) or ((shifted and 0x3fe) or (flags shr 9 and 0x1c00))),
                    sk, modifier, title, htmlText, buttonText, onButtonClick, onClick
                )
                sk.endReplaceGroup()
            }
            ContentType.ALREADY_HERE, ContentType.ARRIVED_IN_GEO -> {
                sk.startReplaceGroup(-710978298)
                // The regrouping matches the one above, except that modifier moves from bits 1–3
                // to 13–15 and onClick stays at 16–18.
                ArrivalBanners.arrivalBanner(
                    (flags and 0x70000) or ((flags shr 3 and 0x3fe) or (flags shr 9 and 0x1c00) or (flags shl 12 and 0xe000)),
                    sk, modifier, title, htmlText, buttonText, onButtonClick, onClick
                )
                sk.endReplaceGroup()
            }
            else -> throw (sk).let { it.startReplaceGroup(-711001263); it.endReplaceGroup(); NoWhenBranchMatchedException() }
        }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MultiArgRestart(modifier, title, htmlText, buttonText, type, onClick, onButtonClick, i, 9))
    }
}

public fun ListScreen(viewState: ListViewState, onClose: Function0<*>, modifier: Modifier?, lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(251610069)
    val flags = i or (if (sk.changedInstance(viewState)) 4 else 2) or (if (sk.changedInstance(onClose)) 32 else 16) or
        (if (sk.changed(modifier)) 256 else 128)
    // 0x93 covers bit 0 and the unchanged bits of viewState, onClose and modifier; 146 (0x92)
    // means all three are unchanged.
    if ((flags and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val items = viewState.items
        Scaffolds.scaffold(
            modifier, null, Lambdas.composableLambda(1186096794, sk, SingleCaptureLambda(14, onClose)), null, null, null,
            0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            Lambdas.composableLambda(-665921389, sk, DoubleCaptureLambda(10, modifier, items)), sk,
            (flags shr 6 and 0xe) or 0x180, 12582912, 131066
        )
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TripleArgRestart(i, 24, viewState, onClose, modifier))
    }
}

/** [weight] is the filled fraction of the segment at [startPosition]. */
public fun WeightedRow(startPosition: Int, totalNum: Int, weight: Float, modifier: Modifier?, lk: Composer, i2: Int) {
    val shape = SharedDefaults.rectangleShape
    val sk = lk as Composer
    sk.startRestartGroup(711051874)
    // 0x493 checks bit 0 and the unchanged bits of startPosition, totalNum, weight and the
    // modifier slot; 1170 is 0x492.
    if (((i2 or (if (sk.changed(startPosition)) 4 else 2) or (if (sk.changed(totalNum)) 32 else 16) or
            (if (sk.changed(weight)) 256 else 128)) and 0x493) == 1170 && sk.skipping
    ) {
        sk.skipToGroupEnd()
    } else {
        val rowModifier = SemanticModifiers.withSemantics(modifier)
        val policy = sk.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.medium)), LayoutDefaults.centerVertically) }
        val keyHash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(rowModifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        sk.startReplaceGroup(139335327)
        // Each index gets one segment. For totalNum 4, startPosition 1 and weight 0.5, segment 0
        // uses the progress color, segment 1 shows the dimmed track with its start half filled,
        // and segments 2 and 3 are dimmed. A totalNum of 0 or less draws no segments.
        for (i in 0 until totalNum) {
            if (i == startPosition) {
                sk.startReplaceGroup(1246354885)
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                // Every segment carries weight 1, so all totalNum segments share the row width
                // equally.
                val weightElement = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val spacingLocal = ThemeLocals.spacing
                val segmentModifier = weightElement.height(Dp((sk.consume(spacingLocal) as SpacingTheme).spacing.extraSmall))
                val pill = RoundedShapes.pill
                val boxModifier = Backgrounds.background(Clips.clip(segmentModifier, pill), selectionColor(sk), shape)
                val boxPolicy = maybeCachedBoxMeasurePolicy(LayoutDefaults.topStart, false)
                val boxKeyHash = sk.compoundKeyHash.hashCode()
                val boxLocalMap = sk.currentCompositionLocalMap
                val boxMaterialized = sk.materialize(boxModifier)
                val boxFactory = ComposeUiNode.Constructor
                sk.startReusableNode()
                if (sk.inserting) {
                    sk.createNode(boxFactory)
                } else {
                    sk.useNode()
                }
                Updater<ComposeUiNode>(sk).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(sk).set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(sk).set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(sk).set(boxMaterialized, ComposeUiNode.SetModifier)
                // The weight is capped at 1 so the fill never exceeds its segment.
                val fraction = weight.coerceAtMost(1.0f)
                val fillModifier = Clips.clip(
                    Modifier.fillMaxWidth(fraction).height(Dp((sk.consume(spacingLocal) as SpacingTheme).spacing.extraSmall)),
                    pill
                )
                sk.startReplaceGroup(-1915759608)
                val color = (sk.consume(ThemeLocals.colors) as ThemeColors).progressColor()
                sk.endReplaceGroup()
                Boxes.box(Backgrounds.background(fillModifier, color, shape), sk, 0)
                // true closes the box node opened above; the following false closes its replace
                // group.
                sk.endNode()
                sk.endReplaceGroup()
            } else {
                sk.startReplaceGroup(1247002196)
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                val segmentModifier = Clips.clip(
                    WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).height(Dp((sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.extraSmall)),
                    RoundedShapes.pill
                )
                val color: Long
                if (i > startPosition) { // segments after the current one are dimmed
                    sk.startReplaceGroup(871518845)
                    color = selectionColor(sk)
                } else { // segments before the current one are filled
                    sk.startReplaceGroup(871519515)
                    sk.startReplaceGroup(-1915759608)
                    color = (sk.consume(ThemeLocals.colors) as ThemeColors).progressColor()
                    sk.endReplaceGroup()
                }
                sk.endReplaceGroup()
                Boxes.box(Backgrounds.background(segmentModifier, color, shape), sk, 0)
                sk.endReplaceGroup()
            }
        }
        sk.endReplaceGroup()
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProgressRowRestart(startPosition, totalNum, weight, modifier, i2))
    }
}

public fun InfoCard(data: InfoCardData, modifier: Modifier?, lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(-2069695186)
    val flags = (if (sk.changed(data)) 4 else 2) or i or (if (sk.changed(modifier)) 32 else 16)
    // 0x13 checks bit 0 and the unchanged bits of data and modifier.
    if ((flags and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        sk.startReplaceGroup(5004770)
        // A value of 4 in bits 1–3 means data was reported changed, so the remembered click lambda
        // is rebuilt; otherwise it is reused across recompositions.
        val dataChanged = (flags and 0xe) == 4
        var o = sk.rememberedValue()
        if (dataChanged || o === Composer.Empty) {
            o = DataClickLambda(data, 18)
            sk.updateRememberedValue(o)
        }
        val function = o as Function0<*>
        sk.endReplaceGroup()
        val clickable = modifier!!.clickable(onClick = function as () -> Unit)
        val shape = RoundedShapes.rounded(CardDefaults.cornerSize)
        val elevation = CardDefaults.elevation
        val border = CardDefaults.border(sk)
        Cards.card(
            clickable, shape, (sk.consume(ThemeLocals.colors) as ThemeColors).cardColor(), border, elevation,
            Lambdas.composableLambda(1435054635, sk, CardContentLambda(data, 2)), sk, 1769472, 8
        )
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestart(i, 3, modifier, data))
    }
}

/**
 * @param destinationName Destination name; while empty a loading placeholder is shown instead of the search bar.
 * @param showDate Whether the dated placeholder section is shown.
 * @param showFilterMenu Whether the search bar with filter is shown.
 * @param isDatePicked Whether or not the date is picked.
 * @param onBackButtonClicked Handle back button click.
 * @param modifier Modifier for this component.
 */
public fun ExploreTopBar(
    destinationName: String,
    showDate: Boolean,
    showFilterMenu: Boolean,
    isDatePicked: Boolean,
    onBackButtonClicked: Function0<*>,
    modifier: Modifier?,
    lk: Composer,
    i: Int,
    i1: Int,
) {
    val sk = lk as Composer
    sk.startRestartGroup(977806552)
    // A slot the caller already filled in i is taken as is; only empty slots are compared here.
    var flags = if ((i and 6) == 0) (if (sk.changed(destinationName)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (sk.changed(showDate)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        flags = flags or (if (sk.changed(showFilterMenu)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        flags = flags or (if (sk.changed(isDatePicked)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        flags = flags or (if (sk.changedInstance(onBackButtonClicked)) 16384 else 8192)
    }
    // Bit 0x20 of i1 marks modifier, the sixth parameter, as defaulted.
    val modifierDefaulted = i1 and 0x20
    var currentModifier: Modifier?
    if (modifierDefaulted != 0) {
        // 0x30000 sets the unchanged bit of the modifier slot, so a defaulted modifier never
        // blocks skipping.
        flags = flags or 0x30000
        currentModifier = modifier
    } else if ((0x30000 and i) == 0) {
        currentModifier = modifier
        flags = flags or (if (sk.changed(modifier)) 131072 else 65536)
    } else {
        currentModifier = modifier
    }
    // 0x12493 checks bit 0 and the unchanged bits of the six slots; 74898 (0x12492) means none of
    // them changed.
    if ((0x12493 and flags) == 74898 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val empty = Modifier
        if (modifierDefaulted != 0) {
            // The default is substituted only when the body runs, after the skip test.
            currentModifier = empty
        }
        val columnModifier = Scrolls.verticalScroll(Cards.windowInsetsPadding(currentModifier), Scrolls.rememberScrollState(sk), false, 14)
        val policy = sk.callValue { columnMeasurePolicy(Arrangement.Top, LayoutDefaults.start) }
        val keyHash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(columnModifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val length = destinationName.length
        val emptyMarker = Composer.Empty
        // An empty destinationName shows a fixed-height placeholder instead of any search control.
        if (length == 0) {
            sk.startReplaceGroup(1105156614)
            Placeholders.placeholder(
                SemanticModifiers.withSemantics(
                        empty.fillMaxWidth(1.0f).padding(top = Dp((sk.consume(ThemeLocals.dimens) as Dimens).topPadding()))
                    ).height(Dp(52f)),
                false, 0.0f, 0.0f, 28f, (sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.hairline, sk, 24576, 14
            )
            sk.endReplaceGroup()
        } else {
            sk.startReplaceGroup(1105589312)
            if (showFilterMenu) {
                sk.startReplaceGroup(1105600255)
                val searchModifier = SemanticModifiers.withSemantics(
                    empty.padding(top = Dp((sk.consume(ThemeLocals.dimens) as Dimens).topPadding()))
                )
                sk.startReplaceGroup(1849434622)
                var o = sk.rememberedValue()
                if (o === emptyMarker) {
                    o = NoCaptureLambda(10)
                    sk.updateRememberedValue(o)
                }
                val function1 = o as Function0<*>
                sk.endReplaceGroup()
                sk.startReplaceGroup(5004770)
                // onBackButtonClicked sits in bits 13–15; 16384 there means it changed, so the
                // back callback is rebuilt.
                val backChanged = (flags and 0xe000) == 16384
                var o1 = sk.rememberedValue()
                if (backChanged || o1 === emptyMarker) {
                    o1 = CallbackLambda(19, onBackButtonClicked)
                    sk.updateRememberedValue(o1)
                }
                val function2 = o1 as Function0<*>
                sk.endReplaceGroup()
                SearchBars.searchBar(
                    searchModifier, destinationName, null, null, "explore_btn_back", "explore_btn_filter",
                    "explore_search_inputtf", function1, function2, null, sk, (flags shl 3 and 0x70) or 0x30db6000, 12
                )
                sk.endReplaceGroup()
            } else {
                sk.startReplaceGroup(1106263624)
                val searchModifier = SemanticModifiers.withSemantics(
                    empty.padding(top = Dp((sk.consume(ThemeLocals.dimens) as Dimens).topPadding()))
                )
                sk.startReplaceGroup(1849434622)
                var o = sk.rememberedValue()
                if (o === emptyMarker) {
                    o = NoCaptureLambda(11)
                    sk.updateRememberedValue(o)
                }
                val function1 = o as Function0<*>
                sk.endReplaceGroup()
                sk.startReplaceGroup(5004770)
                val backChanged = (flags and 0xe000) == 16384
                var o1 = sk.rememberedValue()
                if (backChanged || o1 === emptyMarker) {
                    o1 = CallbackLambda(20, onBackButtonClicked)
                    sk.updateRememberedValue(o1)
                }
                val function2 = o1 as Function0<*>
                sk.endReplaceGroup()
                SearchFields.searchField(
                    destinationName, function1, function2, null, isDatePicked, searchModifier, null, "explore_btn_back",
                    "explore_btn_filter", "explore_search_inputtf", null, null, sk,
                    (flags shl 3 and 0xe000) or ((flags and 0xe) or 0x36c00c30), 0, 3136
                )
                sk.endReplaceGroup()
            }
            sk.endReplaceGroup()
        }
        sk.call { Spacer(empty.height(Dp((sk.consume(ThemeLocals.spacing) as SpacingTheme).spacing.extraLarge))) }
        if (showDate) {
            sk.startReplaceGroup(1107063145)
            DividerTop(sk, 0)
            sk.endReplaceGroup()
        } else {
            sk.startReplaceGroup(1107111877)
            DividerBottom(sk, 0)
            sk.endReplaceGroup()
        }
        sk.startReplaceGroup(-1349757230)
        // Two identical placeholder sections follow the divider, each a title line and a lazy row.
        for (row in 0 until 2) {
            val dimensLocal = ThemeLocals.dimens
            sk.call { Spacer(empty.height(Dp((sk.consume(dimensLocal) as Dimens).sectionSpacing()))) }
            val titleModifier = SemanticModifiers.withSemantics(empty)
            val spacingLocal = ThemeLocals.spacing
            Placeholders.placeholder(
                titleModifier, false, 0.45f, 0.0f, 0.0f, (sk.consume(spacingLocal) as SpacingTheme).spacing.hairline, sk, 384, 26
            )
            val rowModifier = empty.fillMaxWidth(1.0f).padding(vertical = Dp((sk.consume(spacingLocal) as SpacingTheme).spacing.large))
            val arrangement = Arrangement.spacedBy(Dp((sk.consume(dimensLocal) as Dimens).itemGap()))
            val contentPadding = PaddingValues(horizontal = Dp((sk.consume(dimensLocal) as Dimens).horizontalPadding()))
            sk.startReplaceGroup(1849434622)
            var o = sk.rememberedValue()
            if (o === emptyMarker) {
                o = RowContentLambda(15)
                sk.updateRememberedValue(o)
            }
            val content = o as Function1<*, *>
            sk.endReplaceGroup()
            ContentRows.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null, content, sk, 805306368, 490)
        }
        sk.endReplaceGroup()
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TopBarRestart(destinationName, showDate, showFilterMenu, isDatePicked, onBackButtonClicked, currentModifier, i, i1))
    }
}

public fun DividerBottom(lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(-1045184975)
    // Without parameters only bit 0 can force this function to run; with i == 0 a skipping
    // composer reuses the previous output.
    if (i == 0 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val empty = Modifier
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.45f, 0.0f, 0.0f, Theme.spacing(sk).hairline, sk, 384, 26)
        val r = Theme.spacing(sk).cornerRadius
        val f = Theme.spacing(sk).large
        PlaceholderGrids.placeholderGrid(empty.padding(horizontal = Dp(Theme.dimens(sk).horizontalPadding()), vertical = Dp(f)), 3, r, false, sk, 48, 8)
        sk.call { Spacer(empty.height(Dp(Theme.dimens(sk).itemGap()))) }
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.45f, 0.0f, 0.0f, Theme.spacing(sk).hairline, sk, 384, 26)
        val rowModifier = empty.fillMaxWidth(1.0f).padding(vertical = Dp(Theme.spacing(sk).large))
        val arrangement = Arrangement.spacedBy(Dp(Theme.dimens(sk).itemGap()))
        val contentPadding = PaddingValues(horizontal = Dp(Theme.dimens(sk).horizontalPadding()))
        sk.startReplaceGroup(1849434622)
        var o = sk.rememberedValue()
        if (o === Composer.Empty) {
            o = RowContentLambda(17)
            sk.updateRememberedValue(o)
        }
        val content = o as Function1<*, *>
        sk.endReplaceGroup()
        ContentRows.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null, content, sk, 805306368, 490)
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IntArgRestart(i, 7))
    }
}

public fun DividerTop(lk: Composer, i: Int) {
    val sk = lk as Composer
    sk.startRestartGroup(2036479403)
    // Only bit 0 can force this function to run; with i == 0 a skipping composer reuses the
    // previous output.
    if (i == 0 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val empty = Modifier
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.3f, 0.0f, 0.0f, 0.0f, sk, 384, 58)
        sk.call { Spacer(empty.height(Dp(Theme.spacing(sk).small))) }
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.45f, Theme.spacing(sk).huge, 0.0f, 0.0f, sk, 384, 50)
        val rowModifier = empty.fillMaxWidth(1.0f).padding(vertical = Dp(Theme.spacing(sk).extraLarge))
        val arrangement = Arrangement.spacedBy(Dp(Theme.dimens(sk).itemGap()))
        val contentPadding = PaddingValues(horizontal = Dp(Theme.dimens(sk).horizontalPadding()))
        sk.startReplaceGroup(1849434622)
        var o = sk.rememberedValue()
        if (o === Composer.Empty) {
            o = RowContentLambda(16)
            sk.updateRememberedValue(o)
        }
        val content = o as Function1<*, *>
        sk.endReplaceGroup()
        ContentRows.lazyRow(rowModifier, null, contentPadding, arrangement, null, null, false, null, content, sk, 805306368, 490)
        sk.call { Spacer(empty.height(Dp(Theme.spacing(sk).medium))) }
        Placeholders.placeholder(SemanticModifiers.withSemantics(empty), false, 0.0f, Hairlines.thickness, Theme.spacing(sk).medium, 0.0f, sk, 0, 38)
        sk.call { Spacer(empty.height(Dp(Theme.spacing(sk).large))) }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IntArgRestart(i, 6))
    }
}

/**
 * Content shown when a sign-in link has expired: a close button, an explanation and a button
 * to resend the e-mail, followed by [errorMessage] or, if there is none, [serverMessage].
 */
public fun ResendEmailContent(
    i: Int,
    lk: Composer,
    modifier: Modifier,
    errorMessage: String?,
    serverMessage: String?,
    onResendEmailClicked: Function0<*>,
    onCloseButtonClicked: Function0<*>,
) {
    val sk = lk as Composer
    sk.startRestartGroup(-2146412895)
    var flags = if ((i and 6) == 0) (if (sk.changed(modifier)) 4 else 2) or i else i
    if ((i and 0x30) == 0) {
        flags = flags or (if (sk.changedInstance(onResendEmailClicked)) 32 else 16)
    }
    if ((i and 0x180) == 0) {
        flags = flags or (if (sk.changedInstance(onCloseButtonClicked)) 256 else 128)
    }
    if ((i and 0xc00) == 0) {
        flags = flags or (if (sk.changed(errorMessage)) 2048 else 1024)
    }
    if ((i and 0x6000) == 0) {
        flags = flags or (if (sk.changed(serverMessage)) 16384 else 8192)
    }
    if ((flags and 0x2493) == 9362 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val policy = sk.callValue { columnMeasurePolicy(Arrangement.Top, LayoutDefaults.start) }
        val keyHash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        val closeType = ActionType.CLOSE
        sk.startReplaceGroup(5004770)
        // onCloseButtonClicked is in bits 7–9; 256 there means it changed, which forces a new
        // close callback.
        val closeChanged = (flags and 0x380) == 256
        var o = sk.rememberedValue()
        val emptyMarker = Composer.Empty
        if (closeChanged || o === emptyMarker) {
            o = CallbackLambda(24, onCloseButtonClicked)
            sk.updateRememberedValue(o)
        }
        val onClose = o as Function0<*>
        sk.endReplaceGroup()
        val topPadding = Theme.spacing(sk).large
        val empty = Modifier
        ActionButtons.actionButton(closeType, onClose, empty.padding(top = Dp(topPadding)), null, 0L, 0L, false, false, sk, 6, 248)
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).topGap))) }
        val centered = LayoutDefaults.centerHorizontally
        val iconModifier = HorizontalAlignElement(centered).size(Dp(Theme.spacing(sk).iconSize))
        IconImage(Icon.REWIND, iconModifier, null, Theme.colors(sk).iconColor(), 0.0f, sk, 6, 20)
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).huge))) }
        val expiredText = sk.callValue { stringResource(R.string.velvizo_native_magic_link_sign_in_expired_v2) }
        val headingStyle = Theme.typography(sk).heading
        sk.call { Text(expiredText, color = androidx.compose.ui.graphics.Color((Theme.colors(sk).textColor()).toULong()), style = headingStyle) }
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).large))) }
        val requestText = sk.callValue { stringResource(R.string.velvizo_native_magic_link_request_new_link) }
        val bodyStyle = Theme.typography(sk).body
        sk.call { Text(requestText, color = androidx.compose.ui.graphics.Color((Theme.colors(sk).textColor()).toULong()), style = bodyStyle) }
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).huge))) }
        val buttonModifier = empty.fillMaxWidth(1.0f)
        val buttonStyle = ButtonStyle.PRIMARY
        val buttonText = sk.callValue { stringResource(R.string.velvizo_native_login_forgot_password_confirm_resend_email_button) }
        sk.startReplaceGroup(5004770)
        // onResendEmailClicked is in bits 4–6; 32 there means it changed.
        val resendChanged = (flags and 0x70) == 32
        var o1 = sk.rememberedValue()
        if (resendChanged || o1 === emptyMarker) {
            o1 = CallbackLambda(25, onResendEmailClicked)
            sk.updateRememberedValue(o1)
        }
        val onResend = o1 as Function0<*>
        sk.endReplaceGroup()
        Buttons.button(onResend, buttonText, buttonModifier, buttonStyle, null, false, false, 0, null, null, false, null, sk, 3456, 0, 4080)
        sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).large))) }
        // errorMessage takes precedence, and a blank string counts as absent for both messages.
        if (errorMessage != null && !errorMessage.isBlank()) {
            sk.startReplaceGroup(-967561846)
            // flags shr 9 and 0xe forwards the errorMessage slot from bits 10–12 as the callee's
            // first slot.
            ErrorMessages.errorMessage(errorMessage, null, sk, flags shr 9 and 0xe, 2)
            sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).huge))) }
            sk.endReplaceGroup()
        } else if (serverMessage != null && !serverMessage.isBlank()) {
            sk.startReplaceGroup(-967391222)
            // flags shr 12 and 0xe forwards the serverMessage slot from bits 13–15 as the callee's
            // first slot.
            ContentRows.successMessage(serverMessage, sk, flags shr 12 and 0xe)
            sk.call { Spacer(empty.size(Dp(Theme.spacing(sk).huge))) }
            sk.endReplaceGroup()
        } else {
            // The empty branch still opens and closes a replace group, so every branch leaves one
            // group at this position.
            sk.startReplaceGroup(-967267253)
            sk.endReplaceGroup()
        }
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ResendRestart(modifier, onResendEmailClicked, onCloseButtonClicked, errorMessage, serverMessage, i))
    }
}

/**
 * Creates a [TextParagraph] for [text]; bit 0x20 of [mask] replaces [placeholders] with an empty list.
 */
fun createAnnotatedText(
    text: String,
    style: TextStyle?,
    constraints: Long,
    density: LayoutDensity?,
    fontResolver: FontResolver?,
    placeholders: List<*>?,
    maxLines: Int,
    mask: Int,
): TextParagraph {
    val spanStyles = if ((mask and 0x20) != 0) emptyList<Any>() else placeholders
    val otherPlaceholders = emptyList<Any>()
    return TextParagraph(
        TextParagraphIntrinsics(text, style, spanStyles, otherPlaceholders, fontResolver, density),
        maxLines,
        1,
        constraints,
    )
}

public fun FaqsSection(
    viewData: PdpFaqsData,
    modifier: Modifier?,
    lk: Composer,
    i: Int,
) {
    val faqList = viewData.faqs
    val sk = lk as Composer
    sk.startRestartGroup(582066836)
    val currentModifier: Modifier?
    if ((((if (sk.changedInstance(viewData)) 4 else 2) or i or 0x30) and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
        currentModifier = modifier
    } else {
        val firstFaq = faqList.firstOrNull() as FaqData?
        currentModifier = Modifier
        // With an empty faq list no section is emitted at all.
        if (firstFaq != null) {
            val size = faqList.size
            Sections.section(
                SemanticModifiers.withSemantics(SemanticModifiers.withTestTags(currentModifier!!.fillMaxWidth(1.0f))),
                sk.callValue { stringResource(R.string.affiliates_faqs_title) }, null, null, null, 0.0f, 0.0f,
                Lambdas.composableLambda(1386519036, sk, FaqsContentLambda(size, viewData, firstFaq)), sk, 0, 1020
            )
        }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(FaqsRestart(viewData, currentModifier, i, 0))
    }
}

fun PersonalInfoScreen(
    i: Int,
    lk: Composer,
    navController: NavController,
    personalInfoEvents: PersonalInfoEvents,
) {
    val sk = lk as Composer
    sk.startRestartGroup(691923558)
    val flags = (if (sk.changedInstance(personalInfoEvents)) 4 else 2) or i or (if (sk.changedInstance(navController)) 32 else 16)
    if ((flags and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val context = sk.consume(LocalContext) as Context
        sk.startReplaceGroup(-1633490746)
        // The handler is rebuilt when either the navController or the context instance changes.
        val changed = sk.changedInstance(navController) or sk.changedInstance(context)
        var o = sk.rememberedValue()
        if (changed || o === Composer.Empty) {
            o = NavigateLambda(navController, context, 5)
            sk.updateRememberedValue(o)
        }
        val onEvent = o as Function1<*, *>
        sk.endReplaceGroup()
        // flags and 0xe forwards the personalInfoEvents slot as the first slot of collect.
        EventCollectors.collect(personalInfoEvents, onEvent, sk, flags and 0xe)
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PersonalInfoRestart(personalInfoEvents, navController, i, 3))
    }
}

/**
 * Reads the little-endian encoded uint32 starting at [off].
 */
public fun readUIntLe(off: Int, bytes: ByteArray): UInt =
    (bytes[off].toUInt() and 0xFFU) or
        ((bytes[off + 1].toUInt() and 0xFFU) shl 8) or
        ((bytes[off + 2].toUInt() and 0xFFU) shl 16) or
        ((bytes[off + 3].toUInt() and 0xFFU) shl 24)

internal fun ViewPort.getOffsetForPosition(
    position: Long, // in screen coordinates
    viewportMetrics: ViewportMetrics?,
): Int {
    val holder = this.textLayout()
    if (holder != null) {
        val textLayoutResult = holder.result
        if (textLayoutResult != null) {
            val multiParagraph = textLayoutResult.multiParagraph
            val v = layoutCoordinates()
            if (v != null) {
                // Both the tolerance check and the offset lookup work in the text's local
                // coordinates.
                val localPosition = v.screenToLocal_MK_Hz9U(position)
                val lineIndex = multiParagraph.getLineForPosition(localPosition, viewportMetrics)
                if (lineIndex != -1) {
                    val top = multiParagraph.getLineTop(lineIndex)
                    // look up the offset on the vertical center of the line
                    return multiParagraph.getOffsetForPosition(
                        Offsets.copy((multiParagraph.getLineBottom(lineIndex) + top) / 2.0f, 1, localPosition)
                    )
                }
            }
        }
    }
    return -1
}

public fun ViewPort.selectionRange(
    startRect: LayoutRect,
    endRect: LayoutRect,
    granularity: Int,
): Long {
    val startHandleOffset = offsetInText(startRect, granularity)
    // A collapsed range from either handle gives an empty selection.
    if (TextRanges.isCollapsed(startHandleOffset)) return TextRanges.ZERO
    val endHandleOffset = offsetInText(endRect, granularity)
    if (TextRanges.isCollapsed(endHandleOffset)) return TextRanges.ZERO
    // Start comes from the start handle's range start in the high 32 bits, and end from the end
    // handle's range end in the low 32 bits.
    val start = (startHandleOffset shr 32).toInt()
    val min = Math.min(start, start)
    val end = (endHandleOffset and 0xffffffffL).toInt()
    return RangeFactory.textRange(min, Math.max(end, end))
}

public fun TextLayoutResult.isWordStart(index: Int): Boolean {
    val line = multiParagraph.getLineForOffset(index)
    // At a line boundary there is no previous character on the line to compare with, so the run
    // direction is compared with the paragraph direction instead.
    return if (index == getLineStart(line) ||
        index == multiParagraph.getLineEnd(line, false)
    ) {
        getParagraphDirection(index) != getBidiRunDirection(index)
    } else {
        getBidiRunDirection(index) != getBidiRunDirection(index - 1)
    }
}

/** Pack a PointF into a 64 bit value. The first 32 high bits are the X value in raw float bits,
 *  and the last 32 low bits are the Y value in raw float bits. */
public fun PointF.packPoint(): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0x00000000FFFFFFFF)

/**
 * Tries to cast this decoder as a [JsonDecoder] and throws descriptive exception otherwise.
 * This function is used by generated serializers for Json format.
 */
public fun Decoder.asJsonDecoder(): JsonDecoder = this as? JsonDecoder
    ?: error("This serializer can be used only with Json format." +
        "Expected Decoder to be JsonDecoder, got ${this::class}")

internal fun Encoder.asJsonEncoder() = this as? JsonEncoder
    ?: error("This serializer can be used only with Json format." +
        "Expected Encoder to be JsonEncoder, got ${this::class}")

/**
 * Dispatches again as long as any change of the current batch is still pending.
 */
internal suspend fun CoroutineScope2.dispatchPhases(type: DispatcherType) {
    // The loop ends only once a dispatch returns a batch with no pending change; an empty batch
    // ends it at once.
    var current: List<*> = state.current.changes
    while (current.any { (it as Phase).pending }) {
        current = (dispatch(type) as PhaseBatch).changes
    }
}

/**
 * Collects this source with [function], bound to the caller's coroutine context.
 */
public suspend fun Displayable.runWithCoroutine(function: Function2<*, *, *>) {
    val context: CoroutineContext = coroutineContext
    val collector = ContextCollector(context, function, null)
    (this as FlowSource).collect(collector)
}

/**
 * Parses a model description; returns null when [mapVersion] is null or malformed.
 */
fun parseUseCase(mapVersion: JSONObject?): AssetUploadParams? {
    var useCase: AssetUploadParams? = null
    if (mapVersion == null) {
        return null
    }

    try {
        // getString, getInt and getJSONArray throw for missing keys, and the outer catch then
        // returns null; only rules_uri is optional.
        val useCaseString = mapVersion.getString("use_case")
        val assetUri = mapVersion.getString("asset_uri")
        val rulesUri = mapVersion.optString("rules_uri", null)
        val versionId = mapVersion.getInt("version_id")
        val manager = ModelManager.INSTANCE
        val thresholdsJson = mapVersion.getJSONArray("thresholds")
        var thresholds: FloatArray?
        if (!CrashShieldHandler.isObjectCrashing(ModelManager::class.java)) {
            try {
                if (!CrashShieldHandler.isObjectCrashing(manager) && thresholdsJson != null) {
                    try {
                        val values = FloatArray(thresholdsJson.length())
                        thresholds = values
                        val length = thresholdsJson.length()
                        for (i in 0 until length) {
                            try {
                                // A JSONException leaves the entry at 0. A string that toFloat
                                // cannot parse throws NumberFormatException instead, and the
                                // handler below then sets thresholds to null.
                                values[i] = thresholdsJson.getString(i).toFloat()
                            } catch (e: JSONException) {
                                // unparsable entries stay 0
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, manager)
                        thresholds = null
                    }
                } else {
                    thresholds = null
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, ModelManager::class.java)
                thresholds = null
            }
        } else {
            thresholds = null
        }

        useCase = AssetUploadParams(useCaseString, assetUri, rulesUri, versionId, thresholds)
    }
    catch (e: Exception) {
        // Do nothing, we'll return whatever we have
    }

    return useCase
}

public fun checkNotNullOrThrow(o: Any?, message: String?) {
    // message may be null, which gives an exception without a message.
    if (o == null) {
        throw NullPointerException(message)
    }
}

/**
 * Registers the given KeyValues
 */
fun registerKeyValues(jsonObject: JSONObject) {
    val configNames = jsonObject.keys()
    while (configNames.hasNext()) {
        val configName = configNames.next()
        // Entries whose value is not a JSON object are skipped, and a missing "v" becomes an empty
        // string.
        val config = jsonObject.optJSONObject(configName) ?: continue
        val header = config.optString("k")
        val data = config.optString("v")

        if (header.isEmpty()) {
            continue
        }

        // Headers are split on commas without trimming, so "a, b" gives "a" and " b".
        val list = header.split(",")

        KeyValueRule.all().add(KeyValueRule(configName, list, data))
    }
}

fun buildNetworkRequest(
    capabilities: IntArray,
    transports: IntArray
): NetworkRequestCompat {
    val networkRequestBuilder = NetworkRequest.Builder()
    for (capability in capabilities) {
        try {
            // An unsupported capability throws IllegalArgumentException; it is skipped so the
            // remaining ones are still added.
            networkRequestBuilder.addCapability(capability)
        } catch (e: IllegalArgumentException) {
            WorkLogger.get()
        }
    }
    val removable = SharedDefaults.removableCapabilities
    // NetworkRequest.Builder starts with some capabilities already set, and each of the first
    // three removable entries not asked for is removed so it does not narrow the request.
    // removableCapabilities needs at least three entries.
    for (i in 0 until 3) {
        val capability = removable[i]
        if (!capabilities.contains(capability)) {
            try {
                networkRequestBuilder.removeCapability(capability)
            } catch (e: IllegalArgumentException) {
                WorkLogger.get()
            }
        }
    }
    for (transport in transports) {
        // Transport types are added without a catch, so an invalid one throws from here.
        networkRequestBuilder.addTransportType(transport)
    }
    val networkRequest = networkRequestBuilder.build()
    return NetworkRequestCompat(networkRequest)
}

/**
 * Returns the distance in meters between this [LatLng] and [other] using the Haversine formula.
 */
public fun LatLng.haversineDistance(other: LatLng): Double {
    val lat1 = latitude
    val lon1 = longitude
    val lat2 = other.latitude
    val lon2 = other.longitude

    val lat1r = Math.toRadians(lat1)
    val lat2r = Math.toRadians(lat2)
    val latH = Math.toRadians(lat2 - lat1)
    val lonH = Math.toRadians(lon2 - lon1)

    val d = 2.0
    val latTerm = sin(latH / d).pow(2.0)
    val lonTerm = sin(lonH / d).pow(2.0)
    // For two points on one meridian one degree apart, a = sin²(0.5°) ≈ 7.6e-5 and the result is
    // about 111,195 m.
    val a = cos(lat2r) * (cos(lat1r) * lonTerm) + latTerm

    // 12742 km is the Earth's diameter
    return asin(sqrt(a)) * 12742.0 * 1000.0
}

/**
 * Deletes cached files of older versions of [master]'s use case and downloads its asset
 * unless it is cached already; [slaves] are notified with the file.
 */
fun removeStaleAssetsAndDownload(
    master: AssetUploadParams,
    slaves: ArrayList<*>,
) {
    val useCase = master.useCase
    val versionId = master.versionId
    val dir = LayoutDefaults.modelCacheDir()
    if (dir != null) {
        val files = dir.listFiles()
        if (files != null && files.size != 0) {
            // Files of this use case whose names do not start with "<useCase>_<versionId>" are
            // deleted: for use case "a" at version 3, "a_2" goes and "a_3" stays.
            val prefix = useCase + "_" + versionId
            for (file in files) {
                val name = file.name
                if (name.startsWith(useCase) && !name.startsWith(prefix)) {
                    file.delete()
                }
            }
        }
    }

    val nextId = useCase + "_" + versionId
    val assetUri = master.assetUri
    val downloadListener = DownloadCallback(slaves, 26)
    val file = File(LayoutDefaults.modelCacheDir(), nextId)

    // A download starts only when there is an assetUri and no cached file. Otherwise the listener
    // is notified at once; with a null assetUri this happens even when the file is absent.
    if (assetUri != null && !file.exists()) {
        FileDownloadTask(
            assetUri,
            file,
            downloadListener
        ).execute()
        return
    }
    downloadListener.onComplete(file)
}
