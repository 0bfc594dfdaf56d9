package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.velvizo.android.login.domain.models.LoginEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keeps the unread-conversation count fresh while the app is in the foreground: a regular check
 * refreshes it while the user has upcoming bookings to message about (the Boolean of
 * [upcomingBookingsUseCase]) or has just logged in, and a logout clears the count and stops the
 * check (MessagingLifecycleFunctionRef kinds 1-3 hold those reactions). Failed refreshes are only
 * logged (ErrorLogSuspendLambda2, kind 28).
 */
class MessagingLifecycleObserver(
    val loginUseCase: LoginUseCase,
    val upcomingBookingsUseCase: UpcomingBookingsProvider,
    val unreadConversationCountUseCase: TrackingUseCase,
    val triggerUnreadConversationsCountUseCase: UnreadConversationCountRepository,
    dispatchersProvider: DispatchersProvider,
) : LifecycleAwareComponent, DefaultLifecycleObserver {
    private val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.io)

    private var observing: Job? = null

    private var regularCheck: Job? = null

    private val countLogger = reference(1, "logUnreadConversationCount", "(I)V")

    override fun attach(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        val loginHandler = reference(2, "onLoginEvent", "(Lcom/velvizo/android/login/domain/models/LoginEvent;)V")
        val enabledHandler = reference(3, "onMessagingEnabled", "(Z)V")
        observing = scope.launch {
            launch {
                CatchingFlow(upcomingBookingsUseCase.observeHasUpcomingBookings(), ErrorLogSuspendLambda2(3, null, 28))
                    .collect { enabled -> enabledHandler.invoke(enabled, null) }
            }
            launch {
                loginUseCase.getLoginState().collect { event: LoginEvent -> loginHandler.invoke(event, null) }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        observing?.cancel()
        observing = null
        stopRegularCheck()
    }

    /** Starts refreshing the count every [REGULAR_CHECK_INTERVAL_MS]; a running check goes on. */
    fun startRegularCheck() {
        if (regularCheck?.isActive == true) {
            return
        }
        regularCheck = scope.launch {
            while (isActive) {
                refreshUnreadCount()
                delay(REGULAR_CHECK_INTERVAL_MS)
            }
        }
    }

    fun stopRegularCheck() {
        regularCheck?.cancel()
        regularCheck = null
    }

    /** Asks the backend for the count once; the count is logged, a failure only logged. */
    suspend fun refreshUnreadCount() {
        val repository = unreadConversationCountUseCase.repository
        CatchingFlow(flow { emit(repository.refresh()) }, ErrorLogSuspendLambda2(3, null, 28))
            .collect { count -> countLogger.invoke(count, null) }
    }

    private fun reference(kind: Int, name: String, signature: String) =
        MessagingLifecycleFunctionRef(2, this, MessagingLifecycleObserver::class.java, name, signature, 4, kind)

    companion object {
        /** How often the count is asked for; nothing in the app names a period, so this one is chosen here. */
        const val REGULAR_CHECK_INTERVAL_MS = 60_000L
    }
}
