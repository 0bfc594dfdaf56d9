/*
 * Holds static screen helpers and one overridable delay method. Two composable helpers read theme
 * values: resolveTextStyle picks a heading style for a button size from the typography local, and
 * Divider resolves its modifier, thickness and color defaults before drawing a Material divider.
 * TextButton forwards to ActionButton in its tertiary style. The plain helpers rescale a float
 * from one range to another and build comma-separated "?" lists. Subclasses inherit awaitDelay,
 * which returns a known delay or passes the key to handleMissingDelay.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import com.velvizo.android.common.FilterTimeOfDay
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.icons.Icon
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.report.data.dtos.CommentLevel
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.reviews.domain.data.Review
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.io.File
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.LocalContentColor
import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

abstract class ScreenHelpers : Delayable {
  companion object {
    /**
     * The three constants all equal 0, so an unset marker can't be told apart from a real zero by
     * its value.
     */
    const val UNSET_VALUE: Int = 0

    const val UNSET_INDEX: Int = 0
    const val UNSET_COUNT: Int = 0

    @JvmStatic
    fun resolveTextStyle(buttonSize: ButtonSize, composer: Composer): TextStyle3 {
      val sk = composer as Composer
      // Every startReplaceGroup here has a matching endReplaceGroup on each path, including the
      // throwing branch, so the composer's group stack stays balanced.
      sk.startReplaceGroup(-170177845)
      val style: TextStyle3
      when (buttonSize) {
        ButtonSize.LARGE -> {
          sk.startReplaceGroup(-332147350)
          style = (sk.consume(ThemeLocals.typography) as AppTypography).headingStyle
          sk.endReplaceGroup()
        }
        ButtonSize.SMALL -> {
          sk.startReplaceGroup(-332144694)
          style = (sk.consume(ThemeLocals.typography) as AppTypography).smallHeadingStyle
          sk.endReplaceGroup()
        }
        else -> throw (sk).let { it.startReplaceGroup(-332149276); it.endReplaceGroup(); NoWhenBranchMatchedException() }
      }
      sk.endReplaceGroup()
      return style
    }

    @JvmStatic
    fun mapValueBetweenRanges(
      value: Float,
      fromRange: ClosedFloatingPointRange<Float>,
      toRange: ClosedFloatingPointRange<Float>,
      isReversed: Boolean,
    ): Float {
      // Example with fromRange 0..10 and toRange 100..200: value 3 gives 130, or 170 when
      // reversed, because 0 + 10 - 3 = 7.
      val returnedValue: Float = if (isReversed) {
        // Instead of the end alone, start + end is mirrored around, so a range not starting at 0 maps right.
        fromRange.start +
          fromRange.endInclusive - value
      } else {
        value
      }
      // Subtracting fromRange.start makes the value relative before it is scaled. A zero-width
      // fromRange makes this float division give NaN or infinity instead of throwing.
      return toRange.start + (((returnedValue - fromRange.start) / (fromRange.endInclusive - fromRange.start)) * (toRange.endInclusive - toRange.start))
    }

    /**
     * The design system's text button (the tertiary [ActionButton]) in the lowered call form: [onClick], [text],
     * [modifier], five objects (the seventh, [size], a button size), four flags, the composer, the change flags and
     * the mask of the parameters left at their defaults. Its callers leave the four objects and the flags at their
     * defaults; bit 7 of [defaults] set gives the large size.
     */
    @JvmStatic
    fun TextButton(
      onClick: Function0<*>,
      text: String,
      modifier: Modifier?,
      o3: Any?,
      o4: Any?,
      o5: Any?,
      o6: Any?,
      size: ButtonSize?,
      b8: Boolean,
      b9: Boolean,
      b10: Boolean,
      b11: Boolean,
      composer: Composer,
      changed: Int,
      changed1: Int,
      defaults: Int,
    ) {
      @Suppress("UNCHECKED_CAST")
      val click = onClick as () -> Unit
      // A null size also falls back to LARGE, and the default bit takes priority even over a
      // non-null size.
      val resolvedSize = if ((defaults and 0x80) != 0 || size == null) ButtonSize.LARGE else size
      composer.call { ActionButton(click, text, modifier ?: Modifier, ButtonStyle.TERTIARY, resolvedSize) }
    }

    @JvmStatic
    fun Divider(
      modifier: Modifier?,
      thickness: DividerThickness?,
      color: Long,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(266453607)
      val modifierDefault = defaults and 1
      var modifierValue = modifier
      // For the modifier, 6 marks it as defaulted. Otherwise, when the caller's bits are unset,
      // the composer comparison adds 4 for changed or 2 for same.
      var dirty: Int = if (modifierDefault != 0) {
        changed or 6
      } else if ((changed and 6) == 0) {
        changed or (if (sk.changed(modifier)) 4 else 2)
      } else {
        changed
      }
      val thicknessDefault = defaults and 2
      if (thicknessDefault != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x30) == 0) {
        // The thickness is compared by ordinal, with null counted as -1.
        dirty = dirty or (if (sk.changed(thickness?.ordinal ?: -1)) 32 else 16)
      }
      // If bit 4 of defaults is set, the color always contributes 128 and is never compared.
      var colorDirty = dirty or (if ((defaults and 4) == 0 && sk.changed(color)) 256 else 128)
      var colorValue = color
      val thicknessValue: DividerThickness?
      if ((colorDirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
        thicknessValue = thickness
      } else {
        sk.startDefaults()
        // Bit 0 of changed is set by the restart lambda below. In that case the defaults resolved
        // last time are kept rather than computed again.
        if ((changed and 1) != 0 && !sk.defaultsInvalid) {
          sk.skipToGroupEnd()
          if ((defaults and 4) != 0) {
            colorDirty = colorDirty and 0x380.inv()
          }
          thicknessValue = thickness
        } else {
          // A defaulted modifier becomes the empty Modifier, a defaulted thickness becomes SMALL,
          // and a defaulted color is read from the theme's divider color.
          if (modifierDefault != 0) {
            modifierValue = Modifier
          }
          thicknessValue = if (thicknessDefault != 0) DividerThickness.SMALL else thickness
          if ((defaults and 4) != 0) {
            colorValue = (sk.consume(ThemeLocals.colors) as AppColors).divider()
            colorDirty = colorDirty and 0x380.inv()
          }
        }
        sk.endDefaults()
        // The resolved thickness must be non-null here, which holds when it was defaulted or the
        // caller passed one. The last argument gives the divider an indent of 0 dp.
        sk.call { androidx.compose.material.Divider(
          modifierValue!!, ColorValue(colorValue), Dp(thicknessValue!!.thickness), Dp(0.0f),
        ) }
      }
      sk.endRestartGroup()?.updateScope { c, _ -> Divider(modifierValue, thicknessValue, colorValue, c, updateChangedFlags(changed or 1), defaults) }
    }

    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
      // For example, count 3 appends "?,?,?". A count of zero or less appends nothing, and the
      // builder's existing text stays in front.
      for (index in 0 until count) {
        builder.append("?")
        if (index < count - 1) {
          builder.append(",")
        }
      }
    }

  }

  open suspend fun awaitDelay(key: Any?, delay: Long): Long {
    // -1 means no delay is known yet.
    if (delay != -1L) {
      return delay
    }
    // The handler runs before 0 is returned, so callers always receive a non-negative delay
    // whenever they pass -1.
    handleMissingDelay(key)
    return 0L
  }
}
