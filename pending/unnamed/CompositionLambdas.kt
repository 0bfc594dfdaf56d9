/*
 * Holds thirty Compose content and modifier lambdas in one Function3 class, and the instance's
 * caseIndex picks which body invoke runs. Each call receives a scope or modifier as p1, the active
 * Composer as p2 and an integer of change flags as p3. Content cases check the flags and the
 * composer's skipping state first, then either skip to the group end or emit UI. Several of them
 * build layout nodes directly through startReusableNode, the ComposeUiNode setters and endNode.
 * Cases 25 and up instead return a new Modifier inside a replace group, built from theme spacing,
 * colors or remembered focus state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.material3.Text

import java.util.WeakHashMap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.width
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape

/**
 * Composable lambda bodies kept in one class and selected by [caseIndex].
 */
class CompositionLambdas(@JvmField val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
  /**
   * Shared instances, one per caseIndex from 0 to 29. What each index does is decided only by the
   * when in invoke, not by the name: HeaderTitleLarge and HeaderDivider both get the grouped
   * section spacer, and TrackSliderContent returns a modifier.
   */
  companion object {
    @JvmField val ItemContent = CompositionLambdas(0)
    @JvmField val SearchPipelineLabel = CompositionLambdas(1)
    @JvmField val CancelButtonLabel = CompositionLambdas(2)
    @JvmField val OkButtonLabel = CompositionLambdas(3)
    @JvmField val ClassicCardContent = CompositionLambdas(4)
    @JvmField val PmTimeLabel = CompositionLambdas(5)
    @JvmField val AmTimeLabel = CompositionLambdas(6)
    @JvmField val CardContent = CompositionLambdas(7)
    @JvmField val SkeletonRowsContent = CompositionLambdas(8)
    @JvmField val HeaderTitleLarge = CompositionLambdas(9)
    @JvmField val HeaderTitleMedium = CompositionLambdas(10)
    @JvmField val HeaderTitleSmall = CompositionLambdas(11)
    @JvmField val HeaderSubtitle = CompositionLambdas(12)
    @JvmField val HeaderDescription = CompositionLambdas(13)
    @JvmField val HeaderTagline = CompositionLambdas(14)
    @JvmField val HeaderCaption = CompositionLambdas(15)
    @JvmField val HeaderBadge = CompositionLambdas(16)
    @JvmField val HeaderIcon = CompositionLambdas(17)
    @JvmField val HeaderDivider = CompositionLambdas(18)
    @JvmField val HeaderAction = CompositionLambdas(19)
    @JvmField val HeaderBanner = CompositionLambdas(20)
    /**
     * Index 21, like 24, emits nothing and only runs its skip check.
     */
    @JvmField val HeaderNavigation = CompositionLambdas(21)
    /**
     * Index 22 draws a slider track from a SliderTrackState and 23 a range slider track, so p1
     * must be of those types or the cast in invoke throws.
     */
    @JvmField val HeaderSearch = CompositionLambdas(22)
    @JvmField val HeaderFilter = CompositionLambdas(23)
    @JvmField val HeaderSort = CompositionLambdas(24)
    /**
     * Indexes 25 to 29 are modifier factories: 25 adds focus tracking, 26 horizontal padding, 27 a
     * surface background, 28 padding on both axes, 29 vertical padding.
     */
    @JvmField val TrackSliderContent = CompositionLambdas(25)
    @JvmField val TrackSwitchContent = CompositionLambdas(26)
    @JvmField val TopNavBarContent = CompositionLambdas(27)
    @JvmField val ComposedPaddingModifier = CompositionLambdas(28)
    @JvmField val ComposedSpacingModifier = CompositionLambdas(29)
  }

  /**
   * Every branch casts p1 and p2 to the types that case expects and p3 to Number, so a caller
   * passing the wrong kinds gets a ClassCastException rather than a fallback. Content cases return
   * Unit and modifier cases return the built Modifier. Any index outside 0 to 28 falls into the
   * vertical padding branch.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // The empty Modifier companion, which every new chain in this method starts from, so no case
    // inherits a caller's modifier unless it is passed as p1.
    val root = Modifier
    return when (caseIndex) {
      0 -> {
        val itemScope = p1 as ItemScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Skips only when bit 0x10 is set, bit 0x01 is clear and the composer reports skipping:
        // flags 16 give 16 and 17 = 16, so a skip is possible, while flags 17 give 17 and always
        // recompose.
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val modifier1 = root.fillMaxWidth(1.0f)
          val dimensions = ThemeLocals.localDimensions
          val runtime = composer as Composer
          // Medium spacing becomes the vertical padding and large spacing the horizontal padding,
          // both read from the same dimensions local.
          val medium = (runtime.consume(dimensions) as DimensionSet).spacing.medium
          val modifier2 = modifier1.padding(horizontal = Dp((runtime.consume(dimensions) as DimensionSet).spacing.large), vertical = Dp(medium))
          // Centers the single child; false leaves the box's minimum constraints off the child.
          val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
          // Key hash and local map are captured before the node opens, so the node records the
          // caller's position and locals.
          val hashCode = runtime.compoundKeyHash.hashCode()
          val localMap = runtime.currentCompositionLocalMap
          val modifier3 = composer.materialize(modifier2)
          val constructor = ComposeUiNode.Constructor
          // Emit a layout node: create it while inserting, otherwise reuse the existing one.
          runtime.startReusableNode()
          if (runtime.inserting) {
            runtime.createNode(constructor)
          } else {
            runtime.useNode()
          }
          // Updater.set applies a value to the node only on insertion or when it differs from the
          // last composition, so recompositions with the same policy, locals, hash and modifier
          // touch nothing.
          Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(composer).set(modifier3, ComposeUiNode.SetModifier)
          val colors = ThemeLocals.localColors
          // The indicator takes its color from the theme's progress color and passes default
          // values for the remaining arguments.
          ProgressIndicators.circular(null, ((composer as Composer).consume(colors) as ColorTokens).progressColor(), 0.0f, 0L, 0, composer, 0, 29)
          // Closes the box node opened above; every startReusableNode in this method needs exactly
          // one matching endNode.
          runtime.endNode()
        }
        Unit
      }
      1 -> {
        val itemScope = p1 as ItemScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          // Header text reads the app's search pipeline string through the composer.
          Widgets.headerText(composer.callValue { stringResource(com.velvizo.mobile.android.R.string.search_pipeline) }, null, composer, 0)
        }
        Unit
      }
      2 -> {
        val rowScope = p1 as RowContentScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          // Uses the platform cancel string, styled with the theme's label typography.
          val label = composer.callValue { stringResource(android.R.string.cancel) }
          val typography = ThemeLocals.localTypography
          composer.call { Text(label, style = ((composer as Composer).consume(typography) as TypographyTokens).labelStyle) }
        }
        Unit
      }
      3 -> {
        val rowScope = p1 as RowContentScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          // Same as case 2 but with the platform OK string.
          val label = composer.callValue { stringResource(android.R.string.ok) }
          val typography = ThemeLocals.localTypography
          composer.call { Text(label, style = ((composer as Composer).consume(typography) as TypographyTokens).labelStyle) }
        }
        Unit
      }
      4 -> {
        val message = p1 as HostedMessage?
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        // When bits 1 and 2 are both clear, the caller left the message's change state unknown, so
        // the composer compares it and ors in 4 for changed or 2 for the same. Example: flags 16
        // with an unchanged message become 18, and 18 and 0x13 = 18 allows a skip; a changed
        // message gives 20, 20 and 0x13 = 16, so the bar recomposes.
        if ((intValue and 6) == 0) {
          intValue = intValue or (if ((composer as Composer).changed(message)) 4 else 2)
        }
        val changed = (intValue and 0x13) != 18
        val i = intValue and 1
        val runtime = composer as Composer
        if ((changed || !runtime.skipping)) {
          // Only bits 1 to 3 (mask 0xe) are forwarded, so the bar receives the message's resolved
          // change state without the force bit.
          MessageBars.messageBar(message, null, null, 0L, 0L, 0L, 0L, 0L, runtime, intValue and 0xe)
        } else {
          runtime.skipToGroupEnd()
        }
        Unit
      }
      5 -> {
        val rowScope = p1 as RowContentScope?
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // The same skip rule as case 0, written inversely: the label is emitted unless bit 0x10 is
        // set, bit 0x01 is clear and the composer is skipping.
        val changed = (intValue and 0x11) != 16
        val runtime = composer as Composer
        if ((changed || !runtime.skipping)) {
          TextViews.label(Strings.get(runtime, com.velvizo.mobile.android.R.string.m3c_time_picker_pm), null, 0L, 0L, 0L, null,
              0L, 0, false, 0, 0, null, null, runtime, 0, 0, 262142)
        } else {
          runtime.skipToGroupEnd()
        }
        Unit
      }
      6 -> {
        val rowScope = p1 as RowContentScope?
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        val changed = (intValue and 0x11) != 16
        val runtime = composer as Composer
        if ((changed || !runtime.skipping)) {
          TextViews.label(Strings.get(runtime, com.velvizo.mobile.android.R.string.m3c_time_picker_am), null, 0L, 0L, 0L, null,
              0L, 0, false, 0, 0, null, null, runtime, 0, 0, 262142)
        } else {
          runtime.skipToGroupEnd()
        }
        Unit
      }
      7 -> {
        val cardScope = p1 as CardScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          // Background is applied before padding, so the skeleton color fills the padded area as
          // well as the content.
          val modifier1 = Backgrounds.background(root.fillMaxWidth(1.0f), AppTheme.colors(composer).skeletonBackground(), RectangleShape).padding(Dp(AppTheme.spacing(composer).medium))
          val top = Arrangement.Top
          val start = Alignment.Start
          val columnPolicy = composer.callValue { columnMeasurePolicy(top, start) }
          val runtime = composer as Composer
          val hashCode = runtime.compoundKeyHash.hashCode()
          val localMap = runtime.currentCompositionLocalMap
          val modifier2 = composer.materialize(modifier1)
          val constructor = ComposeUiNode.Constructor
          // Opens the outer column node; it stays open until the final endNode of this case, and
          // the row, spacers, chip row, divider and trailing lines all become its children.
          runtime.startReusableNode()
          if (runtime.inserting) {
            runtime.createNode(constructor)
          } else {
            runtime.useNode()
          }
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
          val setLocals = ComposeUiNode.SetResolvedCompositionLocals
          Updater<ComposeUiNode>(composer).set(localMap, setLocals)
          val keyHash: Int = hashCode
          val setKeyHash = ComposeUiNode.SetCompositeKeyHash
          Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
          val updateNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
          Updater<ComposeUiNode>(composer).reconcile(updateNode)
          val setModifier = ComposeUiNode.SetModifier
          Updater<ComposeUiNode>(composer).set(modifier2, setModifier)
          val modifier3 = root.fillMaxWidth(1.0f)
          // Inner row spaces its children by medium spacing and centers them vertically.
          val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp(AppTheme.spacing(composer).medium)), Alignment.CenterVertically) }
          val hashCode1 = runtime.compoundKeyHash.hashCode()
          val localMap1 = runtime.currentCompositionLocalMap
          val modifier4 = composer.materialize(modifier3)
          // Row node, closed by the second endNode below after the icon block is added.
          runtime.startReusableNode()
          if (runtime.inserting) {
            runtime.createNode(constructor)
          } else {
            runtime.useNode()
          }
          Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap1, setLocals)
          // Sets the key hash and runs the deactivated node assertion in one helper call, in place
          // of the two separate Updater calls used on the outer column.
          NodeHashUpdater.setHashAndUpdate(hashCode1, composer, setKeyHash, composer, updateNode)
          Updater<ComposeUiNode>(composer).set(modifier4, setModifier)
          val modifier5 = root.fillMaxWidth(1.0f)
          if (!(1.0f > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero")
          }
          // Weight 1 with fill true lets this inner column take the width the row leaves after the
          // icon-sized block.
          val modifier6 = modifier5.then(WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true))
          val columnPolicy2 = composer.callValue { columnMeasurePolicy(top, start) }
          val hashCode2 = runtime.compoundKeyHash.hashCode()
          val localMap2 = runtime.currentCompositionLocalMap
          val modifier7 = composer.materialize(modifier6)
          // Inner text column, closed by the first endNode below.
          runtime.startReusableNode()
          if (runtime.inserting) {
            runtime.createNode(constructor)
          } else {
            runtime.useNode()
          }
          Updater<ComposeUiNode>(composer).set(columnPolicy2, setMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap2, setLocals)
          NodeHashUpdater.setHashAndUpdate(hashCode2, composer, setKeyHash, composer, updateNode)
          Updater<ComposeUiNode>(composer).set(modifier7, setModifier)
          val noPadding = 0f
          // Title placeholder line, followed by a small spacer and three lines that share
          // lineHeight 16 and differ only in their third argument.
          Skeletons.line(null, false, 0.8f, 0.0f, 0.0f, noPadding, composer, 196992, 27)
          composer.call { Spacer(root.height(Dp(AppTheme.spacing(composer).small))) }
          val lineHeight = 16f
          Skeletons.line(null, false, 1.0f, lineHeight, 0.0f, 0.0f, composer, 3456, 51)
          Skeletons.line(null, false, 0.9f, lineHeight, 0.0f, 0.0f, composer, 3456, 51)
          Skeletons.line(null, false, 0.3f, lineHeight, 0.0f, 0.0f, composer, 3456, 51)
          // Closes the inner column, so the following block sits to its right inside the row.
          runtime.endNode()
          Skeletons.block(root.size(Dp(AppTheme.sizes(composer).iconSize)), false, 0.0f, 0L, composer, 0)
          // Closes the row; everything after this stacks vertically in the outer column.
          runtime.endNode()
          composer.call { Spacer(root.height(Dp(AppTheme.spacing(composer).medium))) }
          SkeletonGroup.row(null, null, false, SkeletonContents.chips, composer, 3072, 7)
          composer.call { Spacer(root.height(Dp(AppTheme.spacing(composer).medium))) }
          Dividers.horizontal(null, null, 0L, composer, 0, 7)
          composer.call { Spacer(root.height(Dp(AppTheme.spacing(composer).medium))) }
          val modifier8 = root.wrapContentWidth()
          val end = Alignment.End
          // wrapContentWidth plus an End alignment element pushes these last two lines to the
          // right edge of the column.
          Skeletons.line(modifier8.then(HorizontalAlignElement(end)), false, 0.4f, 0.0f, 0.0f, noPadding, composer, 196992, 26)
          composer.call { Spacer(root.height(Dp(AppTheme.spacing(composer).extraSmall))) }
          Skeletons.line(root.wrapContentWidth().then(HorizontalAlignElement(end)), false, 0.3f, lineHeight, 0.0f, noPadding, composer, 200064, 18)
          // Closes the outer column opened at the start of this case.
          runtime.endNode()
        }
        Unit
      }
      8 -> {
        val constraintsScope = p1 as ConstraintsScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Resolves the scope's change state inline, as in case 4, before testing the 0x13 mask
        // against 18. A scope that compares equal under flags 16 yields 18, which allows a skip.
        if ((((if ((intValue and 6) == 0) intValue or (if ((composer as Composer).changed(constraintsScope)) 4 else 2) else intValue) and 0x13) == 18)
            && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val maxWidth = constraintsScope.maxWidth()
          val chipWidth = SkeletonSizes.chipWidth
          val runtime = composer as Composer
          // Replace group around reading the small spacing used as the gap between chips.
          runtime.startReplaceGroup(-1156554996)
          val dimensions = ThemeLocals.localDimensions
          val gap = (runtime.consume(dimensions) as DimensionSet).spacing.small
          runtime.endReplaceGroup()
          // Number of chips that fit into the available width
          val fitting = (maxWidth / (gap + chipWidth)).toInt()
          val rowStart = Arrangement.Start
          // The row's spacedBy uses the same small spacing as the gap in the fitting formula, so
          // the count and the laid-out gaps agree.
          val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.spacedBy(Dp((runtime.consume(dimensions) as DimensionSet).spacing.small)), Alignment.CenterVertically) }
          val hashCode = runtime.compoundKeyHash.hashCode()
          val localMap = runtime.currentCompositionLocalMap
          val modifier1 = composer.materialize(root)
          val constructor = ComposeUiNode.Constructor
          runtime.startReusableNode()
          if (runtime.inserting) {
            runtime.createNode(constructor)
          } else {
            runtime.useNode()
          }
          Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(composer).set(modifier1, ComposeUiNode.SetModifier)
          // Replace group around the loop, so a change in the chip count replaces this group's
          // contents as one unit.
          runtime.startReplaceGroup(-2016573447)
          // Caps chips at 6. With maxWidth 360, chipWidth 64 and gap 8, 360 / 72 = 5 chips; with
          // 500, 6.94 truncates to 6. A width smaller than one chip plus gap gives 0, and the row
          // stays empty.
          val count = Math.min(fitting, 6)
          for (index in 0 until count) {
            val chipModifier = root.width(Dp(SkeletonSizes.chipWidth)).height(Dp(SkeletonSizes.chipHeight))
            val shapes = ShapeLocals.localShapes
            val baseShape = ((composer as Composer).consume(shapes) as ShapeSet).medium
            val corner = Corners.percent(50)
            // 50 percent corners on all four sides clip each chip to a pill shape.
            Skeletons.line(Clipping.clip(chipModifier, CornerShape(corner, corner, corner, corner)), false, 0.0f, 0.0f, 0.0f, 0f, composer, 196608, 30)
          }
          runtime.endReplaceGroup()
          runtime.endNode()
        }
        Unit
      }
      // All these indexes emit the same spacer, sized by the theme's section spacing.
      9, 11, 13, 14, 15, 16, 17, 18, 19, 20 -> {
        val headerScope = p1 as HeaderScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val spacing = ThemeLocals.localSpacing
          composer.call { Spacer(root.height(Dp(((composer as Composer).consume(spacing) as SpacingTokens).sectionSpacing()))) }
        }
        Unit
      }
      10 -> {
        val headerScope = p1 as HeaderScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val modifier1 = root.fillMaxWidth(1.0f)
          // The box aligns children CenterStart, but the spinner's own align modifier overrides it
          // to Center.
          val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false)
          val runtime = composer as Composer
          val hashCode = runtime.compoundKeyHash.hashCode()
          val localMap = runtime.currentCompositionLocalMap
          val modifier2 = composer.materialize(modifier1)
          val constructor = ComposeUiNode.Constructor
          runtime.startReusableNode()
          if (runtime.inserting) {
            runtime.createNode(constructor)
          } else {
            runtime.useNode()
          }
          Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(composer).set(modifier2, ComposeUiNode.SetModifier)
          LoadingIndicators.spinner(BoxScopeImpl.instance.align(root, Alignment.Center), null, 0L, 0.0f, composer, 0, 14)
          runtime.endNode()
        }
        Unit
      }
      12 -> {
        val headerScope = p1 as HeaderScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          val dimensions = ThemeLocals.localDimensions
          // Spacer sized by the large spacing from the dimensions local.
          composer.call { Spacer(root.height(Dp(((composer as Composer).consume(dimensions) as DimensionSet).spacing.large))) }
        }
        Unit
      }
      21 -> {
        val rowScope = p1 as RowContentScope
        val composer = p2 as Composer?
        val intValue = (p3 as Number).toInt()
        // No content is emitted; the branch only honors the skip request when the flags and
        // composer allow it.
        if ((intValue and 0x11) == 16) {
          val runtime = composer as Composer
          if (runtime.skipping) {
            runtime.skipToGroupEnd()
          }
        }
        Unit
      }
      22 -> {
        val i = 4
        val trackState = p1 as SliderTrackState
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        if ((intValue and 6) == 0) {
          // Bit 8 selects the comparison: when clear the state is compared with changed
          // (equality), when set with changedInstance (identity). An unchanged state ors in 2, a
          // changed one 4.
          intValue = intValue or (if (!(if ((intValue and 8) == 0) (composer as Composer).changed(trackState) else (composer as Composer).changedInstance(trackState))) 2 else i)
        }
        if ((intValue and 0x13) == 18 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          // Forwards bit 8 together with the resolved parameter bits 1 to 3.
          Widgets.sliderTrack(trackState, null, 0L, 0L, 0.0f, composer, 8 or (intValue and 0xe))
        }
        Unit
      }
      23 -> {
        val trackState = p1 as RangeSliderTrackState
        val i = 4
        val composer = p2 as Composer
        var intValue = (p3 as Number).toInt()
        if ((intValue and 6) == 0) {
          intValue = intValue or (if (!(if ((intValue and 8) == 0) (composer as Composer).changed(trackState) else (composer as Composer).changedInstance(trackState))) 2 else i)
        }
        if ((intValue and 0x13) == 18 && (composer as Composer).skipping) {
          (composer as Composer).skipToGroupEnd()
        } else {
          Widgets.rangeSliderTrack(trackState, null, 0L, 0L, 0.0f, composer, 8 or (intValue and 0xe))
        }
        Unit
      }
      24 -> {
        val navBarScope = p1 as TopNavBarScope
        val composer = p2 as Composer?
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16) {
          val runtime = composer as Composer
          if (runtime.skipping) {
            runtime.skipToGroupEnd()
          }
        }
        Unit
      }
      25 -> {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val runtime = composer as Composer
        // Four nested replace groups open and close in strict order here: outer, remember,
        // conditional and effect key. Adding or removing a start without its end would misalign
        // the slot table.
        runtime.startReplaceGroup(-1972407858)
        runtime.startReplaceGroup(1849434622)
        // Two remembered flags; once the first one is set, an effect keyed on IME visibility runs.
        var firstRemembered = runtime.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means nothing is stored yet, so a new false state is created and
        // remembered; later compositions reuse the same state object.
        if (firstRemembered === empty) {
          firstRemembered = mutableStateOf(false)
          runtime.updateRememberedValue(firstRemembered)
        }
        val firstState = firstRemembered as MutableValue
        var secondRemembered = ComposerGroups.nextRememberedValue(1849434622, runtime, false)
        if (secondRemembered === empty) {
          secondRemembered = mutableStateOf(false)
          runtime.updateRememberedValue(secondRemembered)
        }
        val secondState = secondRemembered as MutableValue
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1403369077)
        // IME visibility and the focus manager are read only while the first flag is true. The
        // surrounding replace group keeps this conditional block's slots apart from the listener
        // that follows.
        if (firstState.getValue() as Boolean) {
          val insetViews: WeakHashMap<*, *> = InsetsRegistry.viewMap
          val value = (InsetsHolder.current(runtime).ime.visibleState as ObservableState).getValue() as Boolean
          val booleanValue = value
          val focusController = runtime.consume(PlatformLocals.localFocusManager) as FocusController
          runtime.startReplaceGroup(-1746271574)
          // Uses a non-short-circuit or so both changed checks run on every pass and both values
          // are recorded. The task is rebuilt when IME visibility changes or a different focus
          // controller instance arrives.
          val changed = runtime.changed(booleanValue) or runtime.changedInstance(focusController)
          var effect = runtime.rememberedValue()
          if (changed || effect === empty) {
            val task = EffectLambda(booleanValue, focusController, secondState, null, 5)
            runtime.updateRememberedValue(task)
            effect = task
          }
          val block = effect as Function2<*, *, *>
          runtime.endReplaceGroup()
          // The effect is keyed on IME visibility, so it restarts each time the keyboard is shown
          // or hidden.
          Effects.launched(runtime, value, block)
        }
        // The focus listener is created once and reused, since it captures only the two remembered
        // states, which never change identity.
        var listener = ComposerGroups.nextRememberedValue(-1633490746, runtime, false)
        if (listener === empty) {
          listener = StateLambda(firstState, secondState, 3)
          runtime.updateRememberedValue(listener)
        }
        val onEvent = listener as Function1<*, *>
        runtime.endReplaceGroup()
        // Attaches the remembered listener to the incoming modifier and returns the result as this
        // case's value.
        val result = FocusModifiers.onFocusEvent(modifier, onEvent)
        runtime.endReplaceGroup()
        result
      }
      26 -> {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val runtime = composer as Composer
        runtime.startReplaceGroup(903810371)
        // Adds the theme's horizontal padding to the incoming modifier.
        val result = modifier.padding(horizontal = Dp((runtime.consume(ThemeLocals.localSpacing) as SpacingTokens).horizontalPadding()))
        runtime.endReplaceGroup()
        result
      }
      27 -> {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val runtime = composer as Composer
        runtime.startReplaceGroup(-2060360848)
        // Draws the theme surface color behind the incoming modifier with a rectangular shape.
        val result = Backgrounds.background(modifier, (runtime.consume(ThemeLocals.localColors) as ColorTokens).surfaceColor(), RectangleShape)
        runtime.endReplaceGroup()
        result
      }
      28 -> {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val runtime = composer as Composer
        runtime.startReplaceGroup(477804027)
        val spacing = ThemeLocals.localSpacing
        // Horizontal and vertical padding both come from the same spacing tokens read in one
        // consume.
        val result = modifier.padding(horizontal = Dp((runtime.consume(spacing) as SpacingTokens).horizontalPadding()), vertical = Dp((runtime.consume(spacing) as SpacingTokens).verticalPadding()))
        runtime.endReplaceGroup()
        result
      }
      else -> {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val runtime = composer as Composer
        runtime.startReplaceGroup(-1920419535)
        // Adds only the theme's vertical padding to the incoming modifier.
        val result = modifier.padding(vertical = Dp((runtime.consume(ThemeLocals.localSpacing) as SpacingTokens).verticalPadding()))
        runtime.endReplaceGroup()
        result
      }
    }
  }
}
