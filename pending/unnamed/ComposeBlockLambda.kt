/*
 * Renders one of eleven Compose UI blocks, chosen by caseIndex, each time it is invoked with a
 * Composer and a flags number. The blocks are a section header, date picker content, a route host,
 * a continue button, an onboarding footer, a support contact column, product support actions, a
 * screen scaffold, a one-line label, a list item row, and a wishlist top bar. Each branch first
 * checks whether it can skip, then emits layout nodes or calls other composables. Node starts are
 * paired with endNode calls and replace groups with endReplaceGroup calls, so the slot table stays
 * balanced across recompositions. Callbacks are cached in remembered slots and rebuilt only when
 * their inputs change or the slot is still empty.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.util.LinkedHashMap
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import com.google.android.material.resources.TextAppearance
import androidx.compose.runtime.collectAsState

/**
 * Holds five untyped captured values whose meaning depends on caseIndex; each branch casts them to
 * the types it needs, so a caseIndex that does not match its captures fails with a
 * ClassCastException when invoked rather than at construction.
 */
class ComposeBlockLambda(
  val capturedOne: Any?,
  val capturedTwo: Any?,
  val capturedThree: Any?,
  val capturedFour: Any?,
  val capturedFive: Any?,
  val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Returns Unit on every path; composer must be a Composer and flags a Number or the first casts
   * throw. caseIndex values 0 to 9 pick a branch and every other value falls through to the
   * wishlist top bar branch.
   */
  override fun invoke(composer: Any?, flags: Any?): Any? {
    val baseModifier = Modifier
    // Marker held by a slot that has never been written; comparing remembered values against it by
    // identity tells a first composition apart from a cached callback.
    val emptySlot = CompositionSentinels.EMPTY
    when (caseIndex) {
      // Column filling the width that holds a row with up to two slots, followed by a divider when
      // any of the three providers is present.
      0 -> {
        val host = composer as Composer
        val i = (flags as Number).toInt()
        // The body is skipped only when the low two bits of flags equal 2 and the composer reports
        // skipping; for example, flags 6 gives 6 and 3 = 2, so with skipping true the branch jumps
        // to skipToGroupEnd and keeps the earlier output.
        val shouldRun = (i and 3) != 2
        val hostImpl = host as Composer
        if ((shouldRun || !hostImpl.skipping)) {
          val fullWidth = baseModifier.fillMaxWidth(1.0f)
          val provider = capturedOne as Function2<Any?, Any?, Unit>?
          val provider2 = capturedTwo as Function2<Any?, Any?, Unit>?
          val provider3 = capturedThree as Function2<Any?, Any?, Unit>?
          val colors = capturedFour as ThemeColors
          val textStyle = capturedFive as TextAppearance
          val columnPolicy = ColumnPolicies.create(Arrangement.Top, Alignment.Start, hostImpl, 0)
          // Hash of the current compound key, read before the node starts so it identifies this
          // position in the composition.
          val hash = hostImpl.compoundKeyHash.hashCode()
          val locals = hostImpl.currentCompositionLocalMap
          // Resolves the full-width modifier against the current composition before it is attached
          // to the node.
          val columnModifier = hostImpl.materialize(fullWidth)
          val constructor = ComposeUiNode.Constructor
          // Starts a reusable node: while inserting, a new node is built through the constructor,
          // otherwise the node already at this slot is reused; this start is closed by the endNode
          // call that follows the divider.
          hostImpl.startReusableNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.useNode()
          }
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          Updater<ComposeUiNode>(hostImpl).set(columnPolicy, setMeasurePolicy)
          val setLocals = ComposeUiNode.SetResolvedCompositionLocals
          Updater<ComposeUiNode>(hostImpl).set(locals, setLocals)
          val setKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is applied only when inserting or when the remembered hash differs, so
          // recomposing at the same position leaves the node's hash untouched.
          if (hostImpl.inserting || hostImpl.rememberedValue() != hash) {
            hostImpl.updateRememberedValue(hash); hostImpl.apply(hash, setKeyHash)
          }
          val setModifier = ComposeUiNode.SetModifier
          Updater<ComposeUiNode>(hostImpl).set(columnModifier, setModifier)
          // Example: provider and provider2 both set gives SpaceBetween, placing them at opposite
          // edges; provider alone gives Start; no provider gives End, so provider2 on its own sits
          // at the end of the row.
          val arrangement =
            if (provider != null) {
              if (provider2 != null) {
                Arrangement.SpaceBetween
              } else {
                Arrangement.Start
              }
            } else {
              Arrangement.End
            }
          val rowWidth = baseModifier.fillMaxWidth(1.0f)
          // Row policy centers children vertically and uses the arrangement chosen above.
          val rowPolicy = RowPolicies.create(arrangement, Alignment.CenterVertically, hostImpl, 48)
          val rowHash = hostImpl.compoundKeyHash.hashCode()
          val rowLocals = hostImpl.currentCompositionLocalMap
          val rowModifier = hostImpl.materialize(rowWidth)
          // Second reusable node nested inside the column; it is closed by the first endNode call
          // below, before the divider is drawn.
          hostImpl.startReusableNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.useNode()
          }
          Updater<ComposeUiNode>(hostImpl).set(rowPolicy, setMeasurePolicy)
          Updater<ComposeUiNode>(hostImpl).set(rowLocals, setLocals)
          if (hostImpl.inserting || hostImpl.rememberedValue() != rowHash) {
            hostImpl.updateRememberedValue(rowHash); hostImpl.apply(rowHash, setKeyHash)
          }
          Updater<ComposeUiNode>(hostImpl).set(rowModifier, setModifier)
          // The leading slot renders inside TextStyleProvider with textStyle applied; the empty
          // group in the else branch keeps the group layout consistent when provider is absent.
          if (provider != null) {
            hostImpl.startReplaceGroup(-516028300)
            val content = WrappedContentLambda(2, provider)
            TextStyleProvider.provide(textStyle, composableLambda(hostImpl, -738208900, true, content), hostImpl, 48)
            hostImpl.endReplaceGroup()
          } else {
            hostImpl.startReplaceGroup(-515838022)
            hostImpl.endReplaceGroup()
          }
          // Both branches open a replace group under different keys and share the endReplaceGroup
          // call below, so adding or removing provider2 replaces that group's content instead of
          // shifting later slots.
          if (provider2 != null) {
            hostImpl.startReplaceGroup(260455984)
            provider2.invoke(hostImpl, 0)
          } else {
            hostImpl.startReplaceGroup(-515799087)
          }
          hostImpl.endReplaceGroup()
          // Closes the row, so the divider that follows is a child of the column and spans below
          // the row.
          hostImpl.endNode()
          // No divider only when all three providers are null; provider3 takes part in this check
          // but is never invoked in this branch.
          if (provider3 == null && provider == null && provider2 == null) {
            hostImpl.startReplaceGroup(-250277930)
            hostImpl.endReplaceGroup()
          } else {
            hostImpl.startReplaceGroup(-250360576)
            Dividers.horizontal(0.0f, 0, 3, colors.divider, hostImpl, null)
            hostImpl.endReplaceGroup()
          }
          // Closes the column opened at the start of the branch.
          hostImpl.endNode()
        } else {
          hostImpl.skipToGroupEnd()
        }
      }
      // Picker content built from pickerState, with two callbacks cached against that state.
      1 -> {
        val host = composer as Composer
        val i = (flags as Number).toInt()
        val pickerState = capturedOne as PickerState
        val shouldRun = (i and 3) != 2
        val hostImpl = host as Composer
        if ((shouldRun || !hostImpl.skipping)) {
          val selection = pickerState.selection()
          // Packed value of the color held in accentState, passed on to PickerContent.render.
          val accent = ((pickerState.accentState as ObservableState).getValue() as ColorHolder).packed
          val mode = pickerState.displayMode()
          // The first callback is rebuilt only when pickerState differs by equality from the last
          // composition or the slot is new; otherwise the stored instance is reused.
          val changed = hostImpl.changed(pickerState)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = PickerCallbackLambda(pickerState, 1)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val content = rememberedValue as Function1<Any?, Unit>
          // Checks pickerState a second time because each changed call reads its own slot; the two
          // callbacks differ only in the index 1 or 2 they are built with.
          val changed2 = hostImpl.changed(pickerState)
          var rememberedValue2 = hostImpl.rememberedValue()
          if (changed2 || rememberedValue2 === emptySlot) {
            rememberedValue2 = PickerCallbackLambda(pickerState, 2)
            hostImpl.updateRememberedValue(rememberedValue2)
          }
          // Captures two to five are passed straight through, together with the range value read
          // from rangeState.
          PickerContent.render(
            selection, accent, mode, content, rememberedValue2 as Function1<Any?, Unit>,
            capturedTwo as PickerColors, pickerState.calendar,
            capturedThree as PickerConfig, (pickerState.rangeState as ObservableState).getValue() as PickerRange,
            capturedFour as ThemeColors, capturedFive as PickerSettings,
            hostImpl, 0,
          )
        } else {
          hostImpl.skipToGroupEnd()
        }
      }
      // Observes a route entry and shows it in a route host with composable content.
      2 -> {
        val host = composer as Composer
        val i = (flags as Number).toInt()
        val routeEvents = capturedTwo as RouteEvents
        val routeEntry = capturedOne as RouteEntry
        if ((i and 3) != 2 || !(host as Composer).skipping) {
          val hostImpl = host as Composer
          // Both routeEntry and routeEvents are compared by identity; the non-short-circuit `or`
          // runs both changedInstance calls every time, so the number of slots read stays the same
          // whichever value changed.
          val changed = hostImpl.changedInstance(routeEntry) or hostImpl.changedInstance(routeEvents)
          val snapshotStateList = capturedFour as SnapshotStateList<*>
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            // The callback captures the snapshot list along with the entry and events, and is
            // rebuilt when either of those two changes.
            rememberedValue = RouteListLambda(snapshotStateList, routeEntry, routeEvents, 22)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          // Registers the cached callback against routeEntry before the host is shown.
          RouteEffects.observe(routeEntry, rememberedValue as Function1<Any?, Unit>, hostImpl)
          // The host content is a composable lambda under a fixed key that wraps the handler from
          // capturedFive and the same routeEntry.
          RouteHost.show(
            routeEntry, capturedThree as RouteGraph,
            composableLambda(hostImpl, -497631156, true, RouteContentLambda(22, capturedFive as RouteHandler, routeEntry)),
            hostImpl, 384,
          )
        } else {
          (host as Composer).skipToGroupEnd()
        }
      }
      // Continue section that emits nothing unless the state in capturedOne holds true.
      3 -> {
        val host = composer as Composer
        if (((flags as Number).toInt() and 3) == 2 && (host as Composer).skipping) {
          host.skipToGroupEnd()
        } else if ((capturedOne as MutableValueState).getValue() as Boolean) {
          val showDivider: ValueState = capturedTwo as MutableValueState
          val canContinue: ValueState = capturedThree as MutableValueState
          val modifier = capturedFour as Modifier
          val activityModel = capturedFive as ManageActivityModel
          val columnPolicy = ColumnPolicies.create(Arrangement.Top, Alignment.Start, host, 0)
          val hostImpl = host as Composer
          val hash = hostImpl.compoundKeyHash.hashCode()
          val locals = hostImpl.currentCompositionLocalMap
          val columnModifier = host.materialize(baseModifier)
          val constructor = ComposeUiNode.Constructor
          hostImpl.startReusableNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.useNode()
          }
          Updater<ComposeUiNode>(host).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(host).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
          // Unlike the first branch, the key hash is set through Updater.set, and reconcile then
          // runs the deactivated-node assertion on the current node.
          Updater<ComposeUiNode>(host).set(hash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(host).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(host).set(columnModifier, ComposeUiNode.SetModifier)
          // Divider and spacer appear only when both showDivider and canContinue are true; the
          // surrounding group keeps slot positions stable when they toggle.
          hostImpl.startReplaceGroup(-2073117843)
          if (showDivider.getValue() as Boolean && canContinue.getValue() as Boolean) {
            val colorsLocal = ThemeLocals.COLORS
            // Divider colored with the theme's outline color from the COLORS composition local.
            DividerLines.draw(null, (hostImpl.consume(colorsLocal) as AppColors).outline(), 6.0f, 0.0f, host, 384, 9)
            host.call { Spacer(
              ModifierSemantics.adjusted(baseModifier.padding(Dp((hostImpl.consume(ThemeLocals.DIMENS) as Dimens).spacing.medium))),
            ) }
          }
          hostImpl.endReplaceGroup()
          val dimensLocal = ThemeLocals.DIMENS
          // Button modifier: medium padding from the DIMENS local, a test tag, then full width.
          val modifier2 = ModifierSemantics.tagged(
              modifier.padding(Dp((hostImpl.consume(dimensLocal) as Dimens).spacing.medium)),
              "mmb_manage_activity_continue",
            ).fillMaxWidth(1.0f)
          val continueText = host.callValue { stringResource(R.string.orion_continue) }
          val booleanValue = canContinue.getValue() as Boolean
          // The continue callback is rebuilt only when activityModel changes identity; otherwise
          // the cached Function0 is reused.
          hostImpl.startReplaceGroup(5004770)
          val changed = hostImpl.changedInstance(activityModel)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = ManageActionLambda(activityModel, 2)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val onContinue = rememberedValue as Function0<Unit>
          hostImpl.endReplaceGroup()
          // The button is enabled only while canContinue holds true.
          Buttons.button(
            onContinue,
            continueText, modifier2, null, null,
            booleanValue, false, 0, null,
            null, false, null, host, 0, 0, 4056,
          )
          // Single endNode, since this branch opens only the column node.
          hostImpl.endNode()
        }
      }
      // Onboarding footer: a column with a top border line, then a row holding a skip button, page
      // dots, and either a next button or a spacer of the same width.
      4 -> {
        val host = composer as Composer
        if (((flags as Number).toInt() and 3) != 2 || !(host as Composer).skipping) {
          val skipListener = capturedOne as SkipListener
          val onboardingController = capturedTwo as OnboardingController
          val pages = capturedThree as List<*>
          val pagerPosition = capturedFour as PagerPosition
          val pageState: ValueState = capturedFive as MutableValueState
          val columnPolicy = ColumnPolicies.create(Arrangement.Top, Alignment.Start, host, 0)
          val hostImpl = host as Composer
          val hash = hostImpl.compoundKeyHash.hashCode()
          val locals = hostImpl.currentCompositionLocalMap
          val root = Modifier
          val columnModifier = host.materialize(root)
          val constructor = ComposeUiNode.Constructor
          hostImpl.startReusableNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.useNode()
          }
          val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
          Updater<ComposeUiNode>(host).set(columnPolicy, setMeasurePolicy)
          val setLocals = ComposeUiNode.SetResolvedCompositionLocals
          Updater<ComposeUiNode>(host).set(locals, setLocals)
          val setKeyHash = ComposeUiNode.SetCompositeKeyHash
          Updater<ComposeUiNode>(host).set(hash, setKeyHash)
          val applyLocals = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
          Updater<ComposeUiNode>(host).reconcile(applyLocals)
          val setModifier = ComposeUiNode.SetModifier
          Updater<ComposeUiNode>(host).set(columnModifier, setModifier)
          // Border drawn as the column's first child, so it sits above the row.
          DividerLines.draw(root, ThemeAccess.colors(host).border(), 0.0f, 0.0f, host, 6, 12)
          val spaceBetween = Arrangement.SpaceBetween
          val centerVertically = Alignment.CenterVertically
          // Row padded by medium spacing and filling the width; with SpaceBetween, its three
          // children are spread across it.
          val modifier = root.padding(Dp(ThemeAccess.spacing(host).medium)).fillMaxWidth(1.0f)
          val rowPolicy = RowPolicies.create(spaceBetween, centerVertically, host, 54)
          val rowHash = hostImpl.compoundKeyHash.hashCode()
          val rowLocals = hostImpl.currentCompositionLocalMap
          val rowModifier = host.materialize(modifier)
          hostImpl.startReusableNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.useNode()
          }
          Updater<ComposeUiNode>(host).set(rowPolicy, setMeasurePolicy)
          Updater<ComposeUiNode>(host).set(rowLocals, setLocals)
          Updater<ComposeUiNode>(host).set(rowHash, setKeyHash); Updater<ComposeUiNode>(host).reconcile(applyLocals)
          Updater<ComposeUiNode>(host).set(rowModifier, setModifier)
          val skipText = host.callValue { stringResource(R.string.orion_pagination_skip) }
          // Skip button is tagged and kept at least buttonWidth wide.
          val modifier2 = ModifierSemantics.tagged(root, "onboarding_skip_btn").widthIn(min = Dp(ThemeAccess.spacing(host).buttonWidth))
          hostImpl.startReplaceGroup(-1633490746)
          // The listener is compared by equality and the controller by identity; `or` evaluates
          // both so both slots are read on every pass.
          val changed = hostImpl.changed(skipListener) or hostImpl.changedInstance(onboardingController)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = OnboardingActionLambda(27, skipListener, onboardingController)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val onSkip = rememberedValue as Function0<Unit>
          hostImpl.endReplaceGroup()
          TextButtons.show(
            onSkip,
            skipText, modifier2, null, null,
            null, null, null, false, false,
            false, false, host, 0, 0, 4088,
          )
          // Dot count equals pages.size; an empty list asks the indicator for zero dots.
          val size = pages.size
          val activeColor = ThemeAccess.colors(host).accent()
          val inactiveColor = ThemeAccess.colors(host).muted()
          PagerIndicators.dots(
            pagerPosition, size, AlignmentWrapper(centerVertically), null, activeColor, inactiveColor,
            0.0f, 0.0f, 0.0f, null, host, 0,
          )
          // When showNext is false, a spacer of the same buttonWidth takes the next button's
          // place, so the row keeps three children and the dots stay in the middle.
          if ((pageState.getValue() as PageState).showNext) {
            hostImpl.startReplaceGroup(-1004683733)
            val nextText = host.callValue { stringResource(R.string.orion_pagination_next) }
            val buttonStyle = ButtonStyle.PRIMARY
            // enabled and loading are read from separate getValue calls on the same page state.
            val enabled = (pageState.getValue() as PageState).enabled
            val loading = (pageState.getValue() as PageState).loading
            val modifier3 = ModifierSemantics.tagged(root, "onboarding_next_btn").widthIn(min = Dp(ThemeAccess.spacing(host).buttonWidth))
            hostImpl.startReplaceGroup(5004770)
            val changed2 = hostImpl.changedInstance(onboardingController)
            var rememberedValue2 = hostImpl.rememberedValue()
            if (changed2 || rememberedValue2 === emptySlot) {
              rememberedValue2 = NextPageLambda(onboardingController, 1)
              hostImpl.updateRememberedValue(rememberedValue2)
            }
            val onNext = rememberedValue2 as Function0<Unit>
            hostImpl.endReplaceGroup()
            // Primary-style next button whose click callback is cached on the controller's
            // identity.
            Buttons.button(
              onNext,
              nextText, modifier3,
              buttonStyle, null,
              enabled, loading, 0, null, null, false,
              null, host, 3072, 0, 3984,
            )
            // Closes the next-button group after the inner callback group has already been closed.
            hostImpl.endReplaceGroup()
          } else {
            hostImpl.startReplaceGroup(-1004032144)
            // Spacer width matches the minimum width of the skip and next buttons.
            host.call { Spacer(root.width(Dp(ThemeAccess.spacing(host).buttonWidth))) }
            hostImpl.endReplaceGroup()
          }
          // Two endNode calls close the row and then the column, matching the two
          // startReusableNode calls above.
          hostImpl.endNode()
          hostImpl.endNode()
        } else {
          (host as Composer).skipToGroupEnd()
        }
      }
      // Support contact column with vertical medium padding and large spacing between its
      // children.
      5 -> {
        val host = composer as Composer
        if (((flags as Number).toInt() and 3) != 2 || !(host as Composer).skipping) {
          val fullWidth = baseModifier.fillMaxWidth(1.0f)
          val dimensLocal = ThemeLocals.DIMENS
          val hostImpl = host as Composer
          val modifier = fullWidth.padding(vertical = Dp((hostImpl.consume(dimensLocal) as Dimens).spacing.medium))
          val start = Arrangement.Start
          // Children are spaced by the large spacing value from the DIMENS local, read a second
          // time.
          val arrangement = Arrangement.spacedBy(Dp((hostImpl.consume(dimensLocal) as Dimens).spacing.large))
          val productInfo = capturedOne as ProductInfo
          val onFirstOption = capturedTwo as Function0<Unit>
          val onSecondOption = capturedThree as Function0<Unit>
          val onThirdOption = capturedFour as Function0<Unit>
          val onFourthOption = capturedFive as Function0<Unit>
          val columnPolicy = ColumnPolicies.create(arrangement, Alignment.Start, host, 0)
          val hash = hostImpl.compoundKeyHash.hashCode()
          val locals = hostImpl.currentCompositionLocalMap
          val columnModifier = host.materialize(modifier)
          val constructor = ComposeUiNode.Constructor
          hostImpl.startReusableNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.useNode()
          }
          Updater<ComposeUiNode>(host).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(host).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(host).set(hash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(host).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(host).set(columnModifier, ComposeUiNode.SetModifier)
          // Prompt text resolved from resources and drawn in the secondary text color with the
          // body style.
          val contactText = host.callValue { stringResource(R.string.velvizo_native_contact_cs_contact_one_of_our_velvizo_support_agents) }
          val colorsLocal = ThemeLocals.COLORS
          val textColor = (hostImpl.consume(colorsLocal) as AppColors).secondaryText()
          val typographyLocal = ThemeLocals.TYPOGRAPHY
          host.call { Text(contactText, color = Color(textColor.toULong()), style = (hostImpl.consume(typographyLocal) as TypeScale).body) }
          // One-element argument array for the product code string; it is filled after
          // ContactActions.render and read only by the caption below.
          val formatArgs = arrayOfNulls<Any>(1)
          // Four option callbacks are passed through uncached, in the order they were captured.
          ContactActions.render(productInfo, onFirstOption, onSecondOption, onThirdOption, onFourthOption, null, host, 0)
          formatArgs[0] = productInfo.productCode
          // Caption showing the product code formatted into its string resource, in the secondary
          // text color.
          host.call { Text(host.callValue { stringResource(R.string.orion_product_code, *(formatArgs as Array<Any>)) }, color = Color(((hostImpl.consume(colorsLocal) as AppColors).secondaryText()).toULong()), style = (hostImpl.consume(typographyLocal) as TypeScale).caption) }
          hostImpl.endNode()
        } else {
          (host as Composer).skipToGroupEnd()
        }
      }
      // Product support block that caches three callbacks and passes them, with one uncached
      // callback, to ProductSupport.render.
      6 -> {
        val host = composer as Composer
        val i = (flags as Number).toInt()
        val function0 = capturedFive as Function1<Any?, Unit>
        val function02 = capturedThree as Function1<Any?, Unit>
        val function03 = capturedTwo as Function1<Any?, Unit>
        val productInfo = capturedOne as ProductInfo
        if ((i and 3) != 2 || !(host as Composer).skipping) {
          val entries = productInfo.entries
          val productCode = productInfo.productCode
          // Reference combines entries and productCode and is captured by the first two callbacks.
          val reference = ProductReference(entries, productCode)
          val hostImpl = host as Composer
          // The three groups share one key but are separate sibling groups, each opened and closed
          // around one cached callback.
          hostImpl.startReplaceGroup(-1633490746)
          val changed = hostImpl.changed(function03) or hostImpl.changedInstance(reference)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            // First callback wraps function03 with the reference and index 0; the second wraps
            // function02 with index 1.
            rememberedValue = ProductActionLambda(function03, reference, 0)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val firstAction = rememberedValue as Function0<Unit>
          hostImpl.endReplaceGroup()
          hostImpl.startReplaceGroup(-1633490746)
          val changed2 = hostImpl.changed(function02) or hostImpl.changedInstance(reference)
          var rememberedValue2 = hostImpl.rememberedValue()
          if (changed2 || rememberedValue2 === emptySlot) {
            rememberedValue2 = ProductActionLambda(function02, reference, 1)
            hostImpl.updateRememberedValue(rememberedValue2)
          }
          val secondAction = rememberedValue2 as Function0<Unit>
          hostImpl.endReplaceGroup()
          val function04 = capturedFour as Function0<Unit>
          hostImpl.startReplaceGroup(-1633490746)
          // The third callback is keyed on function0 and on productInfo by equality, not on the
          // reference.
          val changed3 = hostImpl.changed(function0) or hostImpl.changed(productInfo)
          var rememberedValue3 = hostImpl.rememberedValue()
          if (changed3 || rememberedValue3 === emptySlot) {
            rememberedValue3 = ProductCodeLambda(13, function0, productInfo)
            hostImpl.updateRememberedValue(rememberedValue3)
          }
          val function05 = rememberedValue3 as Function0<Unit>
          hostImpl.endReplaceGroup()
          // function04 from capturedFour is passed directly without caching.
          ProductSupport.render(
            productInfo, firstAction,
            secondAction,
            function04, function05, null, hostImpl, 0,
          )
        } else {
          (host as Composer).skipToGroupEnd()
        }
      }
      // Screen scaffold with a top bar and a body, both driven by a remembered route controller
      // created with no navigators.
      7 -> {
        val host = composer as Composer
        if (((flags as Number).toInt() and 3) != 2 || !(host as Composer).skipping) {
          val routeController = RouteControllers.remember(arrayOf<RouteNavigator>(), host)
          val entryFlow = routeController.state.currentEntry
          // Collects the current entry with initial value null, so until the flow emits,
          // routeEntry is null and route is null.
          val routeEntry = host.callValue { RouteFlowMapper(entryFlow).collectAsState(null) }.getValue() as RouteEntry?
          val destination = routeEntry?.destination
          // route stays null when either the entry or its destination is null.
          val route = if (routeEntry != null && destination != null) destination.info.route as String? else null
          // Top bar and body are composable lambdas under fixed keys; the top bar receives the
          // navigator, the route and the capturedTwo callback, and the body receives the
          // controller, three maps, the navigator and the same callback.
          ScreenScaffold.show(
            null, null,
            composableLambda(host, -1042174991, true, TopBarLambda(capturedOne as ScreenNavigator, route, capturedTwo as Function1<Any?, Unit>, 24)),
            null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(host, 236893994, true, ScreenBodyLambda(
                routeController, capturedThree as LinkedHashMap<*, *>, capturedFour as LinkedHashMap<*, *>,
                capturedFive as LinkedHashMap<*, *>, capturedOne as ScreenNavigator, capturedTwo as Function1<Any?, Unit>, 3,
              )),
            host, 100663680, 12582912, 130811,
          )
        } else {
          (host as Composer).skipToGroupEnd()
        }
      }
      // Single-line label with a test tag from capturedOne and a semantics block built from
      // capturedTwo.
      8 -> {
        val host = composer as Composer
        val i = (flags as Number).toInt()
        val label = capturedTwo as String
        if ((i and 3) != 2 || !(host as Composer).skipping) {
          val dimensLocal = ThemeLocals.DIMENS
          val hostImpl = host as Composer
          // Padding uses small spacing horizontally and xSmall spacing vertically, both read from
          // the DIMENS local.
          val modifier = ModifierSemantics.tagged(
            baseModifier.padding(horizontal = Dp((hostImpl.consume(dimensLocal) as Dimens).spacing.small), vertical = Dp((hostImpl.consume(dimensLocal) as Dimens).spacing.xSmall)),
            capturedOne as String,
          )
          // Semantics lambda is rebuilt only when label changes by equality.
          hostImpl.startReplaceGroup(5004770)
          val changed = hostImpl.changed(label)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = SemanticsLambda(label, 23)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val semanticsBlock = rememberedValue as Function1<Any?, Unit>
          hostImpl.endReplaceGroup()
          val modifier2 = ModifierSemantics.withSemantics(
            modifier,
            false,
            semanticsBlock,
          )
          val uiText = capturedThree as UiText
          // Text is limited to one line and ends with an ellipsis when it overflows; its color
          // comes from the ColorToken in capturedFour.
          hostImpl.call { Text(uiText.asString(hostImpl), modifier2, color = Color(((capturedFour as ColorToken).resolve(hostImpl)).toULong()), overflow = TextOverflow.Ellipsis, maxLines = 1, style = capturedFive as TextAppearance) }
        } else {
          (host as Composer).skipToGroupEnd()
        }
      }
      // List item row with an optional leading icon, spacer and text.
      9 -> {
        val host = composer as Composer
        val i = (flags as Number).toInt()
        val itemStyle = capturedTwo as ItemStyle
        if ((i and 3) != 2 || !(host as Composer).skipping) {
          // Horizontal padding comes from ItemLayout and vertical padding from ItemStyle.
          val modifier = baseModifier.padding(horizontal = Dp((capturedOne as ItemLayout).getHorizontalPadding_D9Ej5fM()), vertical = Dp(itemStyle.verticalPadding_chRvn1I(host, 0)))
          val centerVertically = Alignment.CenterVertically
          val leadingIcon = capturedThree as VectorIcon?
          val string = capturedFour as String
          val string2 = capturedFive as String
          val rowPolicy = RowPolicies.create(Arrangement.Start, centerVertically, host, 48)
          val hostImpl = host as Composer
          val hash = hostImpl.compoundKeyHash.hashCode()
          val locals = hostImpl.currentCompositionLocalMap
          val rowModifier = host.materialize(modifier)
          val constructor = ComposeUiNode.Constructor
          hostImpl.startReusableNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.useNode()
          }
          Updater<ComposeUiNode>(host).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(host).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(host).set(hash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(host).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(host).set(rowModifier, ComposeUiNode.SetModifier)
          hostImpl.startReplaceGroup(-1414019920)
          // Icon and a small spacer are emitted only when leadingIcon is non-null; the surrounding
          // group keeps the text slot in place either way.
          if (leadingIcon != null) {
            val modifier3 = baseModifier.size(Dp(itemStyle.iconSize_chRvn1I(host, 0)))
            val colorsLocal = ThemeLocals.COLORS
            // Icon is sized by ItemStyle and tinted with the theme accent color.
            IconViews.show(leadingIcon, null, modifier3, (hostImpl.consume(colorsLocal) as AppColors).accent(), host, 56)
            host.call { Spacer(baseModifier.size(Dp((hostImpl.consume(ThemeLocals.DIMENS) as Dimens).spacing.small))) }
          }
          hostImpl.endReplaceGroup()
          val colorsLocal = ThemeLocals.COLORS
          val textColor = (hostImpl.consume(colorsLocal) as AppColors).primaryText()
          val textStyle = itemStyle.textStyle(host, 0)
          // The text shows capturedFive and is tagged with capturedFour, drawn in the primary text
          // color with the item style.
          host.call { Text(string2, ModifierSemantics.tagged(baseModifier, string), color = Color(textColor.toULong()), style = textStyle) }
          hostImpl.endNode()
        } else {
          (host as Composer).skipToGroupEnd()
        }
      }
      else -> {
        // Wishlist top bar whose title and actions depend on the current tab, the editing state
        // and the selected count.
        val host = composer as Composer
        val i = (flags as Number).toInt()
        val screenModel = capturedFour as WishlistScreenModel
        val editingState = capturedTwo as ValueState
        val pager = (capturedOne as TabsState).pager
        if ((i and 3) != 2 || !(host as Composer).skipping) {
          val page = pager.currentPage()
          // A null editing value counts as not editing, and a null selected value counts as zero.
          val editingValue = editingState.getValue() as Boolean?
          val isEditing = editingValue ?: false
          val selectedValue = (capturedThree as ValueState).getValue() as Int?
          val selectedCount = selectedValue ?: 0
          val hostImpl = host as Composer
          hostImpl.startReplaceGroup(-1299748496)
          // Title example: ListsTab while editing with selectedCount 3 gives the delete-selected
          // header, and while editing with 0 gives the select-items text. ListsTab not editing, or
          // ItemsTab, keeps the default title. Any other tab type throws
          // NoWhenBranchMatchedException.
          val tab = WishlistTabs.tabs(hostImpl)[page]
          var titleRes = R.string.velvizo_wishlist_your_wishlists
          if (tab is ListsTab) {
            if (isEditing) {
              titleRes = if (selectedCount > 0) {
                R.string.velvizo_wishlists_delete_selected_header
              } else {
                R.string.mob_select_items_to_add_to_day
              }
            }
          } else if (tab !is ItemsTab) {
            throw NoWhenBranchMatchedException()
          }
          // selectedCount is always passed as a format argument; Java formatting ignores extra
          // arguments, so titles without a placeholder are unaffected.
          val title = hostImpl.callValue { stringResource(titleRes, *(arrayOf<Any?>(selectedCount) as Array<Any>)) }
          hostImpl.endReplaceGroup()
          // Reads the current page again to choose the actions.
          val currentPage = pager.currentPage()
          // The header action shows only while selection is active and the action flag is set
          var showAction = true
          if (screenModel.selection.isActive()) {
            val actionValue = (capturedFive as ValueState).getValue() as Boolean?
            if (if (actionValue != null) !actionValue else true) {
              showAction = false
            }
          } else {
            showAction = false
          }
          // Editing state is read again for the action lambda.
          val editingValue2 = editingState.getValue() as Boolean?
          val isEditing2 = editingValue2 ?: false
          hostImpl.startReplaceGroup(-617596677)
          val currentTab = WishlistTabs.tabs(hostImpl)[currentPage]
          // Only ListsTab with showAction set gets one action lambda; ItemsTab always gets an
          // empty list, and any other tab type throws.
          val content = if (currentTab is ListsTab) {
            if (showAction) {
              listOf(composableLambda(hostImpl, 1076970950, true, HeaderActionLambda(isEditing2, screenModel, 7)))
            } else {
              emptyList()
            }
          } else {
            if (currentTab !is ItemsTab) {
              throw NoWhenBranchMatchedException()
            }
            emptyList()
          }
          hostImpl.endReplaceGroup()
          // Passes the resolved title and the action list to the top bar.
          TopBars.show(title, null, false, 0L, content, host, 384, 10)
        } else {
          (host as Composer).skipToGroupEnd()
        }
      }
    }
    // Returns Unit for every case, including branches that skipped or emitted nothing.
    return Unit
  }
}
