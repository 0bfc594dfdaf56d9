/*
 * Routes a value emitted into a MultiActionHandler to one of many unrelated handlers, chosen by
 * its kind. Each branch casts target to the owner type for that kind and value to the type that
 * kind carries. It then updates state, posts or emits an event, starts or stops work, or logs
 * analytics. A mismatched kind, target and value ends in a ClassCastException. Kind 13 hands off
 * to collectIndexed and kind 3 to reportSessionIds, and kinds without a branch, such as 9, fall to
 * the payment-data branch.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import com.amplitude.android.sessionreplay.SessionReplay
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.config.data.dtos.AppConfigResponse
import com.velvizo.android.contactcs.ui.contactcscard.ContactCsData
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorwebbridge.PaymentData
import com.velvizo.mobile.android.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import androidx.compose.material3.SheetValue

// MultiActionHandler's kinds that nothing in the build or the start collects with (all but 12, the Braze in-app message set-up that
// BrazeManagerHolder collects with, and 14 and 19, which StepSuspendLambda's
// kinds 16 and 26 collect with under the name StepCollector, 16, the channel forwarder of its own
// constructor, and 18, the start-up config refresh's writer that TaggedDelegate builds),
// moved unchanged so the class and its callers can come in, with collectIndexed (called nowhere) and
// reportSessionIds (ReleaseContinuation's; it needs Amplitude's session replay, which no file or served
// package here holds). Kind 17 is built by FetchSuspendLambda3 over PagingSourceLoader, which no file holds.
internal object MultiActionHandlerPending {

    /**
     * The method suspends only in branches that emit to a flow, launch nothing inline or await a
     * Task; branches that post or set values return at once. Kind is fixed per handler, so the
     * same handler always takes the same branch.
     */
    suspend fun MultiActionHandler.emitPending(value: Any?) {
        when (kind) {
    0 -> {
                if (value as Boolean) {
                    val c = target as AccertifyStarter
                    // The started flag makes the use case start once per AccertifyStarter; a false
                    // value does nothing and never stops it.
                    if (!c.started) {
                        (c.useCase as AccertifyUseCaseImpl).start(c.context)
                        c.started = true
                    }
                }
            }
    1 -> {
                val result = value as PagedResult2
                val c = target as AiAssistantViewModel
                // The cursor from this page replaces the previous one before the message list
                // grows.
                c.cursor = result.cursor
                val state = c.state
                state.value = state.value.copy(
                    loadStatus = LoadStatus.LOADED,
                    items = state.value.items + result.page.messages.map { MessageData(ItemType.AI, it) },
                )
                val events = c.events
                // lastIndex is read after the append, so it points at the newest message; for
                // example, 3 existing items plus 2 new ones gives index 4.
                val lastIndex = state.value.items.size - 1
                events.emit(ScrollToElement(lastIndex))
            }
    2 -> {
                val booleanValue = value as Boolean
                val sheet = (this.target as ButtonStyle).sheet
                // True expands the sheet fully, while false animates it back to partially expanded
                // rather than hiding it.
                if (booleanValue) {
                    sheet.expand()
                } else {
                    BookingComposables.animateToCurrentOffset(sheet.state, SheetValue.PartiallyExpanded)
                }
            }
    3 -> {
                val booleanValue = value as Boolean
                (this.target as SessionSdkIntegration).reportSessionIds(booleanValue)
            }
    4 -> {
                val c = target as ServiceAdapter
                // Stylus handwriting needs API 34, so on older devices this kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    ContextExtensionsKt.startStylusHandwriting(c.inputMethodManager(), c.view as View)
                }
            }
    5 -> {
                val booleanValue2 = value as Boolean
                (this.target as BookingEventHandler2).sdk.setDebugLog(booleanValue2)
            }
    6 -> {
                val booleanValue3 = value as Boolean
                val c = target as SessionManager
                val scope = c.scope as CoroutineScope
                // True launches startTracking and keeps its job in jobHolder; false launches
                // stopTracking in a new coroutine and leaves the stored job untouched.
                if (booleanValue3) {
                    (c.jobHolder as DelayedRetryCoroutine2).job = scope.launch {
                        c.startTracking()
                    }
                } else {
                    scope.launch {
                        c.stopTracking()
                    }
                }
            }
    7 -> {
                val action = value as ActionData
                (target as TracksHolder).actions.post(action)
            }
    8 -> {
                val info = value as BookedCreditInfo?
                val c = target as BookingDetailsViewModel
                val viewState = c.viewState
                // The view state changes only when it is already a BookingViewState; any other
                // state keeps its value, but the analytics and credit loading below still run.
                val current = viewState.getValue()
                if (current is BookingViewState) {
                    viewState.setValue(BookingViewState(current.viewData.copy(bookedCreditInfo = info)))
                }
                if (info != null) {
                    // Only issued credits are reported.
                    val visible = if (info.isIssued) info else null
                    if (visible != null) {
                        // Tracking also needs issuedCreditInfo, so a null info, an unissued one or
                        // one without issued data skips the event.
                        val issued = visible.issuedCreditInfo
                        if (issued != null) {
                            val issuedAmount = issued.amount
                            c.analytics.track(
                                AnalyticsRewardsAlertView(
                                    issuedAmount.getAmount(),
                                    issuedAmount.getCurrency(),
                                    issued.isApplied,
                                ),
                            )
                        }
                    }
                }
                // Credits reload on every emission while creditsEnabled is set, including when
                // info is null.
                if (c.creditsEnabled) {
                    c.viewModelScope.launch {
                        c.loadCredits()
                    }
                }
            }
    10 -> {
                val event = value as OpenWebViewEvent
                (target as BookingTakeoverViewModel).events.emit(event)
            }
    11 -> {
                val departurePoint = value as String
                val actions = (target as BookingTakeoverViewModel2).actions
                // The button text is always the choose-departure-point label, paired with the
                // emitted departure point string.
                val textResId = BookingCtaType.CHOOSE_DEPARTURE_POINT.textResId
                actions.post(BookingAction2(departurePoint, textResId))
            }
    13 -> {
                val h = value as IndexedValue<*>
                collectIndexed(h)
            }
    15 -> {
                val url = value as String
                (target as BookingSearchController).events.emit(OpenBrowserAction(url))
            }
    17 -> {
                val c = target as PagingSourceLoader
                if ((c.source as PagingSourceRef).invalidateTracker.invalid) {
                    throw CancellationException("PagingSource is invalid")
                }
                if ((c.invalidateOnChange as AtomicBoolean).get()) {
                    (c.source as PagingSourceRef).invalidate()
                }
            }
    20 -> {
                val contactCsResponse = value as ContactCsResponse
                val c = target as ContactUsViewModel
                val state = c.state
                val isLoggedIn = c.userSession.isLoggedIn()
                val isSalesforceEnabled = c.featureFlags.isEnabled(FeatureFlag4.SalesforceIntegrationBookings.key)
                // Both slots are always filled, so filterNotNull yields two entries in fixed
                // order: tour operator first, then Velvizo support.
                val contactCsData = arrayOfNulls<ContactCsData>(2)
                contactCsData[0] = ContactCsData(
                    ContactCsType.TOUR_OPERATOR,
                    listOf(
                        ContactCsTopic.PICK_UP_DETAILS,
                        ContactCsTopic.ACTIVITY_DETAILS,
                    ),
                )
                contactCsData[1] = ContactCsData(
                    ContactCsType.VELVIZO_SUPPORT,
                    listOf(
                        ContactCsTopic.BOOKING_MANAGEMENT,
                        ContactCsTopic.PAYMENT_DETAILS,
                    ),
                )
                val list2 = contactCsData.filterNotNull()
                val options = contactCsResponse.options
                val data = ContactCsViewData(
                    list2,
                    options,
                    isLoggedIn = isLoggedIn,
                    isSalesforceEnabled = isSalesforceEnabled,
                )
                // The whole state is replaced with a success state built from the response; this
                // branch has no failure path.
                state.value = ContactCsSuccess(data)
            }
    21 -> {
                val state = value as BookingViewState2
                (target as BookingStateViewModel).viewState.post(state)
            }
    22 -> {
                val selection = value as ProductSelection
                val c = target as AiAssistantViewModel2
                val price = selection.price
                val current = price.current
                val currentAmount = current?.getAmount()
                val original = price.original
                val originalAmount = original?.getAmount()
                val savings = price.savings
                val savingsAmount = savings?.getAmount()
                val currency = current?.getCurrency()
                // Price analytics fire only when all four values exist, and the currency comes
                // from the current price alone. For example, a price with no original amount skips
                // tracking, yet the selection is still set below.
                if (currentAmount != null && originalAmount != null && savingsAmount != null && currency != null) {
                    val analytics = c.analytics
                    analytics.track(CurrentPrice2(currentAmount, originalAmount, savingsAmount, currency))
                }
                c.selection.setValue(selection)
            }
    23 -> {
                val c = target as CountTracker
                // Once the state holder reaches FinalFailureState, further emissions no longer
                // trigger a refresh.
                if (c.stateHolder.currentState() !is FinalFailureState) {
                    CountTracker.refresh(c, true)
                }
            }
    24 -> {
                val nearbyResponse = value as NearbyResponse
                val state = (target as SearchViewModel2).state
                val current = state.value
                val destinations = nearbyResponse.nearbyDestinations
                state.value = current.copy(
                    status = if (current.query.isNotEmpty()) {
                        current.status
                    } else {
                        if (destinations.isEmpty()) {
                            NearbyStatus.EMPTY
                        } else {
                            NearbyStatus.SHOW_NEARBY
                        }
                    },
                    isLoading = false,
                    nearbyDestinations = destinations,
                    isRequestingLocation = false,
                )
            }
    25 -> {
                val booleanValue = value as Boolean
                (target as TravellersViewModel).state.update {
                    it.copyWithOnline(booleanValue)
                }
            }
    // The emitted value is ignored; it only triggers the share. Analytics are tracked before the
    // event is emitted.
    26 -> {
                val c = target as WishlistShareViewModel
                val analytics = c.analytics
                val wishlistId = c.wishlistId
                val wishlistName = c.wishlistName
                analytics.track(AnalyticsWishlistShared(wishlistId, wishlistName))
                c.events.emit(ShareWishlistAction(wishlistId))
            }
    27 -> {
                val state = value as TourOptionsOwnerState
                val c = target as TracksHolder2
                // isOpen maps to the opened event and anything else to the closed event.
                if (state.isOpen) {
                    c.events().emit(TracksOpened)
                } else {
                    c.events().emit(TracksClosed)
                }
            }
    else -> {
                // When javascriptBinding is null, the payment data is dropped without error.
                val data = value as PaymentData
                (target as FastCheckoutFragment).javascriptBinding?.sendPaymentData(data)
            }
        }    }

    /**
     * The value goes to the event channel first; the property's accept runs only after that emit
     * resumes.
     */
    suspend fun MultiActionHandler.collectIndexed(h: IndexedValue<*>) {
        val c = target as ContinuationOwner3
        (c.events as EventChannel).emit(h)
        (c.property as BackButtonProperty).accept(h)
    }

    /**
     * The method returns before awaiting either Task when disabled, so no Firebase lookups happen.
     * Each await suspends until its Task completes and rethrows the Task's failure.
     */
    suspend fun MultiActionHandler.reportSessionIds(isEnabled: Boolean) {
        val c = target as SessionRepositoryHolder
        val registry = c.registry
        val analytics: FirebaseAnalytics = c.firebaseAnalytics
        if (!isEnabled) return
        val sessionId = analytics.sessionId.await()
        val deviceId = analytics.appInstanceId.await()
        // A null session id, or a null or empty device id, ends the call before logging and before
        // any replay.
        if (sessionId == null || deviceId.isNullOrEmpty()) {
            return
        }
        LoggingInitializer2.log(12,
                            ("\n                            currentSessionId = $sessionId" +
                            "\n                            deviceId = $deviceId" +
                            "\n                        ").trimIndent(), "AmplitudeSessionReplayRegistry")
        // A null config ends the call after the ids have been logged.
        val config = registry.config() ?: return
        val longValue = sessionId
        val replayState = registry.replayState as ReplayState
        // A replay is built only when none has started and the served config enables it; the
        // sample rate comes from that config.
        if (!replayState.started && config.enabled) {
            val apiKey = (registry.amplitudeConfig as AmplitudeConfig).context.getString(R.string.amplitude_api_key)
            val context = registry.appContext as Context
            val serverZone = ServerZone.EU
            val sampleRate = config.sampleRate
            // This when maps the server zone to the replay zone; with serverZone set to EU just
            // above, the EU branch is the one taken.
            val replayZone = when (serverZone) {
                ServerZone.EU -> SessionReplayZone.EU
                ServerZone.US -> SessionReplayZone.US
            }
            val replay = SessionReplay(apiKey, context, deviceId, longValue, false, sampleRate, null, false, replayZone)
            // The second check guards the store-and-start. started is set only after start()
            // returns, so a throwing start leaves it false.
            if (!replayState.started) {
                replayState.sessionReplay = replay
                replay.start()
                replayState.started = true
            }
        }
    }
}
