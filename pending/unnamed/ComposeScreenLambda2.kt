/*
 * Renders many unrelated screen fragments through one three-argument function object. Each
 * instance holds an index plus two captured values, and invoke switches on the index to pick a
 * body. Every body receives a scope or value as p1, the Composer as p2 and an int changed mask as
 * p3. It casts captured and state to the types that index expects, then either skips when Compose
 * reports nothing changed or emits its UI. Callbacks are cached in the slot table under fixed
 * group keys, and layout nodes are emitted by hand through the ComposeUiNode setters before
 * endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import unnamed.BookingUiUtils as DateFormats
import androidx.compose.material3.Text

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.common.Money
import com.velvizo.android.credits.domain.models.CreditAwardInfo
import com.velvizo.android.debugpanel.logging.LoggingActivity
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.PaymentMethodType
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.mobile.android.R
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAccessor
import java.util.WeakHashMap
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import coil3.BitmapImage
import androidx.compose.foundation.clickable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.PaddingValues

/**
 * Three-argument composable content lambdas; [index] selects the content that is rendered.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda2(
    @JvmField val index: Int,
    @JvmField val captured: Any?,
    @JvmField val state: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Used for the animated-visibility body: it fixes index 9 and swaps the argument order, so the
     * callback lands in state and the content body in captured, which is exactly how branch 9
     * reads them.
     */
    constructor(state: () -> Unit, captured: AnimatedContentBody) : this(9, captured, state)

    /**
     * Draws the back action icon tagged with the top-bar back test tag. Skip test: with
     * changed=16, 16 and 0x11 = 16, so a skipping composer jumps to the group end. With
     * changed=17, bit 0 stays set, the test fails and the body recomposes. The click lambda is
     * cached under group key -1633490746 and rebuilt only when navigator or actions is a different
     * instance, since changedInstance compares identity, not equals.
     */
    private fun renderBackButtonBar(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as BoxContentScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val actions = state as StepBackActions
        val navigator = captured as AppNavigator
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val type = ActionIconType.BACK
            val id = TopBarTestTag.BTN_BACK.id
            val modifier = ModifierExtras.testTag(Modifier, id)
            val impl = composer as Composer
            impl.startReplaceGroup(-1633490746)
            val invalid = impl.changedInstance(navigator) or impl.changedInstance(actions)
            var onBack = impl.rememberedValue()
            if (invalid || onBack === Composer.Empty) {
                onBack = NavBackAction(navigator, actions, 0)
                impl.updateRememberedValue(onBack)
            }
            val function = onBack as () -> Unit
            impl.endReplaceGroup()
            // The trailing ints are the callee's changed and default bit masks, so keep them in
            // step with the argument list whenever an argument is added, moved or left to its
            // default.
            ActionIconButtons.actionIcon(type, function, modifier, null, 0L, 0L, false, true, impl, 12582918, 120)
        }
        return Unit
    }

    /**
     * Same shape as the bar variant, but the cached click lambda is NavUpAction over
     * FlowBackActions. The icon call passes false where the bar variant passes true, with
     * different trailing masks. Both variants use group key -1633490746; each key is only matched
     * against its own position in the slot table, so the reuse does not collide.
     */
    private fun renderBackButtonAlt(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as BoxContentScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val actions = state as FlowBackActions
        val navigator = captured as AppNavigator
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val type = ActionIconType.BACK
            val id = TopBarTestTag.BTN_BACK.id
            val modifier = ModifierExtras.testTag(Modifier, id)
            val impl = composer as Composer
            impl.startReplaceGroup(-1633490746)
            val invalid = impl.changedInstance(navigator) or impl.changedInstance(actions)
            var onBack = impl.rememberedValue()
            if (invalid || onBack === Composer.Empty) {
                onBack = NavUpAction(navigator, actions, 0)
                impl.updateRememberedValue(onBack)
            }
            val function = onBack as () -> Unit
            impl.endReplaceGroup()
            ActionIconButtons.actionIcon(type, function, modifier, null, 0L, 0L, false, false, impl, 6, 248)
        }
        return Unit
    }

    /**
     * Emits the sheet body and then, as a following sibling, a Box-layout node holding a close
     * icon aligned top-start. The two callbacks for the sheet body are cached in consecutive
     * replace groups that both use key 5004770. Each is rebuilt when actions is unequal to the
     * previous value, because changed compares with equals. The close icon uses actions.onClose
     * directly, without caching.
     */
    private fun renderCloseHeader(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val actions = state as SheetScreenActions
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val model = (captured as SheetScreenState).sheetModel
            val impl = composer as Composer
            impl.startReplaceGroup(5004770)
            val selectChanged = impl.changed(actions)
            var onSelect = impl.rememberedValue()
            val empty = Composer.Empty
            if (selectChanged || onSelect === empty) {
                onSelect = SheetSelectLambda(actions, 12)
                impl.updateRememberedValue(onSelect)
            }
            val selectFunction = onSelect as (Any?) -> Unit
            impl.endReplaceGroup()
            impl.startReplaceGroup(5004770)
            val dismissChanged = impl.changed(actions)
            var onDismiss = impl.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = SheetDismissLambda(actions, 5)
                impl.updateRememberedValue(onDismiss)
            }
            val dismissFunction = onDismiss as () -> Unit
            impl.endReplaceGroup()
            SheetComposables.sheetBody(model, selectFunction, dismissFunction, null, impl, 0)
            val alignment = Alignment.TopStart
            val policy = maybeCachedBoxMeasurePolicy(alignment, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val root = Modifier
            val materialized = impl.materialize(root)
            val factory = ComposeUiNode.Constructor
            // Hand-written node emission: start a reusable node, create it only while inserting
            // and otherwise reuse the existing one. Then push the measure policy, composition
            // locals, key hash and modifier through Updater, which writes only on insertion or
            // when the value differs. Children must come before endNode, and a missing or moved
            // endNode unbalances the slot table.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
            val type = ActionIconType.CLOSE
            val onClose = actions.onClose
            val closeModifier = ModifierExtras.testTag(
                BoxScopeAccess.scope.align(root, alignment).wrapContentSize(),
                TopBarTestTag.BTN_CLOSE.id,
            )
            @Suppress("UNUSED_VARIABLE")
            val insetHolders: WeakHashMap<*, *> = InsetsRegistry.viewInsets
            // The close icon is padded by the status-bar insets first and by the theme's medium
            // spacing after that, so the spacing is added on top of the inset.
            ActionIconButtons.actionIcon(
                type,
                onClose,
                InsetModifiers.insetPadding(closeModifier, WindowInsetsSource.current(impl).statusBars).padding(Dp((impl.consume(ThemeLocals.dimensions) as Dimensions).spacing.medium)),
                null, 0L, 0L, false, true, impl,
                12582918, 120,
            )
            impl.endNode()
        }
        return Unit
    }

    /**
     * Not a UI body. It stores the delivered bitmap in the captured store under the state string
     * and does no composition work. The casts of p2 and p3 still run, so anything other than a
     * Composer and a Number in those slots throws.
     */
    private fun cacheBitmap(p1: Any?, p2: Any?, p3: Any?): Any? {
        val bitmap = p1 as BitmapImage
        p2 as Composer
        (p3 as Number).toInt()
        (captured as BitmapStore).put(state as String, bitmap)
        return Unit
    }

    /**
     * Loads the image for the link and draws it only if the loader returned one; a null result
     * emits nothing. Because link is a real parameter, its change state is folded into changed
     * first. Example: changed=0 with the same link gives 0|2 = 2, and 2 and 0x13 = 2, not 18, so
     * the body runs. With changed=16 the same steps give 18, so it may skip.
     */
    private fun renderLinkImage(p1: Any?, p2: Any?, p3: Any?): Any? {
        val link = p1 as String
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val loader = captured as InlineImageLoader
        if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(link)) 4 else 2) else changed) and 0x13) == 18 &&
            (composer as Composer).skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val image = loader.load(link, composer)
            if (image != null) {
                val listener = state as ImageSizeListener
                val painter = image.painter
                val impl = composer as Composer
                impl.startReplaceGroup(-1760964640)
                // The intrinsic size is read inside its own replace group. Both the effect key and
                // the cached block depend on it, so a painter reporting a new size yields a new
                // key and a rebuilt block.
                val size = painter.intrinsicSize()
                impl.endReplaceGroup()
                val key = SizeKey(size)
                impl.startReplaceGroup(-1633490746)
                val invalid = impl.changedInstance(listener) or impl.changed(size)
                var effect = impl.rememberedValue()
                if (invalid || effect === Composer.Empty) {
                    effect = ReportSizeEffect(listener, size, null)
                    impl.updateRememberedValue(effect)
                }
                val block = effect as (Any?, Any?) -> Any?
                impl.endReplaceGroup()
                // Hands SizeKey(size) and the cached ReportSizeEffect block to Effects.launched.
                // The block is rebuilt when the listener is a different instance or the size is
                // unequal.
                Effects.launched(impl, key, block)
                // Draws with the image's own painter, description, modifier, alignment, scale and
                // alpha. The final null is Image's colour filter, so no tint is applied.
                impl.call { androidx.compose.foundation.Image(image.painter, image.contentDescription, image.modifier, image.alignment, image.contentScale, image.alpha, null) }
            }
        }
        return Unit
    }

    /**
     * captured must be InboxLoaded; the unconditional cast throws ClassCastException for any other
     * state. An empty page shows the full-size empty view; otherwise the page goes to InboxList
     * with the two actions from state. The branches use different group keys, so switching between
     * empty and non-empty drops the old branch's slots instead of reusing them.
     */
    private fun renderPullToRefreshContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as BoxContentScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val uiState = captured as InboxUiState
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val loaded = uiState as InboxLoaded
            val empty = loaded.page.items.isEmpty()
            val root = Modifier
            if (empty) {
                val impl = composer as Composer
                impl.startReplaceGroup(-1782853119)
                InboxComposables.emptyInbox(ModifierExtras.exposeTestTags(root.fillMaxSize(1.0f)), impl, 0)
                impl.endReplaceGroup()
            } else {
                val impl = composer as Composer
                impl.startReplaceGroup(-1782619224)
                val modifier = ModifierExtras.testTag(ModifierExtras.applyDefaults(root), InboxTestTag.INBOX_ITEM_LOADED.id)
                val page = loaded.page
                val actions = state as InboxActions
                InboxList.render(page, actions.primaryAction, actions.secondaryAction, modifier, impl, 0)
                impl.endReplaceGroup()
            }
        }
        return Unit
    }

    /**
     * Wraps screen content in a surface padded by the scaffold padding. composableLambda keeps one
     * remembered wrapper under key -22154700 and gives it the new PaddedContentLambda on each run,
     * so the inner content sees the current state and actions. Example: changed=0 with unchanged
     * padding gives 2, and 2 and 0x13 = 2, so it runs; a caller passing 16 lets it skip.
     */
    private fun renderPaddedContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            (composer as Composer).skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            ScreenWidgets.surface(
                Modifier.padding(padding), null, 0L, 0L, null, 0.0f,
                composableLambda(composer, -22154700, true, PaddedContentLambda(8, captured as PaddedScreenState, state as PaddedScreenActions)),
                composer, 1572864, 62,
            )
        }
        return Unit
    }

    /**
     * Builds the payment summary card for a booking change. infoText starts empty and is chosen in
     * two stages inside the labelled run block. If an rnpl quote applies, an rnpl string is picked
     * and the block returns early. Otherwise the text is picked from priceChange and changeType
     * using the plain amount. The total label and the other fields are then packed into
     * PaymentSummary.
     */
    private fun renderPaymentSummary(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ListItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val confirmState = captured as ConfirmChangeState
        val amount = confirmState.amount
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierExtras.exposeTestTags(Modifier)
            val impl = composer as Composer
            impl.startReplaceGroup(1166239489)
            val cardLabel = confirmState.cardLabel
            val paymentMethod = confirmState.paymentMethod
            val priceChange = confirmState.priceChange
            val isPaid = confirmState.isPaid
            val rnplAmount = confirmState.rnplAmount
            val rnpl: AmendBookingQuotation.Rnpl? = confirmState.rnpl
            val zoneId: ZoneId = confirmState.zoneId
            val changeType: MmbConfirmChangeType = confirmState.changeType
            // Groups -1561080242 and -1254511914 wrap the whole text choice. Both exits of the run
            // block close them: the early return uses the four closes after the rnpl branch, and
            // the normal path uses the close after the price-change when plus the final close
            // before the label group.
            impl.startReplaceGroup(-1561080242)
            impl.startReplaceGroup(-1254511914)
            var infoText = ""
            run infoText@{
                if (rnpl != null) {
                    val dueDate: OffsetDateTime = rnpl.dueDate
                    impl.startReplaceGroup(-1254511486)
                    // The rnpl stage needs an rnpl quote, isPaid false and a non-blank rnplAmount.
                    // Example: rnpl present but isPaid true, so group -1254511486 is closed just
                    // below and the second stage runs with amount instead.
                    if (!isPaid && !rnplAmount.isBlank()) {
                        impl.startReplaceGroup(2025491617)
                        when (priceChange) {
                            PriceChangeKind.REFUND -> {
                                impl.startReplaceGroup(877286926)
                                // byCard is true only for CREDIT_CARD. In that case the card label
                                // is added as an extra format argument and the card-specific
                                // strings are chosen.
                                val byCard = paymentMethod == PaymentMethodType.CREDIT_CARD
                                impl.startReplaceGroup(1222664406)
                                // Four subtypes of the change type are handled. Any other subtype
                                // throws through BranchErrors with this branch's group key.
                                when (changeType) {
                                    is MmbConfirmChangeType.AddTravellers -> {
                                        impl.startReplaceGroup(-1221928527)
                                        // For rnpl refunds when adding or removing travellers, the
                                        // rnpl amount comes before the card label, and every rnpl
                                        // string gets the due date, formatted in the booking's
                                        // zone, as its last argument. Example: byCard with one
                                        // traveller gives args (rnplAmount, cardLabel, dueDate)
                                        // and the singular card refund string.
                                        val args = if (byCard) arrayOf(rnplAmount, cardLabel) else arrayOf(rnplAmount)
                                        val resId = if (byCard) {
                                            // Exactly one traveller picks the singular string;
                                            // zero or more than one picks the plural string.
                                            if (changeType.travellers.size == 1) {
                                                R.string.velvizo_native_mmb_confirm_change_add_rnpl_refund_cc
                                            } else {
                                                R.string.velvizo_native_mmb_confirm_change_add_rnpl_refund_cc_plural
                                            }
                                        } else if (changeType.travellers.size == 1) {
                                            R.string.velvizo_native_mmb_confirm_change_add_rnpl_refund
                                        } else {
                                            R.string.velvizo_native_mmb_confirm_change_add_rnpl_refund_plural
                                        }
                                        infoText = ComposeSupport.formattedString(
                                            resId,
                                            arrayOf<Any?>(*args, DateFormats.formatDateTime(dueDate, zoneId, true, true)),
                                            impl,
                                        )
                                        impl.endReplaceGroup()
                                    }
                                    is MmbConfirmChangeType.RemoveTravellers -> {
                                        impl.startReplaceGroup(-1220716923)
                                        val args = if (byCard) arrayOf(rnplAmount, cardLabel) else arrayOf(rnplAmount)
                                        val resId = if (byCard) {
                                            R.string.velvizo_native_mmb_confirm_change_remove_rnpl_card_disclaimer
                                        } else {
                                            R.string.velvizo_native_mmb_confirm_change_remove_rnpl_disclaimer
                                        }
                                        infoText = ComposeSupport.formattedString(
                                            resId,
                                            arrayOf<Any?>(*args, DateFormats.formatDateTime(dueDate, zoneId, true, true)),
                                            impl,
                                        )
                                        impl.endReplaceGroup()
                                    }
                                    is MmbConfirmChangeType.ChangedTravellers -> {
                                        // ChangedTravellers only opens and closes an empty group
                                        // and leaves infoText empty. The early return below still
                                        // fires, so the second stage is not reached for it.
                                        impl.startReplaceGroup(-1219886776)
                                        impl.endReplaceGroup()
                                    }
                                    is MmbConfirmChangeType.ActivityChange -> {
                                        impl.startReplaceGroup(-1219807197)
                                        // For activity changes the card label comes first, unlike
                                        // the add and remove refund cases above. Keep the order in
                                        // step with the chosen resource's placeholders.
                                        val args = if (byCard) arrayOf(cardLabel, rnplAmount) else arrayOf(rnplAmount)
                                        val resId = if (byCard) {
                                            R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_rnpl_refunded_card
                                        } else {
                                            R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_rnpl_refunded
                                        }
                                        infoText = ComposeSupport.formattedString(
                                            resId,
                                            arrayOf<Any?>(*args, DateFormats.formatDateTime(dueDate, zoneId, true, true)),
                                            impl,
                                        )
                                        impl.endReplaceGroup()
                                    }
                                    else -> throw BranchErrors.groupedNoBranch(-1840532999, impl, false)
                                }
                                impl.endReplaceGroup()
                                impl.endReplaceGroup()
                            }
                            PriceChangeKind.CHARGE -> {
                                impl.startReplaceGroup(877272559)
                                val byCard = paymentMethod == PaymentMethodType.CREDIT_CARD
                                impl.startReplaceGroup(-1404314732)
                                when (changeType) {
                                    is MmbConfirmChangeType.AddTravellers -> {
                                        impl.startReplaceGroup(1336641755)
                                        // In the rnpl charge case every handled change type puts
                                        // the card label before the rnpl amount when byCard.
                                        val args = if (byCard) arrayOf(cardLabel, rnplAmount) else arrayOf(rnplAmount)
                                        val resId = if (byCard) {
                                            if (changeType.travellers.size == 1) {
                                                R.string.velvizo_native_mmb_confirm_change_add_rnpl_card_disclaimer
                                            } else {
                                                R.string.velvizo_native_mmb_confirm_change_add_rnpl_card_disclaimer_plural
                                            }
                                        } else if (changeType.travellers.size == 1) {
                                            R.string.velvizo_native_mmb_confirm_change_add_rnpl_disclaimer
                                        } else {
                                            R.string.velvizo_native_mmb_confirm_change_add_rnpl_disclaimer_plural
                                        }
                                        infoText = ComposeSupport.formattedString(
                                            resId,
                                            arrayOf<Any?>(*args, DateFormats.formatDateTime(dueDate, zoneId, true, true)),
                                            impl,
                                        )
                                        impl.endReplaceGroup()
                                    }
                                    is MmbConfirmChangeType.RemoveTravellers -> {
                                        impl.startReplaceGroup(1337906493)
                                        val args = if (byCard) arrayOf(cardLabel, rnplAmount) else arrayOf(rnplAmount)
                                        val resId = if (byCard) {
                                            R.string.velvizo_native_mmb_rnpl_remove_cc_group_sizing
                                        } else {
                                            R.string.velvizo_native_mmb_rnpl_remove_no_cc_group_sizing
                                        }
                                        infoText = ComposeSupport.formattedString(
                                            resId,
                                            arrayOf<Any?>(*args, DateFormats.formatDateTime(dueDate, zoneId, true, true)),
                                            impl,
                                        )
                                        impl.endReplaceGroup()
                                    }
                                    is MmbConfirmChangeType.ChangedTravellers -> {
                                        impl.startReplaceGroup(1338715498)
                                        impl.endReplaceGroup()
                                    }
                                    is MmbConfirmChangeType.ActivityChange -> {
                                        impl.startReplaceGroup(1338795015)
                                        val args = if (byCard) arrayOf(cardLabel, rnplAmount) else arrayOf(rnplAmount)
                                        val resId = if (byCard) {
                                            R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_rnpl_charged_card
                                        } else {
                                            R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_rnpl_charged
                                        }
                                        infoText = ComposeSupport.formattedString(
                                            resId,
                                            arrayOf<Any?>(*args, DateFormats.formatDateTime(dueDate, zoneId, true, true)),
                                            impl,
                                        )
                                        impl.endReplaceGroup()
                                    }
                                    else -> throw BranchErrors.groupedNoBranch(-926714505, impl, false)
                                }
                                impl.endReplaceGroup()
                                impl.endReplaceGroup()
                            }
                            else -> {
                                // Any other price change, including null and NO_CHARGE, leaves
                                // infoText empty in this stage and still takes the early return
                                // below.
                                impl.startReplaceGroup(1426490365)
                                impl.endReplaceGroup()
                            }
                        }
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                        // Leaving the run block here skips the second stage. The four closes above
                        // balance groups 2025491617, -1254511486, -1254511914 and -1561080242, in
                        // that order.
                        return@infoText
                    }
                    // Reached only when an rnpl quote exists but isPaid or a blank rnplAmount
                    // failed the rnpl test; it closes group -1254511486.
                    impl.endReplaceGroup()
                }
                impl.endReplaceGroup()
                // Second stage: the total amount, not rnplAmount, is formatted, and no due date is
                // added. The amount always comes first, followed by the card label when byCard and
                // the string takes it. A null priceChange keeps the empty text; an unhandled value
                // falls to the throwing else.
                when (priceChange) {
                    null -> {
                        impl.startReplaceGroup(-233496304)
                        impl.endReplaceGroup()
                    }
                    PriceChangeKind.REFUND -> {
                        impl.startReplaceGroup(-1254482576)
                        val byCard = paymentMethod == PaymentMethodType.CREDIT_CARD
                        impl.startReplaceGroup(-1118579309)
                        when (changeType) {
                            is MmbConfirmChangeType.AddTravellers -> {
                                impl.startReplaceGroup(1055373214)
                                val args = if (byCard) arrayOf(amount, cardLabel) else arrayOf(amount)
                                infoText = ComposeSupport.formattedString(
                                    if (byCard) {
                                        if (changeType.travellers.size == 1) {
                                            R.string.velvizo_native_mmb_confirm_change_info_text_add_refund
                                        } else {
                                            R.string.velvizo_native_mmb_confirm_change_info_text_add_refund_plural
                                        }
                                    } else if (changeType.travellers.size == 1) {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_add_refund_no_card
                                    } else {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_add_refund_plural_no_card
                                    },
                                    arrayOf<Any?>(*args),
                                    impl,
                                )
                                impl.endReplaceGroup()
                            }
                            is MmbConfirmChangeType.RemoveTravellers -> {
                                impl.startReplaceGroup(-1212849148)
                                // Removing travellers with a refund uses a single string and only
                                // the amount, whatever the payment method.
                                infoText = ComposeSupport.formattedString(
                                    R.string.velvizo_native_mmb_confirm_change_info_text_remove_other,
                                    arrayOf<Any?>(amount),
                                    impl,
                                )
                                impl.endReplaceGroup()
                            }
                            is MmbConfirmChangeType.ChangedTravellers -> {
                                impl.startReplaceGroup(1056576043)
                                impl.endReplaceGroup()
                            }
                            is MmbConfirmChangeType.ActivityChange -> {
                                impl.startReplaceGroup(1056648120)
                                val args = if (byCard) arrayOf(amount, cardLabel) else arrayOf(amount)
                                infoText = ComposeSupport.formattedString(
                                    if (byCard) {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_refunded_card
                                    } else {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_refunded
                                    },
                                    arrayOf<Any?>(*args),
                                    impl,
                                )
                                impl.endReplaceGroup()
                            }
                            else -> throw BranchErrors.groupedNoBranch(-1212883216, impl, false)
                        }
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                    }
                    PriceChangeKind.CHARGE -> {
                        impl.startReplaceGroup(-1254494574)
                        val byCard = paymentMethod == PaymentMethodType.CREDIT_CARD
                        impl.startReplaceGroup(-397447143)
                        when (changeType) {
                            is MmbConfirmChangeType.AddTravellers -> {
                                impl.startReplaceGroup(877319214)
                                val args = if (byCard) arrayOf(amount, cardLabel) else arrayOf(amount)
                                infoText = ComposeSupport.formattedString(
                                    if (byCard) {
                                        if (changeType.travellers.size == 1) {
                                            R.string.velvizo_native_mmb_confirm_change_info_text_add_card
                                        } else {
                                            R.string.velvizo_native_mmb_confirm_change_info_text_add_card_plural
                                        }
                                    } else if (changeType.travellers.size == 1) {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_add
                                    } else {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_add_other_plural
                                    },
                                    arrayOf<Any?>(*args),
                                    impl,
                                )
                                impl.endReplaceGroup()
                            }
                            is MmbConfirmChangeType.RemoveTravellers -> {
                                impl.startReplaceGroup(878339393)
                                val args = if (byCard) arrayOf(amount, cardLabel) else arrayOf(amount)
                                infoText = ComposeSupport.formattedString(
                                    if (byCard) {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_remove_payment
                                    } else {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_remove_payment_no_card
                                    },
                                    arrayOf<Any?>(*args),
                                    impl,
                                )
                                impl.endReplaceGroup()
                            }
                            is MmbConfirmChangeType.ChangedTravellers -> {
                                impl.startReplaceGroup(878955237)
                                impl.endReplaceGroup()
                            }
                            is MmbConfirmChangeType.ActivityChange -> {
                                impl.startReplaceGroup(879027314)
                                val args = if (byCard) arrayOf(amount, cardLabel) else arrayOf(amount)
                                infoText = ComposeSupport.formattedString(
                                    if (byCard) {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_charged_card
                                    } else {
                                        R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_charged
                                    },
                                    arrayOf<Any?>(*args),
                                    impl,
                                )
                                impl.endReplaceGroup()
                            }
                            else -> throw BranchErrors.groupedNoBranch(305394187, impl, false)
                        }
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                    }
                    PriceChangeKind.NO_CHARGE -> {
                        impl.startReplaceGroup(-1254470424)
                        // NO_CHARGE ignores the payment method and traveller count. Only an
                        // ActivityChange gets its own string; every other change type uses the
                        // generic no-additional-charges string. In both cases amount is the sole
                        // argument.
                        infoText = ComposeSupport.formattedString(
                            if (changeType is MmbConfirmChangeType.ActivityChange) {
                                R.string.velvizo_native_mmb_confirm_change_info_text_activity_change_free_charge
                            } else {
                                R.string.velvizo_native_mmb_confirm_change_no_additional_charges_v2
                            },
                            arrayOf<Any?>(amount),
                            impl,
                        )
                        impl.endReplaceGroup()
                    }
                    else -> throw BranchErrors.groupedNoBranch(-1254496159, impl, false)
                }
                impl.endReplaceGroup()
            }
            impl.startReplaceGroup(837941481)
            // The refund label is used only for REFUND; null, CHARGE and NO_CHARGE all get the
            // total-cost label.
            val totalLabel = if (priceChange == PriceChangeKind.REFUND) {
                ResourceGroups.groupedString(impl, 2102884014, R.string.velvizo_native_mmb_confirm_change_refund, impl, false)
            } else {
                ResourceGroups.groupedString(impl, 2102886802, R.string.velvizo_native_mmb_confirm_change_total_cost, impl, false)
            }
            impl.endReplaceGroup()
            val paid = confirmState.isPaid
            // byCard is recomputed here because the earlier copies are scoped to their when
            // branches, and isPaid is read again from the state.
            val byCard = paymentMethod == PaymentMethodType.CREDIT_CARD
            val summary = PaymentSummary(cardLabel, amount, paid, totalLabel, infoText, byCard)
            impl.endReplaceGroup()
            // The card is drawn after group 1166239489 is closed. It gets the state cast to
            // PaymentSummaryActions and the extras from the confirm state unchanged.
            PaymentSummaryCard.render(modifier, summary, state as PaymentSummaryActions, confirmState.summaryExtras, composer, 0)
        }
        return Unit
    }

    /**
     * Draws a review section header with heading, subheading and the edit callback from state,
     * then a large divider in the theme's divider colour. showEdit and isEnabled come straight
     * from the review state, and nothing here is cached.
     */
    private fun renderSectionButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ListItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val review = captured as ReviewState
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierExtras.asListItem(ModifierExtras.applyDefaults(Modifier))
            CommonUi.reviewHeader(
                modifier,
                ReviewHeader(review.heading, review.subheading),
                state as () -> Unit,
                review.showEdit,
                review.isEnabled,
                composer,
                0,
            )
            val thickness = DividerThickness.LARGE
            val colors = ThemeLocals.colors
            BasicWidgets.divider(
                null, thickness, ((composer as Composer).consume(colors) as ThemeColors).dividerColor(),
                composer, 48, 1,
            )
        }
        return Unit
    }

    /**
     * Renders the review's option list. Here captured is the selection callback and state is the
     * review, the reverse of the section-header body, so swapping the two arguments makes the
     * casts throw.
     */
    private fun renderListItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ListItemScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierExtras.asListItem(ModifierExtras.applyDefaults(Modifier))
            val onSelect = captured as (Any?) -> Unit
            val review = state as ReviewState
            ReviewOptions.list(modifier, onSelect, review.options, review.isEnabled, composer, 0)
        }
        return Unit
    }

    /**
     * Unlike the other bodies, this returns a Modifier. It makes the incoming modifier clickable
     * with the captured interaction source, no indication and a cached wrapper around the onClick
     * from state. The changed mask is read but unused, so this body never skips.
     */
    private fun debouncedClickable(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val onClick = state as () -> Unit
        val impl = composer as Composer
        impl.startReplaceGroup(-1470351045)
        impl.startReplaceGroup(1849434622)
        var lastClick = impl.rememberedValue()
        val empty = Composer.Empty
        // The last-click time is remembered with no keys. It starts at 0 on first composition and
        // keeps its value even when onClick changes.
        if (lastClick === empty) {
            lastClick = androidx.compose.runtime.mutableLongStateOf(0L)
            impl.updateRememberedValue(lastClick)
        }
        val lastClickState = lastClick as LongStateHolder
        impl.endReplaceGroup()
        val interactions = captured as ClickInteractions
        impl.startReplaceGroup(-1746271574)
        // The wrapper is rebuilt when onClick is unequal to the previous one. The constant 600L is
        // also a key, but since it never changes it never triggers a rebuild on its own.
        val invalid = impl.changed(600L) or impl.changed(onClick)
        var debounced = impl.rememberedValue()
        if (invalid || debounced === empty) {
            debounced = DebouncedClickLambda(16, onClick, lastClickState)
            impl.updateRememberedValue(debounced)
        }
        val function = debounced as () -> Unit
        impl.endReplaceGroup()
        // The clickable calls the wrapper holding the shared last-click state, not the raw
        // onClick.
        val clickable = modifier.clickable(interactions, null, onClick = function as () -> Unit)
        impl.endReplaceGroup()
        return clickable
    }

    /**
     * Draws a call-to-action button. Its text is resolved from the string resource in state, its
     * variant comes from the CTA style, and its tag comes from the CTA state. The constraint scope
     * arrives as p1, so whether it changed is folded into changed before the skip test.
     */
    private fun renderConstrainedCta(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ConstraintsScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        val cta = captured as CtaState
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
        }
        if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val onClick = cta.onClick
            val text = (state as UiText.StringResource).resolve(composer)
            val variant = cta.style.toCtaVariant()
            val modifier = ModifierExtras.testTag(Modifier, cta.testTag)
            val screenReaderOn = ComposeHelpers.isScreenReaderOn(composer)
            val impl = composer as Composer
            impl.startReplaceGroup(5004770)
            // Bits 1 to 3 equal to 4 mean the scope is known to differ. Example: changed=16 with a
            // changed scope gives 16|4 = 20, and 20 and 0xe = 4, so the scope transform is
            // rebuilt. With an unchanged scope, 16|2 = 18 and 18 and 0xe = 2, so the cached
            // transform is reused.
            val scopeChanged = (changed and 0xe) == 4
            var whenOn = impl.rememberedValue()
            val empty = Composer.Empty
            if (scopeChanged || whenOn === empty) {
                whenOn = ConstraintsLambda(scope, 3)
                impl.updateRememberedValue(whenOn)
            }
            val onModifier = whenOn as (Modifier) -> Modifier
            // The second transform comes from the next remembered slot through the helper with key
            // 1849434622 and is created once, with no keys. Both transforms then go to thenIf
            // together with the screen-reader flag.
            var whenOff = GroupHelpers.nextGroupRememberedValue(1849434622, impl, false)
            if (whenOff === empty) {
                whenOff = DefaultsLambda(6)
                impl.updateRememberedValue(whenOff)
            }
            val offModifier = whenOff as (Modifier) -> Modifier
            impl.endReplaceGroup()
            Buttons.button(
                onClick, text, ModifierExtras.thenIf(modifier, screenReaderOn, onModifier, offModifier), variant,
                null, false, false, 0, null, null, false, null, impl, 0,
                0, 4080,
            )
        }
        return Unit
    }

    /**
     * While loading, shows a progress indicator centred in a full-size box. Otherwise shows a
     * vertically scrolling column of five info rows, each followed by a divider: full name, email,
     * phone, date of birth and hometown. info may be null, and every row then receives null as its
     * value.
     */
    private fun renderPersonalInfo(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as ContentPadding
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val infoState = captured as PersonalInfoState
        if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
            (composer as Composer).skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(-467712418)
            val loading = infoState.isLoading
            val root = Modifier
            // Group -467712418 is closed in both branches, but in the loaded branch it is closed
            // before the column starts, so only the loading box sits inside it.
            if (loading) {
                val modifier = root.fillMaxSize(1.0f)
                val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                impl.call { CircularProgressIndicator(BoxScopeAccess.scope.align(root, Alignment.Center)) }
                impl.endNode()
                impl.endReplaceGroup()
            } else {
                impl.endReplaceGroup()
                // The column fills the screen, applies the scaffold padding after the container
                // modifier and scrolls vertically with a remembered scroll state.
                val modifier = Scrolling.verticalScroll(
                    ModifierExtras.asContainer(root.fillMaxSize(1.0f)).padding(padding),
                    Scrolling.rememberScroll(impl),
                    false,
                    14,
                )
                val actions = state as PersonalInfoActions
                val policy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                impl.startReplaceGroup(-598001789)
                val info = infoState.info
                val fullName: String? = info?.fullName()
                ScreenWidgets.infoRow(
                    InfoRowModel(
                        R.string.velvizo_profile_personalInformation_fullName,
                        ProfileText.displayValue(fullName?.toString(), impl),
                        ProfileText.actionIf(!(fullName == null || fullName.length == 0), actions.onName),
                    ),
                    null, impl, 0,
                )
                impl.endReplaceGroup()
                BasicWidgets.divider(null, null, 0L, impl, 0, 7)
                impl.startReplaceGroup(-597982648)
                val email: CharSequence? = info?.email
                val emailText = ProfileText.displayValue(email?.toString(), impl)
                val emailAction = ProfileText.actionIf(!(email == null || email.length == 0), actions.onEmail)
                // Email also depends on showEmailAction. When that flag is false the row gets no
                // action even if an email exists.
                val shownEmailAction = if (!infoState.showEmailAction) null else emailAction
                ScreenWidgets.infoRow(
                    InfoRowModel(R.string.velvizo_profile_personalInformation_email, emailText, shownEmailAction),
                    null, impl, 0,
                )
                impl.endReplaceGroup()
                BasicWidgets.divider(null, null, 0L, impl, 0, 7)
                impl.startReplaceGroup(-597962369)
                val phoneNumber: String? = info?.phoneNumber()
                ScreenWidgets.infoRow(
                    InfoRowModel(
                        R.string.velvizo_profile_personalInformation_phoneNumber,
                        ProfileText.displayValue(phoneNumber?.toString(), impl),
                        ProfileText.actionIf(!(phoneNumber == null || phoneNumber.length == 0), actions.onPhone),
                    ),
                    null, impl, 0,
                )
                impl.endReplaceGroup()
                BasicWidgets.divider(null, null, 0L, impl, 0, 7)
                impl.startReplaceGroup(-597942383)
                val dateOfBirth: LocalDate? = info?.dateOfBirth
                val birthText: String?
                if (dateOfBirth != null) {
                    // Date of birth is formatted with the pattern MMM d yyyy in the device's
                    // default zone. A missing date leaves the text null, which also withholds the
                    // birth-date action.
                    val zone = ZoneId.systemDefault()
                    birthText = DateText.formatDate(dateOfBirth, "MMM d yyyy", zone)
                } else {
                    birthText = null
                }
                ScreenWidgets.infoRow(
                    InfoRowModel(
                        R.string.velvizo_profile_personalInformation_dateOfBirth,
                        ProfileText.displayValue(birthText?.toString(), impl),
                        ProfileText.actionIf(!(birthText == null || birthText.length == 0), actions.onBirthDate),
                    ),
                    null, impl, 0,
                )
                impl.endReplaceGroup()
                BasicWidgets.divider(null, null, 0L, impl, 0, 7)
                impl.startReplaceGroup(-597922841)
                val hometown: CharSequence? = info?.hometown
                ScreenWidgets.infoRow(
                    InfoRowModel(
                        R.string.velvizo_profile_personalInformation_hometown,
                        ProfileText.displayValue(hometown?.toString(), impl),
                        ProfileText.actionIf(!(hometown == null || hometown.length == 0), actions.onHometown),
                    ),
                    null, impl, 0,
                )
                impl.endReplaceGroup()
                BasicWidgets.divider(null, null, 0L, impl, 0, 7)
                impl.endNode()
            }
        }
        return Unit
    }

    /**
     * Save button bound to the SaveState in captured. Example: LOADING gives enabled true and
     * loading true; DISABLED gives enabled false and loading false; any other state gives enabled
     * true and loading false. The click handler is the state callback, passed without caching.
     */
    private fun renderSaveButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ConstraintsScope
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as Composer).changed(scope)) 4 else 2
        }
        if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = composer.callValue { stringResource(R.string.orion_save) }
            val saveState = captured as SaveState
            val enabled = saveState != SaveState.DISABLED
            val loading = saveState == SaveState.LOADING
            val id = PersonalInfoTestTag.PERSONAL_INFO_UPDATE_SAVE_BTN.id
            val modifier = ModifierExtras.testTag(Modifier, id)
            val screenReaderOn = ComposeHelpers.isScreenReaderOn(composer)
            val impl = composer as Composer
            impl.startReplaceGroup(5004770)
            val scopeChanged = (changed and 0xe) == 4
            var whenOn = impl.rememberedValue()
            val empty = Composer.Empty
            if (scopeChanged || whenOn === empty) {
                whenOn = ConstraintsLambda(scope, 5)
                impl.updateRememberedValue(whenOn)
            }
            val onModifier = whenOn as (Modifier) -> Modifier
            var whenOff = GroupHelpers.nextGroupRememberedValue(1849434622, impl, false)
            if (whenOff === empty) {
                // Same two-transform pattern as the CTA body, with FallbackLambda(10) as the
                // transform created once for the second slot.
                whenOff = FallbackLambda(10)
                impl.updateRememberedValue(whenOff)
            }
            val offModifier = whenOff as (Modifier) -> Modifier
            impl.endReplaceGroup()
            val buttonModifier = ModifierExtras.thenIf(modifier, screenReaderOn, onModifier, offModifier)
            Buttons.button(
                state as () -> Unit, text, buttonModifier, null, null, enabled, loading, 0, null, null, false, null,
                impl, 0, 0, 3992,
            )
        }
        return Unit
    }

    /**
     * Bottom-sheet content: a full-width column padded by the sheet insets, holding the body text,
     * a large spacer and a full-width primary large button. The button callback pairs actions with
     * the voucher id. It is rebuilt when actions is a different instance or the id string is
     * unequal.
     */
    private fun renderVoucherSheet(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as ColumnContentScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val root = Modifier
            val modifier = root.fillMaxWidth(1.0f).padding(SheetInsets.contentPadding(composer))
            val actions = captured as VoucherActions
            val voucherId = state as String
            val policy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            val impl = composer as Composer
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = composer.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            val body = composer.callValue { stringResource(R.string.velvizo_bookings_ticket_detail_voucher_get_pdf_body) }
            val typography = ThemeLocals.typography
            composer.call { Text(body, style = (impl.consume(typography) as ThemeTypography).body) }
            composer.call { Spacer(root.height(Dp((impl.consume(ThemeLocals.dimensions) as Dimensions).spacing.large))) }
            val buttonModifier = root.fillMaxWidth(1.0f)
            val variant = CtaVariant.PRIMARY
            val size = CtaSize.LARGE
            val label = composer.callValue { stringResource(R.string.velvizo_bookings_ticket_detail_voucher_get_pdf_button) }
            impl.startReplaceGroup(-1633490746)
            val invalid = impl.changedInstance(actions) or impl.changed(voucherId)
            var onGetPdf = impl.rememberedValue()
            if (invalid || onGetPdf === Composer.Empty) {
                onGetPdf = PairedClickLambda(23, actions, voucherId)
                impl.updateRememberedValue(onGetPdf)
            }
            val function = onGetPdf as () -> Unit
            impl.endReplaceGroup()
            Buttons.button(
                function, label, buttonModifier, variant, size, false, false, 0, null, null, false, null,
                composer, 28032, 0, 4064,
            )
            impl.endNode()
        }
        return Unit
    }

    /**
     * Dispatches on index: 0 to 13 are handled inline, 14 to 28 delegate to the private bodies,
     * and any other value, including negatives, renders the privacy-group block. Each branch casts
     * its arguments first, so an index paired with captured or state of the wrong type fails with
     * ClassCastException at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // empty is the sentinel that rememberedValue returns for a slot never written, and root is
        // the bare Modifier that the inline branches build on.
        val empty = Composer.Empty
        val root = Modifier
        when (index) {
            // Cart item header: a column with medium horizontal padding that holds the item card
            // and a full-width go-to-cart button. The card's two callbacks are remembered without
            // keys, so each is created once for its slot and never rebuilt.
            0 -> {
                p1 as HeaderScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val dimensions = ThemeLocals.dimensions
                    val impl = composer as Composer
                    val medium = (impl.consume(dimensions) as Dimensions).spacing.medium
                    val modifier = root.padding(horizontal = Dp(medium))
                    val item = captured as CartItem
                    val onGoToCart = state as () -> Unit
                    val policy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The card gets medium theme spacing above and large theme spacing below.
                    val cardModifier = root.padding(top = Dp((impl.consume(dimensions) as Dimensions).spacing.medium), bottom = Dp((impl.consume(dimensions) as Dimensions).spacing.large))
                    impl.startReplaceGroup(1849434622)
                    var first = impl.rememberedValue()
                    if (first === empty) {
                        first = CartCardLambda(7)
                        impl.updateRememberedValue(first)
                    }
                    val firstAction = first as () -> Unit
                    var second = GroupHelpers.nextGroupRememberedValue(1849434622, impl, false)
                    if (second === empty) {
                        second = CartCardLambda(8)
                        impl.updateRememberedValue(second)
                    }
                    val secondAction = second as () -> Unit
                    impl.endReplaceGroup()
                    CartComposables.cartItemCard(CartCards.model(item, 0, firstAction, secondAction), cardModifier, composer, 8, 0)
                    val buttonModifier = root.fillMaxWidth(1.0f)
                    Buttons.button(
                        onGoToCart, composer.callValue { stringResource(R.string.velvizo_cart_go_to_cart_cta) }, buttonModifier,
                        null, null, false, false, 0, null, null, false, null, composer, 384, 0, 4088,
                    )
                    impl.endNode()
                }
                return Unit
            }
            // Traveller row: a vertically centred row with a numbered title and, when the
            // traveller has any fields, a small close icon bound to the state callback.
            1 -> {
                p1 as ListItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val traveller = captured as TravellerEntry
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    val modifier = root.fillMaxWidth(1.0f)
                    val verticalPadding: Float
                    // Travellers with more than one field get small vertical padding, others
                    // medium. Each branch reads the theme inside its own group key.
                    if (traveller.fields.size > 1) {
                        impl.startReplaceGroup(-2066347158)
                        verticalPadding = (impl.consume(ThemeLocals.dimensions) as Dimensions).spacing.small
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-2066242998)
                        verticalPadding = (impl.consume(ThemeLocals.dimensions) as Dimensions).spacing.medium
                        impl.endReplaceGroup()
                    }
                    val rowModifier = modifier.padding(vertical = Dp(verticalPadding))
                    val alignment = Alignment.CenterVertically
                    val onRemove = state as () -> Unit
                    val policy = composer.callValue { rowMeasurePolicy(Arrangement.Start, alignment) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The weight check and coerceAtMost keep the weight positive and finite; the
                    // fixed 1.0f passes both unchanged.
                    if (!(1.0f > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero")
                    }
                    val weight = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val style = (impl.consume(ThemeLocals.typography) as ThemeTypography).title
                    // The label shows position + 1, so position 0 is displayed as traveller 1.
                    composer.call { Text(ComposeSupport.formattedString(
                            R.string.velvizo_native_bookings_addTravellers_traveller_num,
                            arrayOf<Any?>(traveller.position + 1),
                            composer,
                        ), weight, style = style) }
                    impl.startReplaceGroup(501432562)
                    // With no fields there is no close icon. The surrounding group keeps the slot
                    // layout the same whether or not the icon is shown.
                    if (!traveller.fields.isEmpty()) {
                        ActionIconButtons.actionIcon(ActionIconType.CLOSE, onRemove, null, ActionIconSize.SMALL, 0L, 0L, false, false, composer, 3078, 244)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                return Unit
            }
            // Summary row in which a null subtitle becomes an empty string, followed by a 1-high
            // divider inset by medium spacing and a large spacer. The row callback is the state
            // function, passed uncached.
            2 -> {
                p1 as ListItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = captured as SummaryItem
                    val title = item.title
                    val subtitle = item.subtitle
                    val subtitleText = subtitle ?: ""
                    SummaryRows.summaryRow(null, title, subtitleText, item.detail, item.trailing, state as () -> Unit, composer, 0)
                    val dividerModifier = SizeModifiers.fixedHeight(root, 1.0f)
                    val dimensions = ThemeLocals.dimensions
                    val impl = composer as Composer
                    BasicWidgets.divider(
                        dividerModifier.padding(horizontal = Dp((impl.consume(dimensions) as Dimensions).spacing.medium)),
                        null, 0L, composer, 0, 6,
                    )
                    composer.call { Spacer(SizeModifiers.fixedHeight(root, (impl.consume(dimensions) as Dimensions).spacing.large)) }
                }
                return Unit
            }
            // Checkout body: a column holding an optional top banner and a surface. The column's
            // own node uses the bare Modifier, while the modifier from state goes to the surface
            // together with the scaffold padding.
            3 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val checkout = captured as CheckoutState
                    val modifier = state as Modifier
                    val policy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(root)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    impl.startReplaceGroup(1717005143)
                    // The banner appears only for a loaded checkout whose hideBanner is false; any
                    // other checkout state never shows it.
                    if (checkout is CheckoutLoaded && !checkout.hideBanner) {
                        Banners.topBanner(null, false, false, composer, 0, 7)
                    }
                    impl.endReplaceGroup()
                    ScreenWidgets.surface(
                        modifier.padding(padding), null, 0L, 0L, null, 0.0f,
                        composableLambda(composer, -882168935, true, CheckoutContentLambda(checkout, 7)),
                        composer, 1572864, 62,
                    )
                    impl.endNode()
                }
                return Unit
            }
            // Details body: the surface is padded and, only while the state is DetailsLoading,
            // given a semantics transform remembered once with no keys. thenIf receives null for
            // the non-loading case.
            4 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val details = captured as DetailsState
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = root.padding(padding)
                    val loading = details is DetailsLoading
                    val impl = composer as Composer
                    impl.startReplaceGroup(1849434622)
                    var semantics = impl.rememberedValue()
                    if (semantics === empty) {
                        semantics = SemanticsLambda(21)
                        impl.updateRememberedValue(semantics)
                    }
                    val onLoading = semantics as (Modifier) -> Modifier
                    impl.endReplaceGroup()
                    ScreenWidgets.surface(
                        ModifierExtras.thenIf(modifier, loading, onLoading, null), null, 0L, 0L, null, 0.0f,
                        composableLambda(impl, -201281581, true, DetailsContentLambda(11, details, state as (Any?) -> Unit)),
                        impl, 1572864, 62,
                    )
                }
                return Unit
            }
            // Overview body: a padded surface whose content wrapper is kept under key -77349420
            // and refreshed with the current overview state and actions.
            5 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    ScreenWidgets.surface(
                        root.padding(padding), null, 0L, 0L, null, 0.0f,
                        composableLambda(composer, -77349420, true, OverviewContentLambda(captured as OverviewState, state as OverviewActions, 2)),
                        composer, 1572864, 62,
                    )
                }
                return Unit
            }
            // Card-change sheet with the same shape as the voucher sheet: body text, a large
            // spacer and a full-width primary button. The button callback pairs actions with the
            // booking reference. It is rebuilt when actions is a different instance or the
            // reference is unequal.
            6 -> {
                p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = root.fillMaxWidth(1.0f).padding(SheetInsets.contentPadding(composer))
                    val actions = captured as CardActions
                    val bookingRef = state as String
                    val policy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val body = composer.callValue { stringResource(R.string.velvizo_native_bookings_edit_editCardBody) }
                    val typography = ThemeLocals.typography
                    composer.call { Text(body, style = (impl.consume(typography) as ThemeTypography).body) }
                    composer.call { Spacer(root.height(Dp((impl.consume(ThemeLocals.dimensions) as Dimensions).spacing.large))) }
                    val buttonModifier = root.fillMaxWidth(1.0f)
                    val variant = CtaVariant.PRIMARY
                    val size = CtaSize.LARGE
                    val label = composer.callValue { stringResource(R.string.velvizo_native_bookings_edit_changeCardCTA) }
                    impl.startReplaceGroup(-1633490746)
                    val invalid = impl.changedInstance(actions) or impl.changed(bookingRef)
                    var onChangeCard = impl.rememberedValue()
                    if (invalid || onChangeCard === empty) {
                        onChangeCard = ChangeCardLambda(actions, bookingRef, 0)
                        impl.updateRememberedValue(onChangeCard)
                    }
                    val function = onChangeCard as () -> Unit
                    impl.endReplaceGroup()
                    Buttons.button(
                        function, label, buttonModifier, variant, size, false, false, 0, null, null, false, null,
                        composer, 28032, 0, 4064,
                    )
                    impl.endNode()
                }
                return Unit
            }
            7 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Hands the sections state, the padded modifier and the state callback
                    // straight to Sections.content.
                    Sections.content(captured as SectionsState, root.padding(padding), state as (Any?) -> Unit, composer, 0)
                }
                return Unit
            }
            // Credit history list. Each entry is mapped to a row, entries whose row comes out null
            // are dropped, and the remaining rows go to CreditsList with a cached forwarder for
            // onRowClick. The row list is built again on every run of this body because it is not
            // remembered.
            8 -> {
                p1 as ListItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val onRowClick = state as (Any?) -> Unit
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = root.wrapContentHeight()
                    val entries = (captured as CreditsHistory).entries
                    val rows = ArrayList<CreditRow>()
                    for (entry in entries) {
                        val row: CreditRow?
                        if (entry is AwardedCreditEntry) {
                            val award: CreditAwardInfo = entry.award
                            val amount: Money = award.amount
                            val startDate: OffsetDateTime? = award.startDate
                            val description = award.description
                            val endDate: OffsetDateTime? = award.endDate
                            // An entry whose amount fails to format is dropped from the list.
                            val formattedAmount = CommonUi.formatMoney(amount, false, 7)
                            if (formattedAmount != null) {
                                val pair = Pair(startDate, endDate)
                                val period: String?
                                if (pair.first != null && pair.second != null) {
                                    period = DateText.format(pair.first as TemporalAccessor, "MMM d yyyy") + "\u00a0-\u00a0" +
                                        DateText.format(pair.second as TemporalAccessor, "MMM d yyyy")
                                } else if (pair.second != null) {
                                    period = DateText.format(pair.second as TemporalAccessor, "MMM d yyyy")
                                } else {
                                    period = null
                                }
                                // Expiring awards take precedence over status and need only a
                                // period and an end date. Example: expiring, start null, end set
                                // gives the end date as the period and a row of kind 2.
                                if (award.isExpiring && period != null && endDate != null) {
                                    row = AwardRow(formattedAmount, description, period, amount, 2)
                                } else {
                                    // Otherwise GRANTED and PENDING need both dates. Example:
                                    // GRANTED with only an end date has a period but a null
                                    // startDate, so the row is dropped. CANCELLED always yields a
                                    // row without a period, and any other status throws.
                                    row = when (award.status) {
                                        CreditStatus.GRANTED ->
                                            if (period != null && startDate != null && endDate != null) {
                                                AwardRow(formattedAmount, description, period, amount, 0)
                                            } else {
                                                null
                                            }
                                        CreditStatus.PENDING ->
                                            if (period != null && startDate != null && endDate != null) {
                                                AwardRow(formattedAmount, description, period, amount, 1)
                                            } else {
                                                null
                                            }
                                        CreditStatus.CANCELLED -> CancelledAwardRow(formattedAmount, description, amount)
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                }
                            } else {
                                row = null
                            }
                        } else if (entry is UsedCreditEntry) {
                            // Used credits become AmountRow kind 1 and expired ones kind 0. An
                            // entry of any type other than the three handled ones throws
                            // NoWhenBranchMatchedException.
                            val amount: Money = entry.amount
                            val formattedAmount = CommonUi.formatMoney(amount, false, 7)
                            if (formattedAmount != null) {
                                row = AmountRow(1, amount, formattedAmount)
                            } else {
                                row = null
                            }
                        } else {
                            if (entry !is ExpiredCreditEntry) {
                                throw NoWhenBranchMatchedException()
                            }
                            val amount: Money = entry.amount
                            val formattedAmount = CommonUi.formatMoney(amount, false, 7)
                            if (formattedAmount != null) {
                                row = AmountRow(0, amount, formattedAmount)
                            } else {
                                row = null
                            }
                        }
                        if (row != null) {
                            rows.add(row)
                        }
                    }
                    val impl = composer as Composer
                    impl.startReplaceGroup(5004770)
                    // The forwarder is rebuilt when onRowClick is unequal to the previous
                    // callback.
                    val callbackChanged = impl.changed(onRowClick)
                    var forward = impl.rememberedValue()
                    if (callbackChanged || forward === empty) {
                        forward = ForwardLambda(13, onRowClick)
                        impl.updateRememberedValue(forward)
                    }
                    val onClick = forward as (Any?) -> Unit
                    impl.endReplaceGroup()
                    CreditsList.render(rows, modifier, 0.0f, onClick, impl, 27696)
                }
                return Unit
            }
            // Animated content body: a column that invokes the captured content. It has no skip
            // test, so it runs on every recomposition.
            9 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val body = captured as AnimatedContentBody
                val policy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash.hashCode()
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(root)
                val factory = ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                body.invoke(composer, 0)
                // After the node is closed, the transition's current state is compared with the
                // target value by reference. The check repeats on every run of this body, so the
                // callback runs each time the two are the same object.
                impl.endNode()
                // Notify once the visibility transition has reached its target state.
                if (scope.transition().transitionState.currentState() === (scope.transition().targetState as StateValue).value) {
                    (state as () -> Unit).invoke()
                }
                return Unit
            }
            // Lazy list body: starts from the modifier in captured, fills the size, adds the
            // padding and a themed background with a rectangle shape. Item content is rebuilt when
            // the list in state is a different instance.
            10 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val items = state as List<*>
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val listState = ListStates.remember(0, 3, composer)
                    val modifier = ((captured as Modifier).fillMaxSize(1.0f)).padding(padding)
                    val colors = ThemeLocals.colors
                    val impl = composer as Composer
                    val background = Sections.background(modifier, (impl.consume(colors) as ThemeColors).backgroundColor(), RectangleShape)
                    val grid = ThemeLocals.grid
                    val vertical = (impl.consume(grid) as GridSpacing).vertical()
                    val horizontal = (impl.consume(grid) as GridSpacing).horizontal()
                    // PaddingValues takes start, top, end and bottom, so the grid's horizontal
                    // spacing goes to the sides and its vertical spacing to top and bottom.
                    // Example: horizontal 16 and vertical 8 give 16 left and right, 8 top and
                    // bottom.
                    val contentPadding = PaddingValues(Dp(horizontal), Dp(vertical), Dp(horizontal), Dp(vertical))
                    impl.startReplaceGroup(5004770)
                    val itemsChanged = impl.changedInstance(items)
                    var content = impl.rememberedValue()
                    if (itemsChanged || content === empty) {
                        content = ListContentLambda(items, 3)
                        impl.updateRememberedValue(content)
                    }
                    val listContent = content as (Any?) -> Unit
                    impl.endReplaceGroup()
                    FoundationWidgets.lazyColumn(background, listState, contentPadding, false, null, null, null, false, null, listContent, impl, 0, 504)
                }
                return Unit
            }
            // Dialog close icon tagged with the dialog close test tag. Its cached callback pairs
            // the close handler with the navigator and is rebuilt when either is a different
            // instance.
            11 -> {
                p1 as BoxContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val navigator = state as AppNavigator
                val closeHandler = captured as CloseHandler
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val type = ActionIconType.CLOSE
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1633490746)
                    val invalid = impl.changedInstance(closeHandler) or impl.changedInstance(navigator)
                    var onClose = impl.rememberedValue()
                    if (invalid || onClose === empty) {
                        onClose = CloseLambda(20, closeHandler, navigator)
                        impl.updateRememberedValue(onClose)
                    }
                    val function = onClose as () -> Unit
                    impl.endReplaceGroup()
                    ActionIconButtons.actionIcon(
                        type, function, ModifierExtras.testTag(root, DialogTestTag.BUTTON_CLOSE.id), null, 0L, 0L, false, false, impl, 6,
                        248,
                    )
                }
                return Unit
            }
            // A full-size padded box that stays empty while the load state is ListLoading and
            // holds a scrolling item list once it is ListReady. Any other load state throws
            // NoWhenBranchMatchedException. Selection goes through a forwarder rebuilt when
            // onSelect is unequal to the previous one.
            12 -> {
                val padding = p1 as ContentPadding
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    (composer as Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = root.fillMaxSize(1.0f).padding(padding)
                    val loadState = captured as ListLoadState
                    val onSelect = state as (Any?) -> Unit
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    impl.startReplaceGroup(1926523939)
                    if (loadState !is ListLoading) {
                        if (loadState !is ListReady) {
                            throw NoWhenBranchMatchedException()
                        }
                        val items = loadState.items
                        impl.startReplaceGroup(5004770)
                        val callbackChanged = impl.changed(onSelect)
                        var forward = impl.rememberedValue()
                        if (callbackChanged || forward === empty) {
                            forward = ForwardLambda(22, onSelect)
                            impl.updateRememberedValue(forward)
                        }
                        val onItemSelected = forward as (Any?) -> Unit
                        impl.endReplaceGroup()
                        ItemList.render(
                            0,
                            composer,
                            ModifierExtras.exposeTestTags(
                                Scrolling.verticalScroll(root.fillMaxSize(1.0f), Scrolling.rememberScroll(composer), false, 14),
                            ),
                            items,
                            onItemSelected,
                        )
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                return Unit
            }
            // Menu with three items for the logging activity. Each item has a click lambda built
            // from the activity, the menu state and an item number from 0 to 2, and a label lambda
            // with the same number kept under its own fixed key.
            13 -> {
                p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val menuState = state as MenuState
                val activity = captured as LoggingActivity
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceGroup(-1633490746)
                    // Each click lambda is keyed only on the activity instance. A new menuState
                    // alone does not rebuild it, so the menuState captured at creation stays in
                    // use until the activity changes.
                    val firstChanged = impl.changedInstance(activity)
                    var first = impl.rememberedValue()
                    if (firstChanged || first === empty) {
                        first = MenuClickLambda(activity, menuState, 0)
                        impl.updateRememberedValue(first)
                    }
                    val firstClick = first as () -> Unit
                    impl.endReplaceGroup()
                    Menus.menuItem(firstClick, null, false, null, composableLambda(impl, 50875135, true, MenuLabelLambda(activity, 0)), impl, 196608, 30)
                    impl.startReplaceGroup(-1633490746)
                    val secondChanged = impl.changedInstance(activity)
                    var second = impl.rememberedValue()
                    if (secondChanged || second === empty) {
                        second = MenuClickLambda(activity, menuState, 1)
                        impl.updateRememberedValue(second)
                    }
                    val secondClick = second as () -> Unit
                    impl.endReplaceGroup()
                    Menus.menuItem(
                        secondClick, null, false, null, composableLambda(impl, -65831242, true, MenuLabelLambda(activity, 1)), impl, 196608,
                        30,
                    )
                    impl.startReplaceGroup(-1633490746)
                    val thirdChanged = impl.changedInstance(activity)
                    var third = impl.rememberedValue()
                    if (thirdChanged || third === empty) {
                        third = MenuClickLambda(activity, menuState, 2)
                        impl.updateRememberedValue(third)
                    }
                    val thirdClick = third as () -> Unit
                    impl.endReplaceGroup()
                    Menus.menuItem(
                        thirdClick, null, false, null, composableLambda(impl, -1825191113, true, MenuLabelLambda(activity, 2)), impl, 196608,
                        30,
                    )
                }
                return Unit
            }
            // Indices 14 to 28 are routed to the private bodies above; this list is the only
            // mapping from index to body.
            14 -> return renderBackButtonBar(p1, p2, p3)
            15 -> return renderBackButtonAlt(p1, p2, p3)
            16 -> return renderCloseHeader(p1, p2, p3)
            17 -> return cacheBitmap(p1, p2, p3)
            18 -> return renderLinkImage(p1, p2, p3)
            19 -> return renderPullToRefreshContent(p1, p2, p3)
            20 -> return renderPaddedContent(p1, p2, p3)
            21 -> return renderPaymentSummary(p1, p2, p3)
            22 -> return renderSectionButton(p1, p2, p3)
            23 -> return renderListItem(p1, p2, p3)
            24 -> return debouncedClickable(p1, p2, p3)
            25 -> return renderConstrainedCta(p1, p2, p3)
            26 -> return renderPersonalInfo(p1, p2, p3)
            27 -> return renderSaveButton(p1, p2, p3)
            28 -> return renderVoucherSheet(p1, p2, p3)
            else -> {
                // Privacy group: a column with large vertical padding and small spacing between
                // children, showing the description and an SDK link when their data allows.
                p1 as ListItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val dimensions = ThemeLocals.dimensions
                    val impl = composer as Composer
                    val modifier = root.padding(vertical = Dp((impl.consume(dimensions) as Dimensions).spacing.large))
                    @Suppress("UNUSED_VARIABLE")
                    val startArrangement: HorizontalArrangement = Arrangement.Start
                    val arrangement: SpacedArrangement = Arrangement.spacedBy(Dp((impl.consume(dimensions) as Dimensions).spacing.small))
                    val group = captured as PrivacyGroup
                    val actions = state as PrivacyActions
                    val policy = composer.callValue { columnMeasurePolicy(arrangement, Alignment.Start) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    impl.startReplaceGroup(-709777411)
                    val description = group.description
                    // The description is shown only when it is non-null and not blank, so
                    // whitespace-only text is skipped.
                    if (description != null && !description.isBlank()) {
                        val text = group.description
                        val style = (impl.consume(ThemeLocals.typography) as ThemeTypography).body
                        composer.call { Text(text, ModifierExtras.testTag(root, "privacyGroup_txt_description"), style = style) }
                    }
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-709764609)
                    // The link needs non-null sdks, showSdks exactly true (null counts as false)
                    // and a non-blank link text. Its callback pairs actions with the group and is
                    // rebuilt when either is unequal to the previous value.
                    if (group.sdks != null && group.showSdks == true) {
                        val linkText = group.sdksLinkText
                        if (linkText != null && !linkText.isBlank()) {
                            val label = group.sdksLinkText
                            val linkModifier = ModifierExtras.testTag(root, "privacyGroup_btn_sdksLink")
                            impl.startReplaceGroup(-1633490746)
                            val invalid = impl.changed(actions) or impl.changed(group)
                            var onOpen = impl.rememberedValue()
                            if (invalid || onOpen === empty) {
                                onOpen = PairedClickLambda(24, actions, group)
                                impl.updateRememberedValue(onOpen)
                            }
                            val function = onOpen as () -> Unit
                            impl.endReplaceGroup()
                            BasicWidgets.linkButton(
                                function, label, linkModifier, null, null, null, null, null, false, false, false, false, composer,
                                0, 6, 3064,
                            )
                        }
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                }
                return Unit
            }
        }
    }
}
