/*
 * Renders design-system pieces through direct Compose runtime calls: text areas with helper text,
 * styled and animated labels, list items and a skeleton, a report-reason list, a wishlist button,
 * a phone-number form, a category card and a component-browser empty state. Every composable here
 * follows one protocol: open a restart group, fold parameter comparisons into a dirty bitmask,
 * skip the body when every slot reads "same" and the composer is skipping, and otherwise emit
 * layout nodes and cache lambdas with rememberedValue/updateRememberedValue. Each then closes the
 * group and registers a restart lambda that recomposes with changed or 1. Colors, spacing and
 * typography are read from ThemeLocals on each composition. textArea calls textAreaHelperText,
 * which calls getColorForStyle. Group starts and ends must stay balanced in every branch, or the
 * slot table goes out of step.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.text.Spanned
import android.util.Base64
import android.util.TypedValue
import android.view.View
import com.google.android.gms.tasks.Task
import com.velvizo.android.common.Money
import com.velvizo.android.icons.Icon
import com.velvizo.android.report.data.dtos.ReportReason
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.PricingType
import com.velvizo.mobile.android.R
import guard.IndexSeed
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.BreakIterator
import java.util.SortedSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.tasks.await
import androidx.compose.runtime.IntState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.appcompat.view.menu.MenuBuilder
import androidx.compose.foundation.layout.RowScopeInstance
import com.google.android.gms.tasks.TaskExecutors
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.clickable
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.text.AnnotatedString

/**
 * Maps a field state to a packed ThemeColors value: DefaultState gives textSubtle, ErrorState
 * gives textError, and both DisabledState and InactiveState give textMuted. Each branch sits in
 * its own replace group with a distinct key, so a change of state swaps one group for another in
 * the slot table. Any other FieldState subtype opens and closes an empty group and then throws
 * NoWhenBranchMatchedException.
 */
fun ComposeUiUtils3.getColorForStyle(state: FieldState, composer: Composer): Long {
    val sk = composer as Composer
    sk.startReplaceGroup(942619497)
    val color: Long
    if (state is DefaultState) {
        sk.startReplaceGroup(-380758537)
        color = (sk.consume(ThemeLocals.colors) as ThemeColors).textSubtle()
        sk.endReplaceGroup()
    } else if (state is ErrorState) {
        sk.startReplaceGroup(-380756267)
        color = (sk.consume(ThemeLocals.colors) as ThemeColors).textError()
        sk.endReplaceGroup()
    } else if (state is DisabledState) {
        sk.startReplaceGroup(-380754089)
        color = (sk.consume(ThemeLocals.colors) as ThemeColors).textMuted()
        sk.endReplaceGroup()
    } else {
        if (state !is InactiveState) {
            throw (sk).let { it.startReplaceGroup(-380760404); it.endReplaceGroup(); NoWhenBranchMatchedException() }
        }
        sk.startReplaceGroup(-380751881)
        color = (sk.consume(ThemeLocals.colors) as ThemeColors).textMuted()
        sk.endReplaceGroup()
    }
    sk.endReplaceGroup()
    return color
}

/**
 * Draws text that shrinks when compact. The scale animates over 150 ms toward the ratio of the
 * bodySmall to bodyMedium font-size values, or back to 1.0 when not compact. It is applied through
 * a graphics layer, so the measured size stays that of bodyMedium. With example sizes 12 and 14,
 * compact text settles at about 0.857 scale.
 */
fun ComposeUiUtils3.animatedLabelText(text: String, compact: Boolean, color: Long, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-180498974)
    // Each parameter owns a three-bit slot in dirty. For text, 4 marks "changed" and 2 marks
    // "same"; compact uses 32/16 and color uses 256/128, the same pattern shifted by 4 and 7 bits.
    val dirty = changed or (if (sk.changed(text)) 4 else 2) or (if (sk.changed(compact)) 32 else 16) or
        (if (sk.changed(color)) 256 else 128)
    // The mask 0x93 keeps the force bit plus the "same" bit of each slot. The result equals 146 =
    // 2 + 16 + 128 only when nothing is forced and all three values are unchanged, and only then
    // is the body skipped.
    if ((dirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val typographyLocal = ThemeLocals.typography
        val bodySize = (sk.consume(typographyLocal) as ThemeTypography).bodyMedium.spanStyle.fontSize
        val ratio = TextUnits.valueOf(
            (sk.consume(typographyLocal) as ThemeTypography).bodySmall.spanStyle.fontSize
        ) / TextUnits.valueOf(bodySize)
        val scale = sk.callValue { animateFloatAsState(
            if (!compact) 1.0f else ratio, androidx.compose.animation.core.tween<Float>(150)
        ) }
        val style = (sk.consume(typographyLocal) as ThemeTypography).bodyMedium
        sk.startReplaceGroup(5004770)
        // The layer lambda is cached and rebuilt only when sk.changed reports a different scale
        // state object; otherwise the same instance is reused across recompositions.
        val scaleChanged = sk.changed(scale)
        var block = sk.rememberedValue()
        if (scaleChanged || block === Composer.Empty) {
            block = LayerLambdas(scale, 9)
            sk.updateRememberedValue(block)
        }
        val layerBlock = block as Function1<Any?, Unit>
        sk.endReplaceGroup()
        sk.call { Text(text, ModifierSupport.graphicsLayer(Modifier, layerBlock), color = Color(color.toULong()), style = style) }
    }
    // A non-null scope means the group can be recomposed on its own. ActionInvoker2 is registered
    // to re-run it with the same text, compact and color.
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionInvoker2(text, changed, color, compact) as (Composer, Int) -> Unit)
    }
}

/**
 * Picks the helper text shown under a text area and draws it in the caption style, colored by
 * getColorForStyle. With a character limit, a count message can replace data.helperText. Without a
 * limit, data.helperText is shown as is, and with neither nothing is drawn. Only the limit branch
 * adds data.helperTestTag as a test tag.
 */
fun ComposeUiUtils3.textAreaHelperText(data: TextAreaData, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-2121102058)
    // When the caller has not supplied data's change bits (changed and 6 == 0), they are computed
    // here. The body is skipped if the low two bits then read 2, meaning data is unchanged and
    // nothing is forced.
    if ((((if ((changed and 6) == 0) changed or (if (sk.changed(data)) 4 else 2) else changed) and 3) == 2) &&
        sk.skipping
    ) {
        sk.skipToGroupEnd()
    } else {
        val limit = data.characterLimit
        val state = data.state
        var helperText = data.helperText
        val emptyModifier = Modifier
        if (limit != null) {
            sk.startReplaceGroup(2102611441)
            val length = data.value.length
            // Max limit: the message gets the current length and the maximum, e.g. length 42 with
            // max 500 passes (42, 500). It replaces data.helperText even when the limit is not
            // reached.
            if (limit is MaxCharacterLimit) {
                sk.startReplaceGroup(1730397794)
                helperText = ComposeSupport.formattedString(
                    R.string.velvizo_styleguide_textarea_maxCharacters, arrayOf<Any?>(length, limit.max), sk
                )
                sk.endReplaceGroup()
            } else {
                if (limit !is MinCharacterLimit) {
                    throw (sk).let { it.startReplaceGroup(1730396073); it.endReplaceGroup(); NoWhenBranchMatchedException() }
                }
                sk.startReplaceGroup(1730404683)
                sk.startReplaceGroup(63423798)
                // Min limit, e.g. min 20. Length 0 gives remaining 20 and the minCharacters string
                // with (0, 0). Length 5 gives remaining 15 and minCharactersRemaining with (0,
                // 15). Length 25 gives remaining -5, no message, and data.helperText stays as the
                // helper.
                val remaining = limit.min - length
                if (remaining > 0 && length == 0) {
                    sk.startReplaceGroup(820736622)
                    helperText = ComposeSupport.formattedString(
                        R.string.velvizo_styleguide_textarea_minCharacters, arrayOf<Any?>(length, 0), sk
                    )
                    sk.endReplaceGroup()
                } else if (remaining > 0) {
                    sk.startReplaceGroup(820742356)
                    helperText = ComposeSupport.formattedString(
                        R.string.velvizo_styleguide_textarea_minCharactersRemaining, arrayOf<Any?>(0, remaining), sk
                    )
                    sk.endReplaceGroup()
                } else {
                    sk.startReplaceGroup(820747840)
                    sk.endReplaceGroup()
                }
                sk.endReplaceGroup()
                sk.endReplaceGroup()
            }
            // Also reached when a min limit is met, so the fallback data.helperText can still
            // show. A null result draws nothing, but the surrounding replace group still closes.
            if (helperText != null) {
                val helperModifier = SemanticsModifiers.testTag(emptyModifier, data.helperTestTag).padding(top = Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.medium))
                val captionStyle = (sk.consume(ThemeLocals.typography) as ThemeTypography).caption
                sk.call { Text(helperText, helperModifier, color = Color((getColorForStyle(state, sk)).toULong()), style = captionStyle) }
            }
            sk.endReplaceGroup()
        } else if (helperText != null) {
            sk.startReplaceGroup(2103756829)
            val helperModifier = emptyModifier.padding(top = Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.medium))
            val captionStyle = (sk.consume(ThemeLocals.typography) as ThemeTypography).caption
            sk.call { Text(helperText, helperModifier, color = Color((getColorForStyle(state, sk)).toULong()), style = captionStyle) }
            sk.endReplaceGroup()
        } else {
            sk.startReplaceGroup(2104017260)
            sk.endReplaceGroup()
        }
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // Recomposition re-enters with changed or 1, which sets the force bit so the skip test
        // fails and the body runs.
        scope.updateScope { c, _ -> textAreaHelperText(data, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Resolves defaults and color for annotated text and passes the result to
 * BasicTexts.basicAnnotatedText. The defaults mask marks omitted arguments: 4 modifier, 8 color,
 * 0x1000 overflow, 0x4000 maxLines, 0x10000 inlineContent, 0x20000 onTextLayout. The text color
 * travels as a remembered ColorProducer, not inside the merged style.
 */
fun ComposeUiUtils3.styledAnnotatedText(
    text: AnnotatedText,
    style: TextStyleSpec,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    letterSpacing: Long,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<*, *>?,
    onTextLayout: Function1<*, *>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val sk = composer as Composer
    sk.startRestartGroup(679120460)
    // Slots the caller already filled in changed are trusted as they are. Only empty slots are
    // compared against the previous composition here.
    var dirty = if ((changed and 6) == 0) {
        (if (sk.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(style)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    val changedFlag = 256
    var actualModifier: Modifier?
    if (modifierDefault != 0) {
        // An omitted modifier forces its slot to fixed bits (0x180), so whatever is passed in its
        // place never counts as a change.
        dirty = dirty or 0x180
        actualModifier = modifier
    } else if ((changed and 0x180) == 0) {
        actualModifier = modifier
        dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
    } else {
        actualModifier = modifier
    }
    val colorDefault = defaults and 8
    if (colorDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changed(color)) 2048 else 1024)
    }
    // fontSize, letterSpacing, lineHeight, softWrap and minLines are never compared with
    // sk.changed. Their slots get fixed bits here and in the second flag word instead.
    val dirtyAll = dirty or 0x36db6000
    val second = if ((changed1 and 6) == 0) changed1 or 2 else changed1
    var second1 = second or 0x30
    val overflowDefault = defaults and 0x1000
    if (overflowDefault != 0) {
        second1 = second or 0x1b0
    } else if ((changed1 and 0x180) == 0) {
        second1 = second1 or (if (!sk.changed(overflow)) 128 else changedFlag)
    }
    var second2 = second1 or 0xc00
    val maxLinesDefault = defaults and 0x4000
    if (maxLinesDefault != 0) {
        second2 = second1 or 0x6c00
    } else if ((changed1 and 0x6000) == 0) {
        second2 = second2 or (if (sk.changed(maxLines)) 16384 else 8192)
    }
    var second3 = second2 or 0x30000
    val inlineContentDefault = defaults and 0x10000
    var actualInlineContent: Map<*, *>?
    if (inlineContentDefault != 0) {
        second3 = second2 or 0x1b0000
        actualInlineContent = inlineContent
    } else if ((0x180000 and changed1) == 0) {
        actualInlineContent = inlineContent
        second3 = second3 or (if (sk.changedInstance(inlineContent)) 1048576 else 524288)
    } else {
        actualInlineContent = inlineContent
    }
    val onTextLayoutDefault = defaults and 0x20000
    if (onTextLayoutDefault != 0) {
        second3 = second3 or 0xc00000
    } else if ((changed1 and 0xc00000) == 0) {
        second3 = second3 or (if (sk.changedInstance(onTextLayout)) 8388608 else 4194304)
    }
    var actualColor = color
    var actualFontSize = fontSize
    var actualLetterSpacing = letterSpacing
    var actualLineHeight = lineHeight
    var actualOverflow = overflow
    var actualSoftWrap = softWrap
    var actualMaxLines = maxLines
    var actualMinLines = minLines
    val actualOnTextLayout: Function1<*, *>?
    if ((dirtyAll and 0x12492493) == 306783378 && (second3 and 0x492493) == 4793490 && sk.skipping) {
        sk.skipToGroupEnd()
        actualOnTextLayout = onTextLayout
    } else {
        sk.startDefaults()
        val empty = Composer.Empty
        val secondResolved: Int
        // With the force bit set and the stored defaults still valid, the defaults group is
        // skipped and the arguments are used as passed.
        if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
            sk.skipToGroupEnd()
            actualOnTextLayout = onTextLayout
            secondResolved = second3 and 0xe.inv()
        } else {
            // Otherwise omitted arguments are filled in: Modifier, ColorValue.UNSPECIFIED,
            // overflow 1, Int.MAX_VALUE for maxLines, an empty inline-content map, and a no-op
            // layout callback remembered once per call site.
            if (modifierDefault != 0) {
                actualModifier = Modifier
            }
            if (colorDefault != 0) {
                actualColor = ColorValue.UNSPECIFIED
            }
            actualFontSize = TextUnits.UNSPECIFIED
            secondResolved = second3 and 0xe.inv()
            actualSoftWrap = true
            if (overflowDefault != 0) {
                actualOverflow = 1
            }
            if (maxLinesDefault != 0) {
                actualMaxLines = Int.MAX_VALUE
            }
            actualInlineContent = if (inlineContentDefault != 0) emptyMap<Any?, Any?>() else actualInlineContent
            if (onTextLayoutDefault != 0) {
                sk.startReplaceGroup(1849434622)
                var layoutBlock = sk.rememberedValue()
                if (layoutBlock === empty) {
                    layoutBlock = NoOpCallbacks(18)
                    sk.updateRememberedValue(layoutBlock)
                }
                actualOnTextLayout = layoutBlock as Function1<*, *>
                sk.endReplaceGroup()
            } else {
                actualOnTextLayout = onTextLayout
            }
            actualLetterSpacing = actualFontSize
            actualMinLines = 1
            actualLineHeight = actualLetterSpacing
        }
        sk.endDefaults()
        sk.startReplaceGroup(-200238100)
        // Color precedence, with 16L treated as "not set": the explicit color first, then the
        // style's color, then the contentColor composition local. E.g. color 16L with a set style
        // color yields the style color, and 16L in both falls back to the content color.
        val resolvedColor: Long = if (actualColor != 16L) {
            actualColor
        } else if (style.color() != 16L) {
            style.color()
        } else {
            (sk.consume(ContentLocals.contentColor) as ContentColorValue).value
        }
        sk.endReplaceGroup()
        val mergedStyle = TextStyleSpec.copyWith(
            style, 0L, actualFontSize, null, actualLetterSpacing, null, 0, actualLineHeight, 16609105
        )
        sk.startReplaceGroup(5004770)
        val colorChanged = sk.changed(resolvedColor)
        var producer = sk.rememberedValue()
        // The producer is remembered per resolved color. A new color value creates a new
        // ColorProducer, and an unchanged one reuses the previous instance.
        if (colorChanged || producer === empty) {
            producer = ColorProducers(resolvedColor, 3)
            sk.updateRememberedValue(producer)
        }
        val colorProducer = producer as ColorProducer
        sk.endReplaceGroup()
        val shifted = secondResolved shl 6
        // The last argument repacks this call's change bits into the parameter order
        // basicAnnotatedText takes, so its own skip test sees which inputs changed.
        BasicTexts.basicAnnotatedText(
            text, actualModifier, mergedStyle, actualOnTextLayout, actualOverflow, actualSoftWrap, actualMaxLines,
            actualMinLines, actualInlineContent, colorProducer, sk,
            (dirtyAll and 0xe) or ((dirtyAll shr 3) and 0x70) or ((secondResolved shr 12) and 0x1c00) or
                (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted) or
                (0x1c00000 and shifted) or (shifted and 0xe000000)
        )
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the resolved actual values rather than the raw arguments,
        // together with the original defaults mask, so defaults are not filled in a second time on
        // restart.
        scope.updateScope { c, _ -> styledAnnotatedText(
            text, style, actualModifier, actualColor, actualFontSize, actualLetterSpacing, actualLineHeight,
            actualOverflow, actualSoftWrap, actualMaxLines, actualMinLines, actualInlineContent,
            actualOnTextLayout, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        ) }
    }
}

/**
 * Lays out the report screen. An outer column shows a progress bar while state.loaded is false,
 * then a full-size box padded by padding. Inside the box is a vertically scrollable column with
 * the theme's horizontal margin and gutter spacing, holding the question heading, one ReasonRow
 * per entry of data.reasons and a trailing spacer. The reasons render even while loading, below
 * the progress bar.
 */
fun ComposeUiUtils3.reportReasonList(
    modifier: Modifier?,
    padding: PaddingValues,
    state: ReportReasonsState,
    onReasonSelected: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val sk = composer as Composer
    sk.startRestartGroup(-742206949)
    // changed or 6 fixes the modifier slot, so modifier is never compared and never affects
    // skipping.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(padding)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changedInstance(state)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changedInstance(onReasonSelected)) 2048 else 1024)
    }
    val resultModifier: Modifier?
    if ((dirty and 0x493) == 1170 && sk.skipping) {
        sk.skipToGroupEnd()
        resultModifier = modifier
    } else {
        val top = Arrangement.Top
        val start = Alignment.Start
        val columnPolicy = ColumnPolicies.column(top, start, sk, 0)
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val emptyModifier = Modifier
        val materialized = sk.materialize(emptyModifier)
        val factory = ComposeUiNode.Constructor
        // The node pattern repeats for every layout below. When inserting, a node is created with
        // ComposeUiNode.Constructor; otherwise the existing node is reused. Then measure policy,
        // composition locals, compound key hash and modifier are written onto it, in that order.
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
        val setCompoundHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(hash, setCompoundHash)
        val reuseHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(reuseHook)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(materialized, setModifier)
        sk.startReplaceGroup(-674190164)
        val loaded = state.loaded
        val data = state.data
        if (!loaded) {
            sk.call { LinearProgressIndicator() }
        }
        // itemHeight is a single IntState for the whole list, created at 0 on first composition.
        // Every row reads it for its minimum height and gets a size-change callback built on it.
        var heightState = GroupHelpers.switchGroupAndRemembered(1849434622, sk, false)
        val empty = Composer.Empty
        if (heightState === empty) {
            heightState = mutableIntStateOf(0)
            sk.updateRememberedValue(heightState)
        }
        val itemHeight = heightState as IntState
        sk.endReplaceGroup()
        val boxModifier = emptyModifier.fillMaxSize(1.0f).padding(padding)
        val boxPolicy = BoxPolicies.box(Alignment.TopStart, false)
        val boxHash = sk.compoundKeyHash.hashCode()
        val boxLocalMap = sk.currentCompositionLocalMap
        val boxMaterialized = sk.materialize(boxModifier)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(boxLocalMap, setLocalMap)
        NodeHelpers.applyHashAndHook(boxHash, sk, setCompoundHash, sk, reuseHook)
        Updater<ComposeUiNode>(sk).set(boxMaterialized, setModifier)
        val layoutLocal = ThemeLocals.layout
        val scrollModifier = ComposeSupport.decorate(
            ModifierSupport.verticalScroll(
                emptyModifier.padding(horizontal = Dp((sk.consume(layoutLocal) as ThemeLayout).horizontalMargin())),
                ModifierSupport.rememberScroll(sk), false, 14
            )
        )
        val listPolicy = ColumnPolicies.column(
            Arrangement.spacedBy(Dp((sk.consume(layoutLocal) as ThemeLayout).gutter())), start, sk, 0
        )
        val listHash = sk.compoundKeyHash.hashCode()
        val listLocalMap = sk.currentCompositionLocalMap
        val listMaterialized = sk.materialize(scrollModifier)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(listPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(listLocalMap, setLocalMap)
        NodeHelpers.applyHashAndHook(listHash, sk, setCompoundHash, sk, reuseHook)
        Updater<ComposeUiNode>(sk).set(listMaterialized, setModifier)
        val questionModifier = SemanticsModifiers.testTag(emptyModifier, "report_lbl_question")
        val spacingLocal = ThemeLocals.spacing
        val headingModifier = questionModifier.padding(top = Dp((sk.consume(spacingLocal) as ThemeDimensions).spacing.extraLarge), bottom = Dp((sk.consume(spacingLocal) as ThemeDimensions).spacing.small))
        val headingStyle = (sk.consume(ThemeLocals.typography) as ThemeTypography).headingSmall
        sk.call { Text(ComposeSupport.string(sk, R.string.report_review_heading_3), headingModifier, style = headingStyle) }
        sk.startReplaceGroup(2063796349)
        data.reasons.forEachIndexed { index, entry ->
            val reason = entry as ReportReason
            val itemModifier = emptyModifier.fillMaxWidth(1.0f)
            sk.startReplaceGroup(5004770)
            var sizeBlock = sk.rememberedValue()
            if (sizeBlock === empty) {
                // Remembered without keys, so each row slot keeps the first callback instance it
                // was given.
                sizeBlock = IntStateLambdas(itemHeight, 13)
                sk.updateRememberedValue(sizeBlock)
            }
            val onSizeChanged = sizeBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            // The row's minimum height is itemHeight converted with the density's toDp; e.g. 126
            // px at density 3.0 gives 42 dp. At the initial value 0 there is no effective minimum.
            val rowModifier = itemModifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit).heightIn(min = Dp((sk.consume(LocalDensity) as DensitySpec).toDp(itemHeight.currentValue())))
            val primaryText = reason.localisedReasonPrimaryText
            val reasonRef = reason.reasonRef
            val selectedReason = data.selectedReason
            // Selection compares reasonRef values. With no selectedReason the right side is null,
            // so only a reason whose own reasonRef is null would count as selected.
            val isSelected = reasonRef == selectedReason?.reasonRef
            sk.startReplaceGroup(-1633490746)
            // (dirty and 0x1c00) == 2048 reads the "changed" bit of onReasonSelected's slot. The
            // click lambda is rebuilt when that callback changes or when this row's reason is a
            // different instance.
            val callbackChanged = ((dirty and 0x1c00) == 2048) or sk.changedInstance(reason)
            var clickBlock = sk.rememberedValue()
            if (callbackChanged || clickBlock === empty) {
                clickBlock = CallbackLambdas(7, onReasonSelected, reason)
                sk.updateRememberedValue(clickBlock)
            }
            val onClick = clickBlock as Function0<Unit>
            sk.endReplaceGroup()
            ReasonRow.render(primaryText, isSelected, onClick, rowModifier, index, sk, 0)
        }
        sk.endReplaceGroup()
        sk.call { Spacer(emptyModifier.size(Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.large))) }
        // Closes the scrolling column, the box and the outer column, in reverse order of opening.
        sk.endNode()
        sk.endNode()
        sk.endNode()
        resultModifier = emptyModifier
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> reportReasonList(resultModifier, padding, state, onReasonSelected, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Placeholder for a list row. It is a vertically centered row with a circle sized to the large
 * icon size, a large spacer, and a column of two Skeletons.line placeholders separated by a small
 * spacer. The two lines differ only in their 0.6f and 0.5f arguments.
 */
fun ComposeUiUtils3.listItemSkeleton(modifier: Modifier?, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-1517551677)
    var resultModifier = modifier
    // changed or 6 makes the modifier slot read "same", so the skip test depends only on the force
    // bit. With changed = 0, (6 and 3) == 2 and the body is skipped whenever the composer is
    // skipping.
    if (((changed or 6) and 3) == 2 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = RowPolicies.row(Arrangement.Start, centerVertically, sk, 48)
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val emptyModifier = Modifier
        val materialized = sk.materialize(emptyModifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
        val setCompoundHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(hash, setCompoundHash)
        val reuseHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(reuseHook)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(materialized, setModifier)
        val spacingLocal = ThemeLocals.spacing
        Skeletons.circle(
            0, sk, emptyModifier.size(Dp((sk.consume(spacingLocal) as ThemeDimensions).iconSizes.large)),
            false
        )
        sk.call { Spacer(emptyModifier.width(Dp((sk.consume(spacingLocal) as ThemeDimensions).spacing.large))) }
        val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, sk, 0)
        val columnHash = sk.compoundKeyHash.hashCode()
        val columnLocalMap = sk.currentCompositionLocalMap
        val columnMaterialized = sk.materialize(emptyModifier)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(columnLocalMap, setLocalMap)
        NodeHelpers.applyHashAndHook(columnHash, sk, setCompoundHash, sk, reuseHook)
        Updater<ComposeUiNode>(sk).set(columnMaterialized, setModifier)
        val lineHeight = 15f
        val lineInset = 0f
        Skeletons.line(null, false, 0.6f, lineHeight, 0.0f, lineInset, sk, 200064, 19)
        sk.call { Spacer(emptyModifier.height(Dp((sk.consume(spacingLocal) as ThemeDimensions).spacing.small))) }
        Skeletons.line(null, false, 0.5f, lineHeight, 0.0f, lineInset, sk, 200064, 19)
        sk.endNode()
        sk.endNode()
        resultModifier = emptyModifier
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ModifierPreviewLambda(resultModifier, changed, 17) as (Composer, Int) -> Unit)
    }
}

/**
 * Binds a wishlist view model to a button. It registers a lifecycle callback built from the view
 * model and the product identifiers, and collects viewModel.state as Compose state. It then passes
 * the current WishlistUiState to ContentAnimations.animatedContent, full width, labelled
 * wishlist_animation, with WishlistComposables.content drawing each state.
 */
fun ComposeUiUtils3.wishlistButton(
    viewModel: WishlistViewModel,
    modifier: Modifier?,
    screen: ScreenSource,
    productCode: String,
    productTitle: String,
    composer: Composer,
    changed: Int,
) {
    val sk = composer as Composer
    sk.startRestartGroup(893001469)
    // screen is compared through its ordinal rather than as the enum object. The constant 0x30
    // fixes modifier's slot, so modifier never triggers recomposition.
    val dirty = changed or (if (sk.changedInstance(viewModel)) 4 else 2) or 0x30 or
        (if (sk.changed(screen.ordinal)) 256 else 128) or (if (sk.changed(productCode)) 2048 else 1024) or
        (if (sk.changed(productTitle)) 16384 else 8192)
    val resultModifier: Modifier?
    if ((dirty and 0x2493) == 9362 && sk.skipping) {
        sk.skipToGroupEnd()
        resultModifier = modifier
    } else {
        sk.startReplaceGroup(-1224400529)
        // The lifecycle lambda is rebuilt when the view model instance changes or when the
        // "changed" bit of screen, productCode or productTitle is set.
        val invalid = sk.changedInstance(viewModel) or ((dirty and 0x380) == 256) or
            ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384)
        var effectBlock = sk.rememberedValue()
        val empty = Composer.Empty
        if (invalid || effectBlock === empty) {
            effectBlock = ActionLambdas(12, viewModel, screen, productCode, productTitle)
            sk.updateRememberedValue(effectBlock)
        }
        val onEvent = effectBlock as Function0<Unit>
        sk.endReplaceGroup()
        LifecycleEffects.observe(null, null, null, onEvent, null, null, null, sk, 0, 247)
        val uiState = StateCollectors.collectAsState(viewModel.state, sk, 0)
        val emptyModifier = Modifier
        val fillModifier = emptyModifier.fillMaxWidth(1.0f)
        val value = uiState.value as WishlistUiState
        sk.startReplaceGroup(1849434622)
        var transitionBlock = sk.rememberedValue()
        // The transition spec takes no inputs and is created once per call site.
        if (transitionBlock === empty) {
            transitionBlock = TransitionLambdas(10)
            sk.updateRememberedValue(transitionBlock)
        }
        val transitionSpec = transitionBlock as Function1<Any?, Any?>
        sk.endReplaceGroup()
        ContentAnimations.animatedContent(
            value, fillModifier, transitionSpec, null, "wishlist_animation", null, WishlistComposables.content,
            sk, 1597824, 40
        )
        resultModifier = emptyModifier
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> wishlistButton(viewModel, resultModifier, screen, productCode, productTitle, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a full-height, vertically centered column with one padded Surface holding fixed content.
 * errorText is a constant, so sk.changed(errorText) reports "same" once it is stored, and the skip
 * decision then rests on changed and the composer state.
 */
fun ComposeUiUtils3.showkaseEmptyState(composer: Composer, changed: Int) {
    val errorText =
        "There were no elements that were annotated with either @ShowkaseComposable, @ShowkaseTypography or @ShowkaseColor. If you think this is a mistake, file an issue at https://github.com/airbnb/Showkase/issues"
    val sk = composer as Composer
    sk.startRestartGroup(594388046)
    if ((((if (sk.changed(errorText)) 4 else 2) or changed) and 3) == 2 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val center = Arrangement.Center
        val emptyModifier = Modifier
        val fillModifier = emptyModifier.fillMaxHeight(1.0f)
        // Uses the replaceable-group API and SharedUtils.materializerOf instead of materialize.
        // The modifier is applied through content.invoke only after the node's measure policy and
        // composition locals are set.
        sk.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicies.column(center, Alignment.Start, sk, 6)
        sk.startReplaceableGroup(-1323940314)
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val content = SharedUtils.materializerOf(fillModifier)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompoundHash = ComposeUiNode.SetCompositeKeyHash
        // The compound key hash is written only on insert or when it differs from the remembered
        // copy, so an unchanged hash causes no apply call.
        if (sk.inserting || sk.rememberedValue() != hash) {
            sk.updateRememberedValue(hash); sk.apply(hash, setCompoundHash)
        }
        content.invoke(UpdaterScope(sk), sk, 0)
        sk.startReplaceableGroup(2058660585)
        val surfaceContent = composableLambda(sk, 419974943, true, ContentLambdas(21))
        sk.call { Surface(emptyModifier.padding(Dp(ShowkaseDimens.padding))) { surfaceContent(currentComposer, 0) } }
        // These group ends close, in order, the replaceable groups opened before the Surface,
        // around the node, and around the column policy, with the column's endNode between them.
        sk.endReplaceGroup()
        sk.endNode()
        sk.endReplaceGroup()
        sk.endReplaceGroup()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> showkaseEmptyState(c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Builds the update-phone-number form. Four saveable states hold the country code, the phone text,
 * the phone value and the country label. A fifth, formState, is derived from the phone text, the
 * phone value and viewState.phoneNumber, and drives the form screen. A lifecycle callback from
 * actions, a submit lambda over three input states and a collector for countryCodeSelectedEvent
 * complete the wiring.
 */
fun ComposeUiUtils3.phoneNumberForm(
    viewState: PhoneFormViewState,
    countryCodeSelectedEvent: CountryCodeEvent,
    actions: PhoneFormActions,
    onCountryCodeClick: Function1<*, *>,
    fieldMode: Int,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val sk = composer as Composer
    sk.startRestartGroup(1262030474)
    // viewState, countryCodeSelectedEvent and actions are always compared here, even if the caller
    // supplied bits for them.
    var dirty = (if (sk.changed(viewState)) 4 else 2) or changed or
        (if (sk.changedInstance(countryCodeSelectedEvent)) 32 else 16) or (if (sk.changed(actions)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changedInstance(onCountryCodeClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (sk.changed(fieldMode)) 16384 else 8192)
    }
    // Bit 0x20 of defaults means modifier was omitted, and it becomes Modifier. When the bit is
    // clear, modifier must be non-null, because it is dereferenced with !! before fillMaxSize.
    val modifierDefault = defaults and 0x20
    var actualModifier: Modifier?
    val dirtyAll: Int
    if (modifierDefault != 0) {
        dirtyAll = dirty or 0x30000
        actualModifier = modifier
    } else {
        actualModifier = modifier
        dirtyAll = dirty or (if (sk.changed(modifier)) 131072 else 65536)
    }
    // 0x12493 equals 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536 only when all six compared
    // parameters are unchanged and no force bit is set.
    if ((0x12493 and dirtyAll) == 74898 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        actualModifier = if (modifierDefault != 0) Modifier else actualModifier
        val inspectionMode = sk.consume(InspectionLocals.inspectionMode) as Boolean
        val context = sk.consume(LocalContext) as Context
        val countryInputs = arrayOfNulls<Any>(0)
        sk.startReplaceGroup(5004770)
        val stateBits = dirtyAll and 0xe
        // stateBits == 4 means viewState changed, and the initializer lambdas are rebuilt.
        // rememberSaveable with an empty inputs array keeps its stored value, though, so a new
        // viewState does not reset country code, phone text or phone value once they exist.
        val countryChanged = stateBits == 4
        var countryInit = sk.rememberedValue()
        val empty = Composer.Empty
        if (countryChanged || countryInit === empty) {
            countryInit = PhoneFormLambdas(viewState, 3)
            sk.updateRememberedValue(countryInit)
        }
        val countryInitializer = countryInit as Function0<Any?>
        sk.endReplaceGroup()
        val countryCodeState = Saveables.rememberSaveable(countryInputs, countryInitializer, sk, 0) as MutableValue
        val phoneTextInputs = arrayOfNulls<Any>(0)
        sk.startReplaceGroup(5004770)
        val phoneTextChanged = stateBits == 4
        var phoneTextInit = sk.rememberedValue()
        if (phoneTextChanged || phoneTextInit === empty) {
            phoneTextInit = PhoneFormLambdas(viewState, 4)
            sk.updateRememberedValue(phoneTextInit)
        }
        val phoneTextInitializer = phoneTextInit as Function0<Any?>
        sk.endReplaceGroup()
        val phoneTextState = Saveables.rememberSaveable(phoneTextInputs, phoneTextInitializer, sk, 0) as MutableValue
        val phoneValueInputs = arrayOfNulls<Any>(0)
        sk.startReplaceGroup(5004770)
        val phoneValueChanged = stateBits == 4
        var phoneValueInit = sk.rememberedValue()
        if (phoneValueChanged || phoneValueInit === empty) {
            phoneValueInit = PhoneFormLambdas(viewState, 5)
            sk.updateRememberedValue(phoneValueInit)
        }
        val phoneValueInitializer = phoneValueInit as Function0<Any?>
        sk.endReplaceGroup()
        val phoneValueState = Saveables.rememberSaveableState(phoneValueInputs, phoneValueInitializer, sk, 0)
        // The country label is keyed on viewState.selectedCountry. Choosing another country
        // re-runs the label initializer with the current context.
        val countryKeys = arrayOf<Any?>(viewState.selectedCountry)
        sk.startReplaceGroup(-1633490746)
        val labelChanged = (stateBits == 4) or sk.changedInstance(context)
        var labelInit = sk.rememberedValue()
        if (labelChanged || labelInit === empty) {
            labelInit = PhoneContextLambdas(viewState, context, 4)
            sk.updateRememberedValue(labelInit)
        }
        val labelInitializer = labelInit as Function0<Any?>
        sk.endReplaceGroup()
        val countryLabelState = Saveables.rememberSaveable(countryKeys, labelInitializer, sk, 0) as MutableValue
        // formState is keyed on the current phone text, phone value and viewState.phoneNumber. A
        // change in any of them recomputes it from the initializer.
        val formKeys = arrayOf<Any?>(
            phoneTextState.value as String, phoneValueState.value as PhoneNumberValue, viewState.phoneNumber
        )
        sk.startReplaceGroup(-1224400529)
        // The form initializer is rebuilt when viewState changes, when inspection mode flips, or
        // when a different phone value or phone text state object appears.
        val formChanged = (stateBits == 4) or sk.changed(inspectionMode) or sk.changed(phoneValueState) or
            sk.changed(phoneTextState)
        var formInit = sk.rememberedValue()
        if (formChanged || formInit === empty) {
            val created = PhoneStateLambdas(inspectionMode, viewState, phoneValueState, phoneTextState, 2)
            sk.updateRememberedValue(created)
            formInit = created
        }
        val formInitializer = formInit as Function0<Any?>
        sk.endReplaceGroup()
        val formState: ValueState = Saveables.rememberSaveable(formKeys, formInitializer, sk, 0) as MutableValue
        sk.startReplaceGroup(5004770)
        val actionsBits = dirtyAll and 0x380
        // (dirtyAll and 0x380) == 256 is the "changed" bit of actions' slot. It gates both the
        // lifecycle lambda and the submit lambda.
        val actionsChanged = actionsBits == 256
        var backBlock = sk.rememberedValue()
        if (actionsChanged || backBlock === empty) {
            backBlock = PhoneActionLambdas(actions, 4)
            sk.updateRememberedValue(backBlock)
        }
        val onBack = backBlock as Function0<Unit>
        sk.endReplaceGroup()
        LifecycleEffects.observe(null, null, null, onBack, null, null, null, sk, 0, 247)
        val title = ComposeSupport.string(sk, R.string.velvizo_account_profile_personalInformation_updatePhoneNumber)
        val formValue = formState.value as FormState
        sk.startReplaceGroup(-1224400529)
        val actionsChanged2 = actionsBits == 256
        val submitChanged = sk.changed(phoneTextState) or actionsChanged2 or sk.changed(phoneValueState) or
            sk.changed(countryCodeState)
        var submitBlock = sk.rememberedValue()
        // The submit lambda captures the state objects, not their current values, and is rebuilt
        // when actions or any of those three state objects change.
        if (submitChanged || submitBlock === empty) {
            val created = ActionLambdas(17, actions, phoneTextState, phoneValueState, countryCodeState)
            sk.updateRememberedValue(created)
            submitBlock = created
        }
        val onSubmit = submitBlock as Function0<Unit>
        sk.endReplaceGroup()
        // actions.onDismiss is passed straight through without remembering. The field content
        // lambda gets viewState, onCountryCodeClick, fieldMode and the four saveable states.
        SharedUtils.formScreen(
            title, formValue, onSubmit, actions.onDismiss, actualModifier!!.fillMaxSize(1.0f),
            composableLambda(sk, -113481687, true, PhoneFieldContent(
                    viewState, onCountryCodeClick, countryCodeState, fieldMode, phoneValueState, countryLabelState,
                    phoneTextState
                )),
            sk, 196608
        )
        sk.startReplaceGroup(-1633490746)
        val eventChanged = sk.changed(countryCodeState) or sk.changed(phoneTextState)
        var eventBlock = sk.rememberedValue()
        if (eventChanged || eventBlock === empty) {
            eventBlock = PairLambdas(countryCodeState, phoneTextState, 9)
            sk.updateRememberedValue(eventBlock)
        }
        val onCountrySelected = eventBlock as Function1<Any?, Unit>
        sk.endReplaceGroup()
        // (dirtyAll shr 3) and 0xe moves countryCodeSelectedEvent's slot down into the first slot,
        // which is where the event sits in EventEffects.collect's parameters.
        EventEffects.collect(countryCodeSelectedEvent, onCountrySelected, sk, (dirtyAll shr 3) and 0xe)
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> phoneNumberForm(
            viewState, countryCodeSelectedEvent, actions, onCountryCodeClick, fieldMode, actualModifier, c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}

/**
 * Card whose whole column is clickable through ClickModifiers.clickable applied to the caller's
 * modifier. Inside are a full-width box with a surface clipped to the SIX_BY_FIVE aspect ratio and
 * filled with backgroundPlaceholder, a small spacer, and the title in titleSmall with the
 * titleText color.
 */
fun ComposeUiUtils3.categoryCard(changed: Int, composer: Composer, modifier: Modifier?, title: String, onClick: Function0<*>) {
    val sk = composer as Composer
    sk.startRestartGroup(682286745)
    val dirty = changed or (if (sk.changed(title)) 4 else 2) or (if (sk.changedInstance(onClick)) 32 else 16) or
        (if (sk.changed(modifier)) 256 else 128)
    // The flag slots follow title, onClick, modifier, even though changed and composer come first
    // in the signature. 146 = 2 + 16 + 128 means all three are unchanged and nothing is forced.
    if ((dirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val clickableModifier = ClickModifiers.clickable(modifier, onClick, null)
        val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, sk, 0)
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(clickableModifier)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
        val setCompoundHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(hash, setCompoundHash)
        val reuseHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(reuseHook)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(materialized, setModifier)
        val boxPolicy = BoxPolicies.box(Alignment.TopStart, false)
        val boxHash = sk.compoundKeyHash.hashCode()
        val boxLocalMap = sk.currentCompositionLocalMap
        val emptyModifier = Modifier
        val boxMaterialized = sk.materialize(emptyModifier)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(boxLocalMap, setLocalMap)
        NodeHelpers.applyHashAndHook(boxHash, sk, setCompoundHash, sk, reuseHook)
        Updater<ComposeUiNode>(sk).set(boxMaterialized, setModifier)
        val colorsLocal = ThemeLocals.colors
        val placeholderColor = (sk.consume(colorsLocal) as ThemeColors).backgroundPlaceholder()
        Visuals.surface(
            SemanticsModifiers.clipped(
                AspectModifiers.aspectRatio(
                    emptyModifier.fillMaxWidth(1.0f), AspectRatios.SIX_BY_FIVE.widthByHeightRatio
                )
            ),
            null, placeholderColor, 0L, null, 0.0f,
            composableLambda(sk, -1419642143, true, ContentLambdas(23)), sk, 1572864, 58
        )
        // Closes only the box, so the spacer and the title are children of the clickable column.
        sk.endNode()
        sk.call { Spacer(emptyModifier.padding(bottom = Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.small))) }
        val titleStyle = (sk.consume(ThemeLocals.typography) as ThemeTypography).titleSmall
        sk.call { Text(title, color = Color(((sk.consume(colorsLocal) as ThemeColors).titleText()).toULong()), style = titleStyle) }
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the caller's modifier, title and onClick exactly as received.
        scope.updateScope { c, _ -> categoryCard(updateChangedFlags(changed or 1), c, modifier, title, onClick) }
    }
}

/**
 * Composes a list row: an optional leading icon, a weighted column with the title (plain or
 * colon-highlighted), an optional inline-action icon, an optional subtitle and link, and an
 * optional trailing icon. Missing colors fall back to theme defaults. A remembered lineCount
 * state, handed to the title's layout callback, feeds the row's vertical alignment.
 */
fun ComposeUiUtils3.listItem(
    data: ListItemData,
    modifier: Modifier?,
    mergeSemantics: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // A var, so the plain-text branch can substitute titleSmall when data.textStyle is null.
    var textStyle = data.textStyle
    val topAlign = Alignment.Top
    val centerAlign = Alignment.CenterVertically
    val sk = composer as Composer
    sk.startRestartGroup(-777748071)
    var dirty = if ((changed and 6) == 0) {
        (if (sk.changed(data)) 4 else 2) or changed
    } else {
        changed
    }
    // Defaults bit 2 marks an omitted modifier and bit 4 an omitted mergeSemantics, which then
    // becomes false.
    val modifierDefault = defaults and 2
    var actualModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        actualModifier = modifier
    } else if ((changed and 0x30) == 0) {
        actualModifier = modifier
        dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
    } else {
        actualModifier = modifier
    }
    val mergeDefault = defaults and 4
    if (mergeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changed(mergeSemantics)) 256 else 128)
    }
    var actualMerge = mergeSemantics
    // 0x93 equals 146 only when data, modifier and mergeSemantics are all unchanged and no force
    // bit is set.
    if ((dirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val emptyModifier = Modifier
        if (modifierDefault != 0) {
            actualModifier = emptyModifier
        }
        if (mergeDefault != 0) {
            actualMerge = false
        }
        val textColorValue = data.textColor
        val textTestTag = data.textTestTag
        val inlineAction = data.inlineAction
        var link = data.link
        val subtitle = data.subtitle
        val trailingIcon = data.trailingIcon
        sk.startReplaceGroup(-91581750)
        // A null data.textColor means the theme's textDefault; otherwise its packed value is used
        // directly. iconColor follows the same rule with iconDefault.
        val textColor: Long = if (textColorValue == null) {
            (sk.consume(ThemeLocals.colors) as ThemeColors).textDefault()
        } else {
            textColorValue.packed
        }
        sk.endReplaceGroup()
        val iconColorValue = data.iconColor
        sk.startReplaceGroup(-91579510)
        val iconColor: Long = if (iconColorValue == null) {
            (sk.consume(ThemeLocals.colors) as ThemeColors).iconDefault()
        } else {
            iconColorValue.packed
        }
        // lineCount starts at 0 on first composition and persists across recompositions. Both
        // title layout callbacks are built on it.
        var lineCountBlock = GroupHelpers.switchGroupAndRemembered(1849434622, sk, false)
        val empty = Composer.Empty
        if (lineCountBlock === empty) {
            lineCountBlock = mutableIntStateOf(0)
            sk.updateRememberedValue(lineCountBlock)
        }
        val lineCount = lineCountBlock as IntState
        // The interaction source is used by the inline action's clickable. When the slot is empty,
        // a new one comes from NodeHelpers.newInteractionSource.
        val interactionBlock = GroupHelpers.switchGroupAndRemembered(1849434622, sk, false)
        val interactionSource = (
            if (interactionBlock === empty) NodeHelpers.newInteractionSource(sk) else interactionBlock
            ) as InteractionSource
        sk.endReplaceGroup()
        sk.startReplaceGroup(-91571906)
        var rowModifier: Modifier?
        if (trailingIcon == null) {
            rowModifier = null
        } else {
            val taggedModifier = SemanticsModifiers.testTag(
                actualModifier!!.fillMaxWidth(1.0f), trailingIcon.testTag
            )
            val selected = trailingIcon.selected
            sk.startReplaceGroup(5004770)
            val iconChanged = sk.changed(trailingIcon)
            var iconBlock = sk.rememberedValue()
            if (iconChanged || iconBlock === empty) {
                iconBlock = ListItemLambdas(trailingIcon, 17)
                sk.updateRememberedValue(iconBlock)
            }
            val iconSemantics = iconBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            val paddedModifier = SemanticsModifiers.semanticsWith(taggedModifier, selected, iconSemantics, null).padding(vertical = Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.mediumLarge))
            sk.startReplaceGroup(1849434622)
            var mergeBlock = sk.rememberedValue()
            if (mergeBlock === empty) {
                mergeBlock = SemanticsLambdas(20)
                sk.updateRememberedValue(mergeBlock)
            }
            val mergeSemanticsBlock = mergeBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            rowModifier = SemanticsModifiers.semanticsWith(paddedModifier, actualMerge, mergeSemanticsBlock, null)
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(-91572159)
        // Without a trailing icon the row gets the same padding and merge-semantics layer, but no
        // test tag or selected state. actualModifier must be non-null here because of !!.
        if (rowModifier == null) {
            val paddedModifier = actualModifier!!.fillMaxWidth(1.0f).padding(vertical = Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.mediumLarge))
            sk.startReplaceGroup(1849434622)
            var mergeBlock = sk.rememberedValue()
            if (mergeBlock === empty) {
                mergeBlock = SemanticsLambdas(21)
                sk.updateRememberedValue(mergeBlock)
            }
            val mergeSemanticsBlock = mergeBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            rowModifier = SemanticsModifiers.semanticsWith(paddedModifier, actualMerge, mergeSemanticsBlock, null)
        }
        sk.endReplaceGroup()
        // Centered only for a single-line title with no subtitle and no link. A subtitle, a link
        // or lineCount 2 switches to top alignment, while lineCount 0, before any layout is
        // recorded, still counts as single-line.
        val rowAlignment = if (subtitle == null && link == null && lineCount.currentValue() <= 1) {
            centerAlign
        } else {
            topAlign
        }
        val rowPolicy = RowPolicies.row(Arrangement.Start, rowAlignment, sk, 0)
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(rowModifier!!)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(sk).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(sk).set(localMap, setLocalMap)
        val setCompoundHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(sk).set(hash, setCompoundHash)
        val reuseHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(sk).reconcile(reuseHook)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(sk).set(materialized, setModifier)
        val icon: Icon? = data.icon
        sk.startReplaceGroup(-993497573)
        if (icon != null) {
            val spacingLocal = ThemeLocals.spacing
            IconImage(
                icon, emptyModifier.size(Dp((sk.consume(spacingLocal) as ThemeDimensions).iconSizes.medium)),
                null, iconColor, 0.0f, sk, 0, 20
            )
            sk.call { Spacer(emptyModifier.width(Dp((sk.consume(spacingLocal) as ThemeDimensions).spacing.large))) }
        }
        sk.endReplaceGroup()
        val rowScope = RowScopeInstance.INSTANCE
        // weight 1 with fill true lets the text column take all the width left between the leading
        // and trailing content.
        val weightedModifier = rowScope.weight(emptyModifier, 1.0f, true)
        val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, sk, 0)
        val columnHash = sk.compoundKeyHash.hashCode()
        val columnLocalMap = sk.currentCompositionLocalMap
        val columnMaterialized = sk.materialize(weightedModifier)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(columnLocalMap, setLocalMap)
        NodeHelpers.applyHashAndHook(columnHash, sk, setCompoundHash, sk, reuseHook)
        Updater<ComposeUiNode>(sk).set(columnMaterialized, setModifier)
        val textRowArrangement = Arrangement.spacedBy(Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.medium))
        sk.startReplaceGroup(172308123)
        val actionModifier: Modifier?
        if (inlineAction == null) {
            actionModifier = null
        } else {
            val clickableAction = SemanticsModifiers.testTag(
                emptyModifier.clickable(interactionSource, null, onClick = inlineAction.onClick as () -> Unit),
                inlineAction.testTag
            )
            sk.startReplaceGroup(5004770)
            val actionChanged = sk.changed(inlineAction)
            var actionBlock = sk.rememberedValue()
            if (actionChanged || actionBlock === empty) {
                actionBlock = ListItemLambdas(inlineAction, 18)
                sk.updateRememberedValue(actionBlock)
            }
            val actionSemantics = actionBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            actionModifier = SemanticsModifiers.semantics(clickableAction, false, actionSemantics)
        }
        sk.endReplaceGroup()
        val textRowModifier = actionModifier ?: emptyModifier
        val textRowPolicy = RowPolicies.row(textRowArrangement, topAlign, sk, 0)
        val textRowHash = sk.compoundKeyHash.hashCode()
        val textRowLocalMap = sk.currentCompositionLocalMap
        val textRowMaterialized = sk.materialize(textRowModifier)
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(textRowPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(textRowLocalMap, setLocalMap)
        NodeHelpers.applyHashAndHook(textRowHash, sk, setCompoundHash, sk, reuseHook)
        Updater<ComposeUiNode>(sk).set(textRowMaterialized, setModifier)
        val highlight = data.highlight
        sk.startReplaceGroup(-355570552)
        val highlighted: Unit?
        if (highlight == null) {
            highlighted = null
        } else {
            val textModifier = rowScope.weight(SemanticsModifiers.testTag(emptyModifier, textTestTag), 1.0f, false)
            val rawText = data.text
            sk.startReplaceGroup(-884601797)
            val builder = AnnotatedString.Builder()
            // Every part after a colon is appended with the highlight style.
            rawText.split(":").forEachIndexed { index, part ->
                if (index > 0) {
                    // split removes each colon, so it is put back followed by a non-breaking
                    // space. "Price: 20" becomes "Price", then ":" and U+00A0, then the styled "
                    // 20", which keeps its original leading space. Text without a colon yields one
                    // unstyled part.
                    builder.append(":")
                    builder.append("\u00a0")
                    val styleIndex = builder.pushStyle(
                        SpanStyleSpec(
                            highlight.color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65534
                        )
                    )
                    try {
                        builder.append(part)
                    } finally {
                        // pop runs in finally, so the style pushed above is closed even if append
                        // throws, keeping the builder's style stack balanced.
                        builder.pop(styleIndex)
                    }
                } else {
                    builder.append(part)
                }
            }
            val annotated = builder.toAnnotatedText()
            sk.endReplaceGroup()
            sk.startReplaceGroup(-355558497)
            // The highlighted branch falls back to titleSmall without writing it into textStyle.
            val style = textStyle ?: (sk.consume(ThemeLocals.typography) as ThemeTypography).titleSmall
            var layoutBlock = GroupHelpers.switchGroupAndRemembered(5004770, sk, false)
            if (layoutBlock === empty) {
                layoutBlock = IntStateLambdas(lineCount, 17)
                sk.updateRememberedValue(layoutBlock)
            }
            val onTextLayout = layoutBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            ComposeSupport.annotatedText(
                0, 0, 0, 196608, 32760, textColor, 0L, 0L, 0L, annotated, sk, null, textModifier, null, style,
                null, onTextLayout, false
            )
            // highlighted only serves as a marker: Unit when the highlighted text was drawn, null
            // when the plain Text below must be drawn instead.
            highlighted = Unit
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(-355570660)
        if (highlighted == null) {
            val textModifier = rowScope.weight(SemanticsModifiers.testTag(emptyModifier, textTestTag), 1.0f, false)
            sk.startReplaceGroup(5004770)
            // (dirty and 0xe) == 4 is data's "changed" bit, and the text semantics lambda is
            // rebuilt only then.
            val dataChanged = (dirty and 0xe) == 4
            var textBlock = sk.rememberedValue()
            if (dataChanged || textBlock === empty) {
                textBlock = ListItemLambdas(data, 19)
                sk.updateRememberedValue(textBlock)
            }
            val textSemantics = textBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            val semanticTextModifier = SemanticsModifiers.semantics(textModifier, false, textSemantics)
            val text = data.text
            sk.startReplaceGroup(-355538145)
            if (textStyle == null) {
                textStyle = (sk.consume(ThemeLocals.typography) as ThemeTypography).titleSmall
            }
            var layoutBlock = GroupHelpers.switchGroupAndRemembered(5004770, sk, false)
            if (layoutBlock === empty) {
                layoutBlock = IntStateLambdas(lineCount, 18)
                sk.updateRememberedValue(layoutBlock)
            }
            val onTextLayout = layoutBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            sk.call { Text(text, semanticTextModifier, color = Color(textColor.toULong()), onTextLayout = onTextLayout, style = textStyle) }
        }
        sk.endReplaceGroup()
        sk.startReplaceGroup(-355529386)
        if (inlineAction != null) {
            IconImage(
                inlineAction.icon,
                emptyModifier.size(Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).iconSizes.small)),
                null, 0L, 0.0f, sk, 0, 28
            )
        }
        sk.endReplaceGroup()
        sk.endNode()
        sk.startReplaceGroup(172375160)
        if (subtitle != null) {
            sk.call { Spacer(emptyModifier.size(Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.small))) }
            val subtitleColorValue = subtitle.color
            sk.startReplaceGroup(172378582)
            val subtitleColor: Long = if (subtitleColorValue == null) {
                (sk.consume(ThemeLocals.colors) as ThemeColors).textMuted()
            } else {
                subtitleColorValue.packed
            }
            sk.endReplaceGroup()
            val subtitleModifier = SemanticsModifiers.testTag(emptyModifier, subtitle.testTag)
            val subtitleText = subtitle.text
            val captionStyle = (sk.consume(ThemeLocals.typography) as ThemeTypography).captionSmall
            val maxLinesValue = subtitle.maxLines
            // Subtitle lines default to 10 when subtitle.maxLines is null, and the subtitle color
            // defaults to textMuted.
            val maxLines = maxLinesValue ?: 10
            sk.startReplaceGroup(5004770)
            val subtitleChanged = sk.changed(subtitle)
            var subtitleBlock = sk.rememberedValue()
            if (subtitleChanged || subtitleBlock === empty) {
                subtitleBlock = ListItemLambdas(subtitle, 20)
                sk.updateRememberedValue(subtitleBlock)
            }
            val onSubtitleLayout = subtitleBlock as Function1<Any?, Unit>
            sk.endReplaceGroup()
            ComposeSupport.annotatedText(
                2, maxLines, 0, 48, 22520, subtitleColor, 0L, 0L, 0L, subtitleText, sk, null, subtitleModifier,
                null, captionStyle, null, onSubtitleLayout, false
            )
        }
        sk.endReplaceGroup()
        // A link with null or empty text is dropped, so only links with visible text are rendered.
        if (link?.text.isNullOrEmpty()) {
            link = null
        }
        sk.startReplaceGroup(172400474)
        if (link != null) {
            val linkText = link.text ?: ""
            Links.textLink(
                link.action, linkText,
                SemanticsModifiers.testTag(
                    emptyModifier.padding(vertical = Dp((sk.consume(ThemeLocals.spacing) as ThemeDimensions).spacing.small)),
                    link.testTag
                ),
                null, null, null, null, null, false, false, false, false, sk, 0, 54, 1016
            )
        }
        sk.endReplaceGroup()
        // Closes the weighted text column, which makes the trailing icon below a sibling in the
        // outer row.
        sk.endNode()
        sk.startReplaceGroup(-993373924)
        if (trailingIcon != null) {
            val spacingLocal = ThemeLocals.spacing
            sk.call { Spacer(emptyModifier.width(Dp((sk.consume(spacingLocal) as ThemeDimensions).spacing.large))) }
            val trailing = trailingIcon.icon
            val trailingColorValue = trailingIcon.color
            sk.startReplaceGroup(-993369233)
            val trailingColor: Long = if (trailingColorValue == null) {
                (sk.consume(ThemeLocals.colors) as ThemeColors).iconDefault()
            } else {
                trailingColorValue.packed
            }
            sk.endReplaceGroup()
            val sizeValue = trailingIcon.size
            sk.startReplaceGroup(-993365324)
            // The size is trailingIcon.size.dp when set, otherwise the theme's standard icon size.
            // The icon is always centered vertically, even when the row itself is top-aligned.
            val iconSize: Float = if (sizeValue == null) {
                (sk.consume(spacingLocal) as ThemeDimensions).iconSizes.standard
            } else {
                sizeValue.dp
            }
            sk.endReplaceGroup()
            IconImage(
                trailing, rowScope.align(centerAlign, emptyModifier.size(Dp(iconSize))), null,
                trailingColor, 0.0f, sk, 0, 20
            )
        }
        sk.endReplaceGroup()
        // Closes the outer row node opened with rowModifier.
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ParamsComposableLambda(data, actualModifier, actualMerge, changed, defaults, 4) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a full-width skeleton placeholder while content is null, and renders the section once it
 * is present. Only the content's change bits are forwarded to Sections.render.
 */
fun ComposeUiUtils3.sectionContent(content: SectionContent?, modifier: Modifier, composer: Composer, changed: Int) {
    val sk = composer as Composer
    sk.startRestartGroup(-1330824017)
    val dirty = if ((changed and 6) == 0) {
        (if (sk.changedInstance(content)) 4 else 2) or changed
    } else {
        changed
    }
    // 0x13 equals 18 only when content is unchanged, the modifier slot reads "same" and no force
    // bit is set. modifier is never compared here, so its bit must come from the caller's changed
    // for the body to skip.
    if ((dirty and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
    } else if (content == null) {
        sk.startReplaceGroup(264943024)
        Placeholders.skeleton(modifier!!.fillMaxWidth(1.0f), sk, 0)
        sk.endReplaceGroup()
    } else {
        sk.startReplaceGroup(265015502)
        Sections.render(content, modifier!!.fillMaxWidth(1.0f), sk, dirty and 0xe)
        sk.endReplaceGroup()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> sectionContent(content, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Composes a text area as a column holding a TextFields.basicTextField and, below it,
 * textAreaHelperText. The field is enabled unless the state is DisabledState. Its decoration gets
 * whether the field is focused or already holds text. A launched effect keyed on the interaction
 * source runs a focus observer built from the focus callbacks.
 */
fun ComposeUiUtils3.textArea(
    data: TextAreaData,
    onValueChange: Function1<*, *>,
    modifier: Modifier?,
    trailingIcon: Function2<*, *, *>?,
    interactionSource: InteractionSource?,
    onFocusChange: Function1<*, *>?,
    onFocusCleared: Function0<*>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val state = data.state
    val sk = composer as Composer
    sk.startRestartGroup(68517028)
    var dirty = (if (sk.changed(data)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changedInstance(onValueChange)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var actualModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        actualModifier = modifier
    } else if ((changed and 0x180) == 0) {
        actualModifier = modifier
        dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
    } else {
        actualModifier = modifier
    }
    // trailingIcon, interactionSource, onFocusChange and onFocusCleared are never compared; their
    // slots are fixed by this constant.
    val dirtyAll = dirty or 0x1b6400
    val actualTrailingIcon: Function2<*, *, *>?
    val actualInteractionSource: InteractionSource?
    val actualOnFocusChange: Function1<*, *>?
    val actualOnFocusCleared: Function0<*>?
    if ((0x92493 and dirtyAll) == 599186 && sk.skipping) {
        sk.skipToGroupEnd()
        actualTrailingIcon = trailingIcon
        actualInteractionSource = interactionSource
        actualOnFocusChange = onFocusChange
        actualOnFocusCleared = onFocusCleared
    } else {
        sk.startDefaults()
        val emptyModifier = Modifier
        val empty = Composer.Empty
        val focusCleared: Function0<*>?
        val source: InteractionSource?
        val dirtyResolved: Int
        // With the force bit set and valid stored defaults, all four optional arguments are kept
        // as passed.
        if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
            sk.skipToGroupEnd()
            dirtyResolved = dirtyAll and 0x1c00.inv()
            actualTrailingIcon = trailingIcon
            source = interactionSource
            actualOnFocusChange = onFocusChange
            focusCleared = onFocusCleared
        } else {
            if (modifierDefault != 0) {
                actualModifier = emptyModifier
            }
            // When defaults are computed, the trailing icon follows the state:
            // TextAreaIcons.errorIcon for ErrorState and null for every other state.
            actualTrailingIcon = if (state is ErrorState) {
                TextAreaIcons.errorIcon
            } else {
                null
            }
            dirtyResolved = dirtyAll and 0x1c00.inv()
            sk.startReplaceGroup(1849434622)
            // The interaction source, the focus-change callback and the focus-cleared callback are
            // each remembered once, so their instances stay the same across recompositions.
            val rememberedSource = sk.rememberedValue()
            source = (
                if (rememberedSource === empty) NodeHelpers.newInteractionSource(sk) else rememberedSource
                ) as InteractionSource
            var focusBlock = GroupHelpers.switchGroupAndRemembered(1849434622, sk, false)
            if (focusBlock === empty) {
                focusBlock = TextAreaLambdas(8)
                sk.updateRememberedValue(focusBlock)
            }
            actualOnFocusChange = focusBlock as Function1<*, *>
            var clearedBlock = GroupHelpers.switchGroupAndRemembered(1849434622, sk, false)
            if (clearedBlock === empty) {
                clearedBlock = TextAreaActions(5)
                sk.updateRememberedValue(clearedBlock)
            }
            focusCleared = clearedBlock as Function0<*>
            sk.endReplaceGroup()
        }
        sk.endDefaults()
        val lines = data.lines
        val enabled = state !is DisabledState
        // True when focused or when the value is non-empty. Focused with "" gives true, unfocused
        // with "a" gives true, and unfocused with "" gives false.
        val focusedOrFilled = (StateCollectors.collectIsFocused(source, sk, 6).value as Boolean) ||
            data.value.length > 0
        sk.startReplaceGroup(-1746271574)
        // The focus observer is remembered once per call site and started by Effects.launched with
        // source as its key.
        var observerBlock = sk.rememberedValue()
        if (observerBlock === empty) {
            observerBlock = FocusObserver(source, actualOnFocusChange, focusCleared, null, 0)
            sk.updateRememberedValue(observerBlock)
        }
        actualOnFocusCleared = focusCleared
        val focusObserver = observerBlock as Function2<Any?, Any?, Any?>
        sk.endReplaceGroup()
        Effects.launched(sk, source, focusObserver)
        val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, sk, 0)
        val hash = sk.compoundKeyHash.hashCode()
        val localMap = sk.currentCompositionLocalMap
        val materialized = sk.materialize(actualModifier!!)
        val factory = ComposeUiNode.Constructor
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        Updater<ComposeUiNode>(sk).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
        // The field is full width, tagged with data.testTag and sized with IntrinsicMode.Min.
        // data.lines supplies its minLines and maxLines.
        val fieldModifier = PaddingModifiers.intrinsicHeight(
            SemanticsModifiers.testTag(emptyModifier.fillMaxWidth(1.0f), data.testTag),
            IntrinsicMode.Min
        )
        val value = data.value
        val bodyStyle = (sk.consume(ThemeLocals.typography) as ThemeTypography).bodyMedium
        val cursorBrush = SolidBrushSpec((sk.consume(ThemeLocals.colors) as ThemeColors).textDefault())
        val minLines = lines.minLines
        val maxLines = lines.maxLines
        sk.startReplaceGroup(-1633490746)
        val dataBits = dirtyResolved and 0xe
        // The change lambda is rebuilt when onValueChange's slot (0x70 reading 32) or data's slot
        // (0xe reading 4) reports a change.
        val changeInvalid = ((dirtyResolved and 0x70) == 32) or (dataBits == 4)
        var changeBlock = sk.rememberedValue()
        if (changeInvalid || changeBlock === empty) {
            changeBlock = ValueChangeLambdas(23, data, onValueChange)
            sk.updateRememberedValue(changeBlock)
        }
        val onChange = changeBlock as Function1<Any?, Unit>
        sk.endReplaceGroup()
        actualInteractionSource = source
        val decoration = composableLambda(sk, -1146221679, true, TextAreaDecoration(data, actualTrailingIcon, enabled, source, focusedOrFilled))
        TextFields.basicTextField(
            value, onChange, fieldModifier, enabled, false, bodyStyle, null, null, false, maxLines, minLines, null,
            null, source, cursorBrush, decoration, sk, 0, 199680, 6608
        )
        // dataBits is passed as the helper's changed argument, so the helper reuses this call's
        // comparison of data instead of repeating it.
        textAreaHelperText(data, sk, dataBits)
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> textArea(
            data, onValueChange, actualModifier, actualTrailingIcon, actualInteractionSource, actualOnFocusChange,
            actualOnFocusCleared, c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}

/**
 * Builds FieldColors from ThemeAccess colors. textDefault fills the focused, unfocused, disabled
 * and two further text positions, and containerColor fills all three container positions. Accent,
 * indicator, label, placeholder, supporting and error colors fill the rest, and the last five
 * color arguments are 0L. Colors are read again on every call, so a theme change shows the next
 * time this runs.
 */
fun ComposeUiUtils3.textFieldColors(composer: Composer): FieldColors {
    val sk = composer as Composer
    sk.startReplaceGroup(-986160606)
    val unfocusedText = ThemeAccess.colors(sk).textDefault()
    val focusedText = ThemeAccess.colors(sk).textDefault()
    val accent = ThemeAccess.colors(sk).accentColor()
    val disabledText = ThemeAccess.colors(sk).textDefault()
    val focusedContainer = ThemeAccess.colors(sk).containerColor()
    val unfocusedContainer = ThemeAccess.colors(sk).containerColor()
    val indicator = ThemeAccess.colors(sk).indicatorColor()
    val disabledContainer = ThemeAccess.colors(sk).containerColor()
    val label = ThemeAccess.colors(sk).labelColor()
    val placeholder = ThemeAccess.colors(sk).placeholderColor()
    val supporting = ThemeAccess.colors(sk).supportingColor()
    val error = ThemeAccess.colors(sk).errorColor()
    val colors = FieldColorDefaults.colors(
        focusedText, unfocusedText, accent, disabledText, focusedContainer, unfocusedContainer, indicator,
        disabledContainer, ThemeAccess.colors(sk).textDefault(), ThemeAccess.colors(sk).textDefault(), label,
        placeholder, supporting, error, 0L, 0L, 0L, 0L, 0L, sk, 2147451904
    )
    sk.endReplaceGroup()
    return colors
}
