/*
 * Groups static booking-UI helpers in a companion object: theme attribute arrays, a mapping from
 * integer indexes to bitmap configurations, WebP-plus-Base64 encoding of bitmaps, and Compose
 * helpers that cache derived floats in the composer's slot table. The Compose helpers open replace
 * groups and check their inputs with changed. They recompute only when an input differs or nothing
 * has been remembered yet, and they close every group they open before returning.
 * materializeInGroup reuses materializeModifier inside its own replace group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Base64
import android.util.TypedValue
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.common.paxmix.AgeBandType
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.ZoneId
import java.util.ConcurrentModificationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.core.util.Preconditions
import androidx.compose.ui.platform.testTag

abstract class BookingUiHelpers {

    companion object {
        @JvmField
        var initialized: Boolean = false

        const val NO_OFFSET: Int = 0
        const val NO_INDEX: Int = 0
        const val NO_COUNT: Int = 0
        const val NO_FLAGS: Int = 0
        const val NO_MODE: Int = 0

        @JvmField
        val lock: Any = Any()

        // Theme attributes that must resolve for AppCompat / MaterialComponents themes.
        @JvmField
        val APPCOMPAT_CHECK_ATTRS: IntArray = intArrayOf(R.attr.colorPrimary)

        /**
         * One-element array holding colorPrimaryVariant, the counterpart of the colorPrimary array
         * above.
         */
        @JvmField
        val MATERIAL_CHECK_ATTRS: IntArray = intArrayOf(R.attr.colorPrimaryVariant)

        /**
         * Maps 0 to 4 onto a fixed set of configs; any other index, negative or too large (for
         * example 7), falls back to ARGB_8888, the same as index 0.
         */
        @JvmStatic
        fun bitmapConfigOf(index: Int): Bitmap.Config {
            if (index == 0) {
                return Bitmap.Config.ARGB_8888
            }
            if (index == 1) {
                return Bitmap.Config.ALPHA_8
            }
            if (index == 2) {
                return Bitmap.Config.RGB_565
            }
            if (index == 3) {
                return Bitmap.Config.RGBA_F16
            }
            if (index == 4) {
                return Bitmap.Config.HARDWARE
            }
            return Bitmap.Config.ARGB_8888
        }

        /**
         * Returns null for a recycled bitmap; otherwise compresses it as lossy WebP at quality 50
         * and returns the bytes as Base64 on a single line, since NO_WRAP adds no line breaks.
         */
        @JvmStatic
        fun encodeToBase64(bitmap: Bitmap): String? {
            if (bitmap.isRecycled) {
                return null
            }
            // Presizing the stream to the bitmap's allocation size means the compressed output
            // usually fits without the buffer growing.
            return ByteArrayOutputStream(bitmap.allocationByteCount).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 50, stream)
                Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
            }
        }

        /**
         * Remembers a 0..1 collapse fraction for the three offsets and recomputes it only when one
         * of them changes. The two replace groups opened here must be closed in reverse order
         * before returning.
         */
        @JvmStatic
        fun collapseProgress(startOffset: Int, endOffset: Int, scrollOffset: Int, composer: Composer): Float {
            val composerState = composer as Composer
            composerState.startReplaceGroup(-1215950784)
            composerState.startReplaceGroup(-1746271574)
            // The non-short-circuit or makes all three changed calls run on every composition, so
            // each key keeps a fixed slot position.
            val keysChanged = composerState.changed(startOffset) or composerState.changed(endOffset) or
                composerState.changed(scrollOffset)
            var cached = composerState.rememberedValue()
            if (keysChanged || cached == Composer.Empty) {
                var progress = 1.0f
                // A non-positive start yields 1; a positive start with a non-positive end yields
                // 0. Example: start 100, end 300, scroll 50 gives range 200 and 1 - 50/200 = 0.75.
                if (startOffset > 0) {
                    if (endOffset <= 0) {
                        progress = 0.0f
                    } else {
                        // When end is not greater than start, there is no range, so progress stays
                        // 1.
                        val range = (endOffset - startOffset).takeIf { it > 0 }
                        if (range != null) {
                            // The absolute scroll is capped at the range, so scroll -250 with
                            // range 200 gives 0, never a negative value.
                            progress = 1 - abs(scrollOffset).coerceAtMost(range).toFloat() / range
                        }
                    }
                }
                cached = progress
                composerState.updateRememberedValue(cached)
            }
            // The slot holds a Float, read back here whether it was just stored or came from an
            // earlier composition.
            val result = (cached as Number).toFloat()
            composerState.endReplaceGroup()
            composerState.endReplaceGroup()
            return result
        }

        /**
         * Snaps the remembered value to 1 only when the fraction is at most about 0.01. Example:
         * 0.005 gives 0.995, which is at least 0.99, so 1. Example: 0.02 gives 0.98, so 0.
         */
        @JvmStatic
        fun snappedVisibility(fraction: Float, composer: Composer): Float {
            val composerState = composer as Composer
            composerState.startReplaceGroup(405602943)
            composerState.startReplaceGroup(5004770)
            val fractionChanged = composerState.changed(fraction)
            var cached = composerState.rememberedValue()
            if (fractionChanged || cached == Composer.Empty) {
                // The clamp maps any fraction at or below 0 to 1, so negative fractions also yield
                // 1.
                cached = if ((1 - fraction).coerceIn(0.0f, 1.0f) >= 0.99f) 1.0f else 0.0f
                composerState.updateRememberedValue(cached)
            }
            val result = (cached as Number).toFloat()
            composerState.endReplaceGroup()
            composerState.endReplaceGroup()
            return result
        }

        /**
         * Resolves composed modifier elements against this composer, so the result depends on the
         * composition it is called from.
         */
        @JvmStatic
        fun materializeModifier(composer: Composer, modifier: Modifier): Modifier {
            return composer.materialize(modifier)
        }

        @JvmStatic
        fun materializeInGroup(composer: Composer, modifier: Modifier): Modifier {
            val composerState = composer as Composer
            composerState.startReplaceGroup(439770924)
            val result = materializeModifier(composerState, modifier)
            composerState.endReplaceGroup()
            return result
        }

    }
}
