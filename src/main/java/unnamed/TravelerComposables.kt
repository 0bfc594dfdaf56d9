/*
 * Holds static helpers behind an abstract type whose only instance member is execute: two
 * composables that drive the Composer by hand, plus plain utilities for URL encoding, float
 * packing, bitmap blurring, view lookup and saveable state. Each composable opens a restart group
 * and merges its changed flags with per-parameter comparisons into a dirty mask. It then either
 * skips to the group end or emits its content, and finally registers a lambda that calls it again
 * with bit 0 of changed set. Both composables read the Context and the theme's typography and
 * colors from composition locals, and RatingRow also reads its dimensions, so they must run inside
 * a composition that provides them. The utilities share no state, and the integer constants are
 * only declared here.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.velvizo.android.icons.Icon
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileNotFoundException
import java.text.NumberFormat
import java.util.Arrays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.clickable
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import com.velvizo.android.reviews.data.dtos.ReviewSortOption as ReviewSortOrder
import unnamed.TypographyStyles as Typography

abstract class TravelerComposables {

    /**
     * Subclasses return a Play services Task for the work; the token is nullable, so
     * implementations must handle its absence.
     */
    abstract fun execute(recaptchaToken: String?): Task<Any?>

    companion object {

        // const vals are inlined into callers at compile time, whereas the @JvmField values below
        // stay real static fields that Java code reads directly.
        const val ZERO_MODE = 0
        const val ZERO_FLAG = 0
        const val ZERO_STATE = 0

        @JvmField
        val MAX_RETRIES: Int = 9

        @JvmField
        val MIN_RETRIES: Int = 6

        @JvmField
        val DEFAULT_LIMIT: Int = 10

        @JvmField
        val PAGE_SIZE: Int = 5

        @JvmField
        val MAX_LIMIT: Int = 15

        // The when has no else branch, so it stays exhaustive over ReviewSortType: a new constant
        // there stops compilation until it is mapped here. Each case maps to the ReviewSortOrder
        // constant of the same name.
        @JvmStatic
        fun mapSortType(type: ReviewSortType): ReviewSortOrder =
            when (type) {
                ReviewSortType.BEST_MATCH -> ReviewSortOrder.BEST_MATCH
                ReviewSortType.FEATURED -> ReviewSortOrder.FEATURED
                ReviewSortType.DATE -> ReviewSortOrder.DATE
                ReviewSortType.RATING -> ReviewSortOrder.RATING
            }

        // Maps a small integer widget code to a framework widget class name. Codes 2 and 4, and
        // any code above 7 or below 0, give null: getWidgetClassName(5) is
        // "android.widget.ImageView", while getWidgetClassName(4) is null.
        @JvmStatic
        fun getWidgetClassName(t: Int): String? = when (t) {
            0 -> "android.widget.Button"
            1 -> "android.widget.CheckBox"
            3 -> "android.widget.RadioButton"
            5 -> "android.widget.ImageView"
            6 -> "android.widget.Spinner"
            7 -> "android.widget.NumberPicker"
            else -> null
        }

        // Percent-encodes every UTF-8 byte outside the unreserved set (letters, digits, - . _ ~).
        @JvmStatic
        fun String.urlEncode(): String {
            // Works on the UTF-8 bytes rather than on chars, so a non-ASCII character becomes
            // several escapes: "é" gives the bytes C3 A9 and the output "%C3%A9", and a space
            // gives "%20".
            return buildString {
                for (b in this@urlEncode.encodeToByteArray()) {
                    // Masking with 0xff turns the signed byte into 0..255; without it 0xC3 would
                    // be -61, and toString(16) would yield "-3d".
                    val code = b.toInt() and 0xff
                    // Bytes 0x80 and above become chars U+0080..U+00FF, which fall outside every
                    // range tested below, so they are always escaped.
                    val c = code.toChar()
                    if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == '-' || c == '.' || c == '_' || c == '~') {
                        append(c)
                    } else {
                        append('%')
                        val hex = code.toString(16).uppercase()
                        // Pads one-digit codes so each escape has two hex digits: a newline, code
                        // 10, gives hex "A" and is written "%0A".
                        if (hex.length == 1) append('0')
                        append(hex)
                    }
                }
            }
        }

        @JvmStatic
        fun appendPlusSeparated(s: String, sb: StringBuilder) {
            // The '+' goes only between entries: into an empty builder "a" is written bare, then
            // "b" makes "a+b". An empty s still adds a trailing '+' when the builder already holds
            // text.
            if (sb.isNotEmpty()) sb.append('+')
            sb.append(s)
        }

        // Packs two floats into one long, the first one in the high 32 bits.
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // The second value's bits are masked with 0xffffffffL because toLong sign-extends:
            // -1.0f has raw bits 0xBF800000, a negative Int, which would otherwise fill the high
            // half with ones. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // Shows the onboarding travel-preferences subtitle through
        // ShelfComposables.StyledAnnotatedText in the secondary text color, with the first
        // parenthesized run drawn in bodySmall's font weight.
        @JvmStatic
        fun TravelPreferencesSubtitle(modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer as Composer
            impl.startRestartGroup(471840111)
            // Only modifier is compared here: 4 marks it changed and 2 unchanged, OR-ed into the
            // caller's flags.
            val dirty = changed or (if (impl.changed(modifier)) 4 else 2)
            // Skipping needs bit 1 set and bit 0 clear; the restart lambda sets bit 0, so a
            // restarted call always re-emits.
            if ((dirty and 3) == 2 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val resources = (impl.consume(LocalContext) as Context).resources
                impl.startReplaceGroup(-1828179198)
                val builder = AnnotatedStringBuilder()
                val subtitle = resources.getString(R.string.velvizo_native_onboarding_travelPreferences_subtitle)
                // Text inside the first pair of parentheses is highlighted.
                val matches = Regex("\\(([^()]*)\\)").findAll(subtitle)
                impl.startReplaceGroup(1849434622)
                // Remembering the mapper keeps one lambda instance across recompositions.
                // Composer.Empty is what rememberedValue returns on the first pass, when nothing
                // is stored yet.
                var groupMapper = impl.rememberedValue()
                if (groupMapper === Composer.Empty) {
                    // LambdaDispatcher's kind 10 (the whole matched text), written in place: the dispatcher's other
                    // kinds wait on names no file holds, and this composable (with ShelfComposables) needs only this one.
                    groupMapper = { match: MatchResult -> match.groupValues[0] }
                    impl.updateRememberedValue(groupMapper)
                }
                // The cast is unchecked; this slot only ever holds the lambda stored just above.
                val mapper = groupMapper as (MatchResult) -> String
                impl.endReplaceGroup()
                // map on the Sequence is lazy, so firstOrNull stops after the first match. With no
                // parentheses in the subtitle the result is null, and the subtitle is appended
                // unstyled.
                val highlighted = matches.map(mapper).firstOrNull()
                impl.startReplaceGroup(-1828168172)
                if (highlighted == null) {
                    builder.append(subtitle)
                } else {
                    // removeSuffix drops the match only when the subtitle ends with it. For
                    // example, "Tell us more (optional)" yields "Tell us more " in the base style
                    // followed by "(optional)" styled; the parentheses stay in the styled run
                    // because group 0 is the whole match.
                    builder.append(subtitle.removeSuffix(highlighted))
                    // The span sets only the font weight taken from bodySmall; every other field
                    // is passed as null or 0L.
                    val styleIndex = builder.pushStyle(
                        SpanStyle(
                            0L, (impl.consume(ThemeLocals.LocalTypography) as Typography).bodySmall.spanStyle.fontWeight,
                            null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533,
                        ),
                    )
                    // pop runs in finally, so the pushed style is closed even if append throws,
                    // keeping the builder's style stack balanced.
                    try {
                        builder.append(highlighted)
                    } finally {
                        builder.pop(styleIndex)
                    }
                }
                impl.endReplaceGroup()
                val annotated = builder.toAnnotatedString()
                impl.endReplaceGroup()
                // The whole text uses bodyRegular, so the highlighted run differs from the rest
                // only in weight.
                val style = (impl.consume(ThemeLocals.LocalTypography) as Typography).bodyRegular
                // (dirty shl 3) and 0x70 moves this function's modifier change bits, bits 1 to 3,
                // into bits 4 to 6 of the flags handed on.
                ShelfComposables.StyledAnnotatedText(
                    0, 0, (dirty shl 3) and 0x70, 0, 65016,
                    (impl.consume(ThemeLocals.LocalColors) as ColorPalette).textSecondary(), 0L, 0L, 0L, annotated, impl, null,
                    modifier, TextAlign(3), style, null, null, false,
                )
            }
            // endRestartGroup returns null when nothing read in this group can invalidate it.
            // Otherwise the lambda re-runs the function with the same modifier and with bit 0 of
            // changed set, which bypasses the skip check above.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> TravelPreferencesSubtitle(modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Lays out a star icon, the rating number and, when reviewCount is non-null, the count in
        // parentheses, all in one vertically centered row. defaults is a bitmask of omitted
        // parameters: 2 modifier, 4 reviewCount, 8 iconSize, 0x10 starColor, 0x20 ratingStyle,
        // 0x40 ratingColor, 0x80 countStyle, 0x100 ratingTestTag, 0x200 countTestTag. rating
        // always comes from the caller.
        @JvmStatic
        fun RatingRow(
            rating: Float,
            modifier: Modifier,
            reviewCount: Int?,
            iconSize: Float,
            starColor: Long,
            ratingStyle: TextStyle?,
            ratingColor: Long,
            countStyle: TextStyle?,
            ratingTestTag: String?,
            countTestTag: String?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            var resolvedIconSize = iconSize
            var resolvedStarColor = starColor
            var resolvedRatingColor = ratingColor
            val impl = composer as Composer
            impl.startRestartGroup(852704112)
            // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1 for
            // rating: 2 in its slot means unchanged and 4 changed. A slot already non-zero in
            // changed is trusted and not compared again.
            var dirty = if ((changed and 6) == 0) (if (impl.changed(rating)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            val countDefault = defaults and 4
            var resolvedCount = reviewCount
            if (countDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(reviewCount)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // An omitted iconSize is counted as unchanged (1024) without comparing, since its
                // value is resolved from the theme below; the next four theme-backed parameters
                // are handled the same way.
                dirty = dirty or (if ((defaults and 8) == 0 && impl.changed(iconSize)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && impl.changed(starColor)) 16384 else 8192)
            }
            var resolvedRatingStyle = ratingStyle
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x20) == 0 && impl.changed(ratingStyle)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && impl.changed(ratingColor)) 1048576 else 524288)
            }
            var resolvedCountStyle = countStyle
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && impl.changed(countStyle)) 8388608 else 4194304)
            }
            val ratingTagDefault = defaults and 0x100
            if (ratingTagDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.changed(ratingTestTag)) 67108864 else 33554432)
            }
            val countTagDefault = defaults and 0x200
            if (countTagDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.changed(countTestTag)) 536870912 else 268435456)
            }
            val resolvedRatingTag: String?
            val resolvedCountTag: String?
            if ((dirty and 0x12492493) == 306783378 && impl.skipping) {
                impl.skipToGroupEnd()
                resolvedRatingTag = ratingTestTag
                resolvedCountTag = countTestTag
            } else {
                impl.startDefaults()
                val emptyModifier = Modifier
                // On a restart (bit 0 set) with valid defaults, the values captured by the restart
                // lambda are already resolved, so they are reused. Only the slots of
                // theme-defaulted parameters are cleared, as in the other branch.
                if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                    impl.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    resolvedCountTag = countTestTag
                    dirty = if ((defaults and 0x80) != 0) dirty and 0x1c00000.inv() else dirty
                    resolvedRatingTag = ratingTestTag
                } else {
                    if (modifierDefault != 0) {
                        resolvedModifier = emptyModifier
                    }
                    if (countDefault != 0) {
                        resolvedCount = null
                    }
                    // Theme defaults are the small icon size, the ratingStar color, the caption
                    // style, the textPrimary color and the bodyRegular count style. Clearing each
                    // slot to zero leaves that parameter's change state unknown instead of marking
                    // it unchanged.
                    if ((defaults and 8) != 0) {
                        resolvedIconSize = (impl.consume(ThemeLocals.LocalDimensions) as Dimensions).iconSizes.small
                        dirty = dirty and 0x1c00.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        resolvedStarColor = (impl.consume(ThemeLocals.LocalColors) as ColorPalette).ratingStar()
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        resolvedRatingStyle = (impl.consume(ThemeLocals.LocalTypography) as Typography).caption
                        dirty = dirty and 0x70000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        resolvedRatingColor = (impl.consume(ThemeLocals.LocalColors) as ColorPalette).textPrimary()
                        dirty = dirty and 0x380000.inv()
                    }
                    if ((defaults and 0x80) != 0) {
                        resolvedCountStyle = (impl.consume(ThemeLocals.LocalTypography) as Typography).bodyRegular
                        dirty = dirty and 0x1c00000.inv()
                    }
                    // Omitted test tags become the empty string, so the non-null assertions at the
                    // Text calls hold for them.
                    resolvedRatingTag = if (ratingTagDefault != 0) "" else ratingTestTag
                    resolvedCountTag = if (countTagDefault == 0) countTestTag else ""
                }
                impl.endDefaults()
                // Children are spaced by the theme's xxSmall spacing and centered vertically.
                val rowSpacing = Arrangement.spacedBy(Dp((impl.consume(ThemeLocals.LocalDimensions) as Dimensions).spacing.xxSmall))
                val centerVertically = Alignment.CenterVertically
                // Shifting moves each slot down three bits, so starColor's slot (bits 13 to 15)
                // lands in bits 10 to 12, the part the 0x1c00 mask keeps in the IconImage flags.
                val shifted = dirty shr 3
                val rowPolicy = impl.callValue { rowMeasurePolicy(rowSpacing, centerVertically) }
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap
                val materialized = impl.materialize(resolvedModifier)
                val nodeFactory = ComposeUiNode.Constructor
                impl.startReusableNode()
                // A new layout node is created on first insertion, and the existing one is reused
                // otherwise. The Updater calls then push the measure policy, composition locals,
                // key hash and modifier onto it, and endNode closes it after the children.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                // The star's size in dp comes from resolvedIconSize and its tint from
                // resolvedStarColor.
                IconImage(
                    Icon.STAR_SOLID, emptyModifier.size(Dp(resolvedIconSize)), null, resolvedStarColor, 0.0f, impl,
                    (shifted and 0x1c00) or 6, 20,
                )
                // rating is printed with Float.toString, so 4.5f shows "4.5" and 4f shows "4.0".
                // Because of the !! on tag and style, a caller passing an explicit null for either
                // gets a NullPointerException.
                impl.call { Text(rating.toString(), ModifierExtensions.testTag(emptyModifier, resolvedRatingTag!!), color = Color(resolvedRatingColor.toULong()), maxLines = 1, style = resolvedRatingStyle!!) }
                // The replace group keeps the slot layout consistent as the count Text appears or
                // disappears between recompositions.
                impl.startReplaceGroup(-91654588)
                if (resolvedCount != null) {
                    // With reviewCount null no count Text is emitted, and the row holds only the
                    // star and the rating. Otherwise the number, formatted with the default-locale
                    // NumberFormat, is wrapped in parentheses.
                    val countText = "(" + BarcodeUtils.formatNumberSafely(NumberFormat.getInstance(), resolvedCount) + ")"
                    val countColor = (impl.consume(ThemeLocals.LocalColors) as ColorPalette).textSecondary()
                    impl.call { Text(countText, ModifierExtensions.testTag(emptyModifier, resolvedCountTag!!), color = Color(countColor.toULong()), maxLines = 1, style = resolvedCountStyle!!) }
                }
                impl.endReplaceGroup()
                impl.endNode()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart lambda passes the resolved values rather than the originals,
                // together with the same defaults mask. Bit 0 then routes the next pass through
                // the reuse branch above unless the defaults are invalid.
                scope.updateScope { c, _ -> RatingRow(
                    rating, resolvedModifier, resolvedCount, resolvedIconSize, resolvedStarColor, resolvedRatingStyle,
                    resolvedRatingColor, resolvedCountStyle, resolvedRatingTag, resolvedCountTag, c, updateChangedFlags(changed or 1), defaults,
                ) }
            }
        }

        // Blurs the bitmap in place; RenderScript objects are released on failure as well.
        @JvmStatic
        fun blurBitmap(context: Context, bitmap: Bitmap, radius: Int) {
            // Each handle starts null and is set as soon as it exists, so the catch destroys only
            // what was created before the failure and then rethrows the original error.
            var script: RenderScript? = null
            var input: Allocation? = null
            var output: Allocation? = null
            var blur: ScriptIntrinsicBlur? = null
            try {
                val renderScript = RenderScript.create(context)
                script = renderScript
                renderScript.setMessageHandler(RenderScript.RSMessageHandler())
                val inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1)
                input = inputAllocation
                // The output allocation copies the input's type, so both share the bitmap's size
                // and element. The blur reads input and writes output, and copyTo then puts the
                // result back into the same bitmap.
                val outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type)
                output = outputAllocation
                // U8_4 selects four unsigned 8-bit channels per pixel for the intrinsic.
                val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
                blur = blurScript
                blurScript.setInput(inputAllocation)
                // The Int radius is converted to Float. setRadius throws for values outside (0,
                // 25], and that failure goes through the catch.
                blurScript.setRadius(radius.toFloat())
                blurScript.forEach(outputAllocation)
                outputAllocation.copyTo(bitmap)
            } catch (e: Throwable) {
                script?.destroy()
                input?.destroy()
                output?.destroy()
                blur?.destroy()
                throw e
            }
            // On success the same four objects are destroyed here, in the same order, after copyTo
            // has finished.
            script?.destroy()
            input?.destroy()
            output?.destroy()
            blur?.destroy()
        }

        // Searches the subtree of each direct child in order and returns the first hit;
        // findViewById also checks the child itself. The given view is never matched, and a null
        // or non-ViewGroup view gives null.
        @JvmStatic
        fun findChildViewById(id: Int, view: View?): View? {
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    val found = view.getChildAt(index).findViewById<View>(id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        // Builds the error text for a value the registry cannot save, inserting the value's
        // toString; a null value reads "null cannot be saved…".
        @JvmStatic
        fun unsupportedSaveableTypeMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        // Halves both floats packed into the long.
        @JvmStatic
        fun halvePackedFloats(packed: Long): Long {
            // Unpacks the high half with shr 32 and toInt and the low half by masking, halves
            // each, and repacks as packFloats does: 0x3F80000040000000 (1.0, 2.0) becomes
            // 0x3F0000003F800000 (0.5, 1.0).
            val first = Float.fromBits((packed shr 32).toInt()) / 2.0f
            val second = Float.fromBits((packed and 0xffffffffL).toInt()) / 2.0f
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun getStringResource(composer: Composer, resId: Int): String {
            // Consuming LocalConfiguration without using the result makes the caller read it, so a
            // configuration change such as a new locale recomposes the caller and the string is
            // looked up again.
            val configurationLocal = LocalConfiguration
            val impl = composer as Composer
            impl.consume(configurationLocal)
            return (impl.consume(LocalContext) as Context).resources.getString(resId)
        }

        // The casts of saver and init are unchecked, so the type saver stores must match what init
        // produces, or the mismatch surfaces only when the value is saved or restored.
        @JvmStatic
        fun rememberSaveableWith(inputs: Array<Any?>, saver: Saver<*, *>, init: Function0<*>, composer: Composer, changed: Int): Any? {
            // The library's rememberSaveable with no key: the value is restored through saver,
            // or made by init, and made again when an input changes.
            return composer.callValue {
                androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
            }
        }
    }
}
