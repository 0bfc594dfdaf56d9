/*
 * Supplies a factory that passes 1, the section item and the view data to BookingActionRunner2's
 * main constructor, and an extension that runs the remaining kinds by switching on caseId. Each
 * kind reads arg1 and arg2 as one fixed pair of types, cast when invoked, and forwards them to
 * booking details, cart, ticket, Braze, permission, work cleanup, slot table or customer support
 * code. Most kinds return Unit after a side effect, while a few return what they compute.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.braze.events.BrazeSdkAuthenticationErrorEvent
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.models.inappmessage.InAppMessageModal
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsFragment
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.booking.ui.ticketdetails.BookingTicketDetailsEpoxyController
import com.velvizo.android.booking.ui.tickets.BookingTicketsEpoxyController
import com.velvizo.android.common.Tag
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartItem
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.mobile.android.R
import java.util.UUID
import kotlin.reflect.KClass

// BookingActionRunner2's secondary constructor and the kinds that nothing in the tree constructs (all but 2, 12, 13
// and 16), moved here unchanged (the constructor as a same-form factory, the branches as an extension) so that
// BookingActionRunner2.kt and its callers compile; they wait on BookingDetailsViewData, the booking details and
// tickets view models, the epoxy controllers and the other names they use.

fun BookingActionRunner2(state: BookingDetailsViewData, item: BookingSectionItem): BookingActionRunner2 = BookingActionRunner2(1, item, state)

/**
 * A caseId paired with arguments of the wrong types throws ClassCastException at the cast. Kinds 9
 * and 10 return what their controller helper returns, 24 returns a one-element list and 27 returns
 * a Page.
 */
fun BookingActionRunner2.invokeOtherKinds(): Any? =
        when (caseId) {
            0 -> {
                        // companionRef and isBooker are read from confirmationDialogState each
                        // time this kind runs, not when the runner is built.
                        val passenger = arg2 as BookingDetailsViewData
                        (arg1 as (UUID?, UpdateCompanion) -> kotlin.Unit)(
                            passenger.confirmationDialogState.companionRef,
                            passenger.confirmationDialogState.isBooker
                        )
                        Unit
                    }
            1 -> {
                        val state = arg2 as BookingDetailsViewData
                        val item = arg1 as BookingSectionItem
                        // The overview and payment error test ids both map to PAYMENT_FAILED. A
                        // missing nextBestAction or any other id passes null, so onSectionVisible
                        // is still called for the section. For example,
                        // "booking_details_payment_rnpl_best_action" yields RNPL_PAY_NOW.
                        state.onSectionVisible(
                            item.section,
                            when (item.nextBestAction?.testId) {
                                "booking_details_overview_payment_error_best_action" -> BookingCtaType.PAYMENT_FAILED
                                "booking_details_overview_leave_review_best_action" -> BookingCtaType.WRITE_A_REVIEW
                                "booking_details_directions_details" -> BookingCtaType.SELECT_PICKUP_POINT
                                "booking_details_payment_rnpl_best_action" -> BookingCtaType.RNPL_PAY_NOW
                                "booking_details_payment_payment_error_best_action" -> BookingCtaType.PAYMENT_FAILED
                                else -> null
                            }
                        )
                        Unit
                    }
            3 -> {
                        val companionReference = arg2 as String?
                        val passenger = arg1 as BookingDetailsViewModel
                        // A null reference tracks nothing and shows no message. The log records
                        // the negation of networkStateUseCase.isEnabled() as isConnectionOffline.
                        if (companionReference == null) {
                            logError(
                                "\n                Issues with null companion reference provided\n                isConnectionOffline: ${!passenger.networkStateUseCase.isEnabled()}\n                Reservation Sharing: Leave trip failed\n            ",
                                tag = "BookingDetailsViewModel"
                            )
                        } else {
                            passenger.trackCta(AnalyticsCta.LEAVE_TRIP)
                            // The trailing false sets this leave message apart from kind 5's
                            // remove message, which passes true in the same position.
                            passenger.updateStateMessage(
                                UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_leave_alert_title),
                                UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_leave_alert_body),
                                UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_leave_alert_confirmButton),
                                companionReference,
                                false
                            )
                            passenger.trackingUseCase.trackScreen(AnalyticsScreenType.LeaveTripConfirmationModal)
                        }
                        Unit
                    }
            4 -> {
                        val passenger = arg1 as BookingDetailsViewModel
                        val csNumbers = arg2 as List<CustomerSupportNumber>
                        // The CTA is tracked before the list is checked, so even an empty list
                        // counts as a tap. A single number n goes straight to
                        // retryLoad(n.phoneNumber). Two or more are emitted as
                        // MultipleCsNumbersData, whose click also uses retryLoad.
                        passenger.trackCta(AnalyticsCta.CONTACT_CUSTOMER_SERVICE_PHONE)
                        if (csNumbers.isEmpty()) {
                            logError(
                                message = "No customer support numbers found for bookingId ${passenger.bookingReference}",
                                tag = "BookingDetailsViewModel"
                            )
                        } else if (csNumbers.size > 1) {
                            passenger.emitSectionData(
                                MultipleCsNumbersData(
                                    customerSupportNumbers = csNumbers,
                                    onTourOperatorClick = passenger::retryLoad
                                )
                            )
                        } else {
                            passenger.retryLoad(csNumbers.first().phoneNumber)
                        }
                        Unit
                    }
            5 -> {
                        val companion = arg2 as RatingState
                        val passenger = arg1 as BookingDetailsViewModel
                        passenger.trackCta(AnalyticsCta.REMOVE_TRAVELLER)
                        // dismissBooking(false) runs before the message is set. The body string
                        // takes travellerName as its format argument, and the message carries
                        // companionRef with true.
                        passenger.dismissBooking(false)
                        passenger.updateStateMessage(
                            UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_remove_alert_title),
                            UiText.StringResource(
                                R.string.velvizo_booking_reservationsharing_section_remove_alert_body,
                                companion.travellerName
                            ),
                            UiText.StringResource(R.string.velvizo_booking_reservationsharing_section_remove_alert_confirmButton),
                            companion.companionRef,
                            true
                        )
                        passenger.trackingUseCase.trackScreen(AnalyticsScreenType.RemoveTravellerConfirmationModal)
                        Unit
                    }
            6 -> {
                val booking = arg2 as DetailedBooking?
                val passenger = arg1 as BookingDetailsViewModel
                // A null booking does nothing, not even tracking. Otherwise, the CTA is tracked,
                // payNowRnpl(booking) is handed to CoroutineLauncher on viewModelScope, and the
                // activity event is tracked once that launch call returns.
                if (booking != null) {
                    passenger.trackCta(AnalyticsCta.ALERT_PAY_NOW)
                    CoroutineLauncher.launch(passenger.viewModelScope) {
                        passenger.payNowRnpl(booking)
                    }
                    passenger.trackActivityEvent(AnalyticsContext.RNPL_PAY_NOW)
                }
                Unit
            }
            7 -> {
        val customerSupportNumbers = (arg2 as ContactCsResponse).customerSupportNumbers
        // Only the first number is used, and an empty list skips the tracking too, unlike kind 4.
        if (customerSupportNumbers.isNotEmpty()) {
            (arg1 as BookingDetailsViewModel).run {
                trackCta(AnalyticsCta.CONTACT_TOUR_OPERATOR_PHONE)
                retryLoad(customerSupportNumbers.first().phoneNumber)
            }
        }
        Unit
    }
            8 -> {
                // Kinds 8 and 11 run identical code: arg1 is invoked with arg2 as the
                // BookingCtaAction.
                val invoke = arg1 as SwitchLambda
                invoke.invoke(arg2 as BookingCtaAction)
                Unit
            }
            // The helper's result is returned as is. Here the controller is the second argument,
            // while kind 10 passes it first.
            9 -> BookingTicketDetailsEpoxyController.onSinglePointDirectionsClicked(
                        arg1 as SinglePointState,
                        arg2 as BookingTicketDetailsEpoxyController
                    )
            10 -> BookingTicketsEpoxyController.invokeSaveToWallet(
                        arg1 as BookingTicketsEpoxyController,
                        arg2 as TicketsInfoState
                    )
            11 -> {
                val invoke = arg1 as SwitchLambda
                invoke.invoke(arg2 as BookingCtaAction)
                Unit
            }
            14 -> {
                val subscriber = arg2 as BrazeEventSubscriber
                val brazeManager = arg1 as BrazeManager2
                // Only this subscriber's subscription to BrazeSdkAuthenticationErrorEvent is
                // removed from the Braze instance.
                brazeManager.brazeInstance.removeSingleSubscription(
                    subscriber,
                    BrazeSdkAuthenticationErrorEvent::class.java
                )
                Unit
            }
            15 -> {
        val workItem = arg1 as WorkItemHolder
        val uuid = arg2 as UUID
        // DispatchRunnable3 of kind 9 is posted to the holder's handler before WorkCleaner.clean
        // receives the work manager, handler and work tag.
        workItem.handler.post(
            DispatchRunnable3(9, workItem, uuid)
        )
        WorkCleaner.clean(
            workItem.workManager,
            workItem.handler,
            workItem.workTag
        )
        Unit
    }
            17 -> {
                        val viewModel = arg1 as CartViewModel
                        val item = (arg2 as CartItem).product
                        // A null product or productCode launches nothing; otherwise
                        // store(productCode) is launched in viewModelScope.
                        item?.productCode?.let { productCode ->
                            CoroutineLauncher.launch(viewModel.viewModelScope) {
                                viewModel.store(productCode)
                            }
                        }
                        Unit
                    }
            18 -> {
        val passenger = arg1 as CartViewModel
        val cart = arg2 as Cart
        // One begin-checkout event is tracked per cart item, each carrying cartRef and
        // selectDisplayPrice's currency and amount, which is looked up twice per item. A null
        // price leaves both fields null, and an empty cart tracks nothing.
        cart.items.forEach { cartItem: CartItem ->
            passenger.trackingUseCase.trackEvent(
                AnalyticsBeginCheckoutEvent(
                    cartItem = DataConverter.toCartItem(cartItem, false),
                    cartId = cart.cartRef,
                    currencyCode = CartViewModel.selectDisplayPrice(cart)?.currency,
                    cartValue = CartViewModel.selectDisplayPrice(cart)?.amount
                )
            )
        }
        Unit
    }
            19 -> {
        val tag = arg2 as Tag
        val onTagLabel = arg1 as TagClickAction
        onTagLabel.invoke(tag)
        Unit
    }
            20 -> {
        val onClose = arg2 as () -> kotlin.Unit
        val passenger = arg1 as ChangeCardCancelViewModel
        // The close tap is tracked before onClose runs.
        passenger.trackingUseCase.trackEvent(
            AnalyticsCtaTapEvent(
                cta = AnalyticsCta.CHANGE_CARD_CLOSE,
                0
            )
        )
        onClose()
        Unit
    }
            21 -> {
                val onLinkClick = arg2 as Uri?
                val passenger = arg1 as (String) -> kotlin.Unit
                // A null Uri reaches the callback as the text "null", since toString on a null
                // reference yields that string.
                passenger.invoke(onLinkClick.toString())
                Unit
            }
            22 -> {
                val option = arg2 as OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
                val passenger = arg1 as (OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem) -> kotlin.Unit
                passenger.invoke(option)
                Unit
            }
            23 -> {
                val onOptionSelected = arg2 as ParticipantOption
                val passenger = arg1 as (ParticipantOption) -> kotlin.Unit
                passenger.invoke(onOptionSelected)
                Unit
            }
            24 -> {
        val clazz = arg2 as KClass<*>
        val value = arg1 as FetcherFactory
        // Returns a list holding the single FetcherFactory-to-KClass pair, instead of Unit.
        listOf(value to clazz)
    }
            25 -> {
                val callback = arg1 as () -> kotlin.Unit
                val setter = arg2 as MutableValueHolder<Boolean>
                // The holder is set to false before the callback runs, so the callback already
                // sees false.
                setter.value = false
                callback()
                Unit
            }
            26 -> {
                val deniedCallback = arg2 as LocationPermissionCallback
                val activity = arg1 as Activity
                // commit writes synchronously, so the flag is stored before DENIED_NEVER_ASK is
                // reported to the callback.
                activity.getSharedPreferences(
                    "com.velvizo.mobile.android.LOCATION_PERMISSION_PREFS",
                    Context.MODE_PRIVATE
                )
                    .edit()
                    .putBoolean("did_select_any_location_permission", true)
                    .commit()
                deniedCallback.onResult(LocationPermission.DENIED_NEVER_ASK)
                Unit
            }
            27 -> {
                // Groups are scanned in order and the first match stops the search. A match is
                // identity with the search key, either of the value itself or of a KeyedSlot's
                // key, so an equal but distinct object does not match.
                val composer = (arg1 as ComposerHolder).composer
                val searchKey = arg2
                val slotTable = composer.slotTable
                var location: SlotLocation? = null
                val reader = slotTable.openReader()
                try {
                    var group = 0
                    search@ while (group < slotTable.groupsSize) {
                        // A group's node is checked before the slots of that group
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === searchKey || (node as? KeyedSlot)?.key === searchKey) {
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val groups = reader.groups
                        val firstSlot = slotStart(group, groups)
                        val nextGroup = group + 1
                        // The group's slots end where the next group's data begins, or at the end of all slots
                        val slotCount =
                            (if (nextGroup < reader.groupsSize) groups[nextGroup * 5 + 4] else reader.slotsSize) - firstSlot
                        for (slot in 0 until slotCount) {
                            val value = reader.groupGet(group, slot)
                            if (value === searchKey || (value as? KeyedSlot)?.key === searchKey) {
                                location = SlotLocation(group, slot)
                                break@search
                            }
                        }
                        group = nextGroup
                    }
                } finally {
                    // The reader is closed in finally, so a failure during the scan still releases
                    // it before a second reader is opened for the path.
                    reader.close()
                }

                // A match yields pathToNode's path followed by composer.collectSlots(); no match
                // yields an empty list, and collectSlots is not called. A node match passes null
                // as the slot.
                val slots =
                    location?.let {
                        val pathReader = slotTable.openReader()
                        val path =
                            try {
                                pathReader.pathToNode(it.group, it.slot)
                            } finally {
                                pathReader.close()
                            }
                        path + composer.collectSlots()
                    } ?: emptyList()

                Page(slots)
            }
            28 -> {
        val previewData = arg2 as ContactCsViewData
        val passenger = arg1 as ContactCsCallbacks
        // The whole customerSupportNumbers list is passed on as is, even when empty.
        passenger.onCallVelvizoButtonClicked(previewData.customerSupportNumbers)
        Unit
    }
            else -> {
                // Any caseId not matched above lands here, so it must come with a
                // ContactCsOptionsFragment and a Context. bookingViewModel.value must also be a
                // CallUsViewModel, and openMessageSupport receives the fragment's
                // optionsData.bookingId.
                val callUsViewModel = arg1 as ContactCsOptionsFragment
                val context = arg2 as android.content.Context
                (callUsViewModel.bookingViewModel.value as CallUsViewModel).openMessageSupport(context, callUsViewModel.optionsData.bookingId)
                Unit
            }
        }
