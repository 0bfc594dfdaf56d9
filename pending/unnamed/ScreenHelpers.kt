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
import guard.DispatchKey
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
    const val UNSET_VALUE: Int = 0

    const val UNSET_INDEX: Int = 0
    const val UNSET_COUNT: Int = 0

    @JvmStatic
    fun resolveTextStyle(buttonSize: ButtonSize, composer: Composer): TextStyle3 {
      val sk = composer as Composer
      sk.startReplaceGroup(-170177845)
      val style: TextStyle3
      // Only LARGE and SMALL map to a style. Any other size throws.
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
      // For example, 2 in 0..10 mapped to 0..100 gives 20, or 80 when reversed (10 - 2 = 8). A
      // zero-width fromRange divides by zero and yields NaN or infinity.
      val returnedValue: Float = if (isReversed) {
        fromRange.endInclusive - value
      } else {
        value
      }
      return toRange.start + (((returnedValue - fromRange.start) / (fromRange.endInclusive - fromRange.start)) * (toRange.endInclusive - toRange.start))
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
      // Bit 1 of defaults is the modifier, 2 the thickness and 4 the colour. A defaulted slot is
      // marked static (6 or 0x30) instead of being compared.
      val modifierDefault = defaults and 1
      var modifierValue = modifier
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
        dirty = dirty or (if (sk.changed(thickness?.ordinal ?: -1)) 32 else 16)
      }
      var colorDirty = dirty or (if ((defaults and 4) == 0 && sk.changed(color)) 256 else 128)
      var colorValue = color
      // 146 means all three slots read unchanged and bit 0 is clear.
      val thicknessValue: DividerThickness?
      if ((colorDirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
        thicknessValue = thickness
      } else {
        sk.startDefaults()
        if ((changed and 1) != 0 && !sk.defaultsInvalid()) {
          sk.skipToGroupEnd()
          if ((defaults and 4) != 0) {
            colorDirty = colorDirty and 0x380.inv()
          }
          thicknessValue = thickness
        } else {
          if (modifierDefault != 0) {
            modifierValue = Modifier
          }
          // A defaulted thickness is SMALL.
          thicknessValue = if (thicknessDefault != 0) DividerThickness.SMALL else thickness
          // A defaulted colour comes from the theme, so its slot bits 0x380 are cleared before
          // being passed on.
          if ((defaults and 4) != 0) {
            colorValue = (sk.consume(ThemeLocals.colors) as AppColors).divider()
            colorDirty = colorDirty and 0x380.inv()
          }
        }
        sk.endDefaults()
        DividerViews.divider(
          modifierValue, colorValue, thicknessValue!!.thickness, 0.0f, sk,
          (colorDirty and 0xe) or ((colorDirty shr 3) and 0x70), 8,
        )
      }
      sk.endRestartGroup()?.updateBlock = DividerRestart(modifierValue, thicknessValue, colorValue, changed, defaults)
    }

    @JvmStatic
    fun TextButton(
      onClick: () -> Unit,
      text: String,
      modifier: Modifier?,
      testTag: String?,
      style: TextStyle3?,
      icon: Icon?,
      color: ButtonColor?,
      size: ButtonSize?,
      underline: Boolean,
      enabled: Boolean,
      withPadding: Boolean,
      withoutIndication: Boolean,
      composer: Composer,
      changed: Int,
      changed1: Int,
      defaults: Int,
    ) {
      val sk = composer as Composer
      sk.startRestartGroup(-2038075417)
      var dirty = if ((changed and 6) == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
      if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sk.changed(text)) 32 else 16)
      }
      // Each bit of defaults marks a parameter left at its default: 4 modifier, 8 testTag, 0x10
      // style, 0x20 icon, 0x40 color, 0x80 size, 0x100 underline, 0x200 enabled, 0x400 withPadding
      // and 0x800 withoutIndication.
      val modifierDefault = defaults and 4
      var modifierValue = modifier
      if (modifierDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sk.changed(modifier)) 256 else 128)
      }
      val tagDefault = defaults and 8
      var tagValue = testTag
      if (tagDefault != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sk.changed(testTag)) 2048 else 1024)
      }
      val styleDefault = defaults and 0x10
      var styleValue = style
      if (styleDefault != 0) {
        dirty = dirty or 0x6000
      } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (sk.changed(style)) 16384 else 8192)
      }
      val iconDefault = defaults and 0x20
      if (iconDefault != 0) {
        dirty = dirty or 0x30000
      } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (sk.changed(icon?.ordinal ?: -1)) 131072 else 65536)
      }
      val colorDefault = defaults and 0x40
      if (colorDefault != 0) {
        dirty = dirty or 0x180000
      } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (sk.changed(color?.ordinal ?: -1)) 1048576 else 524288)
      }
      val sizeDefault = defaults and 0x80
      if (sizeDefault != 0) {
        dirty = dirty or 0xc00000
      } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (sk.changed(size?.ordinal ?: -1)) 8388608 else 4194304)
      }
      val underlineDefault = defaults and 0x100
      var isUnderlined = underline
      if (underlineDefault != 0) {
        dirty = dirty or 0x6000000
      } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (sk.changed(underline)) 67108864 else 33554432)
      }
      val enabledDefault = defaults and 0x200
      var isEnabled = enabled
      if (enabledDefault != 0) {
        dirty = dirty or 0x30000000
      } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (sk.changed(enabled)) 536870912 else 268435456)
      }
      val paddingDefault = defaults and 0x400
      var hasPadding = withPadding
      var dirty1: Int = if (paddingDefault != 0) {
        changed1 or 6
      } else if ((changed1 and 6) == 0) {
        changed1 or (if (sk.changed(withPadding)) 4 else 2)
      } else {
        changed1
      }
      val indicationDefault = defaults and 0x800
      var noIndication = withoutIndication
      if (indicationDefault != 0) {
        dirty1 = dirty1 or 0x30
      } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (sk.changed(withoutIndication)) 32 else 16)
      }
      // Skipping needs bit 0 of changed clear and every parameter slot reading unchanged. In dirty
      // that is 2, 16, 128 and so on up to 268435456, which sums to 306783378 for the ten slots.
      // In dirty1 it is 2 + 16 = 18 for the last two.
      val colorValue: ButtonColor?
      val sizeValue: ButtonSize?
      val iconValue: Icon?
      if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && sk.skipping) {
        sk.skipToGroupEnd()
        colorValue = color
        sizeValue = size
        iconValue = icon
      } else {
        // Defaults resolve to an empty modifier, no tag, no style and no icon, BLACK, LARGE, and
        // true for underline, enabled, padding and no-indication.
        val empty = Modifier
        if (modifierDefault != 0) {
          modifierValue = empty
        }
        if (tagDefault != 0) {
          tagValue = null
        }
        if (styleDefault != 0) {
          styleValue = null
        }
        iconValue = if (iconDefault != 0) null else icon
        colorValue = if (colorDefault != 0) ButtonColor.BLACK else color
        sizeValue = if (sizeDefault != 0) ButtonSize.LARGE else size
        if (underlineDefault != 0) {
          isUnderlined = true
        }
        if (enabledDefault != 0) {
          isEnabled = true
        }
        if (paddingDefault != 0) {
          hasPadding = true
        }
        if (indicationDefault != 0) {
          noIndication = true
        }
        sk.startReplaceGroup(1849434622)
        val remembered = sk.rememberedValue()
        val emptyMarker = Composer.Empty
        val interactionSource = (if (remembered === emptyMarker) NodeUpdates.rememberInteractionSource(sk) else remembered) as InteractionSource
        sk.endReplaceGroup()
        val pressed = InteractionStates.collectPressed(interactionSource, sk).value as Boolean
        sk.startReplaceGroup(68895181)
        // Both branches below close these two groups, so the group stack stays balanced whichever
        // colour is chosen.
        sk.startReplaceGroup(1783763030)
        val textColor: Long
        // A pressed or disabled button uses the disabled colour. Otherwise the colour follows
        // ButtonColor, and any other value throws.
        if (isEnabled && !pressed) {
          sk.endReplaceGroup()
          when (colorValue!!) {
            ButtonColor.BLACK -> {
              sk.startReplaceGroup(1783767929)
              textColor = (sk.consume(ThemeLocals.colors) as AppColors).primaryText()
              sk.endReplaceGroup()
            }
            ButtonColor.RED -> {
              sk.startReplaceGroup(1783770043)
              textColor = (sk.consume(ThemeLocals.colors) as AppColors).negative()
              sk.endReplaceGroup()
            }
            ButtonColor.GREEN -> {
              sk.startReplaceGroup(1783772279)
              textColor = (sk.consume(ThemeLocals.colors) as AppColors).positive()
              sk.endReplaceGroup()
            }
            ButtonColor.GREY -> {
              sk.startReplaceGroup(1783774363)
              textColor = (sk.consume(ThemeLocals.colors) as AppColors).subdued()
              sk.endReplaceGroup()
            }
            else -> throw (sk).let { it.startReplaceGroup(1783765999); it.endReplaceGroup(); NoWhenBranchMatchedException() }
          }
          sk.endReplaceGroup()
        } else {
          textColor = (sk.consume(ThemeLocals.colors) as AppColors).disabled()
          sk.endReplaceGroup()
          sk.endReplaceGroup()
        }
        sk.startReplaceGroup(1849434622)
        // Holds the measured text height in pixels. It starts at 0 until the first layout reports
        // a value, and the indication-free path receives it converted to dp.
        var heightState = sk.rememberedValue()
        if (heightState === emptyMarker) {
          heightState = mutableIntStateOf(0)
          sk.updateRememberedValue(heightState)
        }
        val textHeightState = heightState as IntStateHolder
        sk.endReplaceGroup()
        val textHeight = (sk.consume(DensityLocals.density) as DensityScope).toDp(textHeightState.intValue())
        sk.startReplaceGroup(-85355402)
        // With indication the row is built here and the function returns early with its own
        // restart block, so a restart block is set only once per call.
        if (!noIndication) {
          val centerVertically = Alignment.CenterVertically
          sk.startReplaceGroup(5004770)
          // A value of 4 in the onClick slot means changed, which rebuilds the remembered click
          // forwarder for the new callback.
          val clickChanged = (dirty and 0xe) == 4
          var clickHandler = sk.rememberedValue()
          if (clickChanged || clickHandler === emptyMarker) {
            clickHandler = ClickForwarder(1, onClick)
            sk.updateRememberedValue(clickHandler)
          }
          @Suppress("UNCHECKED_CAST")
          val onRowClick = clickHandler as () -> Unit
          sk.endReplaceGroup()
          val rowModifier = modifierValue!!.clickable(interactionSource, null, onClick = onRowClick as () -> Unit).padding(horizontal = Dp(if (hasPadding) ButtonPadding.horizontal else 0.0f))
          val rowPolicy = sk.callValue { rowMeasurePolicy(Arrangement.Start, centerVertically) }
          val hash = sk.compoundKeyHash.hashCode()
          val localMap = sk.currentCompositionLocalMap
          val materialized = sk.materialize(rowModifier)
          val factory = ComposeUiNode.Constructor
          sk.startReusableNode()
          if (sk.inserting) {
            sk.createNode(factory)
          } else {
            sk.useNode()
          }
          Updater<ComposeUiNode>(sk).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(sk).set(hash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(sk).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
          val tagModifier = tagValue?.let { empty.testTag(it) } ?: empty
          val decoration = if (isUnderlined) TextDecorations.underline else TextDecorations.none
          sk.startReplaceGroup(-1325625051)
          // An explicit style wins. Otherwise the size picks the style, so size must be non-null
          // here.
          val textStyle = styleValue ?: resolveTextStyle(sizeValue!!, sk)
          var layoutHandler = GroupHelpers.startAndRemembered(5004770, sk, false)
          if (layoutHandler === emptyMarker) {
            layoutHandler = TextHeightUpdater(textHeightState, 21)
            sk.updateRememberedValue(layoutHandler)
          }
          @Suppress("UNCHECKED_CAST")
          val onTextLayout = layoutHandler as (Any?) -> Unit
          sk.endReplaceGroup()
          sk.call { Text(text, tagModifier, color = Color(textColor.toULong()), textDecoration = decoration, onTextLayout = onTextLayout, style = textStyle) }
          sk.startReplaceGroup(-1325619172)
          // The icon takes the same colour as the text, including the disabled colour.
          if (iconValue != null) {
            val dimensions = ThemeLocals.dimensions
            IconImage(
              iconValue,
              empty.padding(start = Dp((sk.consume(dimensions) as AppDimensions).spacing.small)).size(Dp((sk.consume(dimensions) as AppDimensions).sizes.iconSmall)),
              null, textColor, 0.0f, sk, 0, 20,
            )
          }
          sk.endReplaceGroup()
          sk.endNode()
          sk.endReplaceGroup()
          sk.endRestartGroup()?.updateBlock = TextButtonRestart(
            onClick, text, modifierValue, tagValue, styleValue, iconValue, colorValue, sizeValue, isUnderlined,
            isEnabled, hasPadding, noIndication, changed, changed1, defaults, 0,
          )
          return
        }
        sk.endReplaceGroup()
        val indicationValue = IndicationLocals.local.provides(null)
        val button = IndicationFreeButton(
          textColor, hasPadding, textHeight, onClick, modifierValue, isEnabled, interactionSource, tagValue,
          isUnderlined, styleValue, sizeValue, text, iconValue, textHeightState,
        )
        Providers.provide(indicationValue, composableLambda(sk, -995171161, true, button), sk, 56)
      }
      sk.endRestartGroup()?.updateBlock = TextButtonRestart(
        onClick, text, modifierValue, tagValue, styleValue, iconValue, colorValue, sizeValue, isUnderlined,
        isEnabled, hasPadding, noIndication, changed, changed1, defaults, 1,
      )
    }

    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
      // A count of 3 gives "?,?,?". Zero or a negative count appends nothing.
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
    // handleMissingDelay runs before 0 is returned, so callers never receive -1.
    handleMissingDelay(key)
    return 0L
  }
}
