/*
 * Packs many unrelated suspend blocks into one SuspendLambda, and the caseId given to the
 * constructor picks which branch of invokeSuspend runs. A caller invokes an instance as a
 * two-argument function. invoke calls create to build a fresh instance with the same caseId,
 * target and argument, then starts it with a successful Unit result. Each branch is a resumable
 * state machine driven by label: 0 on first entry and 1 after a suspension (case 14 also uses 2),
 * so a resume skips straight to the code after the suspension point. target and argument are the
 * only state carried from entry to resume, and some branches rewrite target to keep a value across
 * a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.os.Build
import com.braintreepayments.api.core.BraintreeException
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.confirmation.BookingConfirmationFragment
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.share.ShareData
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.mobile.android.R
import java.net.URL
import java.util.Objects
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import org.json.JSONArray
import org.json.JSONObject
import okhttp3.Cache
import com.google.android.material.snackbar.Snackbar
import androidx.compose.foundation.FocusableNode
import coil3.request.ImageRequest
import kotlinx.coroutines.Dispatchers

/**
 * Several small suspend blocks sharing one class; [caseId] selects the block that runs.
 */
class CaseSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the state machine. 0 means the block has not yet passed a suspension point.
     * 1 means it suspended and the next invokeSuspend continues after that point, and case 14 also
     * uses 2 for its second suspension. Any other value makes a branch throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch of invokeSuspend and is copied unchanged into every instance that create
     * builds. Ids with no branch of their own, such as 13, 21, or 29 and higher, run the final
     * else branch.
     */
    @JvmField
    val caseId: Int

    /**
     * First input of a block, usually the object whose members it calls. For caseIds 15, 16, 19,
     * 20, 22 and 28, create replaces it with the value passed to invoke. Cases 15, 16 and 19 write
     * it again before suspending so the value is still there on resume. The argument field
     * declared next is the second input and is a val, so it never changes after construction.
     */
    @JvmField
    var target: Any?

    @JvmField
    val argument: Any?

    constructor(target: Any?, argument: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(2, continuation) {
        // create uses this constructor for every caseId outside the list that takes the invoke
        // value as target, so both inputs are copied from the template instance.
        this.caseId = caseId
        this.target = target
        this.argument = argument
    }

    /**
     * Leaves target null, but create fills it with the invoke value before the new instance runs.
     */
    constructor(argument: Any?, continuation: Continuation<Any?>?, caseId: Int) : super(2, continuation) {
        this.caseId = caseId
        this.target = null
        this.argument = argument
    }

    /**
     * Builds a new instance instead of reusing this one, so each call starts at label 0 with its
     * own target; the receiving instance only serves as a template and is not changed here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The unchecked cast is needed because the constructors take Continuation<Any?> while this
        // override receives Continuation<*>.
        val continuation = completion as Continuation<Any?>
        // Example: for caseId 19 invoked with an ImageRequest, the new instance keeps the
        // ConfigHolder argument and gets the request as target. For caseId 7 the invoke value is
        // ignored and the copied CalendarStore target is kept.
        val created = when (caseId) {
            // these blocks receive their scope or value as the lambda argument
            15, 16, 19, 20, 22, 28 -> CaseSuspendLambda(argument, continuation, caseId).also { it.target = value }
            else -> CaseSuspendLambda(target, argument, continuation, caseId)
        }
        // The cast only satisfies the declared return type; the caller gets the instance itself.
        return created as Continuation<Unit>
    }

    /**
     * Each call creates a new instance and starts it at once. The result is either
     * COROUTINE_SUSPENDED, meaning completion will be resumed later, or the block's direct result,
     * such as Unit or a painter state in case 19.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as CaseSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Most branches share one shape. On label 0 the branch checks the incoming result and does its
     * work up to a suspending call. It sets label before that call and returns COROUTINE_SUSPENDED
     * if the call suspends. On resume, result carries the call's outcome, and getOrThrow rethrows
     * a failure before the rest of the branch runs.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // Forwards an item-added event to the cache's suspending handler and finishes once
            // that handler returns.
            0 -> {
                // label is set to 1 before the suspending call, so a resume lands in this path.
                // Any other nonzero value means the continuation was resumed in an order this
                // state machine does not allow.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Rethrows a failure from onEvent, so the block ends with that exception
                    // instead of returning Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // target and argument are read only on first entry, because nothing after the
                    // resume needs them.
                    val cache = target as Cache
                    val event = argument as ItemAddedEvent
                    label = 1
                    if (cache.onEvent(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Same flow as case 0, but for an item-removed event.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val cache = target as Cache
                    val event = argument as ItemRemovedEvent
                    label = 1
                    if (cache.onEvent(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Connects the service holder using the Context passed as argument; the block ends
            // when connect returns.
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val holder = target as ServiceHolder
                    val appContext = argument as Context
                    label = 1
                    if (holder.connect(appContext, 0, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                // Read before the label check because the code after the delay needs it on both
                // the first run and the resumed run.
                val dependencyContainer = target as DependencyContainer
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // Waits 350 before acting, so the submit and refresh below happen only if the
                    // delay completes. A failure delivered on resume is rethrown by getOrThrow and
                    // skips both.
                    if (Delays.delay(350L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // argument must be a String here; any other type fails this cast only after the
                // delay has passed.
                dependencyContainer.searchInput.submit(argument as String)
                dependencyContainer.refresh()
                return Unit
            }
            4 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Emits the ErrorAction into the container's errorActions; the block ends when
                    // emit returns.
                    val errorActions = (target as DependencyContainer).errorActions
                    val action = argument as ErrorAction
                    label = 1
                    if (errorActions.emit(action, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                // Both inputs are read before the label check because the tracking call after emit
                // needs them again on resume.
                val travellerViewModel = target as TravellerViewModel
                val mmbData = argument as MmbData
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val stateReducer = travellerViewModel.stateReducer
                    val state = travellerViewModel.state.value as AddTravellerViewState
                    // toMutableList copies the list, so the state's own list is not changed, and
                    // the form mapped by TravellerMapper is added at the end. Example: two
                    // existing travellers give a three-item list in the event.
                    val travellers = state.travellers.toMutableList()
                    travellers.add(TravellerMapper.toItem(state.form))
                    val event = TravellerListEvent(mmbData, travellers)
                    label = 1
                    if (stateReducer.emit(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Tracking runs only after emit returns normally. The count comes from mmbData's
                // travellersDetail, not from the list built above.
                val dispatcher = travellerViewModel.dispatcher
                val size = mmbData.travellersDetail.travellers.size
                val id = mmbData.booking.id
                val productCode = mmbData.booking.productCode
                dispatcher.track(AddTravellerTapEvent(id, size, productCode))
                return Unit
            }
            6 -> {
                val travellerViewModel = argument as TravellerViewModel
                // In this case target holds the age-group type and argument holds the view model,
                // the reverse of case 5.
                val type = target as AgeGroupType
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Only the two date types open a picker. They differ in the second flag and in
                    // which form field seeds the picker. Any other type ends the block with
                    // NoWhenBranchMatchedException before anything is emitted.
                    val request = when (type) {
                        AgeGroupType.DATE_OF_BIRTH -> {
                            val dateOfBirth = (travellerViewModel.state.value as AddTravellerViewState).form.dateOfBirth
                            DatePickerRequest(true, true, dateOfBirth, type)
                        }
                        AgeGroupType.PASSPORT_EXPIRY_DATE -> {
                            val passportExpiryDate =
                                (travellerViewModel.state.value as AddTravellerViewState).form.passportExpiryDate
                            DatePickerRequest(true, false, passportExpiryDate, type)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val stateReducer = travellerViewModel.stateReducer
                    val event = ShowDatePicker(request)
                    label = 1
                    if (stateReducer.emit(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val calendarStore = target as CalendarStore
                    // Only the change's id is passed to sync; the rest of the CalendarChange is
                    // not used.
                    val changeId = (argument as CalendarChange).id
                    label = 1
                    if (calendarStore.sync(changeId, 10, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            8 -> {
                // Same shape as case 5, but it emits AddTravellerComplete on events and counts
                // travellers from booking.travellers.
                val summaryViewModel = target as TravellerSummaryViewModel
                val mmbData2 = argument as MmbData
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val events = summaryViewModel.events
                    val event = AddTravellerComplete(mmbData2)
                    label = 1
                    if (events.emit(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val dispatcher = summaryViewModel.dispatcher
                val size = mmbData2.booking.travellers.size
                val id = mmbData2.booking.id
                val productCode = mmbData2.booking.productCode
                dispatcher.track(AddTravellerTapEvent(id, size, productCode))
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val bookingDetailsHandler = (target as BookingDetailsScreenModel).bookingDetailsHandler
                    val callbacks = argument as ScreenCallbacks
                    // Collecting passes each item of the handler's flow to the callbacks through
                    // CollectorLambda, and this collect is not expected to return.
                    val collector = CollectorLambda(callbacks, 2)
                    label = 1
                    if (bookingDetailsHandler.flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached only if collect returns; the block treats that as impossible and throws
                // KotlinNothingValueException.
                throw KotlinNothingValueException()
            }
            10 -> {
                // Sends the JSON argument as a tracking batch to a fixed endpoint, authorised from
                // the response's configuration.
                val apiResponse = target as ApiResponse
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val client = apiResponse.analyticsClient as RequestSupport
                    val body = (argument as JSONObject).toString()
                    val authorization = (apiResponse.configuration as ConfigurationHolder).authorization
                    label = 1
                    val headers: Map<String, String> = emptyMap()
                    // An invalid authorization stops the block with a BraintreeException carrying
                    // its message, before any request is built. label is already 1 at that point,
                    // but nothing has suspended.
                    if (authorization is InvalidAuthorization) {
                        throw BraintreeException(authorization.errorMessage)
                    }
                    // For client-token authorization the body is parsed again and gains an
                    // authorizationFingerprint field; any other authorization sends the argument's
                    // JSON text unchanged. Example: {"a":1} becomes
                    // {"a":1,"authorizationFingerprint":...}.
                    val payload = if (authorization is ClientTokenAuth)
                        JSONObject(body).put("authorizationFingerprint", authorization.authorizationFingerprint).toString()
                    else body
                    RequestSupport.checkUrl("https://api-m.paypal.com/v1/tracking/batch/events")
                    val requestBody = JsonBody(payload)
                    // Headers are built from the authorization plus the empty map above, so no
                    // extra headers are added here.
                    val requestHeaders = RequestSupport.buildHeaders(authorization, headers)
                    val request = HttpRequest("https://api-m.paypal.com/v1/tracking/batch/events", requestBody, requestHeaders)
                    val executor = client.executor as HttpExecutor
                    // The HTTP call runs on the executor's dispatcher. Its outcome is only checked
                    // for suspension, and the block returns Unit once the call finishes.
                    if (ContextSwitch.run(
                            executor.dispatcher as CoroutineContextRef,
                            HttpRequestTask(executor, request, null, 6),
                            this
                        ) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            11 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Builds and posts one tracking event named by argument, wrapped in a batch
                    // that describes the app, the device and the session.
                    val sender = (target as HTTPClient).sender
                    val eventName = argument as String
                    label = 1
                    val transport = sender.transport as HttpTransport
                    val url = URL("https://api.paypal.com/v1/tracking/batch/events")
                    val batchParams = JSONObject()
                    val appInfo = sender.appInfo as AppInfoProvider
                    // app_id is the package name, and app_name is the application label from the
                    // package manager.
                    batchParams.put("app_id", appInfo.context.packageName)
                    val appContext = appInfo.context
                    val applicationInfo = appContext.applicationInfo
                    batchParams.put(
                        "app_name",
                        appContext.packageManager.getApplicationLabel(applicationInfo).toString()
                    )
                    // Example: on API level 34, client_os is "Android API 34".
                    batchParams.put("client_os", "Android API " + Build.VERSION.SDK_INT)
                    batchParams.put("c_sdk_ver", "5.1.0")
                    batchParams.put("comp", "popupbridgesdk")
                    val manufacturer = Build.MANUFACTURER
                    batchParams.put("device_manufacturer", manufacturer)
                    val model = Build.MODEL
                    batchParams.put("mobile_device_model", model)
                    batchParams.put("event_source", "mobile-native")
                    // Starts as true and is cleared only when every marker check below passes; a
                    // single match anywhere leaves the device reported as a simulator.
                    var isSimulator = true
                    // The whole check is skipped, keeping true, only when both BRAND and DEVICE
                    // start with "generic". Example: BRAND "generic" with DEVICE "foo" still goes
                    // on to the fingerprint, hardware, model, manufacturer and product checks.
                    if (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic")) {
                        val fingerprint = Build.FINGERPRINT
                        if (!fingerprint.startsWith("generic") && !fingerprint.startsWith("unknown")) {
                            val hardware = Build.HARDWARE
                            if (!hardware.contains("goldfish") && !hardware.contains("ranchu")
                                && !model.contains("google_sdk") && !model.contains("Emulator")
                                && !model.contains("Android SDK built for x86")
                                && !manufacturer.contains("Genymotion")
                            ) {
                                val product = Build.PRODUCT
                                if (!product.contains("sdk_google") && !product.contains("google_sdk")
                                    && !product.contains("sdk") && !product.contains("sdk_x86")
                                    && !product.contains("vbox86p") && !product.contains("emulator")
                                    && !product.contains("simulator")
                                ) {
                                    isSimulator = false
                                }
                            }
                        }
                    }
                    batchParams.put("is_simulator", isSimulator)
                    // A null versionName is reported as "VersionUnknown".
                    val versionName =
                        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
                    batchParams.put("mapv", versionName ?: "VersionUnknown")
                    batchParams.put("platform", "Android")
                    val sessionStore = sender.session as SessionStore
                    // The session id is made on first use and stored, so later events sent through
                    // the same SessionStore share it. It is a random UUID with its dashes removed,
                    // which leaves 32 hex characters.
                    if (sessionStore.sessionId == null) {
                        sessionStore.sessionId = UUID.randomUUID().toString().replace("-", "")
                    }
                    val sessionId = sessionStore.sessionId
                    batchParams.put("session_id", sessionId)
                    batchParams.put("tenant_name", "Braintree")
                    // Resulting shape:
                    // {"events":[{"batch_params":{...},"event_params":[{"event_name":name,"t":millis}]}]},
                    // with one batch holding one event.
                    val eventParams = JSONArray()
                    val event = JSONObject()
                    event.put("event_name", eventName)
                    event.put("t", System.currentTimeMillis())
                    eventParams.put(event)
                    val events = JSONArray()
                    val batch = JSONObject()
                    batch.put("batch_params", batchParams)
                    batch.put("event_params", eventParams)
                    events.put(batch)
                    val root = JSONObject()
                    root.put("events", events)
                    val payload = root.toString()
                    // Posting runs on the transport's dispatcher; its result is only checked for
                    // suspension and is otherwise ignored.
                    val posted = ContextSwitch.run(
                        transport.dispatcher as CoroutineContextRef,
                        PostTask(url, transport, payload, null, 18),
                        this
                    )
                    if (posted === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            12 -> {
                val contactLauncher = target as ContactLauncher
                // Declared outside both paths because the fetch result comes either from the
                // direct call or, after a resume, from result.
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val contactSource = contactLauncher.contactSource
                    label = 1
                    outcome = contactSource.fetch(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Only a LoadedContact opens the contact; any other ContactResult ends the block
                // without action.
                val contactResult = outcome as ContactResult
                if (contactResult is LoadedContact) {
                    val contact = argument as Contact
                    val details = contactResult.details
                    contactLauncher.open(contact, details)
                }
                return Unit
            }
            14 -> {
                // label 2 is set only before the flow collection below. A resume there either
                // rethrows the collection's failure or treats normal completion as impossible.
                if (label == 2) {
                    result.getOrThrow()
                    throw KotlinNothingValueException()
                }
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // First suspension: waits for one frame from the frame clock in this
                    // coroutine's context before looking for events.
                    val frameLambda = FrameLambda(11)
                    label = 1
                    if (FrameClocks.of(context).withFrame(FrameCallbackAdapter(1, frameLambda), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null result ends the block right after the frame. Otherwise the events are
                // collected into the receiver, and the block never completes normally.
                val events = (target as FrameAwareNode).currentEvents()
                if (events == null) {
                    return Unit
                }
                val receiver = argument as EventReceiver
                val collector = CollectorLambda(receiver, 4)
                // This is the second suspension point, kept separate from label 1 so that a resume
                // does not repeat the frame wait.
                label = 2
                if (EventFlow.collect(events as EventFlow, collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                throw KotlinNothingValueException()
            }
            15 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // target is the invoke value here; writing it back keeps the host on the
                    // instance while it is suspended.
                    val host = target as CoroutineHost
                    val scope = argument as ViewCoroutineScope
                    target = host
                    label = 1
                    // Suspends on a cancellable continuation that wraps this coroutine's
                    // intercepted continuation. Nothing in this branch resumes it, so the block
                    // waits until cancellation, when CancelHandler runs with the host and scope.
                    val continuation = CancellableContinuationCompat(1, intercepted())
                    continuation.initCancellability()
                    // Before suspending, the tracker's token is activated. A new TrackingSession
                    // built from that tracker and token then becomes the tracker's active session.
                    val tracker = scope.tracker
                    val token = tracker.token
                    token.activate()
                    val session = TrackingSession(tracker, token)
                    tracker.activeSession.set(session)
                    continuation.invokeOnCancellation(CancelHandler(3, host, scope))
                    // probeCoroutineSuspended only notifies coroutine debug probes; the second
                    // check is the one that returns the suspended marker.
                    val outcome = continuation.getResult()
                    if (outcome === COROUTINE_SUSPENDED) {
                        probeCoroutineSuspended(this)
                    }
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached when the continuation did not suspend or was resumed; the block has no
                // normal result.
                throw KotlinNothingValueException()
            }
            16 -> {
                // scope is kept in target, which the loop rewrites before each frame wait so the
                // scope is available after every resume.
                val scope: AppCoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    scope = target as AppCoroutineScope
                    result.getOrThrow()
                    // On resume, the post-frame check of the interrupted iteration runs here, and
                    // then the loop goes on to the next frame.
                    val view = argument as PositionTrackingView
                    val location = view.lastLocation
                    if (view.isAttachedToWindow) {
                        // lastLocation is both the stored previous position and the buffer that
                        // getLocationOnScreen fills. Example: stored [10, 20] with the anchor now
                        // at [10, 25] means y differs, so onAnchorMoved is called and the array
                        // keeps [10, 25].
                        val oldX = location[0]
                        val oldY = location[1]
                        view.anchor.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            view.onAnchorMoved()
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = target as AppCoroutineScope
                }
                // Checks once per frame while the scope is active; once the scope stops being
                // active, the block returns Unit.
                while (ScopeUtils.isActive(scope)) {
                    val callback = FrameCallbacks.NOOP
                    target = scope
                    label = 1
                    if (context[AnimationPolicyKey.KEY] != null) {
                        throw ClassCastException()
                    }
                    if (FrameClocks.of(context).withFrame(callback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val view = argument as PositionTrackingView
                    val location = view.lastLocation
                    // A detached view skips the comparison and leaves lastLocation unchanged until
                    // it is attached again.
                    if (!view.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    view.anchor.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    view.onAnchorMoved()
                }
                return Unit
            }
            17 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Emits only when a dismissal is present; with null the block finishes without
                    // suspending.
                    val bookingDismissed = (target as DismissHolder).bookingDismissed
                    if (bookingDismissed != null) {
                        val shareBookingHandler = (argument as BookingDetailsViewModel).shareBookingHandler
                        val message = bookingDismissed.message
                        val event = ShowDismissMessage(message)
                        label = 1
                        if (shareBookingHandler.emit(event, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                return Unit
            }
            18 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val shareBookingHandler = (target as BookingDetailsViewModel).shareBookingHandler
                    // Wraps the generic snackbar data in ShowSnackbar and emits it through the
                    // share booking handler.
                    val snackbarData = argument as SnackbarData.Generic
                    val event = ShowSnackbar(snackbarData)
                    label = 1
                    if (shareBookingHandler.emit(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            19 -> {
                // argument is the holder and target is the ImageRequest given to invoke. Later,
                // target is reused to keep the holder across the suspension.
                var holder = argument as ConfigHolder
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    holder = target as ConfigHolder
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val request = target as ImageRequest
                    val loader = (holder.imageLoaderState as StateHolder).value as ImageLoaderApi
                    // Copies the request and points its target at a RequestSupport for the holder.
                    // The resolved owner, sizing and scaling values are cleared alongside each
                    // change of target or size resolver.
                    val builder = request.newBuilder()
                    builder.target = RequestSupport(holder)
                    builder.resolvedOwner = null
                    builder.resolvedSizing = null
                    builder.resolvedScaling = null
                    val definedValues = request.definedValues
                    // Only values the caller left undefined are filled in here: a size resolver
                    // taken from the holder, and a scale.
                    if (definedValues.sizeResolver == null) {
                        builder.sizeResolver = SizeResolverLambda(holder, 7)
                        builder.resolvedOwner = null
                        builder.resolvedSizing = null
                        builder.resolvedScaling = null
                    }
                    if (definedValues.scale == null) {
                        val contentScale = holder.contentScale
                        // Example: a content scale of fit or inside gives FIT, and any other
                        // content scale gives FILL.
                        builder.scale = if (contentScale != ContentScaleOptions.fit && contentScale != ContentScaleOptions.inside)
                            ScaleMode.FILL else ScaleMode.FIT
                    }
                    // Any precision other than an explicitly defined EXACT becomes INEXACT.
                    if (definedValues.precision != PrecisionMode.EXACT) {
                        builder.precision = PrecisionMode.INEXACT
                    }
                    val builtRequest = builder.build()
                    // Replaces the request in target with the holder, which the resume path reads
                    // back.
                    target = holder
                    label = 1
                    val imageLoader = loader as ImageLoaderImpl
                    // Runs the load on Dispatchers.Main.immediate; its value becomes this block's
                    // LoadResult.
                    outcome = ContextSwitch.run(
                        Dispatchers.Main.immediate,
                        ExecuteTask(imageLoader, builtRequest, null, 1),
                        this
                    )
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Success becomes a painter made from the loaded image. An error becomes an error
                // state whose painter is null when the error has no drawable. Any other result
                // type throws NoWhenBranchMatchedException.
                val loadResult = outcome as LoadResult
                if (loadResult is LoadSuccess) {
                    val painter = holder.toPainter(loadResult.image)
                    return PainterStateSuccess(painter, loadResult)
                } else {
                    if (loadResult !is LoadError) {
                        throw NoWhenBranchMatchedException()
                    }
                    val drawable = loadResult.drawable
                    val painter = if (drawable != null) holder.toPainter(drawable) else null
                    return PainterStateError(painter, loadResult)
                }
            }
            20 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Registers a listener built from the source and the producer with the
                    // source's tracker, then suspends until the producer closes.
                    val producer = target as ProducerScopeRef
                    val source = argument as BroadcastFlowSource
                    val listener = StateListener(source, producer)
                    val tracker = source.tracker
                    // The lock makes the add, the first-listener setup and the initial callback a
                    // single step for concurrent subscribers.
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            // The first listener reads the state and registers the broadcast
                            // receiver. Example: a second subscriber skips registration and only
                            // receives the stored state.
                            if (tracker.listeners.size == 1) {
                                tracker.state = tracker.readState()
                                // remains of debug logging stripped from the release build
                                Logger.get()
                                Objects.toString(tracker.state)
                                Logger.get()
                                tracker.context.registerReceiver(tracker.receiver, tracker.intentFilter())
                            }
                            // Each newly added listener gets the current state at once. A listener
                            // already in the set gets nothing, and no setup runs for it.
                            listener.onStateChanged(tracker.state)
                        }
                    }
                    // awaitClose suspends until the producer closes, then runs this action with
                    // the source and the listener.
                    val unregister = UnregisterAction(16, argument as BroadcastFlowSource, listener)
                    label = 1
                    if (ProducerExtensions.awaitClose(producer, unregister, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            22 -> {
                val runner = argument as ScopedTaskRunner
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // target is the scope passed to invoke. The runner's block runs in a scope
                    // that combines the runner's dispatcher with that scope's context.
                    val scope = target as AppCoroutineScope
                    val dispatcher = runner.dispatcher as DispatcherHandle
                    val coroutineContext: CoroutineContext = scope.coroutineContext
                    val combinedScope = CombinedScope(dispatcher, coroutineContext)
                    val block = runner.block as SuspendBlock
                    label = 1
                    // onComplete below runs only after the block returns normally. A failure,
                    // whether thrown directly or rethrown by getOrThrow on resume, skips it.
                    if (block.invoke(combinedScope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (runner.onComplete as CompletionCallback).invoke()
                return Unit
            }
            23 -> {
                // target is the fragment; the permission request needs its activity, so
                // requireActivity is called on first entry.
                val addToCalendarPermissionRequestLauncher: BookingConfirmationFragment =
                    target as BookingConfirmationFragment
                val outcome: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val activity = addToCalendarPermissionRequestLauncher.requireActivity()
                    label = 1
                    // Suspends until the write-calendar permission request returns a Boolean
                    // outcome.
                    outcome = PermissionRequests.request(
                        activity,
                        arrayOf("android.permission.WRITE_CALENDAR"),
                        this
                    )
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // If permission is granted, the argument's event is added to the confirmation view
                // model's calendarEvents. If it is denied, a short error snackbar is shown, or
                // nothing when the fragment has no view.
                if (outcome as Boolean) {
                    val viewModel = addToCalendarPermissionRequestLauncher.confirmationViewModel()
                    val event = argument as CalendarEvent
                    viewModel.calendarEvents.add(event)
                } else {
                    val view = addToCalendarPermissionRequestLauncher.view
                    if (view != null) {
                        Snackbar.make(
                            view,
                            view.resources.getText(R.string.velvizo_booking_add_calendar_error),
                            -1
                        ).show()
                    }
                }
                return Unit
            }
            24 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Observes the query through the cart repository, wraps it with RetryLambda in
                    // FetchRetryFlow, and collects it with a collector that keeps nothing. The
                    // block ends when that collection completes.
                    val cartFlow = (target as CartDetailsViewModel)
                        .cartRepository
                        .observe(argument as CartQueryRequest, true)
                    val retry = RetryLambda(3, null, 1)
                    val retryFlow = FetchRetryFlow(cartFlow, retry)
                    val collector = NoOpCollector.INSTANCE
                    label = 1
                    if (retryFlow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            25 -> {
                // Read before the label check but used only to build the screen-view event on
                // first entry.
                val booking = argument as DetailedBooking
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val actions = (target as BookingDepartureDetailsViewModel).actions
                    val id = booking.id
                    val itineraryId = booking.itineraryId
                    // StatusMapper turns the status into a name before it goes into the analytics
                    // event, together with the id, itinerary id and product code.
                    val status = StatusMapper.toStatusName(booking.status)
                    val productCode = booking.productCode
                    val event = AnalyticsConversationScreenView(id, itineraryId, status, productCode)
                    label = 1
                    if (actions.emit(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            26 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val actions = (target as BookingDepartureDetailsViewModel).actions
                    // Emits a navigation event for the given directions, tagged with the
                    // departure-details screen.
                    val screen = Screen.BookingDetailsDeparture
                    val directions = argument as PointDirections
                    val event = NavigateToGetDirections(screen, directions)
                    label = 1
                    if (actions.emit(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            27 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val calendarStore = target as CalendarStore
                    // The cast only checks that argument is a CancelBookingConfirmed. A different
                    // type fails here before sync runs, and the argument's contents are not used.
                    argument as CancelBookingConfirmed
                    label = 1
                    if (calendarStore.sync(1, 0, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            28 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // target is the invoke value here. The response is passed to its handler, and
                    // the block ends when that handler returns.
                    val errorCollector = target as ErrorCollector
                    val response = argument as ContactCsResponse
                    label = 1
                    if (errorCollector.handle(response, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Runs for every caseId without its own branch: wraps the ShareData argument in
                // ShowShareBooking and emits it on shareEvents.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val shareEvents = (target as ShareBookingViewModel).shareEvents
                    val shareData = argument as ShareData
                    val event = ShowShareBooking(shareData)
                    label = 1
                    if (shareEvents.emit(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
