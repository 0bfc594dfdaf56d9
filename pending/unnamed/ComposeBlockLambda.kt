package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.util.LinkedHashMap
import androidx.compose.ui.Modifier

/**
 * One composable body for several screens: caseIndex picks the branch, and each branch reads the
 * five captured values as its own types, so a value of the wrong type for that index fails with
 * ClassCastException on first use.
 */
class ComposeBlockLambda(
  val capturedOne: Any?,
  val capturedTwo: Any?,
  val capturedThree: Any?,
  val capturedFour: Any?,
  val capturedFive: Any?,
  val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, flags: Any?): Any? {
    val baseModifier = Modifier
    // Sentinel the composer returns for a slot with nothing remembered yet; every remember step
    // below compares against it.
    val emptySlot = CompositionSentinels.EMPTY
    when (caseIndex) {
      0 -> {
        val host = composer as UiComposer
        val i = (flags as Number).toInt()
        // Only the low two bits of flags decide skipping: a value of 2 (binary 10) allows a skip,
        // any other value forces composition. For example, flags 2 gives false and flags 3 gives
        // true; bit 0 is passed on with it.
        val shouldRun = (i and 3) != 2
        val hostImpl = host as UiComposerImpl
        if (hostImpl.shouldCompose(i and 1, shouldRun)) {
          val fullWidth = SizeModifiers.fillWidth(baseModifier, 1.0f)
          val provider = capturedOne as Function2<Any?, Any?, Unit>?
          val provider2 = capturedTwo as Function2<Any?, Any?, Unit>?
          val provider3 = capturedThree as Function2<Any?, Any?, Unit>?
          val colors = capturedFour as ThemeColors
          val textStyle = capturedFive as TextAppearance
          val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, hostImpl, 0)
          val hash = hostImpl.keyHash.hashCode()
          val locals = hostImpl.localMap()
          // The modifier is resolved against the composer before beginNode, so the value written
          // by the setter below is already complete.
          val columnModifier = ModifierMaterializer.materialize(hostImpl, fullWidth)
          val constructor = NodeSetters.CONSTRUCTOR
          // A node is created on first insert and reused on later passes; the setters that follow
          // write into whichever node is current.
          hostImpl.beginNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.reuseNode()
          }
          val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
          ComposeUtils.set(hostImpl, columnPolicy, setMeasurePolicy)
          val setLocals = NodeSetters.SET_LOCALS
          ComposeUtils.set(hostImpl, locals, setLocals)
          val setKeyHash = NodeSetters.SET_KEY_HASH
          // The key hash is written only on insert or when it differs from the stored value, so an
          // unchanged hash costs no node update.
          if (hostImpl.inserting || hostImpl.rememberedValue() != hash) {
            NodeHelpers.updateKeyHash(hash, hostImpl, hash, setKeyHash)
          }
          val setModifier = NodeSetters.SET_MODIFIER
          ComposeUtils.set(hostImpl, columnModifier, setModifier)
          val arrangement =
            if (provider != null) {
              if (provider2 != null) {
                Arrangements.SPACE_BETWEEN
              } else {
                Arrangements.START
              }
            } else {
              Arrangements.END
            }
          val rowWidth = SizeModifiers.fillWidth(baseModifier, 1.0f)
          // The row repeats the column's setup steps for a second, nested node, reusing the same
          // setters.
          val rowPolicy = RowPolicies.create(arrangement, Alignments.CENTER_VERTICALLY, hostImpl, 48)
          val rowHash = hostImpl.keyHash.hashCode()
          val rowLocals = hostImpl.localMap()
          val rowModifier = ModifierMaterializer.materialize(hostImpl, rowWidth)
          hostImpl.beginNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.reuseNode()
          }
          ComposeUtils.set(hostImpl, rowPolicy, setMeasurePolicy)
          ComposeUtils.set(hostImpl, rowLocals, setLocals)
          if (hostImpl.inserting || hostImpl.rememberedValue() != rowHash) {
            NodeHelpers.updateKeyHash(rowHash, hostImpl, rowHash, setKeyHash)
          }
          ComposeUtils.set(hostImpl, rowModifier, setModifier)
          if (provider != null) {
            // Each branch opens a group with its own fixed key, and the empty branch still opens
            // and closes one, so the composer can tell which branch ran. These keys must stay
            // distinct from each other and unchanged between builds.
            hostImpl.beginGroup(-516028300)
            val content = WrappedContentLambda(2, provider)
            // Start content is shown under textStyle; provider2 below is called directly, without
            // that style.
            TextStyleProvider.provide(textStyle, ComposableLambdas.rememberContent(-738208900, hostImpl, content), hostImpl, 48)
            hostImpl.endGroup(false)
          } else {
            hostImpl.beginGroup(-515838022)
            hostImpl.endGroup(false)
          }
          if (provider2 != null) {
            hostImpl.beginGroup(260455984)
            provider2.invoke(hostImpl, 0)
          } else {
            hostImpl.beginGroup(-515799087)
          }
          // Both branches above open exactly one group, and this single call closes whichever one
          // ran; adding or removing a beginGroup in either branch breaks the balance.
          hostImpl.endGroup(false)
          // The first true close ends the row node opened by the second beginNode; the divider
          // below is emitted after it, so it lands in the column under the row, and the close
          // after the divider ends the column.
          hostImpl.endGroup(true)
          // The divider is drawn when any one of the three providers is present; with all three
          // null, an empty group takes its place.
          if (provider3 == null && provider == null && provider2 == null) {
            hostImpl.beginGroup(-250277930)
            hostImpl.endGroup(false)
          } else {
            hostImpl.beginGroup(-250360576)
            Dividers.horizontal(0.0f, 0, 3, colors.divider, hostImpl, null)
            hostImpl.endGroup(false)
          }
          hostImpl.endGroup(true)
        } else {
          hostImpl.skipToEnd()
        }
      }
      1 -> {
        val host = composer as UiComposer
        val i = (flags as Number).toInt()
        val pickerState = capturedOne as PickerState
        val shouldRun = (i and 3) != 2
        val hostImpl = host as UiComposerImpl
        if (hostImpl.shouldCompose(i and 1, shouldRun)) {
          val selection = pickerState.selection()
          val accent = ((pickerState.accentState as ObservableState).getValue() as ColorHolder).packed
          val mode = pickerState.displayMode()
          val changed = hostImpl.changed(pickerState)
          var rememberedValue = hostImpl.rememberedValue()
          // The sentinel check is by identity, so the callback is built once on first composition
          // and rebuilt only when pickerState changes; otherwise the stored instance is reused.
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = PickerCallbackLambda(pickerState, 1)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val content = rememberedValue as Function1<Any?, Unit>
          // The second remembered callback reads the next slot. These two reads must keep this
          // order and count on every pass, or each will receive the other's stored value.
          val changed2 = hostImpl.changed(pickerState)
          var rememberedValue2 = hostImpl.rememberedValue()
          if (changed2 || rememberedValue2 === emptySlot) {
            rememberedValue2 = PickerCallbackLambda(pickerState, 2)
            hostImpl.updateRememberedValue(rememberedValue2)
          }
          PickerContent.render(
            selection, accent, mode, content, rememberedValue2 as Function1<Any?, Unit>,
            capturedTwo as PickerColors, pickerState.calendar,
            capturedThree as PickerConfig, (pickerState.rangeState as ObservableState).getValue() as PickerRange,
            capturedFour as ThemeColors, capturedFive as PickerSettings,
            hostImpl, 0,
          )
        } else {
          hostImpl.skipToEnd()
        }
      }
      2 -> {
        val host = composer as UiComposer
        val i = (flags as Number).toInt()
        val routeEvents = capturedTwo as RouteEvents
        val routeEntry = capturedOne as RouteEntry
        if ((i and 3) != 2 || !(host as UiComposerImpl).isSkipping()) {
          val hostImpl = host as UiComposerImpl
          val changed = hostImpl.changedInstance(routeEntry) or hostImpl.changedInstance(routeEvents)
          val snapshotStateList = capturedFour as SnapshotStateList<*>
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = RouteListLambda(snapshotStateList, routeEntry, routeEvents, 22)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          // The observer callback is rebuilt when either the entry or the event sink changes
          // instance, since it captures both along with the list.
          RouteEffects.observe(routeEntry, rememberedValue as Function1<Any?, Unit>, hostImpl)
          RouteHost.show(
            routeEntry, capturedThree as RouteGraph,
            ComposableLambdas.rememberContent(-497631156, hostImpl, RouteContentLambda(22, capturedFive as RouteHandler, routeEntry)),
            hostImpl, 384,
          )
        } else {
          (host as UiComposerImpl).skipToEnd()
        }
      }
      3 -> {
        val host = composer as UiComposer
        // When the flag in capturedOne is false, no group is closed and nothing is emitted; the
        // node and group closed at the end exist only inside the true branch.
        if (((flags as Number).toInt() and 3) == 2 && (host as UiComposerImpl).isSkipping()) {
          host.skipToEnd()
        } else if ((capturedOne as MutableValueState).getValue() as Boolean) {
          val showDivider: ValueState = capturedTwo as MutableValueState
          val canContinue: ValueState = capturedThree as MutableValueState
          val modifier = capturedFour as UiModifier
          val activityModel = capturedFive as ManageActivityModel
          val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, host, 0)
          val hostImpl = host as UiComposerImpl
          val hash = hostImpl.keyHash.hashCode()
          val locals = hostImpl.localMap()
          val columnModifier = ModifierMaterializer.materialize(host, baseModifier)
          val constructor = NodeSetters.CONSTRUCTOR
          hostImpl.beginNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.reuseNode()
          }
          ComposeUtils.set(host, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
          ComposeUtils.set(host, locals, NodeSetters.SET_LOCALS)
          ComposeUtils.setKeyHash(host, hash, NodeSetters.SET_KEY_HASH)
          ComposeUtils.applyLocals(host, NodeSetters.APPLY_LOCALS)
          ComposeUtils.set(host, columnModifier, NodeSetters.SET_MODIFIER)
          hostImpl.beginGroup(-2073117843)
          // The divider and its padding spacer appear only while both states are true; the group
          // around them is opened either way to keep the slot layout fixed.
          if (showDivider.getValue() as Boolean && canContinue.getValue() as Boolean) {
            val colorsLocal = ThemeLocals.COLORS
            DividerLines.draw(null, (hostImpl.consume(colorsLocal) as AppColors).outline(), 6.0f, 0.0f, host, 384, 9)
            Spacers.show(
              0, 0, host,
              ModifierSemantics.adjusted(Paddings.all(baseModifier, (hostImpl.consume(ThemeLocals.DIMENS) as Dimens).spacing.medium)),
            )
          }
          hostImpl.endGroup(false)
          val dimensLocal = ThemeLocals.DIMENS
          val modifier2 = SizeModifiers.fillWidth(
            ModifierSemantics.tagged(
              Paddings.all(modifier, (hostImpl.consume(dimensLocal) as Dimens).spacing.medium),
              "mmb_manage_activity_continue",
            ),
            1.0f,
          )
          val continueText = ComposeUtils.stringRes(host, R.string.orion_continue)
          // The continue button is enabled directly from canContinue, so it toggles when that
          // state changes.
          val booleanValue = canContinue.getValue() as Boolean
          hostImpl.beginGroup(5004770)
          val changed = hostImpl.changedInstance(activityModel)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = ManageActionLambda(activityModel, 2)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val onContinue = rememberedValue as Function0<Unit>
          hostImpl.endGroup(false)
          Buttons.primary(
            onContinue,
            continueText, modifier2, null, null,
            booleanValue, false, 0, null,
            null, false, null, host, 0, 0, 4056,
          )
          hostImpl.endGroup(true)
        }
      }
      4 -> {
        val host = composer as UiComposer
        if (((flags as Number).toInt() and 3) != 2 || !(host as UiComposerImpl).isSkipping()) {
          val skipListener = capturedOne as SkipListener
          val onboardingController = capturedTwo as OnboardingController
          val pages = capturedThree as List<*>
          val pagerPosition = capturedFour as PagerPosition
          val pageState: ValueState = capturedFive as MutableValueState
          val columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, host, 0)
          val hostImpl = host as UiComposerImpl
          val hash = hostImpl.keyHash.hashCode()
          val locals = hostImpl.localMap()
          val root = Modifier
          val columnModifier = ModifierMaterializer.materialize(host, root)
          val constructor = NodeSetters.CONSTRUCTOR
          hostImpl.beginNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.reuseNode()
          }
          val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
          ComposeUtils.set(host, columnPolicy, setMeasurePolicy)
          val setLocals = NodeSetters.SET_LOCALS
          ComposeUtils.set(host, locals, setLocals)
          val setKeyHash = NodeSetters.SET_KEY_HASH
          ComposeUtils.setKeyHash(host, hash, setKeyHash)
          val applyLocals = NodeSetters.APPLY_LOCALS
          ComposeUtils.applyLocals(host, applyLocals)
          val setModifier = NodeSetters.SET_MODIFIER
          ComposeUtils.set(host, columnModifier, setModifier)
          DividerLines.draw(root, ThemeAccess.colors(host).border(), 0.0f, 0.0f, host, 6, 12)
          val spaceBetween = Arrangements.SPACE_BETWEEN
          val centerVertically = Alignments.CENTER_VERTICALLY
          val modifier = SizeModifiers.fillWidth(Paddings.all(root, ThemeAccess.spacing(host).medium), 1.0f)
          val rowPolicy = RowPolicies.create(spaceBetween, centerVertically, host, 54)
          val rowHash = hostImpl.keyHash.hashCode()
          val rowLocals = hostImpl.localMap()
          val rowModifier = ModifierMaterializer.materialize(host, modifier)
          hostImpl.beginNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.reuseNode()
          }
          ComposeUtils.set(host, rowPolicy, setMeasurePolicy)
          ComposeUtils.set(host, rowLocals, setLocals)
          NodeHelpers.updateKeyHashAndLocals(rowHash, host, setKeyHash, host, applyLocals)
          ComposeUtils.set(host, rowModifier, setModifier)
          val skipText = ComposeUtils.stringRes(host, R.string.orion_pagination_skip)
          val modifier2 = SizeModifiers.widthAtLeast(
            ModifierSemantics.tagged(root, "onboarding_skip_btn"),
            ThemeAccess.spacing(host).buttonWidth, 0.0f, 2,
          )
          hostImpl.beginGroup(-1633490746)
          // The skip callback is rebuilt when either the listener or the controller changes, since
          // it captures both.
          val changed = hostImpl.changed(skipListener) or hostImpl.changedInstance(onboardingController)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = OnboardingActionLambda(27, skipListener, onboardingController)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val onSkip = rememberedValue as Function0<Unit>
          hostImpl.endGroup(false)
          TextButtons.show(
            onSkip,
            skipText, modifier2, null, null,
            null, null, null, false, false,
            false, false, host, 0, 0, 4088,
          )
          val size = pages.size
          val activeColor = ThemeAccess.colors(host).accent()
          val inactiveColor = ThemeAccess.colors(host).muted()
          PagerIndicators.dots(
            pagerPosition, size, AlignmentWrapper(centerVertically), null, activeColor, inactiveColor,
            0.0f, 0.0f, 0.0f, null, host, 0,
          )
          // When there is no next button, a spacer of the same minimum width takes its place. The
          // row then still has three children under SPACE_BETWEEN, and the dot indicator keeps its
          // position.
          if ((pageState.getValue() as PageState).showNext) {
            hostImpl.beginGroup(-1004683733)
            val nextText = ComposeUtils.stringRes(host, R.string.orion_pagination_next)
            val buttonStyle = ButtonStyle.PRIMARY
            // enabled and loading are read from the same state value as showNext, so all three
            // come from one PageState.
            val enabled = (pageState.getValue() as PageState).enabled
            val loading = (pageState.getValue() as PageState).loading
            val modifier3 = SizeModifiers.widthAtLeast(
              ModifierSemantics.tagged(root, "onboarding_next_btn"),
              ThemeAccess.spacing(host).buttonWidth, 0.0f, 2,
            )
            hostImpl.beginGroup(5004770)
            val changed2 = hostImpl.changedInstance(onboardingController)
            var rememberedValue2 = hostImpl.rememberedValue()
            if (changed2 || rememberedValue2 === emptySlot) {
              rememberedValue2 = NextPageLambda(onboardingController, 1)
              hostImpl.updateRememberedValue(rememberedValue2)
            }
            val onNext = rememberedValue2 as Function0<Unit>
            hostImpl.endGroup(false)
            Buttons.primary(
              onNext,
              nextText, modifier3,
              buttonStyle, null,
              enabled, loading, 0, null, null, false,
              null, host, 3072, 0, 3984,
            )
            hostImpl.endGroup(false)
          } else {
            hostImpl.beginGroup(-1004032144)
            ComposeUtils.spacer(host, SizeModifiers.withWidth(root, ThemeAccess.spacing(host).buttonWidth))
            hostImpl.endGroup(false)
          }
          hostImpl.endGroup(true)
          hostImpl.endGroup(true)
        } else {
          (host as UiComposerImpl).skipToEnd()
        }
      }
      5 -> {
        val host = composer as UiComposer
        if (((flags as Number).toInt() and 3) != 2 || !(host as UiComposerImpl).isSkipping()) {
          val fullWidth = SizeModifiers.fillWidth(baseModifier, 1.0f)
          val dimensLocal = ThemeLocals.DIMENS
          val hostImpl = host as UiComposerImpl
          val modifier = Paddings.symmetricDefault(fullWidth, 0.0f, (hostImpl.consume(dimensLocal) as Dimens).spacing.medium, 1)
          val start = Arrangements.START
          val arrangement = Arrangements.spacedBy((hostImpl.consume(dimensLocal) as Dimens).spacing.large)
          val productInfo = capturedOne as ProductInfo
          val onFirstOption = capturedTwo as Function0<Unit>
          val onSecondOption = capturedThree as Function0<Unit>
          val onThirdOption = capturedFour as Function0<Unit>
          val onFourthOption = capturedFive as Function0<Unit>
          val columnPolicy = ColumnPolicies.create(arrangement, Alignments.START, host, 0)
          val hash = hostImpl.keyHash.hashCode()
          val locals = hostImpl.localMap()
          val columnModifier = ModifierMaterializer.materialize(host, modifier)
          val constructor = NodeSetters.CONSTRUCTOR
          hostImpl.beginNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.reuseNode()
          }
          ComposeUtils.set(host, columnPolicy, NodeSetters.SET_MEASURE_POLICY)
          ComposeUtils.set(host, locals, NodeSetters.SET_LOCALS)
          ComposeUtils.setKeyHash(host, hash, NodeSetters.SET_KEY_HASH)
          ComposeUtils.applyLocals(host, NodeSetters.APPLY_LOCALS)
          ComposeUtils.set(host, columnModifier, NodeSetters.SET_MODIFIER)
          val contactText = ComposeUtils.stringRes(
            host,
            R.string.velvizo_native_contact_cs_contact_one_of_our_velvizo_support_agents,
          )
          val colorsLocal = ThemeLocals.COLORS
          val textColor = (hostImpl.consume(colorsLocal) as AppColors).secondaryText()
          val typographyLocal = ThemeLocals.TYPOGRAPHY
          ComposeUtils.text(
            contactText, null,
            textColor,
            0L, null, 0L, null,
            null, 0L, 0, false, 0, 0,
            null, (hostImpl.consume(typographyLocal) as TypeScale).body, host,
            0, 0, 65530,
          )
          val formatArgs = arrayOfNulls<Any>(1)
          // formatArgs is filled after the actions render, but it is only read by the product-code
          // text below, so the order has no effect.
          ContactActions.render(productInfo, onFirstOption, onSecondOption, onThirdOption, onFourthOption, null, host, 0)
          formatArgs[0] = productInfo.productCode
          ComposeUtils.text(
            ComposeUtils.formattedStringRes(R.string.orion_product_code, formatArgs, host), null,
            (hostImpl.consume(colorsLocal) as AppColors).secondaryText(), 0L, null, 0L,
            null, null, 0L, 0, false, 0, 0, null,
            (hostImpl.consume(typographyLocal) as TypeScale).caption, host, 0, 0, 65530,
          )
          hostImpl.endGroup(true)
        } else {
          (host as UiComposerImpl).skipToEnd()
        }
      }
      6 -> {
        val host = composer as UiComposer
        val i = (flags as Number).toInt()
        val function0 = capturedFive as Function1<Any?, Unit>
        val function02 = capturedThree as Function1<Any?, Unit>
        val function03 = capturedTwo as Function1<Any?, Unit>
        val productInfo = capturedOne as ProductInfo
        if ((i and 3) != 2 || !(host as UiComposerImpl).isSkipping()) {
          val entries = productInfo.entries
          val productCode = productInfo.productCode
          // A fresh ProductReference is built on every pass and compared with changedInstance
          // alongside the callback it is paired with.
          val reference = ProductReference(entries, productCode)
          val hostImpl = host as UiComposerImpl
          // The three remembered callbacks sit in sibling groups that share one key, so they are
          // told apart only by order. Do not reorder or make any of them conditional.
          hostImpl.beginGroup(-1633490746)
          val changed = hostImpl.changed(function03) or hostImpl.changedInstance(reference)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = ProductActionLambda(function03, reference, 0)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val firstAction = rememberedValue as Function0<Unit>
          hostImpl.endGroup(false)
          hostImpl.beginGroup(-1633490746)
          val changed2 = hostImpl.changed(function02) or hostImpl.changedInstance(reference)
          var rememberedValue2 = hostImpl.rememberedValue()
          if (changed2 || rememberedValue2 === emptySlot) {
            rememberedValue2 = ProductActionLambda(function02, reference, 1)
            hostImpl.updateRememberedValue(rememberedValue2)
          }
          val secondAction = rememberedValue2 as Function0<Unit>
          hostImpl.endGroup(false)
          val function04 = capturedFour as Function0<Unit>
          hostImpl.beginGroup(-1633490746)
          // This callback captures productInfo itself rather than the reference, so it is keyed on
          // productInfo.
          val changed3 = hostImpl.changed(function0) or hostImpl.changed(productInfo)
          var rememberedValue3 = hostImpl.rememberedValue()
          if (changed3 || rememberedValue3 === emptySlot) {
            rememberedValue3 = ProductCodeLambda(13, function0, productInfo)
            hostImpl.updateRememberedValue(rememberedValue3)
          }
          val function05 = rememberedValue3 as Function0<Unit>
          hostImpl.endGroup(false)
          ProductSupport.render(
            productInfo, firstAction,
            secondAction,
            function04, function05, null, hostImpl, 0,
          )
        } else {
          (host as UiComposerImpl).skipToEnd()
        }
      }
      7 -> {
        val host = composer as UiComposer
        if (((flags as Number).toInt() and 3) != 2 || !(host as UiComposerImpl).isSkipping()) {
          val routeController = RouteControllers.remember(arrayOf<RouteNavigator>(), host)
          val entryFlow = routeController.state.currentEntry
          // route stays null until the entry flow yields an entry that has a destination; the top
          // bar receives that null.
          val routeEntry = androidx.compose.runtime.d.a(RouteFlowMapper(entryFlow), null, null, host, 48, 2).getValue() as RouteEntry?
          val destination = routeEntry?.destination
          val route = if (routeEntry != null && destination != null) destination.info.route as String? else null
          // The top bar and body receive the same navigator and callback taken from capturedOne
          // and capturedTwo.
          ScreenScaffold.show(
            null, null,
            ComposableLambdas.rememberBlock(
              -1042174991, host,
              TopBarLambda(capturedOne as ScreenNavigator, route, capturedTwo as Function1<Any?, Unit>, 24),
            ),
            null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposableLambdas.rememberBlock(
              236893994, host,
              ScreenBodyLambda(
                routeController, capturedThree as LinkedHashMap<*, *>, capturedFour as LinkedHashMap<*, *>,
                capturedFive as LinkedHashMap<*, *>, capturedOne as ScreenNavigator, capturedTwo as Function1<Any?, Unit>, 3,
              ),
            ),
            host, 100663680, 12582912, 130811,
          )
        } else {
          (host as UiComposerImpl).skipToEnd()
        }
      }
      8 -> {
        val host = composer as UiComposer
        val i = (flags as Number).toInt()
        val label = capturedTwo as String
        if ((i and 3) != 2 || !(host as UiComposerImpl).isSkipping()) {
          val dimensLocal = ThemeLocals.DIMENS
          val hostImpl = host as UiComposerImpl
          val modifier = ModifierSemantics.tagged(
            Paddings.symmetric(
              baseModifier,
              (hostImpl.consume(dimensLocal) as Dimens).spacing.small,
              (hostImpl.consume(dimensLocal) as Dimens).spacing.xSmall,
            ),
            capturedOne as String,
          )
          // The semantics block is rebuilt only when label changes; the tag from capturedOne is
          // applied separately through the modifier.
          hostImpl.beginGroup(5004770)
          val changed = hostImpl.changed(label)
          var rememberedValue = hostImpl.rememberedValue()
          if (changed || rememberedValue === emptySlot) {
            rememberedValue = SemanticsLambda(label, 23)
            hostImpl.updateRememberedValue(rememberedValue)
          }
          val semanticsBlock = rememberedValue as Function1<Any?, Unit>
          hostImpl.endGroup(false)
          val modifier2 = ModifierSemantics.withSemantics(
            modifier,
            false,
            semanticsBlock,
          )
          val uiText = capturedThree as UiText
          ComposeUtils.text(
            uiText.asString(hostImpl), modifier2,
            (capturedFour as ColorToken).resolve(hostImpl), 0L, null, 0L,
            null, null, 0L, 2, false, 1, 0, null,
            capturedFive as TextAppearance, hostImpl, 0, 3120, 55288,
          )
        } else {
          (host as UiComposerImpl).skipToEnd()
        }
      }
      9 -> {
        val host = composer as UiComposer
        val i = (flags as Number).toInt()
        val itemStyle = capturedTwo as ItemStyle
        if ((i and 3) != 2 || !(host as UiComposerImpl).isSkipping()) {
          val modifier = Paddings.symmetric(
            baseModifier,
            (capturedOne as ItemLayout).getHorizontalPadding_D9Ej5fM(),
            itemStyle.verticalPadding_chRvn1I(host, 0),
          )
          val centerVertically = Alignments.CENTER_VERTICALLY
          val leadingIcon = capturedThree as VectorIcon?
          val string = capturedFour as String
          val string2 = capturedFive as String
          val rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, host, 48)
          val hostImpl = host as UiComposerImpl
          val hash = hostImpl.keyHash.hashCode()
          val locals = hostImpl.localMap()
          val rowModifier = ModifierMaterializer.materialize(host, modifier)
          val constructor = NodeSetters.CONSTRUCTOR
          hostImpl.beginNode()
          if (hostImpl.inserting) {
            hostImpl.createNode(constructor)
          } else {
            hostImpl.reuseNode()
          }
          ComposeUtils.set(host, rowPolicy, NodeSetters.SET_MEASURE_POLICY)
          ComposeUtils.set(host, locals, NodeSetters.SET_LOCALS)
          ComposeUtils.setKeyHash(host, hash, NodeSetters.SET_KEY_HASH)
          ComposeUtils.applyLocals(host, NodeSetters.APPLY_LOCALS)
          ComposeUtils.set(host, rowModifier, NodeSetters.SET_MODIFIER)
          hostImpl.beginGroup(-1414019920)
          // With no leading icon, neither the icon nor its trailing spacer is emitted, but the
          // group is still opened so the slot layout stays the same.
          if (leadingIcon != null) {
            val modifier3 = SizeModifiers.withSize(baseModifier, itemStyle.iconSize_chRvn1I(host, 0))
            val colorsLocal = ThemeLocals.COLORS
            IconViews.show(leadingIcon, null, modifier3, (hostImpl.consume(colorsLocal) as AppColors).accent(), host, 56)
            ComposeUtils.spacer(host, SizeModifiers.withSize(baseModifier, (hostImpl.consume(ThemeLocals.DIMENS) as Dimens).spacing.small))
          }
          hostImpl.endGroup(false)
          val colorsLocal = ThemeLocals.COLORS
          val textColor = (hostImpl.consume(colorsLocal) as AppColors).primaryText()
          val textStyle = itemStyle.textStyle(host, 0)
          ComposeUtils.text(
            string2,
            ModifierSemantics.tagged(baseModifier, string),
            textColor, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, textStyle, host,
            0, 0, 65528,
          )
          hostImpl.endGroup(true)
        } else {
          (host as UiComposerImpl).skipToEnd()
        }
      }
      else -> {
        val host = composer as UiComposer
        val i = (flags as Number).toInt()
        val screenModel = capturedFour as WishlistScreenModel
        val editingState = capturedTwo as ValueState
        val pager = (capturedOne as TabsState).pager
        if ((i and 3) != 2 || !(host as UiComposerImpl).isSkipping()) {
          val page = pager.currentPage()
          // A null editing flag counts as false and a null count as 0, so the title can still be
          // resolved before either state is set.
          val editingValue = editingState.getValue() as Boolean?
          val isEditing = editingValue ?: false
          val selectedValue = (capturedThree as ValueState).getValue() as Int?
          val selectedCount = selectedValue ?: 0
          val hostImpl = host as UiComposerImpl
          hostImpl.beginGroup(-1299748496)
          // The tab is looked up by the pager's current page; a page index outside the tab list
          // throws.
          val tab = WishlistTabs.tabs(hostImpl)[page]
          // Default title: used when not editing, and always for ItemsTab. In edit mode on
          // ListsTab, a count above 0 picks the delete header; 0 picks the select prompt.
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
            // Only ListsTab and ItemsTab are handled; any other tab type stops composition with
            // this exception.
            throw NoWhenBranchMatchedException()
          }
          // selectedCount is always passed as the format argument, whichever title was picked.
          val title = ComposeUtils.formattedStringRes(titleRes, arrayOf<Any?>(selectedCount), hostImpl)
          hostImpl.endGroup(false)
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
          val editingValue2 = editingState.getValue() as Boolean?
          val isEditing2 = editingValue2 ?: false
          hostImpl.beginGroup(-617596677)
          // currentPage is read again here, so this lookup can differ from the title's if the page
          // changes between the two reads.
          val currentTab = WishlistTabs.tabs(hostImpl)[currentPage]
          // The header action list is non-empty only on ListsTab while showAction holds; ItemsTab
          // always gets an empty list.
          val content = if (currentTab is ListsTab) {
            if (showAction) {
              listOf(ComposableLambdas.rememberContent(1076970950, hostImpl, HeaderActionLambda(isEditing2, screenModel, 7)))
            } else {
              emptyList()
            }
          } else {
            if (currentTab !is ItemsTab) {
              throw NoWhenBranchMatchedException()
            }
            emptyList()
          }
          hostImpl.endGroup(false)
          TopBars.show(title, null, false, 0L, content, host, 384, 10)
        } else {
          (host as UiComposerImpl).skipToEnd()
        }
      }
    }
    // Every branch composes for its side effect only; the result is always Unit.
    return Unit
  }
}
