/*
 * Gives MultiStateSuspendLambda2 a `createPending` factory and an `invokeSuspendPending` body for
 * a range of `stateKind` values. createPending makes a new instance of the same kind from the
 * current one's receiver, argument and retry flag plus the given continuation. For kinds 1, 2, 7
 * and 16, it also stores the given value as the new instance's receiver. invokeSuspendPending runs
 * that kind as a state machine: `label` records the suspension point reached, a suspending step
 * returns COROUTINE_SUSPENDED, and the later resume re-enters with that step's result. Kinds it
 * does not list go to the class's own invokeSuspend, and kind 17 ends by rebuilding the signup
 * view state through updateSignupState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.zzaf
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.domain.models.PasswordRuleset
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.uicomponentscompose.textfields.VtrPasswordTextFieldData
import com.velvizo.android.viatorql.dtos.cart.Cart
import com.velvizo.android.viatorql.dtos.cart.CartQueryResponse
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.Cache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

// MultiStateSuspendLambda2's kinds that nothing in the build or the start launches (all but 0, the article
// load of ArticlesViewModel, 3, AuthTokenProvider's Firebase ID token, and 8 and 15, the geo-search error
// screens of ErrorHandlingLambda4), moved unchanged so the class and its callers can come in: their create
// branches and bodies, updateSignupState, and the constructors naming types no file holds. Kinds 6
// (WishlistCallbackFunction) and 11 (PositionSyncSuspendLambda) have callers outside the start.
// Kinds 8 and 15 are here too, unchanged: their flows need ErrorHandlingWrapper and ErrorFlowWrapper, which
// no file holds, and their caller ErrorHandlingLambda4 does not compile yet; they go back into the class with
// those. Kind 0 (the article load) is back in the class. Kind 3 stays, so that
// AuthTokenProvider (the requests' Authorization header) can come in with the class.
internal object MultiStateSuspendLambda2Pending {

    /**
     * The constructor overloads take their parameters in different orders, so each branch passes
     * receiver, argument and retry in the order its overload expects. Only kinds 1, 2, 7 and 16
     * keep the incoming value; every other kind drops it. Any kind without its own branch yields a
     * kind-21 instance.
     */
    fun MultiStateSuspendLambda2.createPending(value: Any?, continuation: Continuation<Any?>): MultiStateSuspendLambda2 =
        when (stateKind) {
            1 -> {
                val copy = MultiStateSuspendLambda2(1, argument as BookingTicketsViewModel, continuation, retry)
                copy.receiver = value
                copy
            }
            2 -> {
                val copy = MultiStateSuspendLambda2(argument, retry, continuation, 2)
                copy.receiver = value
                copy
            }
            // Kind 4 goes through the factory function further down, which puts the view model in
            // the receiver slot and the string in argument.
            4 -> MultiStateSuspendLambda2(argument as String, receiver as ActivityViewModel, retry, continuation)
            5 -> MultiStateSuspendLambda2(receiver, argument, retry, continuation, 5)
            6 -> MultiStateSuspendLambda2(receiver, argument, retry, continuation, 6)
            7 -> {
                val copy = MultiStateSuspendLambda2(argument, retry, continuation, 7)
                copy.receiver = value
                copy
            }
            9 -> MultiStateSuspendLambda2(retry, receiver as PdpViewModel, argument, continuation, 9)
            // Kind 10 also uses a factory function further down, with the prompter as receiver.
            10 -> MultiStateSuspendLambda2(retry, argument as String, receiver as PushNotificationPrompter, continuation)
            11 -> MultiStateSuspendLambda2(receiver, retry, argument, continuation, 11)
            12 -> MultiStateSuspendLambda2(receiver, argument, retry, continuation, 12)
            13 -> MultiStateSuspendLambda2(retry, receiver as WishlistViewModel2, argument, continuation, 13)
            14 -> MultiStateSuspendLambda2(receiver, argument, retry, continuation, 14)
            16 -> {
                val copy = MultiStateSuspendLambda2(16, argument as SearchViewModel, continuation, retry)
                copy.receiver = value
                copy
            }
            17 -> MultiStateSuspendLambda2(argument, retry, continuation, 17)
            18 -> MultiStateSuspendLambda2(receiver, retry, argument, continuation, 18)
            19 -> MultiStateSuspendLambda2(receiver, retry, argument, continuation, 19)
            20 -> MultiStateSuspendLambda2(receiver, retry, argument, continuation, 20)
            8 -> MultiStateSuspendLambda2(receiver, argument, retry, continuation, 8)
            15 -> MultiStateSuspendLambda2(receiver, argument, retry, continuation, 15)
            else -> MultiStateSuspendLambda2(receiver, argument, retry, continuation, 21)
        }

    fun MultiStateSuspendLambda2.invokeSuspendPending(result: Result<Any?>): Any? {
        when (stateKind) {
            1 -> {
                // Label 0 is the first entry and label 1 is the resume after the single suspending
                // call; any other label throws. On both paths, result.getOrThrow rethrows a
                // failure passed in, so an error from the suspended call surfaces here.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = receiver as ValueCollector
                    // The log line carries the retry flag and the view model's booking reference.
                    AppLogger.log(("fetch booking with \n" + "isRetry: " + retry + " \nbookingReference: " + (argument as BookingTicketsViewModel).bookingReference), 12, "BookingTicketsViewModel", null)
                    // label is set before the call so that, if the emit suspends and this method
                    // returns COROUTINE_SUSPENDED, the resume enters the label-1 branch instead of
                    // running the step again. Every single-step kind below follows the same order.
                    label = 1
                    if (collector.emit(WishlistStatusWrapper(true), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = receiver as ValueCollector
                    val cart: Cart? = (argument as CartUseCase).repository.cart
                    // The cached cart is emitted only when a cart is cached and this is not a
                    // retry. With retry true, or with no cart, the body returns Unit without
                    // suspending.
                    if ((cart != null) && !retry) {
                        val response = CartQueryResponse(cart)
                        label = 1
                        if (collector.emit(response, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4 -> {
                val viewModel = receiver as ActivityViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val request = FetchAvailableDatesRequest(argument as String)
                    val repository = viewModel.repository
                    // The fetch lambda becomes a flow and gets a handler over the repository. The
                    // flow is then adapted by index and wrapped with an error handler that knows
                    // the retry flag. BookingStep collects whatever comes through.
                    val fetch = RequestLambda(repository, request, null, 24)
                    val source = FlowOps.withHandler(LambdaFlow(fetch), AvailableDatesWrapper(repository, null, 23))
                    val indexed = IndexedCollectorAdapter(source, 6)
                    val errorHandler = ErrorHandlerLambda5(viewModel, retry, null, 0)
                    val handled = HandledFlow(indexed, errorHandler)
                    val collector = BookingStep(viewModel, retry, 4)
                    label = 1
                    if (handled.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            5 -> {
                val bookingId = argument as String
                val viewModel = receiver as MmbHubViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val hubFlow = viewModel.hubSource.observe()
                    val bookingFlow = viewModel.bookingSource.observeBooking(bookingId)
                    val useCase = viewModel.travellersUseCase
                    val detailRequest = BookingTravellersDetailRequest(bookingId)
                    val envelope = RequestEnvelope(detailRequest)
                    val travellersFlow = (useCase.service as ServiceProvider).query(envelope)
                    // The hub, the booking and the mapped traveller details are combined through
                    // the section wrapper. flowOn(Dispatchers.IO) runs those upstream sources and
                    // the combining on the IO dispatcher, while the collector stays in the
                    // caller's context.
                    val combined = FlowOps.combine(hubFlow, bookingFlow, MappedFlow(travellersFlow, 6), MmbActivitiesSectionWrapper(viewModel, retry, null))
                    val background = combined.flowOn(Dispatchers.IO)
                    val options = RequestOptions3(2, null, 11)
                    // Two handler layers wrap the IO flow in turn: first the request options, then
                    // the error handler carrying the retry flag. Only then does
                    // BookingUpdateCollector receive the values.
                    val configured = HandledFlow(background, options)
                    val errorHandler = ErrorHandlingSuspendLambda(5, viewModel, null, retry)
                    val handled = HandledFlow(configured, errorHandler)
                    val collector = BookingUpdateCollector(viewModel, 0)
                    label = 1
                    if (handled.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val retryVisible = (receiver as WishlistViewModel).retryVisible
                    // True only for a SearchFilterUpdate when retry is false. A SearchFilterUpdate
                    // with retry true, or any other argument, emits false.
                    val showRetry: Boolean = argument is SearchFilterUpdate && !retry
                    label = 1
                    if (retryVisible.emit(showRetry, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = receiver as ValueCollector
                    // ErrorScreenEvent is emitted only when retry is true and the screen state is
                    // not already an ErrorScreenEvent, so this branch does not send it twice in a
                    // row.
                    if ((argument as WishlistViewModel).screenState.current() !is ErrorScreenEvent && retry) {
                        label = 1
                        if (collector.emit(ErrorScreenEvent, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                val productId = argument as String
                val viewModel = receiver as PdpViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With retry, the repository reloads with true on the IO dispatcher, errors go
                    // to the logging lambda, and PdpCollector receives the values for this
                    // product. Without retry, submit is called directly and the body finishes
                    // without suspending.
                    if (retry) {
                        val source = viewModel.repository.load(true)
                        val background = source.flowOn(Dispatchers.IO)
                        val errorLogger = ErrorLoggingSuspendLambda(3, null, 1)
                        val handled = HandledFlow(background, errorLogger)
                        val collector = PdpCollector(4, viewModel, productId)
                        label = 1
                        if (handled.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        viewModel.submit(productId)
                    }
                }
                return Unit
            }
            10 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // With retry, the prompt is shown with the argument string; otherwise the
                    // hidden state is emitted.
                    val promptState: PromptState = if (retry) ShowPrompt(argument as String) else HiddenPrompt
                    val stateFlow = (receiver as PushNotificationPrompter).promptState
                    label = 1
                    if (stateFlow.emit(promptState, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = receiver as OperationHolder
                    // retry picks the holder's enabled cache, otherwise its disabled cache, and
                    // the animation spec is stored in the chosen one.
                    val cache: Cache = (if (retry) holder.enabledCache else holder.disabledCache) as Cache
                    val spec = argument as AnimationSpec2
                    label = 1
                    if (cache.store(spec, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val retryVisible = (receiver as WishlistViewModel2).retryVisible
                    // Same rule as kind 6, applied to the second wishlist view model.
                    val showRetry: Boolean = argument is SearchFilterUpdate && !retry
                    label = 1
                    if (retryVisible.emit(showRetry, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            13 -> {
                val summary = argument as WishlistProductSummary
                val viewModel = receiver as WishlistViewModel2
                // Labels 1 and 2 mark the resume after processEnabled and after processDisabled,
                // respectively. retry selects which of the two runs.
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure passed in on first entry is thrown before the try, so the catch below
                // does not see it and it propagates.
                if (label == 0) result.getOrThrow()
                try {
                    if (label != 0) {
                        // On resume, a failure from processEnabled or processDisabled is rethrown
                        // inside the try. It therefore reaches the catch and shows the error.
                        result.getOrThrow()
                    } else if (retry) {
                        label = 1
                        if (WishlistViewModel2.processEnabled(viewModel, summary, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        label = 2
                        if (WishlistViewModel2.processDisabled(viewModel, summary, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // The error is hidden only after the chosen process step completes without
                    // throwing.
                    viewModel.setErrorVisible(false)
                } catch (e: Exception) {
                    // Cancellation is rethrown, so it is neither logged nor turned into a visible
                    // error. Any other exception is logged and shows the error.
                    if (e is CancellationException) throw e
                    AppLogger.logError("RecentlyViewedViewModel", e)
                    viewModel.setErrorVisible(true)
                }
                return Unit
            }
            14 -> {
                val viewModel = argument as ReportReasonsViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = receiver as SourceFlow
                    val reportHandler = ReportLambda(9, viewModel, null, retry)
                    val handled = HandledFlow(source, reportHandler)
                    val collector = ReportCollector(viewModel, 1)
                    label = 1
                    if (handled.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            16 -> {
                val viewModel = argument as SearchViewModel
                val state = viewModel.state
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = receiver as TaskScope
                    // On a first load, the state is copied into the zero-state loading state
                    // before any job starts. A retry keeps the current state.
                    if (!retry) {
                        val loading = ScreenState.copyWith(state.value as ScreenState, false, false, false, false, false, null, null, null, LoadingState.ZERO_STATE_LOADING, null, null, null, null, false, null, false, false, false, null, false, false, false, null, 33554175)
                        state.updateValue(null, loading)
                    }
                    // The three loads run concurrently in the task scope, started in the order 0,
                    // 2, 1. The body waits on all three through JobAwaiter.
                    val jobs = arrayOf(
                        CoroutineLauncher.startAsync(scope, null, SearchLoadLambda(viewModel, null, 0), 3),
                        CoroutineLauncher.startAsync(scope, null, SearchLoadLambda(viewModel, null, 2), 3),
                        CoroutineLauncher.startAsync(scope, null, SearchLoadLambda(viewModel, null, 1), 3),
                    )
                    label = 1
                    if (JobAwaiter(jobs).await(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Without a query, fall back to the zero state once loading is done.
                if (!retry && (state.value as ScreenState).query.length <= 0) {
                    val reset = (state.value as ScreenState).reset()
                    state.updateValue(null, reset)
                    viewModel.tracker.track(TrackingEvent.ZERO_STATE)
                }
                return Unit
            }
            17 -> {
                // Runs the signup, logs a failure, then always emits the finish event and refreshes the view state.
                val signupViewModel = argument as SignupViewModel
                // Label 0 runs the registration and label 1 is its resume. Labels 2 and 3 are the
                // resumes after emitting SignupFinished, on success or after a logged failure.
                // Label 4 is the resume after emitting when the logging itself threw.
                when (label) {
                    0, 1 -> {
                        // Only on first entry is the incoming result checked before the try. At
                        // label 1 the check is inside the try, so a registration failure is caught
                        // and recorded in failure.
                        if (label == 0) result.getOrThrow()
                        var failure: Throwable? = null
                        try {
                            if (label == 0) {
                                val registration = OnAmendBookingTravellersQuotation(signupViewModel, retry, null, 17)
                                label = 1
                                // The registration runs on Dispatchers.IO, and this coroutine
                                // waits for it before anything is emitted.
                                if (CoroutineLauncher.runWith(Dispatchers.IO, registration, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } else {
                                result.getOrThrow()
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                        if (failure == null) {
                            label = 2
                            if (signupViewModel.events.emit(SignupFinished, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            try {
                                AppLogger.logError("SignupViewModel", failure)
                            } catch (loggingError: Throwable) {
                                // The logging error is kept in receiver because a local variable
                                // does not survive a suspension; label 4 reads it back, refreshes
                                // the view state and rethrows it. If the emit does not suspend,
                                // the same refresh and rethrow run right here.
                                receiver = loggingError
                                label = 4
                                if (signupViewModel.events.emit(SignupFinished, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                updateSignupState(signupViewModel)
                                throw loggingError
                            }
                            label = 3
                            if (signupViewModel.events.emit(SignupFinished, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // A resume after either emit only checks the result, then falls through to the
                    // view state refresh below.
                    2, 3 -> result.getOrThrow()
                    4 -> {
                        val loggingError = receiver as Throwable
                        result.getOrThrow()
                        updateSignupState(signupViewModel)
                        // The view state is refreshed before the logging error is rethrown, so the
                        // form is rebuilt on this path too.
                        throw loggingError
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after SignupFinished was emitted on the success path or the
                // logged-failure path, whether or not the emit suspended.
                updateSignupState(signupViewModel)
                return Unit
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = receiver as Animatable3
                    // With retry, the animation goes toward 1.0; otherwise it goes toward 0.8. The
                    // callback is passed through.
                    val target: Float = if (retry) 1.0f else 0.8f
                    val callback = argument as AnimationCallback2
                    label = 1
                    if (Animatable3.animateTo(animatable, target, callback, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = receiver as Animatable3
                    // Same targets as kind 18, with the fetch policy passed in the callback's
                    // place.
                    val target: Float = if (retry) 1.0f else 0.8f
                    val policy = argument as FetchPolicy
                    label = 1
                    if (Animatable3.animateTo(animatable, target, policy, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = receiver as Animatable3
                    // With retry, the animation goes toward 0; otherwise toward 180. It uses a
                    // repeatable spec built from the timing and the Restart behaviour, with an end
                    // listener over the rotation value.
                    val target: Float = if (retry) 0.0f else 180.0f
                    val repeatBehavior = RepeatBehavior.Restart
                    val timing = AnimationFactory.timed(200, 0, Easings.standard, 2)
                    val repeatable = KeyedCallFactory(timing, repeatBehavior, 0)
                    val rotation = argument as AnimatableFloat
                    val endListener = SwitchedLambda(rotation, 1)
                    label = 1
                    if (Animatable3.animateTo(animatable, target, repeatable, endListener, this, 4) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            8 -> {
                val error = argument as Throwable
                val viewModel = receiver as SearchGeoViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = viewModel.source.observe()
                    val isRetry = retry
                    // The observed source gets an error handler that holds the original error and
                    // the retry flag. ErrorFlowWrapper collects the values with the same pair.
                    val errorHandler = ErrorHandlingWrapper(viewModel, error, isRetry, null, 2)
                    val handled = HandledFlow(source, errorHandler)
                    val collector = ErrorFlowWrapper(viewModel, error, isRetry, 4)
                    label = 1
                    if (handled.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            15 -> {
                val error = argument as Throwable
                val viewModel = receiver as SearchGeoViewModel2
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = viewModel.source.observe()
                    val isRetry = retry
                    // Same chain as kind 8, for the second geo view model and with different
                    // wrapper selectors.
                    val errorHandler = ErrorHandlingWrapper(viewModel, error, isRetry, null, 4)
                    val handled = HandledFlow(source, errorHandler)
                    val collector = ErrorFlowWrapper(viewModel, error, isRetry, 5)
                    label = 1
                    if (handled.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            21 -> {
                val viewModel = receiver as WishlistDetailsViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = viewModel.repository
                    val wishlistId = argument as String
                    // The wishlist details query for this id gets a handler over the repository
                    // and drops repeated equal values. It is then tracked, passed through the
                    // operator with the retry flag, and run on Dispatchers.IO. Errors go to the
                    // error handler, AwaitNonErrorLambda is applied, and WishlistStateCollector
                    // receives what remains.
                    val source = FlowOps.withHandler(WishlistRepository.queryFlow(GetWishlistDetailsRequest(wishlistId), true), WishlistRequestLambda(repository, null, 7))
                    val distinct = FlowOps.distinct(FlowSource2(source, 11))
                    val requestLambda = WishlistRequestLambda(repository, null, 8)
                    val tracked = AnalyticsExternalAppEvent(17, distinct, requestLambda)
                    val operated = FlowOperator(tracked, viewModel, retry, 3)
                    val background = operated.flowOn(Dispatchers.IO)
                    val errorHandler = ErrorHandlingSuspendLambda(9, viewModel, null, retry)
                    val handled = HandledFlow(background, errorHandler)
                    val awaitNonError = AwaitNonErrorLambda(viewModel, null, 1)
                    val filtered = HandledFlow(handled, awaitNonError)
                    val collector = WishlistStateCollector(viewModel, 2)
                    label = 1
                    if (filtered.execute(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> return invokeSuspend(result)
        }
    }

    /**
     * Rebuilds the signup view state from the form: the email, the option flag, and the password
     * rules mapped to UI rules. Null requirements or null rules give an empty rule list. The new
     * state replaces the old one through updateValue.
     */
    private fun updateSignupState(signupViewModel: SignupViewModel) {
        val viewState = signupViewModel.viewState
        val form = signupViewModel.form
        val email: String = form.email
        val optionEnabled = SignupViewModel.isOptionEnabled()
        val requirements: PasswordRequirements? = form.passwordRequirements
        val rules = requirements?.rules?.map { ruleset: PasswordRuleset -> PasswordRuleMapper.toUiRule(ruleset) }
        val data = VtrPasswordTextFieldData(rules ?: emptyList(), 11)
        val state = SignupViewState(email, data, optionEnabled)
        viewState.updateValue(null, state)
    }
}

// The constructors of kinds 4 and 10 name ActivityViewModel and PushNotificationPrompter, which no file
// holds: factory functions of the same form, through the general constructor.
fun MultiStateSuspendLambda2(argument: String, viewModel: ActivityViewModel, retry: Boolean, continuation: Continuation<Any?>?): MultiStateSuspendLambda2 =
    MultiStateSuspendLambda2(viewModel, argument, retry, continuation, 4)

/**
 * Both factories pass the string as argument and the view model or prompter as receiver to the
 * general constructor. This one creates kind 10, the one above it kind 4.
 */
fun MultiStateSuspendLambda2(retry: Boolean, argument: String, prompter: PushNotificationPrompter, continuation: Continuation<Any?>?): MultiStateSuspendLambda2 =
    MultiStateSuspendLambda2(prompter, argument, retry, continuation, 10)
