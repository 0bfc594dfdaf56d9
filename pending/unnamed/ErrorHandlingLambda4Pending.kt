/*
 * Two extensions run ErrorHandlingLambda4's listed cases. invokeOther builds a fresh
 * ErrorHandlingLambda4 of the same case from the captured object and the call's arguments, then
 * runs its invokeSuspend at once with Result.success(Unit). invokeSuspendOther reads firstArg and
 * captured per case. Most cases treat firstArg as the caught Throwable: they log it under a screen
 * tag, then update state, send an event or launch a follow-up coroutine, and return Unit. Cases 5,
 * 21 and 22 filter or pick conversation data and return it. No case suspends, so every result
 * comes back directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.velvizo.android.booking.ui.confirmation.BookingConfirmationException
import com.velvizo.android.booking.ui.printvouchers.PrintVouchersException
import com.velvizo.android.uicomponentscompose.util.UiText
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers

// ErrorHandlingLambda4's cases moved here unchanged, so that the class (kinds 15 and 23, the personal info load and the
// reset-password token) can come in: 12 is CoroutineStep's (MmbHubViewModel's credits, another hub version whose
// BookingUpdateCollector does not build); 5 needs ConversationEntryItem, 21 and 22 ConversationUpdate and TypingIndicatorKt;
// 17 LandingViewModel2.setError; 20 a profile view model under one name (ExceptionHandler.BYTES, StartupTask hands a
// ToggleSource); 25 SearchDebugViewModel's state (its copy arguments do not match SearchDebugMapper); the rest have no
// caller. invokeOther and invokeSuspendOther hold them as ErrorHandlingLambda4.invoke and invokeSuspend ran them.
internal object ErrorHandlingLambda4Bodies {
	fun ErrorHandlingLambda4.invokeOther(p1: Any?, p2: Any?, p3: Any?): Any? {
		val continuation = p3 as Continuation<Any?>
		return when (caseIndex) {
			// Used as a flow catch handler, as kind 1 of DispatchingSuspendLambda7 does, the call
			// gives p1 as the FlowCollector and p2 as the Throwable. Most cases therefore keep p2
			// and take captured from this instance.
			0 -> ErrorHandlingLambda4(captured as MmbTravellersViewModel, continuation, 0).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			1 -> ErrorHandlingLambda4(captured as BookingDetailsViewModel, continuation, 1).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			2 -> ErrorHandlingLambda4(captured as CancellationSummaryViewModel, continuation, 2).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			3 -> ErrorHandlingLambda4(captured as CartUseCase, continuation, 3).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			4 -> ErrorHandlingLambda4(captured as ContactUsViewModel, continuation, 4).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			// Cases 5, 21 and 22 are built with 3 as the first constructor argument. They take
			// both firstArg and captured from the call; in case 5 these are the query string and
			// the ChatFeedPagingState.
			5 -> ErrorHandlingLambda4(3, continuation, 5).also {
				it.firstArg = p1
				it.captured = p2
			}.invokeSuspend(Result.success(Unit))
			6 -> ErrorHandlingLambda4(captured as String, continuation, 6).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			7 -> ErrorHandlingLambda4(captured as ConversationViewModel2, continuation, 7).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			9 -> ErrorHandlingLambda4(captured as TravellersViewModel, continuation, 9).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			10 -> ErrorHandlingLambda4(captured as TracksHolder, continuation, 10).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			11 -> ErrorHandlingLambda4(captured as ForgotPasswordViewModel, continuation, 11).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			13 -> ErrorHandlingLambda4(captured as WishlistViewModel, continuation, 13).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			14 -> ErrorHandlingLambda4(captured as ViewModelLoader, continuation, 14).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			16 -> ErrorHandlingLambda4(captured as SearchGeoViewModel, continuation, 16).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			17 -> ErrorHandlingLambda4(captured as LandingViewModel2, continuation, 17).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			18 -> ErrorHandlingLambda4(captured as PhotoGalleryViewModel, continuation, 18).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			19 -> ErrorHandlingLambda4(captured as BookingUrlsViewModel, continuation, 19).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			20 -> ErrorHandlingLambda4(captured as ExceptionHandler, continuation, 20).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			21 -> ErrorHandlingLambda4(3, continuation, 21).also {
				it.firstArg = p1
				it.captured = p2
			}.invokeSuspend(Result.success(Unit))
			22 -> ErrorHandlingLambda4(3, continuation, 22).also {
				it.firstArg = p1
				it.captured = p2
			}.invokeSuspend(Result.success(Unit))
			// when matches by value, so case 12 sitting after 22 changes nothing.
			12 -> ErrorHandlingLambda4(captured as MmbHubViewModel, continuation, 12).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			24 -> ErrorHandlingLambda4(captured as SearchGeoViewModel2, continuation, 24).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			25 -> ErrorHandlingLambda4(captured as SearchDebugViewModel, continuation, 25).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			26 -> ErrorHandlingLambda4(captured as SelectWishlistViewModel, continuation, 26).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			// Any index not listed above, such as 8 or 27, reaches the else below. That branch
			// casts captured to TravelPreferenceViewModel and builds case 29.
			28 -> ErrorHandlingLambda4(captured as TourOperatorViewModel, continuation, 28).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			else -> ErrorHandlingLambda4(captured as TravelPreferenceViewModel, continuation, 29).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
		}
	}

	fun ErrorHandlingLambda4.invokeSuspendOther(result: Result<Any?>): Any? {
		val index = caseIndex
		// Case 22 uses this as a match flag, so it
		// relies on it starting at 0.
		var counter = 0
		when (index) {
			0 -> {
				// captured is cast but only logged against. A captured object of another type
				// still throws ClassCastException.
				val error = firstArg as Throwable
				(captured as MmbTravellersViewModel)
				logThrowableError("AllTravellersViewModel", error)
				return Unit
			}
			1 -> {
				val error = firstArg as Throwable
				val viewModel = captured as BookingDetailsViewModel
				logThrowableError("BookingConfirmationViewModel", BookingConfirmationException(error.message, error))
				val state = viewModel.state
				val current = state.current()
				// State changes only when the current value is a BookingViewState. Any other state
				// is left as it is after the log.
				if (current is BookingViewState) {
					val viewData = BookingConfirmationViewData.copy((current as BookingViewState).viewData, null, 245759)
					state.update(BookingViewState(viewData))
				}
				return Unit
			}
			2 -> {
				val error = firstArg as Throwable
				val viewModel = captured as CancellationSummaryViewModel
				// Connectivity is read once and used both by the error mapper and in the log text.
				// For example, offline gives "isConnectionOffline: true" after trimIndent strips
				// the indent.
				val connected = viewModel.connectivity.isConnected()
				val errorKind = viewModel.errorMapper.map(error, connected)
				logError(
					(StringBuilder("\n                Cancel booking confirm failed.\n                bookingReference: ") .append(viewModel.bookingReference).append("\n                isConnectionOffline: ")).append(!connected).append("\n            ").toString().trimIndent(),
					"CancellationSummaryViewModel",
					error
				)
				viewModel.setLoading(false)
				// NO_INTERNET, TIMEOUT and SERVER_ERROR show the generic oops texts with true.
				// Every other mapped kind shows the cancellation texts with false. Loading is
				// cleared before either.
				if (listOf(ErrorInfo2.NO_INTERNET, ErrorInfo2.TIMEOUT, ErrorInfo2.SERVER_ERROR).contains(errorKind)) {
					viewModel.showError(CancellationError(
						UiText.StringResource(com.velvizo.mobile.android.R.string.orion_error_oops),
						UiText.StringResource(com.velvizo.mobile.android.R.string.orion_error_somethingWentWrong),
						true
					))
				} else {
					viewModel.showError(CancellationError(
						UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_cancellation_error_title),
						UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_native_bookings_cancellation_error_text),
						false
					))
				}
				return Unit
			}
			3 -> {
				logThrowableError("CartUseCaseImpl", this.firstArg as Throwable)
				(captured as CartUseCase).repository.updateTransferStatus(RequestState.FAILED)
				return Unit
			}
			4 -> {
				val error = firstArg as Throwable
				(captured as ContactUsViewModel)
				logThrowableError("ContactCsOptionsViewModel", error)
				return Unit
			}
			5 -> {
				val query = firstArg as String
				val feed = (captured as ChatFeedPagingState).feed
				val list: List<Any?>
				if (feed != null) {
					val items = feed.items
					if (items != null) {
						val entryItems = ArrayList<Any?>()
						// Only ConversationEntryItem entries are kept. A null feed or null items
						// gives an empty list.
						for (item in items) {
							if (item is ConversationEntryItem) {
								entryItems.add(item)
							}
						}
						val matches = ArrayList<Any?>()
						list = matches
						for (item in entryItems) {
							val entryItem = item as ConversationEntryItem
							var match: Int
							// An entry matches when it is a "Message" not sent by a System
							// participant and its display text contains the query,
							// case-sensitively. With the query "hi", "hi there" matches but "Hi"
							// does not. An empty query matches every entry whose display text is
							// not null.
							if (entryItem.entryType == "Message" &&
								entryItem.conversationEntry.getSender().getRoleType() != ParticipantRoleType.System
							) {
								val text = ConversationEntryUtils.getDisplayText(entryItem)
								match = if (text != null && text.contains(query)) 1 else 0
							} else {
								match = 0
							}
							if (match != 0) {
								matches.add(item)
							}
						}
						return list
					}
				}
				return emptyList<Any?>()
			}
			6 -> {
				val error = firstArg as Throwable
				// A null conversation reference prints as "null" in the message.
				logError(
					"Failed to mark conversation as read convRef: " + captured as String? + " error message: " +
						error.message,
					"ConversationViewModel",
					error
				)
				return Unit
			}
			7 -> {
				val error = firstArg as Throwable
				val viewModel = captured as ConversationViewModel2
				logError(
					"Failed to send message convRef: " + viewModel.args.conversationReference + " bookingRef: " +
						viewModel.args.bookingReference + " error message: " + error.message,
					"ConversationViewModel",
					error
				)
				val uiState = viewModel.uiState
				// Sending is cleared before the send-failure analytics event is tracked.
				val updated = (uiState.value as ConversationViewState).withSending(false)
				uiState.setState(null, updated)
				viewModel.tracker.track(AnalyticsErrorMessage(AnalyticsErrorType.CONVERSATION_MESSAGE_SEND))
				return Unit
			}
			9 -> {
				logThrowableError("EditTravellersViewModel", this.firstArg as Throwable)
				return Unit
			}
			10 -> {
				logThrowableError("EmailSentViewModel", this.firstArg as Throwable)
				(captured as TracksHolder).events().update(TracksClosed.INSTANCE)
				return Unit
			}
			11 -> {
				val error = firstArg as Throwable
				val viewModel = captured as ForgotPasswordViewModel
				val reason = ErrorReason.GENERIC_ERROR
				// The generic reason goes out on the errors channel before the state shows it, and
				// the log comes last.
				viewModel.errors.send(reason)
				viewModel.state.update(ErrorState12(reason))
				logThrowableError("ForgotPasswordViewModel", error)
				return Unit
			}
			13 -> {
				val error = firstArg as Throwable
				val viewModel = captured as WishlistViewModel
				WishlistViewModel.buildErrorState(viewModel, error, false)
				WishlistViewModel.trackWishlistState(viewModel)
				return Unit
			}
			14 -> {
				val error = firstArg as Throwable
				val viewModel = captured as ViewModelLoader
				logThrowableError("CountryCodePickerViewModel", error)
				viewModel.state.post(CountryCodeErrorState(ErrorInfo.from(ErrorCode.GENERIC_ERROR)))
				viewModel.events.send(CountryCodePickerEvent.INSTANCE)
				return Unit
			}
			16 -> {
				val error = firstArg as Throwable
				val viewModel = captured as SearchGeoViewModel
				// Connectivity is read here, on the calling thread, before the launch. The
				// follow-up MultiStateSuspendLambda2 case 8 runs on Dispatchers.IO in
				// viewModelScope after this returns Unit. It does not run if the scope is already
				// cancelled.
				val connected = viewModel.connectivity.isConnected()
				val scope = viewModel.viewModelScope
				val dispatcher = Dispatchers2.current
				scope.launch(context = Dispatchers.IO, block = MultiStateSuspendLambda2(viewModel, error, connected, null, 8) as suspend CoroutineScope.() -> Unit)
				return Unit
			}
			17 -> {
				val error = firstArg as Throwable
				val viewModel = captured as LandingViewModel2
				logThrowableError("OnboardingStartViewModel", error)
				viewModel.setError(true)
				return Unit
			}
			18 -> {
				val error = firstArg as Throwable
				(captured as PhotoGalleryViewModel).reportError(error, false)
				return Unit
			}
			19 -> {
				val error = firstArg as Throwable
				val viewModel = captured as BookingUrlsViewModel
				logThrowableError("PrintVouchersViewModel", PrintVouchersException(error.message, error))
				// Launches DispatchingSuspendLambda7 kind 9, which sends BookingUrlsEvent on the
				// view model's event channel.
				viewModel.viewModelScope.launch(block = DispatchingSuspendLambda7(viewModel, null, 9) as suspend CoroutineScope.() -> Unit)
				return Unit
			}
			20 -> {
				val error = firstArg as Throwable
				val bytes = ExceptionHandler.BYTES
				logThrowableError("ProfileViewModel", error)
				return Unit
			}
			21 -> {
				val update = firstArg as ConversationUpdate
				val activeParticipants = (captured as Conversation).activeParticipants
				// Only Agent and Chatbot participants are kept. If at least one is active, the
				// update is replaced by TypingIndicatorKt.emptyState. With only end-user or System
				// participants, the update is returned unchanged.
				val list = ArrayList<Any?>()
				for (item in activeParticipants) {
					val participant = item as Participant
					if (participant.roleType != ParticipantRoleType.Agent &&
						participant.roleType != ParticipantRoleType.Chatbot
					) {
						continue
					}
					list.add(item)
				}
				val empty = list.isEmpty()
				if (!empty) {
					return TypingIndicatorKt.emptyState(update)
				}
				return update
			}
			22 -> {
				val previous = firstArg as ConversationUpdate?
				val next = captured as ConversationUpdate
				// The previous update is kept when it exists, has the same id and is not
				// completed. A null previous, a new id or a completed previous returns next. For
				// example, an incomplete A followed by A keeps the first A.
				if (previous != null && next.id == previous.id && !previous.completed) {
					counter = 1
				}
				if (counter != 1) {
					return next
				}
				return previous
			}
			12 -> {
				val error = firstArg as Throwable
				val viewModel = captured as MmbHubViewModel
				logThrowableError("MmbHubViewModel", error)
				viewModel.viewModelScope.launch(block = CoroutineStep(viewModel, null, 5) as suspend CoroutineScope.() -> Unit)
				return Unit
			}
			24 -> {
				val error = firstArg as Throwable
				val viewModel = captured as SearchGeoViewModel2
				val connected = viewModel.connectivity.isConnected()
				// Same follow-up as case 16, with case 15, but launched on viewModelScope's own
				// dispatcher rather than Dispatchers.IO.
				viewModel.viewModelScope.launch(block = MultiStateSuspendLambda2(viewModel, error, connected, null, 15) as suspend CoroutineScope.() -> Unit)
				return Unit
			}
			25 -> {
				logDebug("Error fetching pipelines: " + (this.firstArg as Throwable).message, "SearchPipelineViewModel")
				val uiState = (captured as SearchDebugViewModel).uiState
				// Only the message is logged, at debug level, and uiState gets a copy built with
				// the arguments shown.
				val updated = SearchDebugState.copy(uiState.value as SearchDebugState, false, false, emptyList<Any?>(), null, null, 25)
				uiState.setState(null, updated)
				return Unit
			}
			26 -> {
				val error = firstArg as Throwable
				val viewModel = captured as SelectWishlistViewModel
				SelectWishlistViewModel.logError(viewModel, error)
				// A connected device gets StatusBanner.INSTANCE; an offline one gets
				// StatusBannerNone.INSTANCE.
				SelectWishlistViewModel.showBanner(viewModel, if (viewModel.connectivity.isConnected()) StatusBanner.INSTANCE else StatusBannerNone.INSTANCE)
				return Unit
			}
			28 -> {
				logThrowableError("TourOperatorViewModel", this.firstArg as Throwable)
				return Unit
			}
			else -> {
				// Cases with no state to update only log under their screen tag, as 9 and 28 do.
				logThrowableError("TravelPreferenceViewModel", this.firstArg as Throwable)
				return Unit
			}
		}
	}
}
