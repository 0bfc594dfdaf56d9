/*
 * Runs one of many screen actions as a zero-argument function reference. actionIndex, fixed at
 * construction, picks both the reflection metadata passed to FunctionReferenceImpl and the branch
 * that invoke executes. Each branch casts receiver to the type it needs, so a receiver of another
 * type makes invoke throw ClassCastException. Most branches record an analytics event first and
 * then launch a coroutine in the view model's viewModelScope, so invoke returns without waiting
 * for navigation or network work. invoke returns Unit for every index except 2, which yields a
 * content-capture holder or null.
 */
package unnamed

import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.common.api.getData
import com.velvizo.android.debugpanel.config.ui.ConfigActivity
import java.util.logging.Level
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/**
 * The reported name and signature are metadata only; what invoke does depends solely on
 * actionIndex, so changing one without the other makes the reference describe a different action
 * than it runs.
 */
class BookingActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    /**
     * Index 9 is labelled onLeaveReviewClick and every other index onReservationShareClicked; for
     * example index 5, which stores the sharing-takeover flag, reports the share handler's name.
     */
    constructor(viewModel: BookingDetailsViewModel, actionIndex: Int) : this(
        0,
        viewModel,
        BookingDetailsViewModel::class.java,
        if (actionIndex == 9) "onLeaveReviewClick" else "onReservationShareClicked",
        if (actionIndex == 9) "onLeaveReviewClick\$booking_release()V" else "onReservationShareClicked\$booking_release()V",
        0,
        actionIndex,
    )

    /**
     * Owner, name and signature come from the companion tables; for example index 25 gives
     * ChatFeedViewModel, onMidSessionStart and onMidSessionStart()V, while an unlisted index such
     * as 3 falls back to the BookingDetailsViewModel leave-review entry.
     */
    constructor(receiver: Any?, actionIndex: Int) : this(
        0,
        receiver,
        ownerOf(actionIndex),
        nameOf(actionIndex),
        signatureOf(actionIndex),
        0,
        actionIndex,
    )

    override fun invoke(): Any? {
        when (actionIndex) {
            0 ->
                with(receiver as FeaturesAbTestingViewModel) {
                    (featuresOverrideUseCase.repository.localDataSource.preferences as SharedPreferences).edit().clear().apply()
                    updateAbTestingItems()
                }
            1 ->
                with(receiver as AiAssistantViewModel) {
                    // Resends the most recent message written by the user; with no user messages
                    // the branch does nothing.
                    val userMessages =
                        (uiState.value as AiAssistantUiState).messages
                            .filter { it.messageAuthor == ItemType.USER }
                    if (userMessages.size > 0) {
                        sendMessage(userMessages.last().message, false)
                    }
                }
            2 -> {
                val view = receiver as View
                // Opts the view into content capture before its session is read; if the view has
                // no session, invoke returns null instead of a ContentCaptureSessionHolder.
                view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
                val session = view.contentCaptureSession
                return if (session != null) ContentCaptureSessionHolder(29, session, view) else null
            }
            3 ->
                with(receiver as BookingConfirmationViewModel) {
                    onLoginButtonClicked()
                }
            4 ->
                with(receiver as BookingConfirmationViewModel) {
                    onLaterButtonClicked()
                }
            // Marks the sharing takeover as shown for this booking only: the key carries
            // bookingReference, so reference AB12 writes reservation_sharing_takeover_shown_AB12 =
            // true.
            5 ->
                with(receiver as BookingDetailsViewModel) {
                    (reservationSharingUseCase.storage as ReservationSharingStorage).preferences.edit()
                        .putBoolean("reservation_sharing_takeover_shown_$bookingReference", true)
                        .apply()
                }
            6 ->
                with(receiver as BookingDetailsViewModel) {
                    // The event is recorded before the navigation coroutine is launched; branches
                    // 7, 8 and 11 through 13 follow the same pattern, and branch 9 repeats these
                    // exact steps.
                    sendViewTracking(AnalyticsCta.OVERVIEW_LEAVE_A_REVIEW)
                    viewModelScope.launch { navigateToLeaveReview() }
                }
            7 ->
                with(receiver as BookingDetailsViewModel) {
                    // Branch 12 performs these same two steps.
                    sendViewTracking(AnalyticsCta.MESSAGE_ACTIVITY_PROVIDER)
                    viewModelScope.launch { navigateToProviderMessaging() }
                }
            8 ->
                with(receiver as BookingDetailsViewModel) {
                    sendViewTracking(AnalyticsCta.SHARE_BOOKING_DETAILS)
                    viewModelScope.launch { navigateToShareBooking() }
                }
            9 ->
                with(receiver as BookingDetailsViewModel) {
                    sendViewTracking(AnalyticsCta.OVERVIEW_LEAVE_A_REVIEW)
                    viewModelScope.launch { navigateToLeaveReview() }
                }
            10 ->
                with(receiver as BookingDetailsViewModel) {
                    // Only a DetailedBookingItem sends the rewards-banner event, carrying the
                    // issued credit amount and currency, each null when any link in its chain is
                    // missing; navigation to rewards is launched for every booking state.
                    val detailedBooking = bookingState as? DetailedBookingItem
                    if (detailedBooking != null) {
                        val bookedCredit = detailedBooking.bookedCredit
                        sendViewTracking(
                            AnalyticsCta.BOOKING_DETAILS_REWARDS_BANNER,
                            details =
                                CreditsCtaEventDetails(
                                    null,
                                    null,
                                    bookedCredit?.issuedCredit?.amount?.amount,
                                    bookedCredit?.issuedCredit?.amount?.currency,
                                ),
                        )
                    }
                    viewModelScope.launch { navigateToRewards() }
                }
            11 ->
                with(receiver as BookingDetailsViewModel) {
                    sendViewTracking(AnalyticsCta.BOOKING_DETAILS_HELP_CENTER)
                    viewModelScope.launch { navigateToHelpCenter() }
                }
            12 ->
                with(receiver as BookingDetailsViewModel) {
                    sendViewTracking(AnalyticsCta.MESSAGE_ACTIVITY_PROVIDER)
                    viewModelScope.launch { navigateToProviderMessaging() }
                }
            13 ->
                with(receiver as BookingDetailsViewModel) {
                    sendViewTracking(AnalyticsCta.REQUEST_REFUND)
                    viewModelScope.launch { navigateToRequestRefund() }
                }
            // Acts only in LoadedViewState. Tracking gets the trimmed text, so " late " is sent as
            // "late", while onSubmit still receives the untrimmed raw text.
            14 ->
                with(receiver as CancellationViewModel) {
                    (uiState.value as? CancellationUiState.LoadedViewState)?.let { loadedViewState ->
                        val rawText = loadedViewState.viewData.text
                        // Blank input is reported as no reason at all
                        val text = rawText.trim().takeIf { t -> t.isNotEmpty() }
                        trackingUseCase.trackEvent(
                            AnalyticsCtaTapEvent(
                                cta = AnalyticsCta.CANCELLATION_TEXT_CONTINUE,
                                transactionId = bookingId,
                                details = CancelBookingCtaEventDetails(null, freeCancellation, null, text, null),
                            ),
                        )
                        viewModelScope.launch { onSubmit(rawText, loadedViewState) }
                    }
                }
            15 ->
                with(receiver as CancellationReasonViewModel) {
                    // A Loaded2 state with a selected reason, a non-null viewState and a quote are
                    // all required; if any is missing, neither the event nor the continue step
                    // runs.
                    val selectedReason = (uiState.value as? Loaded2)?.viewData?.selectedReason
                    if (selectedReason != null) {
                        viewState?.let { state ->
                            state.quote?.let { quote ->
                                trackingUseCase.trackEvent(
                                    AnalyticsCtaTapEvent(
                                        cta = AnalyticsCta.CANCELLATION_REASON_CONTINUE,
                                        transactionId = bookingId,
                                        details =
                                            CancelBookingCtaEventDetails(
                                                null,
                                                freeCancellation,
                                                null,
                                                null,
                                                selectedReason.id,
                                            ),
                                    ),
                                )
                                viewModelScope.launch {
                                    onContinueClick(
                                        reason = selectedReason,
                                        quote = quote,
                                        state = state,
                                    )
                                }
                            }
                        }
                    }
                }
            16 ->
                (receiver as CancellationReasonViewModel).run {
                    // Asks the job held in quoteJob to stop before storing the new soft-refresh
                    // job in its place, so quoteJob refers only to the latest request; branch 21
                    // does the same with the cancellation quote.
                    quoteJob?.cancel(null)
                    quoteJob =
                        viewModelScope.launch {
                            fetchCancellationReasons(isSoftRefresh = true)
                        }
                }
            17 ->
                with(receiver as MmbCancellationViewModel) {
                    // The status is passed lower-cased, or null when bookingArgs has no status.
                    trackingUseCase.trackEvent(
                        AnalyticsCtaTapEvent(
                            cta = AnalyticsCta.CLOSE,
                            transactionId = bookingArgs.bookingId,
                            details = BookingCtaEventDetails(bookingArgs.bookingStatus?.toLowerCaseName(), null),
                        ),
                    )
                    viewModelScope.launch { handleCloseEvent() }
                }
            18 ->
                with(receiver as CancellationSummaryViewModel) {
                    // Proceeds only when the state is LoadedState with no cancellation in
                    // progress; comparing with false also skips any other state, where the safe
                    // cast yields null. A null quote skips everything as well.
                    if ((uiState.value as? CancellationSummaryUiState.LoadedState)?.isCancellationInProgress == false) {
                        // Before confirming, any error message from an earlier attempt is cleared
                        // from the loaded state.
                        quote?.let {
                            (uiState.value as? CancellationSummaryUiState.LoadedState)?.let { viewState ->
                                uiState.value =
                                    viewState.copy(
                                        viewData = viewState.viewData.copy(errorMessage = null),
                                    )
                            }
                            trackingUseCase.trackEvent(
                                AnalyticsCtaTapEvent(
                                    cta = AnalyticsCta.CANCELLATION_CONFIRM,
                                    transactionId = bookingReference,
                                ),
                            )
                            // The pending flag is set synchronously, before onConfirmClick starts
                            // in its coroutine.
                            updateBookingPending(isPending = true)
                            viewModelScope.launch { onConfirmClick(it) }
                        }
                    }
                }
            19 ->
                (receiver as CancellationSummaryViewModel).run {
                    // Tracks the keep-my-booking choice, then closes; branch 20 retries without
                    // sending any event.
                    trackingUseCase.trackEvent(
                        AnalyticsCtaTapEvent(
                            cta = AnalyticsCta.CANCELLATION_KEEP_MY_BOOKING,
                            transactionId = bookingReference,
                        ),
                    )
                    viewModelScope.launch { onClose() }
                }
            20 ->
                (receiver as CancellationSummaryViewModel).run {
                    viewModelScope.launch { retryCancellation() }
                }
            21 ->
                (receiver as CancellationSummaryViewModel).run {
                    quoteJob?.cancel(null)
                    quoteJob =
                        viewModelScope.launch {
                            fetchAndLoadCancellationQuote(isSoftRefresh = true)
                        }
                }
            // Indices 22 and 23 both cancel the card change.
            22 -> (receiver as ChangeCardCancelViewModel).cancelChangeCard()
            23 -> (receiver as ChangeCardCancelViewModel).cancelChangeCard()
            24 -> (receiver as ChatFeedViewModel).dismissFallbackMessage()
            25 ->
                with(receiver as ChatFeedViewModel) {
                    // The flag is null when the remote config holds no data, and null is not
                    // false, so only an explicit false navigates to pre-chat; true or missing
                    // config marks pre-chat as submitted.
                    val isOnlyHiddenPreChatEnabled =
                        remoteConfigProvider.remoteConfigFlow.value
                            .getData()
                            ?.isOnlyHiddenPreChatEnabled()
                    logger.log(Level.INFO, "onMidSessionStart - isOnlyHiddenPreChatEnabled: $isOnlyHiddenPreChatEnabled")
                    if (isOnlyHiddenPreChatEnabled == false) {
                        val mode = PreChatMode.SessionStart
                        val navigator = preChatCoordinator.navigator
                        // Mode is fixed to SessionStart here, so the arm taken navigates to the
                        // pre-chat route without navigation options.
                        when (mode) {
                            PreChatMode.ConversationStart ->
                                navigator.navigate(
                                    PreChatRoute(mode),
                                    buildNavOptions(NavigatorOptionsLambda(navigator, false, 1)),
                                )
                            PreChatMode.SessionStart, PreChatMode.SubmissionReceipt ->
                                navigator.navigate(PreChatRoute(mode), null)
                        }
                    } else {
                        setStatus(PreChatStatus.Submitted)
                    }
                }
            26 -> (receiver as ConfigActivity).finish()
            27 ->
                (receiver as ContactUsViewModel).run {
                    viewModelScope.launch { onCtaSelected() }
                }
            else ->
                with(receiver as ConversationViewModel) {
                    // Every index outside 0 to 27, negative ones included, lands here and needs a
                    // ConversationViewModel. The size is read before downloadWarningState is
                    // overwritten with DISMISSED; a state other than ShowAttachment, or a null
                    // size, reports 0f.
                    val downloadWarningState = state.value.downloadWarningState
                    val bytes =
                        (downloadWarningState as? DownloadWarningState.ShowAttachment)
                            ?.attachmentByteSize
                            ?.toFloat()
                            ?: 0f
                    trackingUseCase.trackEvent(
                        event =
                            AnalyticsAttachmentFilesizePrompt(
                                filesize = bytes,
                                action = AttachmentAction.CANCEL,
                            ),
                    )
                    state.value =
                        state.value.copy(downloadWarningState = DownloadWarningState.DISMISSED)
                }
        }
        // Reached by every branch but 2, which returns early.
        return Unit
    }

    // Reflection metadata of the referenced function, chosen by the action index
    private companion object {
        /**
         * Index 24 or 25 maps to ChatFeedViewModel and 26 to ConfigActivity; every other index
         * reports BookingDetailsViewModel as owner.
         */
        fun ownerOf(actionIndex: Int): Class<*> =
            when (actionIndex) {
                24, 25 -> ChatFeedViewModel::class.java
                26 -> ConfigActivity::class.java
                else -> BookingDetailsViewModel::class.java
            }

        /**
         * Only 7, 24, 25 and 26 have their own names; all others report onLeaveReviewClick.
         */
        fun nameOf(actionIndex: Int): String =
            when (actionIndex) {
                7 -> "onMessageActivityProviderClick"
                24 -> "dismissFallbackMessage"
                25 -> "onMidSessionStart"
                26 -> "finish"
                else -> "onLeaveReviewClick"
            }

        /**
         * Signatures follow the same index table as nameOf, each ending in ()V for a no-argument
         * method returning void.
         */
        fun signatureOf(actionIndex: Int): String =
            when (actionIndex) {
                7 -> "onMessageActivityProviderClick\$booking_release()V"
                24 -> "dismissFallbackMessage()V"
                25 -> "onMidSessionStart()V"
                26 -> "finish()V"
                else -> "onLeaveReviewClick\$booking_release()V"
            }
    }
}
