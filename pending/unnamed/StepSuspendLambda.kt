package unnamed

import com.google.android.gms.tasks.Task
import com.velvizo.android.booking.domain.models.BookingTakeover
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.snapshotFlow

/**
 * Runs one of several suspend bodies chosen by kind. Each branch casts captured to its own type,
 * so a kind paired with the wrong captured object fails with ClassCastException.
 */
class StepSuspendLambda(val captured: Any?, val kind: Int) : suspend (LaunchScope) -> Any? {
    // Only kind 25 reads this; it holds the value given to the secondary constructor
    var label = 0

    /**
     * Always builds kind 25, so label is only ever meaningful for that branch.
     */
    constructor(label: Int, callbacks: CompareCallbacks) : this(callbacks, 25) {
        this.label = label
    }

    /**
     * The form DeferredAction3 and ThunkInvoker call, with the completion in the middle as a suspend
     * lambda's constructor takes it; each invocation gets its own continuation, so it is not kept.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) : this(captured, kind)

    /**
     * Most branches return Unit. Kind 3 returns a token string or null, kind 9 returns the task's
     * result, and kinds 7, 10 and 16 return whatever their collect returns.
     */
    override suspend fun invoke(scope: LaunchScope): Any? {
        when (kind) {
            3 -> {
                val gq = captured as FirebaseAppCheckSetup
                // Builds other than RELEASE skip the token fetch and return null.
                if (gq.environment.buildType != BuildType.RELEASE) {
                    return null
                }
                // Any Throwable from building or awaiting the task is logged and turned into null,
                // so callers must handle a missing token.
                return try {
                    val appCheck = gq.firebaseAppCheck
                    val task: Task<*> =
                        appCheck.cachedTokenTask.continueWithTask(appCheck.executor, TokenContinuation(appCheck, 0))
                    (TaskAwaiter.await(task) as AppCheckToken).token
                } catch (e: Throwable) {
                    // A null exception message is replaced by fixed text so the log entry is never
                    // empty.
                    RaygunLog.logError(
                        e.message ?: "Unknown error while trying to fetch the app check token",
                        8,
                        "AppCheckProviderImpl",
                        e,
                    )
                    null
                }
            }
            4 -> {
                val r = captured as ScopedUseCaseRunner
                // Failures other than cancellation are logged and swallowed, so this body still
                // completes with Unit.
                try {
                    (r.useCase as TaggedDelegate).refreshConfig()
                } catch (e: Exception) {
                    // Rethrow cancellation
                    if (e is CancellationException) throw e
                    AppLog.logError("AppConfigurationRegistry", e)
                }
                return Unit
            }
            10 -> {
                val viewModel = captured as BookingHistoryViewModel
                val hub = viewModel.eventSource.hub()
                return hub.flow.collect(HistoryCollector(viewModel, 0))
            }
            11 -> {
                val coles = captured as BookingTakeoverObserver
                val flagged = FilterStream(coles.flagProvider.observe(RemoteFlag.ShowBookingTakeover), 3)
                val onStart = TakeoverBlock(coles, null, 3)

                StreamOps.withStart(flagged, onStart).collect(StepCollector(coles, 9))
                return Unit
            }
            15 -> {
                val re = captured as WebUrlRepository
                // Emits a snapshot of the current url, not a stream of later changes.
                re.urls.emit(
                    (re.state.value as WebUrlState).url,
                )
                return Unit
            }
            16 -> {
                val ce = captured as CancellationViewModel
                return ce.eventSource.hub().flow.collect(StepCollector(ce, 14))
            }
            18 -> {
                val cart = captured as AssignmentsCartViewModel
                // The cart is loaded only while the cart assignment is active. Otherwise this does
                // nothing.
                if (cart.assignmentsUseCase.getAssignment(FeatureFlag.Cart.key).isEnabled) {
                    StreamOps.collectAll(
                        WrappedStream(
                            cart.cartUseCase.loadCart(CartQueryRequest(), true),
                            CatchBlock(3, null, 6),
                        ),
                    )
                }
                return Unit
            }
            21 -> {
                val emview = captured as ChatFeedViewModel
                emview.feed.refresh()
                return Unit
            }
            22 -> {
                val x = captured as ClearMemoryCacheOnLowMemoryImpl
                x.delegate.entries.apply {
                    synchronized(this) { clear() }
                    AppLog.log(12, "Cleared MemoryCache", "ClearMemoryCacheOnLowMemoryImpl")
                }
                return Unit
            }
            26 -> {
                val initializer = captured as LoggingInitializer
                val repository = initializer.first as ConsentUseCase
                repository.preferences.trackingConsent.collect(StepCollector(initializer, 19))
                return Unit
            }
            // The other kinds are in StepSuspendLambdaPending.kt (invokePending); nothing in the build or the
            // start launches them yet.
            else -> throw IllegalStateException("kind $kind is in StepSuspendLambdaPending.kt")
        }
    }
}
