/*
 * Runs the two-argument action that this lambda's index selects against its captured target, and
 * returns that action's result. Most indices recompose a fragment's or view's Content, passing the
 * Composer from p1. Other indices send analytics events and launch coroutines in a view model
 * scope, compare two rectangles, build a database from a Koin scope, forward a checkbox callback,
 * or feed an item tracker. Every branch casts target, p1 and p2 to the types it expects, so an
 * index paired with the wrong target or arguments throws ClassCastException. Most branches return
 * Unit; indices 6, 10 and 11 return a Boolean, a database and a crash reporter.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.velvizo.android.aiassistant.ui.AiAssistantFragment
import com.velvizo.android.availability.ui.AvailabilityFragment
import com.velvizo.android.booking.ui.addtraveller.AddTravellerFragment
import com.velvizo.android.booking.ui.alltravellers.AllTravellersFragment
import com.velvizo.android.booking.ui.amendconfirmation.AmendmentConfirmationFragment
import com.velvizo.android.booking.ui.bookinglist.history.BookingHistoryFragment
import com.velvizo.android.booking.ui.cancellationfeedback.CancellationFeedbackFragment
import com.velvizo.android.booking.ui.cancellationreason.CancellationReasonFragment
import com.velvizo.android.booking.ui.cancellationsuccess.CancellationSuccessFragment
import com.velvizo.android.booking.ui.cancellationsummary.CancellationSummaryFragment
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.confirmation.BookingConfirmationFragment
import com.velvizo.android.booking.ui.confirmationguest.BookingConfirmationGuestFragment
import com.velvizo.android.booking.ui.confirmationlist.BookingConfirmationListFragment
import com.velvizo.android.booking.ui.tickets.BookingTicketsFragment
import com.velvizo.android.cart.ui.main.CartFragment
import com.velvizo.android.common.Money
import com.velvizo.android.compare.ui.screen.CompareFragment
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import okhttp3.sse.EventSource
import androidx.compose.runtime.RecomposeScope

// FragmentActionLambda's indices 1-28 and the rest (the other fragments' Content recompositions, the fragments
// and helpers they name wait in pending/), moved here unchanged so that the class and AccountInfoFragment (index 0)
// can come in. Move each back with its caller.
fun FragmentActionLambda.invokePending(p1: Any?, p2: Any?): Any? {
        // The target is read once, and each branch casts it. The index and the target must agree,
        // because no branch checks the type before casting.
        val target = this.target
        return when (index) {
            1 -> {
                val addTravellerFragment = target as AddTravellerFragment
                val composer = p1 as Composer
                // The incoming changed-flags Int is cast only as a type check and then dropped.
                // The fragment branches pass the constant 7 to updateChangedFlags, while view and
                // entry branches such as 7, 18, 19, 20 and 21 pass 1.
                p2 as Int
                addTravellerFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            2 -> {
                val aiAssistantFragment = target as AiAssistantFragment
                val composer = p1 as Composer
                p2 as Int
                aiAssistantFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            3 -> {
                val allTravellersFragment = target as AllTravellersFragment
                val composer = p1 as Composer
                p2 as Int
                allTravellersFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            4 -> {
                // A traveller row action: p1 is the row position and p2 is the traveller it refers
                // to.
                val viewModel = target as MmbTravellersViewModel
                val position = p1 as Int
                val bookingTraveller = p2 as BookingTraveller
                val mmbData: MmbData? = viewModel.mmbData
                // With no MmbData loaded, the action does nothing and no coroutine starts.
                // Otherwise the coroutine captures the data, the view model, the position and the
                // traveller.
                if (mmbData != null) {
                    launch(viewModel.viewModelScope, null, null, TravellerActionLambda(mmbData, viewModel, position, bookingTraveller, null, 0), 3)
                }
                Unit
            }
            5 -> {
                val amendmentConfirmationFragment = target as AmendmentConfirmationFragment
                val composer = p1 as Composer
                p2 as Int
                amendmentConfirmationFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            6 -> {
                val settingsHolder = target as SettingsHolder
                val rectF = p1 as RectF
                val rectF2 = p2 as RectF
                // Both rectangles are converted before the test, so the comparison runs on the
                // converted bounds and not on the RectF values.
                val bounds = toBounds(rectF)
                val otherBounds = toBounds(rectF2)
                // Kind 14 accepts any overlap. Every other kind requires the first rectangle's
                // center to fall inside the second. For example, a first rect from 0 to 10 on both
                // axes has its center at (5,5). A second rect from 6 to 20 does not contain that
                // center, so a non-14 kind returns false.
                val matches = when (settingsHolder.kind) {
                    14 -> bounds.overlaps(otherBounds)
                    else -> otherBounds.contains(bounds.center())
                }
                // This branch returns the Boolean itself rather than Unit.
                matches
            }
            7 -> {
                val entryData = target as ConversationEntryData
                val composer = p1 as Composer
                p2 as Int
                ConversationEntryRenderer.RenderEntry(entryData, composer, updateChangedFlags(1))
                Unit
            }
            8 -> {
                val staticContentFormat = target as StaticContentFormat.TextFormat
                val composer = p1 as Composer
                val changed = p2 as Int
                // This is the Compose skip check. When the low two bits of changed equal 2 and the
                // composer is skipping, the group is skipped. Any other value, such as changed =
                // 0, emits the Text again.
                val parametersChanged = (changed and 3) != 2
                val composerImpl = composer as Composer
                if ((parametersChanged || !composerImpl.skipping)) {
                    Text(staticContentFormat.text, null, null, null, null, composerImpl, 0, 30)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val availabilityFragment = target as AvailabilityFragment
                val composer = p1 as Composer
                p2 as Int
                availabilityFragment.ScreenContent(composer, updateChangedFlags(7))
                Unit
            }
            10 -> {
                val config = target as Config
                val koinScope = p1 as KoinScope
                // The ContextHolder4 is resolved from the Koin scope, passing p2 as the definition
                // parameters. It supplies the Android context the database is opened with.
                val contextHolder = koinScope.get(getKotlinClass(koinScope, "\$this\$single", p2 as DefinitionParameters, "it", ContextHolder4::class.java), null, null) as ContextHolder4
                val databaseName = config.databaseName
                val schema = VariantAdapter.ADAPTER_2
                val context: Context = contextHolder.context
                val value = databaseName.value
                // The database is built from the fixed schema adapter, the context and the
                // configured database name, and it is the value this branch returns.
                QueryDatabase(schema, context, value, null, 248)
            }
            11 -> {
                val crashReporter = target as CrashReporter
                p1 as KoinScope
                p2 as DefinitionParameters
                // The scope and parameters are only type-checked. The same captured crash reporter
                // is returned on every call.
                crashReporter
            }
            12 -> {
                val bookingConfirmationFragment = target as BookingConfirmationFragment
                val action = p1 as BookingAction
                val position = p2 as Int
                val viewModel = bookingConfirmationFragment.getViewModel()
                val pdpTrackingUseCase = viewModel.trackingUseCase
                // The four listed actions are tracked as CTA taps with the row position. Terms and
                // conditions is tracked only when issued credit info exists. Any other action
                // sends no analytics event.
                when (action) {
                    BookingAction.GET_TICKETS,
                    BookingAction.VIEW_BOOKING,
                    BookingAction.ADD_TO_CALENDAR,
                    BookingAction.FIND_MORE_TTD -> {
                        val event = BookingComposables.mapToTicketAction(action)
                        val cta = BookingComposables2.toBookingAction(action)
                        pdpTrackingUseCase.track(AnalyticsCtaTapEvent(event, position, cta, null, null, null, null))
                    }
                    BookingAction.TERMS_AND_CONDITIONS -> {
                        val bookedCreditInfo: BookedCreditInfo? = viewModel.bookedCreditInfo
                        if (bookedCreditInfo != null) {
                            val issuedCreditInfo: BookedCreditInfo.IssuedCreditInfo? = bookedCreditInfo.issuedCreditInfo
                            if (issuedCreditInfo != null) {
                                val money: Money = issuedCreditInfo.money
                                val event = BookingComposables.mapToTicketAction(action)
                                val detailedBooking: DetailedBooking? = viewModel.detailedBooking
                                val bookingId = detailedBooking?.id
                                val details = CreditsCtaEventDetails(null, null, money.amount, money.currency)
                                // Credit taps report position 0 and no CTA. They carry the credit
                                // amount and currency, and a null booking id when no detailed
                                // booking is loaded.
                                pdpTrackingUseCase.track(AnalyticsCtaTapEvent(event, 0, null, null, null, bookingId, details))
                            }
                        }
                    }
                    else -> {}
                }
                // The CTA coroutine is launched for every action, whether or not an event was
                // tracked above.
                launch(viewModel.viewModelScope, null, null, BookingCtaSuspendLambda(action, viewModel, null), 3)
                Unit
            }
            13 -> {
                val bookingConfirmationGuestFragment = target as BookingConfirmationGuestFragment
                val composer = p1 as Composer
                p2 as Int
                bookingConfirmationGuestFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            14 -> {
                val bookingConfirmationListFragment = target as BookingConfirmationListFragment
                val composer = p1 as Composer
                p2 as Int
                bookingConfirmationListFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            15 -> {
                // A companion checkbox change: p1 is the companion reference and p2 its new
                // checked state, both handed to the callback unchanged.
                val companionCallbacks = target as CompanionCallbacks
                val companionRef = p1 as String
                val checked = p2 as Boolean
                companionCallbacks.onCompanionChecked.invoke(companionRef, checked)
                Unit
            }
            16 -> {
                val bookingHistoryFragment = target as BookingHistoryFragment
                val composer = p1 as Composer
                p2 as Int
                bookingHistoryFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            17 -> {
                val bookingTicketsFragment = target as BookingTicketsFragment
                val pointDirections = p1 as PointDirections
                val position = p2 as Int
                // A directions tap sends its events in a fixed order: the CTA tap with its
                // position, then the drawer-open event with the booking id, and only then the
                // navigation event carrying the point directions.
                val viewModel = bookingTicketsFragment.getViewModel()
                val action = BookingAction.GET_DIRECTIONS
                val pdpTrackingUseCase = viewModel.trackingUseCase
                val event = BookingComposables.mapToTicketAction(action)
                val cta = BookingComposables2.toBookingAction(action)
                pdpTrackingUseCase.track(AnalyticsCtaTapEvent(event, position, cta, null, null, null, null))
                val drawerCta = AnalyticsContext.DIRECTIONS
                val bookingId = viewModel.bookingId
                pdpTrackingUseCase.track(AnalyticsDrawerOpen(drawerCta, bookingId, null, null))
                val events = viewModel.events
                // The event names BookingTickets as the source screen, so the directions screen is
                // opened from the tickets context.
                events.sendValue(OpenGetDirections(ScreenName.BookingTickets, pointDirections))
                Unit
            }
            18 -> {
                val cartItem = target as CartItem
                val composer = p1 as Composer
                p2 as Int
                BookingUiUtils2.CartItemSubtitle(cartItem, composer, updateChangedFlags(1))
                Unit
            }
            // Index 19 and index 20 run the same code on a MessageBannerView.
            19 -> {
                val messageBannerView = target as MessageBannerView
                val composer = p1 as Composer
                p2 as Int
                messageBannerView.Content(composer, updateChangedFlags(1))
                Unit
            }
            20 -> {
                val messageBannerView = target as MessageBannerView
                val composer = p1 as Composer
                p2 as Int
                messageBannerView.Content(composer, updateChangedFlags(1))
                Unit
            }
            21 -> {
                val composeActivityView = target as ComposeActivityView
                val composer = p1 as Composer
                p2 as Int
                composeActivityView.Content(composer, updateChangedFlags(1))
                Unit
            }
            22 -> {
                val cancellationFeedbackFragment = target as CancellationFeedbackFragment
                val composer = p1 as Composer
                p2 as Int
                cancellationFeedbackFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            23 -> {
                val cancellationReasonFragment = target as CancellationReasonFragment
                val composer = p1 as Composer
                p2 as Int
                cancellationReasonFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            24 -> {
                val cancellationSuccessFragment = target as CancellationSuccessFragment
                val composer = p1 as Composer
                p2 as Int
                cancellationSuccessFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            25 -> {
                val cancellationSummaryFragment = target as CancellationSummaryFragment
                val composer = p1 as Composer
                p2 as Int
                cancellationSummaryFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            26 -> {
                val cartFragment = target as CartFragment
                val composer = p1 as Composer
                p2 as Int
                cartFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            27 -> {
                val node = target as ModifierNode
                // The EventSource is cast but not used. Only the node and the event are captured
                // by the coroutine, which runs in the node's own scope.
                val eventSource = p1 as EventSource
                val nodeEvent = p2 as NodeEvent
                launch(node.coroutineScope, null, null, NodeEventLambda(node, nodeEvent, null, 0), 3)
                Unit
            }
            28 -> {
                val compareFragment = target as CompareFragment
                val composer = p1 as Composer
                p2 as Int
                compareFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            else -> {
                // Every index not listed above reaches this branch, including 0 and any value
                // above 28. The target must then be an ItemTracker.
                val itemTracker = target as ItemTracker
                p1 as Int
                // The three type checks are separate if statements, not else-if. A value that is
                // several of these types receives each of the matching treatments, in order.
                if (p2 is TrackedItem) {
                    // The tracked item set is created on first use.
                    var trackedItems = itemTracker.trackedItems as TrackedItemSet?
                    if (trackedItems == null) {
                        trackedItems = TrackedItemSet()
                        itemTracker.trackedItems = trackedItems
                    }
                    // Each tracked item goes into both the tracker's own set and its sink. Adding
                    // the same item twice adds it twice to the sink, but the set's handling of
                    // duplicates depends on TrackedItemSet.
                    trackedItems.add(p2)
                    (itemTracker.itemSink as TrackedItemSink).add(p2)
                }
                if (p2 is TrackedGroup) {
                    // A group is handed to the tracker whole rather than through the set and sink
                    // used for single items.
                    itemTracker.addAll(p2)
                }
                if (p2 is RecomposeScope) {
                    // Invalidating the recompose scope asks Compose to recompose that scope on a
                    // later frame.
                    p2.invalidate()
                }
                Unit
            }
        }
}
