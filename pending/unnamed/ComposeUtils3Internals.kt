/*
 * Helpers on the ComposeUtils3 companion that read required values from a Bundle, blend or fill in
 * text styles, build action-item constraints, turn a WebView script evaluation into a suspending
 * call, and attach restart scopes to slot-table groups. Each require* reader works the same way:
 * read the value, detect that it is absent, report the key through SavedStateErrors.keyNotFound,
 * then throw. lerpTextStyle and resolveDefaults both split a TextStyleSpec into its span and
 * paragraph halves and build a new style from them, so neither changes its input. createFromName,
 * ofResourceId and ofServiceClass all go through createConstraint.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ProgressIndicatorFormat
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.webview.ui.models.AnalyticsScreenArg
import com.velvizo.mobile.android.R
import integrity.ArithmeticHelper
import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlin.ranges.IntRange
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Fields
import androidx.compose.foundation.interaction.InteractionSource
import androidx.core.util.Preconditions
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST", "DEPRECATION")

fun ComposeUtils3.Companion.requireLong(bundle: Bundle, key: String): Long {
    // A primitive getter cannot report a missing key, so the key is read a second time with the
    // opposite default. A stored Long.MIN_VALUE comes back as itself from the second read, so it
    // is returned and not treated as missing. A key holding another type also yields each default
    // and counts as missing, because Bundle's typed getters fall back to the default on a type
    // mismatch.
    val value = bundle.getLong(key, Long.MIN_VALUE)
    // Both sentinels coming back means the key is absent
    if (value == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
        // keyNotFound is called first with the key. If it returns, the NullPointerException below
        // is the failure the caller sees.
        SavedStateErrors.keyNotFound(key)
        throw NullPointerException()
    }
    return value
}

fun ComposeUtils3.Companion.requireBundle(bundle: Bundle, key: String): Bundle {
    // A null from getBundle covers both an absent key and a value of another type. In either case
    // the key is reported and the call fails, so it never returns null.
    val nested = bundle.getBundle(key)
    if (nested == null) {
        SavedStateErrors.keyNotFound(key)
        throw NullPointerException()
    }
    return nested
}

fun ComposeUtils3.Companion.requireBundleList(bundle: Bundle, key: String): ArrayList<*> {
    val parcelableClass: KClass<Bundle> = Bundle::class
    val javaClass = parcelableClass.java
    // From API 34 the typed lookup goes through BundleApi34 with Bundle as the element class.
    // Older versions use the untyped getter, which is why DEPRECATION is suppressed. Only a null
    // list is rejected; an empty list is returned as it is.
    val list: ArrayList<*>? = if (Build.VERSION.SDK_INT >= 34) {
        BundleApi34.parcelableList(bundle, key, javaClass)
    } else {
        bundle.getParcelableArrayList<Bundle>(key)
    }
    if (list == null) {
        SavedStateErrors.keyNotFound(key)
        throw NullPointerException()
    }
    return list
}

fun ComposeUtils3.Companion.requireStringArray(bundle: Bundle, key: String): Array<String> {
    // getStringArray returns null for an absent key and for a value of another type. Both cases
    // are reported the same way.
    val stringArray = bundle.getStringArray(key)
    if (stringArray == null) {
        SavedStateErrors.keyNotFound(key)
        throw NullPointerException()
    }
    return stringArray
}

fun ComposeUtils3.Companion.defaultValue(): DefaultValue {
    return DefaultValues.value
}

/**
 * Numeric parts are blended through MathLerp, ColorMath or StyleLerp.lerpTextUnit: font size,
 * letter spacing, weight, baseline shift, scale, skew, shadow, background, line height and
 * indents. Every other part goes through StyleLerp.lerpDiscrete with the same fraction. A value
 * missing on either side is first replaced by a neutral one, such as NORMAL weight, NONE transform
 * or an empty ShadowSpec, so both sides always have something to blend.
 */
fun ComposeUtils3.Companion.lerpTextStyle(start: TextStyleSpec, stop: TextStyleSpec, fraction: Float): TextStyleSpec {
    val startSpan = start.spanStyle
    val stopSpan = stop.spanStyle
    val startForeground = startSpan.foreground
    val stopForeground = stopSpan.foreground
    val startIsBrush = startForeground is BrushForeground
    var foreground: ForegroundStyle = UnspecifiedForeground.INSTANCE
    // The foreground has three cases. Two plain colors blend as colors. Two brushes blend their
    // brushes discretely and their alphas numerically. A mix of the two picks the whole foreground
    // discretely. A blended color equal to 16L leaves the foreground as UnspecifiedForeground.
    if (!startIsBrush && stopForeground !is BrushForeground) {
        val color = ColorMath.lerpColor(startForeground.color(), stopForeground.color(), fraction)
        if (color != 16L) {
            foreground = ColorForeground(color)
        }
    } else if (startIsBrush && stopForeground is BrushForeground) {
        val startBrush = startForeground as BrushForeground
        val brush = StyleLerp.lerpDiscrete(startBrush.brush, stopForeground.brush, fraction) as BrushSpec?
        val alpha = MathLerp.lerp(startBrush.alpha, stopForeground.alpha, fraction)
        if (brush != null) {
            // A solid-color brush becomes a plain ColorForeground that carries the blended alpha,
            // while a shader brush stays a BrushForeground. A null blended brush leaves the
            // foreground unspecified, and any other brush kind throws
            // NoWhenBranchMatchedException.
            if (brush is SolidColorSpec) {
                val color = ColorAlpha.withAlpha(alpha, brush.color)
                if (color != 16L) {
                    foreground = ColorForeground(color)
                }
            } else {
                if (brush !is ShaderBrushSpec) {
                    throw NoWhenBranchMatchedException()
                }
                foreground = BrushForeground(brush, alpha)
            }
        }
    } else {
        foreground = StyleLerp.lerpDiscrete(startForeground, stopForeground, fraction) as ForegroundStyle
    }
    val fontFamily = StyleLerp.lerpDiscrete(startSpan.fontFamily, stopSpan.fontFamily, fraction) as FontFamilySpec?
    val fontSize = StyleLerp.lerpTextUnit(startSpan.fontSize, stopSpan.fontSize, fraction)
    val startWeight = startSpan.fontWeight ?: FontWeightSpec.NORMAL
    val stopWeight = stopSpan.fontWeight ?: FontWeightSpec.NORMAL
    // lerpInt takes the fraction as its first argument, unlike MathLerp.lerp. Clamping to 1..1000
    // keeps the weight in range even when fraction lies outside 0..1.
    val weight = MathLerp.lerpInt(fraction, startWeight.weight, stopWeight.weight).coerceIn(1, 1000)
    val fontWeight = FontWeightSpec(weight)
    val fontStyle = StyleLerp.lerpDiscrete(startSpan.fontStyle, stopSpan.fontStyle, fraction) as FontStyleSpec?
    val fontSynthesis =
        StyleLerp.lerpDiscrete(startSpan.fontSynthesis, stopSpan.fontSynthesis, fraction) as FontSynthesisSpec?
    val fontFeatureSettings =
        StyleLerp.lerpDiscrete(startSpan.fontFeatureSettings, stopSpan.fontFeatureSettings, fraction) as String?
    val letterSpacing = StyleLerp.lerpTextUnit(startSpan.letterSpacing, stopSpan.letterSpacing, fraction)
    val startShift = startSpan.baselineShift?.multiplier ?: 0.0f
    val baselineShift = MathLerp.lerp(startShift, stopSpan.baselineShift?.multiplier ?: 0.0f, fraction)
    val startTransform = startSpan.geometricTransform ?: GeometricTransformSpec.NONE
    val stopTransform = stopSpan.geometricTransform ?: GeometricTransformSpec.NONE
    val scaleX = MathLerp.lerp(startTransform.scaleX, stopTransform.scaleX, fraction)
    val skewX = MathLerp.lerp(startTransform.skewX, stopTransform.skewX, fraction)
    val geometricTransform = GeometricTransformSpec(scaleX, skewX)
    val localeList = StyleLerp.lerpDiscrete(startSpan.localeList, stopSpan.localeList, fraction) as LocaleListSpec?
    val background = ColorMath.lerpColor(startSpan.background, stopSpan.background, fraction)
    val decoration = StyleLerp.lerpDiscrete(startSpan.decoration, stopSpan.decoration, fraction) as DecorationSpec?
    val startShadow = startSpan.shadow ?: ShadowSpec()
    val stopShadow = stopSpan.shadow ?: ShadowSpec()
    val shadowColor = ColorMath.lerpColor(startShadow.color, stopShadow.color, fraction)
    val startOffset = startShadow.offset
    val stopOffset = stopShadow.offset
    // Offsets pack x in the high and y in the low 32 bits
    val offsetX = MathLerp.lerp(
        Float.fromBits((startOffset shr 32).toInt()),
        Float.fromBits((stopOffset shr 32).toInt()),
        fraction
    )
    val offsetY = MathLerp.lerp(
        Float.fromBits((startOffset and 0xffffffffL).toInt()),
        Float.fromBits((stopOffset and 0xffffffffL).toInt()),
        fraction
    )
    // The blended floats are packed back the same way. Masking y with 0xffffffffL stops a negative
    // bit pattern from sign-extending over x. Example: x = 1f (bits 0x3F800000) and y = -1f (bits
    // 0xBF800000) pack to 0x3F800000BF800000.
    val offset = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
    val blurRadius = MathLerp.lerp(startShadow.blurRadius, stopShadow.blurRadius, fraction)
    val shadow = ShadowSpec(shadowColor, offset, blurRadius)
    val startPlatform = startSpan.platformStyle
    val stopPlatform = stopSpan.platformStyle
    // Only the start side's platform style is kept. When the start side is null but the stop side
    // has one, PlatformSpanSpec.DEFAULT takes its place, and when both are null the result is
    // null.
    val platformStyle =
        if (startPlatform == null && stopPlatform == null) null else startPlatform ?: PlatformSpanSpec.DEFAULT
    val drawStyle = StyleLerp.lerpDiscrete(startSpan.drawStyle, stopSpan.drawStyle, fraction) as DrawStyleSpec?
    val shift = BaselineShiftSpec(baselineShift)
    val spanStyle = SpanStyleSpec(
        foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        letterSpacing, shift, geometricTransform, localeList, background, decoration, shadow,
        platformStyle, drawStyle
    )
    val startParagraph = start.paragraphStyle
    val stopParagraph = stop.paragraphStyle
    // Text align, text direction, line break and hyphens are wrapped in their Box types before
    // lerpDiscrete and unwrapped afterwards, so they take the same discrete path as the
    // object-valued properties.
    val textAlign = (StyleLerp.lerpDiscrete(
        TextAlignBox(startParagraph.textAlign), TextAlignBox(stopParagraph.textAlign), fraction
    ) as TextAlignBox).value
    val textDirection = (StyleLerp.lerpDiscrete(
        TextDirectionBox(startParagraph.textDirection), TextDirectionBox(stopParagraph.textDirection), fraction
    ) as TextDirectionBox).value
    val lineHeight = StyleLerp.lerpTextUnit(startParagraph.lineHeight, stopParagraph.lineHeight, fraction)
    var startIndent = startParagraph.textIndent
    if (startIndent == null) {
        startIndent = TextIndentSpec.NONE
    }
    var stopIndent = stopParagraph.textIndent
    if (stopIndent == null) {
        stopIndent = TextIndentSpec.NONE
    }
    val firstLine = StyleLerp.lerpTextUnit(startIndent.firstLine, stopIndent.firstLine, fraction)
    val restLine = StyleLerp.lerpTextUnit(startIndent.restLine, stopIndent.restLine, fraction)
    val textIndent = TextIndentSpec(firstLine, restLine)
    var paragraphPlatform = startParagraph.platformStyle
    var stopParagraphPlatform = stopParagraph.platformStyle
    // The paragraph platform style is rebuilt only when the two includeFontPadding flags differ,
    // and then emoji match and padding are both picked discretely. When the flags agree, the start
    // style is kept as it is, including its emoji match; the default stands in when the start
    // style is null.
    if (paragraphPlatform == null && stopParagraphPlatform == null) {
        paragraphPlatform = null
    } else {
        val defaultPlatform = PlatformParagraphSpec.DEFAULT
        if (paragraphPlatform == null) {
            paragraphPlatform = defaultPlatform
        }
        val startPadding = paragraphPlatform.includeFontPadding
        if (stopParagraphPlatform == null) {
            stopParagraphPlatform = defaultPlatform
        }
        val stopPadding = stopParagraphPlatform.includeFontPadding
        if (startPadding != stopPadding) {
            val emojiMatch = (StyleLerp.lerpDiscrete(
                EmojiMatchBox(paragraphPlatform.emojiSupportMatch),
                EmojiMatchBox(stopParagraphPlatform.emojiSupportMatch),
                fraction
            ) as EmojiMatchBox).value
            val includeFontPadding = StyleLerp.lerpDiscrete(startPadding, stopPadding, fraction) as Boolean
            paragraphPlatform = PlatformParagraphSpec(emojiMatch, includeFontPadding)
        }
    }
    val lineHeightStyle =
        StyleLerp.lerpDiscrete(startParagraph.lineHeightStyle, stopParagraph.lineHeightStyle, fraction) as LineHeightStyleSpec?
    val lineBreak = (StyleLerp.lerpDiscrete(
        LineBreakBox(startParagraph.lineBreak), LineBreakBox(stopParagraph.lineBreak), fraction
    ) as LineBreakBox).value
    val hyphens = (StyleLerp.lerpDiscrete(
        HyphensBox(startParagraph.hyphens), HyphensBox(stopParagraph.hyphens), fraction
    ) as HyphensBox).value
    val textMotion = StyleLerp.lerpDiscrete(startParagraph.textMotion, stopParagraph.textMotion, fraction) as TextMotionSpec?
    val paragraphStyle = ParagraphStyleSpec(
        textAlign, textDirection, lineHeight, textIndent, paragraphPlatform, lineHeightStyle, lineBreak,
        hyphens, textMotion
    )
    // Only the span and paragraph halves are passed here, whereas resolveDefaults also carries the
    // style's own platformStyle.
    return TextStyleSpec(spanStyle, paragraphStyle)
}

suspend fun ComposeUtils3.Companion.repeatOnLifecycle(lifecycle: LifecycleSpec, state: LifecycleState, block: Function2<*, *, *>) {
    // INITIALIZED is rejected with IllegalArgumentException before the lifecycle is checked. A
    // lifecycle that is already DESTROYED returns at once and block never runs. Otherwise the call
    // suspends inside Scopes.coroutineScope, which is handed a RepeatOnLifecycleBlock built from
    // the lifecycle, the target state and block.
    if (state == LifecycleState.INITIALIZED) {
        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    }
    if (lifecycle.currentState() == LifecycleState.DESTROYED) {
        return
    }
    Scopes.coroutineScope(RepeatOnLifecycleBlock(lifecycle, state, block, null))
}

fun ComposeUtils3.Companion.resolveDefaults(style: TextStyleSpec, direction: LayoutDirectionKind): TextStyleSpec {
    // Every unspecified property is filled with a concrete value, so code reading the result does
    // not meet missing fields. Font size, letter spacing and line height use the same unit-type
    // test, and their defaults come from StyleLerp or ParagraphDefaults. A NaN baseline shift
    // becomes 0.
    val span = style.spanStyle
    val foreground = span.foreground
    val resolvedForeground = if (foreground == UnspecifiedForeground.INSTANCE) StyleLerp.DEFAULT_FOREGROUND else foreground
    val fontSize = span.fontSize
    // A zero unit type marks an unspecified text unit
    val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) StyleLerp.DEFAULT_FONT_SIZE else fontSize
    val fontWeight = span.fontWeight ?: FontWeightSpec.NORMAL
    val fontStyle = FontStyleSpec(span.fontStyle?.value ?: 0)
    // An absent font style resolves to value 0, and an absent font synthesis resolves to 65535.
    val fontSynthesis = FontSynthesisSpec(span.fontSynthesis?.value ?: 65535)
    val fontFamily = span.fontFamily ?: FontFamilySpec.DEFAULT
    val fontFeatureSettings = span.fontFeatureSettings ?: ""
    val letterSpacing = span.letterSpacing
    val resolvedLetterSpacing =
        if ((letterSpacing and 0xff00000000L) == 0L) StyleLerp.DEFAULT_LETTER_SPACING else letterSpacing
    val shiftFallback = 0.0f
    val shift: Float = span.baselineShift?.multiplier ?: 0.0f
    val resolvedShift = if (!shift.isNaN()) shift else shiftFallback
    val baselineShift = BaselineShiftSpec(resolvedShift)
    val geometricTransform = span.geometricTransform ?: GeometricTransformSpec.NONE
    var localeList = span.localeList
    if (localeList == null) {
        // The locale list is read from LocaleProvider.PLATFORM when this call runs, so a style
        // without its own locales takes whatever the platform reports at that moment.
        localeList = LocaleProvider.PLATFORM.current()
    }
    val background = span.background
    // A background of 16L counts as unspecified and is replaced by StyleLerp.DEFAULT_BACKGROUND.
    val resolvedBackground = if (background == 16L) StyleLerp.DEFAULT_BACKGROUND else background
    val decoration = span.decoration ?: DecorationSpec.NONE
    val shadow = span.shadow ?: ShadowSpec.NONE
    val drawStyle = span.drawStyle ?: FillStyle.INSTANCE
    val spanStyle = SpanStyleSpec(
        resolvedForeground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
        fontFeatureSettings, resolvedLetterSpacing, baselineShift, geometricTransform, localeList,
        resolvedBackground, decoration, shadow, span.platformStyle, drawStyle
    )
    val paragraph = style.paragraphStyle
    var textAlign = paragraph.textAlign
    // textAlign 0 becomes 5. textDirection 3 becomes 4 under Ltr and 5 under Rtl, because
    // contentDirection starts at 5 and only the Ltr branch changes it. textDirection 0 becomes 1
    // under Ltr and 2 under Rtl. In those two cases any other layout direction throws; all other
    // values pass through unchanged.
    var contentDirection = 5
    if (textAlign == 0) {
        textAlign = 5
    }
    var textDirection = paragraph.textDirection
    if (textDirection == 3) {
        when (direction) {
            LayoutDirectionKind.Ltr -> contentDirection = 4
            LayoutDirectionKind.Rtl -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        textDirection = contentDirection
    } else if (textDirection == 0) {
        textDirection = when (direction) {
            LayoutDirectionKind.Ltr -> 1
            LayoutDirectionKind.Rtl -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    }
    val lineHeight = paragraph.lineHeight
    val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) ParagraphDefaults.LINE_HEIGHT else lineHeight
    val textIndent = paragraph.textIndent ?: TextIndentSpec.NONE
    val lineBreak = paragraph.lineBreak
    // A line break of 0 becomes LineBreakBox.DEFAULT and hyphens 0 becomes 1. The line-height
    // style and the paragraph platform style are copied across even when they are null.
    val resolvedLineBreak = if (lineBreak == 0) LineBreakBox.DEFAULT else lineBreak
    val hyphens = paragraph.hyphens
    val resolvedHyphens = if (hyphens == 0) 1 else hyphens
    val textMotion = paragraph.textMotion ?: TextMotionSpec.STATIC
    val paragraphStyle = ParagraphStyleSpec(
        textAlign, textDirection, resolvedLineHeight, textIndent, paragraph.platformStyle,
        paragraph.lineHeightStyle, resolvedLineBreak, resolvedHyphens, textMotion
    )
    return TextStyleSpec(spanStyle, paragraphStyle, style.platformStyle)
}

fun ComposeUtils3.Companion.createConstraint(
    FLAG_UNCLAIMED: Int,
    vararg values: Any?
): ActionItem? {
    // The selector is FLAG_UNCLAIMED modulo a divisor mixed from ArithmeticHelper.seed(), so the
    // branch a caller reaches depends on that seed. Branches 1 to 10 each cast values[0] to the
    // type they need. A mismatched type throws ClassCastException, and an empty values array
    // throws ArrayIndexOutOfBoundsException. Any other remainder, including 0 or a negative one,
    // returns null. A divisor of 0 makes the modulo throw ArithmeticException.
    val selector = FLAG_UNCLAIMED % (ArithmeticHelper.seed() xor 0x8ee9e2a7.toInt())
    val factory = Constraints.factory
    return when (selector) {
        // Branches 1 to 3 build an ApiLevelRequirement. Branch 1 puts the level second, branch 2
        // puts it first, and branch 3 passes both ends of the range. Example: the range 21..33
        // gives ApiLevelRequirement(21, 33).
        1 -> {
            val level = values[0] as Int
            ApiLevelRequirement(null, level)
        }
        2 -> {
            val level = values[0] as Int
            ApiLevelRequirement(level, null)
        }
        3 -> {
            val range = values[0] as IntRange
            ApiLevelRequirement(range.start, range.endInclusive)
        }
        4 -> {
            // Branch 4 wraps the items as a list inside a one-element argument array for
            // factory.dispatch. Branch 5 passes the same kind of list straight to factory.combine.
            val arguments = arrayOfNulls<Any>(1)
            val constraints = values[0] as Array<ActionItem>
            arguments[0] = constraints.asList()
            factory.dispatch(16101, *arguments)
        }
        5 -> {
            val constraints = values[0] as Array<ActionItem>
            factory.combine(constraints.asList())
        }
        6 -> PermissionDisclosure(values[0] as DisclosureType)
        7 -> EntitlementRestriction(values[0] as Entitlement)
        8 -> PermissionRequirement(values[0] as String)
        9 -> FeatureRequirement(values[0] as String)
        10 -> BackgroundServiceCheck(values[0] as KClass<*>)
        else -> null
    }
}

fun ComposeUtils3.Companion.evaluateJavascriptSuspend(view: WebView, script: String, continuation: EvaluationContinuation): Any? {
    // This follows the suspendCancellableCoroutine shape. The holder wraps the intercepted
    // continuation, and cancellability is set up before evaluateJavascript starts, so a
    // cancellation that arrives early is already seen. JsResultCallback is given the holder to
    // deliver the script's result, and getResult() is what the suspending caller receives.
    val cancellable = CancellableContinuationHolder(1, continuation.intercepted())
    cancellable.initCancellability()
    view.evaluateJavascript(script, JsResultCallback(cancellable))
    return cancellable.getResult()
}

fun ComposeUtils3.Companion.linkNodesToSlots(storage: SlotTableStorage, nodes: List<*>, owner: ScopeOwner) {
    // For each anchor, this finds its group's first data slot. The slot is read only when that
    // index lies below the slot end computed for the following group; otherwise Composer.Empty
    // stands in. Only a RestartScope found there gets owner assigned, and any other slot value is
    // left alone. An empty list does nothing, and an element that is not an Anchor throws
    // ClassCastException.
    if (!nodes.isEmpty()) {
        val size = nodes.size
        for (index in 0 until size) {
            val anchor = storage.anchorIndex(nodes[index] as Anchor)
            val dataIndex = storage.dataIndex(storage.groupIndex(anchor), storage.groups)
            val groups = storage.groups
            val slot: Any? = if (dataIndex < storage.slotEnd(storage.groupIndex(anchor + 1), groups)) {
                val slotIndex = storage.slotIndex(dataIndex)
                storage.slots[slotIndex]
            } else {
                Composer.Empty
            }
            val scope = slot as? RestartScope
            if (scope != null) {
                scope.owner = owner
            }
        }
    }
}

/**
 * This uses the same two-read test as requireLong. Double.MIN_VALUE is the smallest positive
 * double, not the most negative one, so a stored 4.9E-324 is told apart from absence by the second
 * read.
 */
fun ComposeUtils3.Companion.requireDouble(bundle: Bundle, key: String): Double {
    val value = bundle.getDouble(key, Double.MIN_VALUE)
    if (value == Double.MIN_VALUE && bundle.getDouble(key, Double.MAX_VALUE) == Double.MAX_VALUE) {
        SavedStateErrors.keyNotFound(key)
        throw NullPointerException()
    }
    return value
}

/**
 * Float.MIN_VALUE is likewise the smallest positive float, and a stored value equal to it is still
 * returned because the MAX_VALUE read gives it back unchanged.
 */
fun ComposeUtils3.Companion.requireFloat(bundle: Bundle, key: String): Float {
    val value = bundle.getFloat(key, Float.MIN_VALUE)
    if (value == Float.MIN_VALUE && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
        SavedStateErrors.keyNotFound(key)
        throw NullPointerException()
    }
    return value
}

/**
 * Example: a stored Int.MIN_VALUE comes back from getInt(key, Int.MAX_VALUE) as itself, so it is
 * returned and not reported as missing.
 */
fun ComposeUtils3.Companion.requireInt(bundle: Bundle, key: String): Int {
    val value = bundle.getInt(key, Int.MIN_VALUE)
    if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        SavedStateErrors.keyNotFound(key)
        throw NullPointerException()
    }
    return value
}

/**
 * These three factories pass a fixed flag and one argument to createConstraint. The argument's
 * type must match the cast in whichever branch the seeded selector picks, and null comes back when
 * no branch matches.
 */
fun ComposeUtils3.Companion.createFromName(id: String): ActionItem? {
    return createConstraint(42558, id)
}

fun ComposeUtils3.Companion.ofResourceId(id: Int): ActionItem? {
    return createConstraint(37952, id)
}

fun ComposeUtils3.Companion.ofServiceClass(kClass: KClass<*>): ActionItem? =
    createConstraint(65560, kClass)
