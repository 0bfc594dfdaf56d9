/*
 * Dispatches a numeric kind to one suspend routine, casting the untyped owner, extra or receiver
 * arguments to the types that routine needs. Most routines either run a profile or login update
 * and then publish the outcome to a view model's state flow or event flow, or collect a Compose
 * snapshot or other flow and forward each value to a listener. The update routines share one
 * order: call the use case, drive the profile reload flow on the IO dispatcher to completion, then
 * switch to the main dispatcher to report success or failure. Several routines collect without
 * end, so the call returns only when that flow completes or the coroutine is cancelled.
 */
package unnamed
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshotFlow
import com.velvizo.android.profile.domain.model.PersonalInfoUpdateException
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorwebbridge.BridgeMessage
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.mobile.android.R
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Cache

// MultiStepCoroutine's kinds but 21 (the web page's HTTP errors, FragmentWebViewClient), moved here unchanged as a
// function of the class's three values, so that MultiStepCoroutine.kt and the web view come in; their gaps need names
// no compiling file holds (ProfileEditViewModel, CalendarStore, GestureController, TripStore, ZoomableNode, ...).
// Move each kind back into MultiStepCoroutine.run when its file builds.
    @Suppress("UNCHECKED_CAST")
suspend fun multiStepCoroutinePending(kind: Int, owner: Any?, extra: Any?, receiver: Any?) {
        // Each kind expects a fixed owner/extra (or receiver) pairing, and a mismatch fails with
        // ClassCastException. Any kind outside 0 to 28, or 24 (a Compose copy, out of the build), falls to the
        // zoomable branch.
        when (kind) {
            0 -> runProfileUpdate(owner as ProfileEditViewModel, extra as ProfileUpdateRequest)
            1 -> runHometownError(owner as Exception, extra as HometownViewModel)
            2 -> runNameError(owner as Exception, extra as NameViewModel)
            3 -> runNameUpdate(owner as NameViewModel, extra as NameUpdateParams)
            5 -> runEmailUpdate(owner as ContactViewModel, extra as EmailUpdateRequest)
            // Kinds 6 and 13 take a flow collector from receiver, and kinds 18, 19 and 28 take a
            // coroutine scope from it; for those kinds owner is not read.
            6 -> runVisitorSession(receiver as FlowCollector<String>, extra as VisitorSession)
            7 -> runCalendarCount(owner as CalendarStore, extra as CounterState)
            8 -> runGestureWatch(owner as GestureController, extra as MapCallbacks)
            9 -> runCarouselWatch(owner as CarouselController, extra as CarouselListener)
            10 -> runAction(owner as Animatable<Float, AnimationVector1D>, extra as Map.Entry<*, *>)
            11 -> runOverviewTick(owner as OverviewItemList, extra as CounterState)
            12 -> runCacheClear(owner as Cache, extra as () -> Unit)
            13 -> runBookingStep(receiver as FlowCollector<Any?>, extra as BookingStepRunner)
            14 -> runLoginEmail(owner as LoginTrackingViewModel, extra as String)
            15 -> runTrackingEmail(owner as TrackingViewModel3, extra as String)
            16 -> runBridgeMessage(owner as String, extra as ServiceHolder)
            17 -> runBridgeMessageFlow(owner as String, extra as ServiceHolder)
            18 -> runClose(receiver as CoroutineScope, extra as ClosableScope)
            19 -> runTripStore(receiver as CoroutineScope, extra as TripStore)
            20 -> runCheckout(owner as TripStore, extra as FetchDependencies)
            22 -> runWebState(owner as WebViewState, extra as WebView)
            23 -> runBridgeLoad(owner as WebBridgeController, extra as String)
            25 -> runAnimationEvents(owner as AnimationEventSource, extra as ExceptionEvent)
            26 -> runWishlistEvent(owner as WishlistDetailsViewModel, extra as BookingEvent)
            27 -> runWishlistSnackbar(owner as WishlistDetailsViewModel, extra as SnackbarData.Generic)
            28 -> runSessionFlush(receiver as CoroutineScope, extra as SessionFlusher)
            else -> runZoomable(owner as ZoomableNode, extra as DistanceMath)
        }
}
    /**
     * Reads the current email from the source's initial data and passes it with the password and
     * new email to the use case, so a failing update throws before any reload starts.
     */
    private suspend fun runProfileUpdate(vm: ProfileEditViewModel, req: ProfileUpdateRequest) {
        try {
            val email = vm.emailFlowSource.value.initialData.text
            vm.updatePersonalInfoUseCase.updateEmail(email, req.password, req.newEmail)
            // The empty collect only drives the reload flow to completion on the IO dispatcher, so
            // success is reported after the profile has been reloaded.
            vm.userUseCase.load(LoadOptions(true, false, false)).flowOn(vm.dispatchers.io).collect { }
            withContext(vm.dispatchers.main) { vm.onUpdateSuccess() }
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stays cancelled instead of
            // being logged as a failed update.
            if (e is CancellationException) throw e
            withContext(vm.dispatchers.main) { vm.logFailure(e) }
        }
    }

    /**
     * Builds an error message pair whose second element is what gets shown; only exceptions other
     * than PersonalInfoUpdateException are logged, and they fall back to the generic error code.
     */
    private suspend fun runHometownError(e: Exception, vm: HometownViewModel) {
        val pair = if (e is PersonalInfoUpdateException) {
            toErrorMessage(e.error)
        } else {
            logThrowableError("UpdateHometownViewModel", e)
            toErrorMessage(ErrorCode.GENERIC_ERROR)
        }
        // Loading is cleared before the error event is emitted, so the screen no longer shows
        // progress when the event arrives.
        vm.stateFlow.value = vm.stateFlow.value.copy(isLoading = false)
        vm.eventChannel.emit(ShowErrorEvent(pair.second))
    }

    /**
     * A PersonalInfoUpdateException is kept in state as errorMsg rather than sent as an event; any
     * other exception is logged and shown once through an event carrying the generic message.
     */
    private suspend fun runNameError(e: Exception, vm: NameViewModel) {
        if (e is PersonalInfoUpdateException) {
            vm.stateFlow.value = vm.stateFlow.value.copy(isLoading = false, errorMsg = toErrorMessage(e.error))
        } else {
            logThrowableError("UpdateNameViewModel", e)
            vm.stateFlow.value = vm.stateFlow.value.copy(isLoading = false)
            vm.eventChannel.emit(ShowErrorEvent(toErrorMessage(ErrorCode.GENERIC_ERROR).second))
        }
    }

    private suspend fun runNameUpdate(vm: NameViewModel, req: NameUpdateParams) {
        try {
            vm.updater.updateName(req.firstName, req.lastName)
            vm.profileLoader.load(LoadOptions(true, false, false)).flowOn(vm.dispatchers.io).collect { }
            withContext(vm.dispatchers.main) { vm.onUpdateSuccess() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Failures reuse runNameError on the main dispatcher, so both the state write and the
            // event emission happen there.
            withContext(vm.dispatchers.main) { runNameError(e, vm) }
        }
    }

    /**
     * Sends the country code, dial code and number to updatePhoneNumber, then follows the same
     * reload-then-report order as the other update routines.
     */
    private suspend fun runEmailUpdate(vm: ContactViewModel, req: EmailUpdateRequest) {
        try {
            vm.updater.updatePhoneNumber(req.countryCode, req.dialCode, req.number)
            vm.profileLoader.load(LoadOptions(true, false, false)).flowOn(vm.dispatchers.io).collect { }
            withContext(vm.dispatchers.main) { vm.onUpdateSuccess() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            withContext(vm.dispatchers.main) { vm.logFailure(e) }
        }
    }

    /**
     * Emits one identifier, the text VIS- followed by a random UUID's 36-character string, so each
     * call yields a different value.
     */
    private suspend fun runVisitorSession(collector: FlowCollector<String>, session: VisitorSession) {
        val id = "VIS-" + UUID.randomUUID().toString()
        collector.emit(id)
    }

    private suspend fun runCalendarCount(store: CalendarStore, counter: CounterState) {
        store.refresh(counter.get())
    }

    /**
     * Enabled and mode are checked once at the start; if either fails the routine returns at once,
     * otherwise it passes each distinct offset to onGesture until the coroutine is cancelled.
     */
    private suspend fun runGestureWatch(controller: GestureController, callbacks: MapCallbacks) {
        if (controller.enabled.value && controller.mode.value == GestureMode.GESTURE) {
            snapshotFlow { controller.offset }.distinctUntilChanged().collect { callbacks.onGesture(it) }
        }
    }

    /**
     * Repeats are dropped, so onPageSelected fires once for the starting page and then only when
     * the page index actually changes.
     */
    private suspend fun runCarouselWatch(controller: CarouselController, listener: CarouselListener) {
        snapshotFlow { controller.currentPage }.distinctUntilChanged().collect { listener.onPageSelected(it) }
    }

    /**
     * The entry's value is read as a percentage: 75 becomes 0.75, reached over 1000 ms with linear
     * easing, and animateTo suspends until the animation ends or is interrupted.
     */
    private suspend fun runAction(action: Animatable<Float, AnimationVector1D>, entry: Map.Entry<*, *>) {
        val progress = (entry.value as Number).toDouble().toFloat() / 100
        action.animateTo(progress, tween(durationMillis = 1_000, easing = LinearEasing))
    }

    /**
     * After a 2.2 second pause the counter advances by one and wraps after the last item: with
     * lastIndex 2, a counter of 2 is set to 3 and then to 0, while 1 simply becomes 2.
     */
    private suspend fun runOverviewTick(list: OverviewItemList, counter: CounterState) {
        delay(2_200L)
        val idx = counter.get()
        counter.set(idx + 1)
        if (idx == list.lastIndex) counter.set(0)
    }

    private suspend fun runCacheClear(cache: Cache, block: () -> Unit) {
        // Runs the block once for each value the events flow delivers, ignoring the value itself.
        cache.events.collect { block() }
    }

    private suspend fun runBookingStep(collector: FlowCollector<Any?>, runner: BookingStepRunner) {
        // Re-emits each value from the runner into the outer collector, so the caller's flow
        // mirrors the runner's output in order.
        runner.collect { collector.emit(it) }
    }

    /**
     * A registered email clears loading and fires the sent event with tryEmit, which does not
     * suspend and can drop the event when the shared flow cannot take it; an unregistered email
     * clears loading and sets the error string resource.
     */
    private suspend fun runLoginEmail(vm: LoginTrackingViewModel, email: String) {
        if (vm.loginUseCase.checkEmailRegistered(email)) {
            vm.stateFlow.value = LoginUiState(isLoading = false)
            vm.flow.tryEmit(LoginEmailSentEvent)
        } else {
            vm.stateFlow.value =
                LoginUiState(isLoading = false, errorMessage = R.string.velvizo_mobile_login_email_me_error_v2)
        }
    }

    /**
     * Same decision as the login routine, written to this view model's uiState and eventFlow.
     */
    private suspend fun runTrackingEmail(vm: TrackingViewModel3, email: String) {
        if (vm.loginUseCase.checkEmailRegistered(email)) {
            vm.uiState.value = EmailLoginUiState(isLoading = false)
            vm.eventFlow.tryEmit(TrackingEmailSentEvent)
        } else {
            vm.uiState.value =
                EmailLoginUiState(isLoading = false, errorMessage = R.string.velvizo_mobile_login_email_me_error_v2)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runBridgeMessage(json: String, holder: ServiceHolder) {
        // A null parse result leaves the output untouched; a state flow keeps only the latest
        // message and does not re-deliver a value equal to the one it holds.
        val message = BridgeMessageMapper.fromJson(json)
        if (message != null) (holder.output as MutableStateFlow<BridgeMessage?>).value = message
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runBridgeMessageFlow(json: String, holder: ServiceHolder) {
        // Same parse, but emits into a shared flow, which delivers repeated equal messages and may
        // suspend when its buffer is full.
        val message = BridgeMessageMapper.fromJson(json)
        if (message != null) (holder.output as MutableSharedFlow<BridgeMessage>).emit(message)
    }

    private suspend fun runClose(scope: CoroutineScope, closable: ClosableScope) {
        // use closes the handle whether process returns, throws or is cancelled.
        closable.handle.use {
            closable.process(scope)
        }
    }

    private suspend fun runTripStore(scope: CoroutineScope, store: TripStore) {
        store.dispatch(scope)
    }

    private suspend fun runCheckout(store: TripStore, deps: FetchDependencies) {
        store.requests.send(FetchRequest(deps))
    }

    private suspend fun runWebState(state: WebViewState, view: WebView) {
        // snapshotFlow emits the current URL first and then only values that differ from the last,
        // so the same URL is not loaded twice in a row.
        snapshotFlow { state.url }.collect { url -> view.loadUrl(url) }
    }

    private suspend fun runBridgeLoad(bridge: WebBridgeController, key: String) {
        // Loads the headers in the caller's context, then switches to the main dispatcher to open
        // the bridge with the key and result.
        val result = bridge.headerSource.load()
        withContext(bridge.dispatchers.main) { bridge.open(key, result) }
    }

    private suspend fun runAnimationEvents(source: AnimationEventSource, event: ExceptionEvent) {
        source.collect(ExceptionEventWrapper(event))
    }

    private suspend fun runWishlistEvent(vm: WishlistDetailsViewModel, event: BookingEvent) {
        // The wishlist id and name are mapped through the tracking use case first, so the emitted
        // state carries the mapped value rather than the raw booking event.
        val mapped = vm.trackingUseCase.mapEvent(event.wishlistId, event.name)
        vm.events.emit(BookingEventState(mapped))
    }

    private suspend fun runWishlistSnackbar(vm: WishlistDetailsViewModel, data: SnackbarData.Generic) {
        vm.events.emit(GenericSnackbarEvent(data))
    }

    /**
     * Acts as a debounce: an inactive scope, a disabled flusher or an already pending flush
     * returns at once, otherwise one FLUSH update is offered after 10 seconds, so two calls 3
     * seconds apart yield a single flush.
     */
    private suspend fun runSessionFlush(scope: CoroutineScope, flusher: SessionFlusher) {
        if (!scope.isActive || !flusher.enabled) return
        if (flusher.pending) return
        flusher.pending = true
        try {
            delay(10_000L)
            flusher.events.offer(StateUpdate(ReadOnlyFlushType.FLUSH, null))
        } finally {
            flusher.pending = false
        }
    }

    private suspend fun runZoomable(node: ZoomableNode, distance: DistanceMath) {
        // Returns without effect when the node has no pointer handler; otherwise the distance math
        // is passed to that handler.
        val handler = node.pointerHandler ?: return
        handler.invoke(distance)
    }
