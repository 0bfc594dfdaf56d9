/*
 * A suspend lambda that serves as a flow error handler. invoke makes a fresh copy that holds the
 * thrown cause and runs its body at once. The body logs the error with a tag picked by caseIndex,
 * logs a warning for cases 15 to 17, and rethrows for case 18. The body never suspends, so invoke
 * returns Unit unless case 18 throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloParseException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Flow error handler shared by many call sites; caseIndex picks the log tag and level.
internal class ErrorLogSuspendLambda2(
    arity: Int,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set by invoke on the fresh copy before invokeSuspend reads it.
     */
    lateinit var error: Throwable

    /**
     * caseIndex outside 0..28 is clamped to 29, which falls into the else branch; for example 35
     * or -1 both log under MmbHubViewModel.
     */
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? {
        val lambda = ErrorLogSuspendLambda2(
            3,
            continuation as Continuation<Any?>?,
            if (caseIndex in 0..28) caseIndex else 29
        )
        // A cause that is not a Throwable fails here with ClassCastException.
        lambda.error = cause as Throwable
        // Passing success(Unit) lets getOrThrow below pass through, so the body runs at once.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // If resumed with a failure, that failure is rethrown before any logging.
        result.getOrThrow()
        when (caseIndex) {
            0 -> ErrorLogger.logError("AccertifyUseCaseImpl", error)
            // Cases 1, 2, 7 and 27 log with a null tag.
            1 -> ErrorLogger.logError(null, error)
            2 -> ErrorLogger.logError(null, error)
            3 -> ErrorLogger.logError("BookingTakeoverViewModel", error)
            4 -> ErrorLogger.logError("BrazeRegistry", error)
            5 -> ErrorLogger.logError("BrazeRegistry", error)
            6 -> ErrorLogger.logError("CartItemsCountRegistry", error)
            7 -> ErrorLogger.logError(null, error)
            8 -> ErrorLogger.logError("CurrencyEventRegistry", error)
            9 -> ErrorLogger.logError("DestinationViewModel", error)
            10 -> ErrorLogger.logError("DestinationViewModel", error)
            11 -> ErrorLogger.logError("EmailNotificationsUseCaseImpl", error)
            12 -> ErrorLogger.logError("ExploreViewModel", error)
            13 -> ErrorLogger.logError("ExternalEventsDelegateImpl", error)
            14 -> ErrorLogger.logError("FastCheckoutViewModel", error)
            // Cases 15 to 17 use logThrowableWarning instead of ErrorLogger.logError.
            15 -> logThrowableWarning("GraphQlInternalTrackingProvider", error)
            16 -> logThrowableWarning("GraphQlInternalTrackingProvider", error)
            17 -> logThrowableWarning("GraphQlInternalTrackingProvider", error)
            18 -> {
                // Case 18 never returns: an ApolloException is rethrown unchanged, and any other
                // cause is wrapped in ApolloParseException with the original kept as its cause.
                val cause = error
                throw if (cause is ApolloException) cause
                else ApolloParseException("Failed to parse GraphQL http network response", cause)
            }
            19 -> ErrorLogger.logError("LocaleEventRegistry", error)
            20 -> ErrorLogger.logError("LoginEventRegistry", error)
            21 -> ErrorLogger.logError("LoginEventRegistry", error)
            22 -> ErrorLogger.logError("LoginEventRegistry", error)
            23 -> ErrorLogger.logError("LoginEventRegistry", error)
            24 -> ErrorLogger.logError("LoginEventRegistry", error)
            25 -> ErrorLogger.logError("MainViewModel", error)
            26 -> ErrorLogger.logError("MainViewModel", error)
            27 -> ErrorLogger.logError(null, error)
            28 -> ErrorLogger.logError("MessagingLifecycleObserver", error)
            else -> ErrorLogger.logError("MmbHubViewModel", error)
        }
        // Returning Unit ends the catch without emitting anything.
        return Unit
    }
}

/** The same handler as the start's cart load (StepSuspendLambda kind 18) and the pending view models' flows name it. */
internal typealias CatchBlock = ErrorLogSuspendLambda2
