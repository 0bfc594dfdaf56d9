package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import kotlinx.coroutines.tasks.await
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
                // Instead, a cancellation is rethrown, so the cancelled coroutine stops.
                return try {
                    val appCheck = gq.firebaseAppCheck
                    // Firebase App Check's own getToken path (the cached token unless it has expired).
                    val task: Task<AppCheckToken> =
                        appCheck.getAppCheckToken(false)
                    task.await().token
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    // A null exception message is replaced by fixed text so the log entry is never
                    // empty.
                    AppLog.logError(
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
            16 -> {
                val ce = captured as CancellationViewModel
                return ce.networkStateUseCase.observe().collect(StepCollector(ce, 14))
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
            11 -> {
                val coles = captured as BookingTakeoverObserver
                val flagged = FilterStream(coles.flagProvider.observe(RemoteFlag.ShowBookingTakeover), 3)
                val onStart = TakeoverBlock(coles, null, 3)

                StreamOps.withStart(flagged, onStart).collect(StepCollector(coles, 9))
                return Unit
            }
            18 -> {
                val cart = captured as AssignmentsCartViewModel
                // The cart is loaded only while the cart assignment is active. Otherwise this does
                // nothing.
                if (cart.assignmentsUseCase.getAssignment(FeatureFlag.Cart.key).isEnabled) {
                    StreamOps.collectAll(
                        CatchingFlow(
                            cart.cartUseCase.loadCart(CartQueryRequest(), true),
                            CatchBlock(3, null, 6),
                        ),
                    )
                }
                return Unit
            }
            // The other kinds are in StepSuspendLambdaPending.kt (invokePending); nothing in the build or the
            // start launches them yet.
            else -> throw IllegalStateException("kind $kind is in StepSuspendLambdaPending.kt")
        }
    }
}
