/*
 * Renders one-dimensional barcodes as bit images and bundles small helpers for dates, text
 * scanning, number formatting, navigation results, index checks and Compose motion specs.
 * Subclasses provide encodeBits, which gives one boolean per module, and may override getMargin;
 * encode checks its input, picks the quiet zone, calls encodeBits, then scales and centers the
 * modules in an hh1. fillRuns can build such a module array from alternating run widths.
 * postDeletedWishlistTitle and consumeDeletedWishlistTitle share the saved-state key
 * "KEY_DELETED_WISHLIST_TITLE": one writes it on the entry below the current screen, and the other
 * reads and clears it once that entry is back on top.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.apollographql.apollo.api.CustomScalarAdapters
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.text.NumberFormat
import java.time.LocalDate
import java.util.EnumMap
import kotlin.ranges.IntRange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.derivedStateOf
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.MarkdownElementTypes
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavController
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import com.google.zxing.BarcodeFormat as za1
import com.google.zxing.EncodeHintType as i07
import com.google.zxing.Writer as dal
import com.google.zxing.common.BitMatrix as hh1
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest as x0i
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest as xuk
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest as yuk
import android.adservices.measurement.SourceRegistrationRequest as sb6

/**
 * Subclasses supply encodeBits and may override getMargin. encode turns the bits into an hh1 image.
 */
abstract class BarcodeUtils : dal {

  companion object {
    const val ZERO_B = 0
    const val ZERO_C = 0
    const val ZERO_E = 0
    const val ZERO_F = 0
    const val ZERO_G = 0
    const val ZERO_H = 0

    @JvmStatic
    fun isSameDate(date: LocalDate, other: LocalDate): Boolean {
      // Comparing era, year and day-of-year together matches the calendar date only, so two equal
      // dates always pass.
      return date.era == other.era && date.year == other.year &&
          date.dayOfYear == other.dayOfYear
    }

    @JvmStatic
    fun skipBlanks(start: Int, line: CharSequence): Int {
      // Returns the first index at or after start that is neither a space nor a tab, or
      // line.length if the rest is blank; a start already past the end is returned unchanged.
      var i = start
      while (i < line.length && (line[i] == ' ' || line[i] == '\t')) ++i
      return i
    }

    @JvmStatic
    fun formatNumberSafely(format: NumberFormat, obj: Int): String = try {
      format.format(obj)
    } catch (ex: Exception) {
      // Any formatting exception is logged and turned into an empty string, so callers never see
      // the failure.
      AppLog.logError("Error formatting number", 8, "NumberFormatExtensions", ex)
      ""
    }

    @JvmStatic
    fun postDeletedWishlistTitle(fragment: Fragment, result: String) {
      // Writing to the previous entry's handle hands the title back to the screen that opened this
      // one; with no previous entry nothing is stored.
      fragment.findNavController().previousBackStackEntry?.let { entry ->
        entry.savedStateHandle.set("KEY_DELETED_WISHLIST_TITLE", result)
      }
    }

    @JvmStatic
    fun getSpatialSpec(token: MotionSchemeKeyTokens, lk: Composer?): FiniteAnimationSpec<Any?> {
      // Reads the current MaterialTheme motion scheme through the composer, then maps the token
      // with selectSpatialSpec.
      return selectSpatialSpec((lk as Composer).callValue { MaterialTheme.motionScheme }, token)
    }

    @JvmStatic
    fun packIntPair(i: Int): Long {
      return (i.toLong() shl 32) or (0L and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun fillRuns(target: BooleanArray, start: Int, runs: IntArray, startingColor: Boolean): Int {
      // Writes each run as that many cells of one color, then flips the color, starting at start.
      // For runs [2,1,3] from index 0 with true the cells become T,T,F,T,T,T and 6 is returned.
      // The caller must leave room, or the array write throws.
      var i = start
      var color = startingColor
      var added = 0
      for (run in runs) {
        for (j in 0 until run) {
          target[i] = color
          i++
        }
        added += run
        color = !color
      }
      return added
    }

    @JvmStatic
    fun checkIndex(i: Int, size: Int) {
      // Valid indexes are 0 to size-1.
      if (i < 0 || i >= size) throw IndexOutOfBoundsException("index: $i, size: $size")
    }

    @JvmStatic
    fun checkPosition(i: Int, size: Int) {
      // Unlike checkIndex, size itself is allowed, as an insertion point after the last element.
      if (i < 0 || i > size) throw IndexOutOfBoundsException("index: $i, size: $size")
    }

    @JvmStatic
    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
      // An empty range with fromIndex equal to toIndex passes; bounds are checked before order, so
      // a bad bound wins over a reversed range.
      if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
      }
      if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
      }
    }

    @JvmStatic
    fun selectSpatialSpec(scheme: MotionScheme, token: MotionSchemeKeyTokens): FiniteAnimationSpec<Any?> {
      // The when is exhaustive, so a new token constant fails to compile until it is mapped here.
      return when (token) {
        MotionSchemeKeyTokens.DefaultSpatial -> scheme.defaultSpatialSpec()
        MotionSchemeKeyTokens.FastSpatial -> scheme.fastSpatialSpec()
        MotionSchemeKeyTokens.SlowSpatial -> scheme.slowSpatialSpec()
        MotionSchemeKeyTokens.DefaultEffects -> scheme.defaultEffectsSpec()
        MotionSchemeKeyTokens.FastEffects -> scheme.fastEffectsSpec()
        MotionSchemeKeyTokens.SlowEffects -> scheme.slowEffectsSpec()
      }
    }

    /** Returns the deleted wishlist title left by the previous entry and clears it. */
    @JvmStatic
    fun consumeDeletedWishlistTitle(fragment: Fragment): String? {
      val previous = fragment.findNavController().currentBackStackEntry
      val handle = previous?.savedStateHandle
      val title = if (handle != null) {
        // Reads the title from the entry now on top, which is where postDeletedWishlistTitle wrote
        // it before that screen was popped.
        handle.getLiveData<String>("KEY_DELETED_WISHLIST_TITLE").value
      } else {
        null
      }
      // Setting the key to null afterwards means a later call returns null instead of the same
      // title again.
      fragment.findNavController().currentBackStackEntry?.let { entry ->
        entry.savedStateHandle.set<String>("KEY_DELETED_WISHLIST_TITLE", null)
      }
      return title
    }
  }

  abstract suspend fun submitRequest(request: x0i): Any
  abstract suspend fun handleDeepLink(data: Uri, inputEvent: InputEvent): Any
  abstract suspend fun resolveUri(uri: Uri): Any
  abstract suspend fun processInput(request: xuk): Any
  abstract suspend fun submitEvent(request: yuk): Any
  abstract suspend fun fetchData(request: sb6): Any
  abstract fun encodeBits(contents: String): BooleanArray
  abstract suspend fun awaitReady(): Any

  /**
   * Default quiet zone in modules, used when no MARGIN hint is given.
   */
  open fun getMargin(): Int {
    return 10
  }

  override fun encode(
    contents: String,
    format: za1,
    width: Int,
    height: Int,
    hints: Map<i07, *>
  ): hh1 {
    if (contents.isEmpty()) throw IllegalArgumentException("Found empty contents")
    if (width < 0 || height < 0) throw IllegalArgumentException("Negative size is not allowed. Input: ${width}x${height}")
    val defaultMargin = getMargin()
    val quietZone = if (hints.containsKey(i07.MARGIN)) {
      // The hint is parsed from its string form, so a non-integer value throws
      // NumberFormatException.
      Integer.parseInt(hints[i07.MARGIN]!!.toString())
    } else {
      defaultMargin
    }
    val code = encodeBits(contents)
    val inputWidth = code.size
    val codeWidth = inputWidth + quietZone
    // The image is never narrower than code plus quiet zone, and a height below 1 becomes 1.
    val outputWidth = Math.max(width, codeWidth)
    val outputHeight = Math.max(1, height)
    // Whole-number scaling keeps every module the same width. With 67 modules, margin 10 and width
    // 200: codeWidth 77, multiple 2, leftPadding (200-134)/2 = 33. With a width below 77 the
    // multiple is 1 and leftPadding is 5.
    val multiple = outputWidth / codeWidth
    val leftPadding = (outputWidth - inputWidth * multiple) / 2
    val output = hh1(outputWidth, outputHeight)
    var inputX = 0
    var outputX = leftPadding

    while (inputX < inputWidth) {
      if (code[inputX]) {
        // Each set module fills a block multiple pixels wide and the full image height; unset
        // modules stay blank.
        output.setRegion(outputX, 0, multiple, outputHeight)
      }
      inputX++
      outputX += multiple
    }
    return output
  }
}
