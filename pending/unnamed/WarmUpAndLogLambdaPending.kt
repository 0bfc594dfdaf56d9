@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_VARIABLE")

package unnamed

import android.os.Build
import android.util.Log

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

import kotlin.coroutines.Continuation

// WarmUpAndLogLambda's kinds that nothing in the build or the start constructs and whose types are declared
// in no file yet, moved here unchanged (their invoke and invokeSuspend branches; their create branches stay
// in the class): 0 (ResponseContext, AttributeKeys), 1 (EmittedState), 3 (ConversationEntryConverter; its one
// constructor is the chat feed's paging transform, ViewModelSuspendLambda3Pending.kt kind 4, itself waiting),
// 4 (FilteredEvent, IgnoredEvent), 8 (OptionalItem), 10 (PagingEvent), 13 (ServiceState), 15 (Phase).
// Kept there: 2, 5 and 6 (ExternalEventsCollector), 7, 9, 11 and 12 (PushNotificationsRepositoryPending.kt),
// 14 and the else branch (16, the Application's Firebase auth warm-up).
internal object WarmUpAndLogLambdaPending {

    fun WarmUpAndLogLambda.invokePending(value: Any?, completion: Any?): Any? {
        return when (variant) {
            0 -> {
                (create(value as ResponseContext?, completion as Continuation<*>) as WarmUpAndLogLambda)
                    .invokeSuspend(Result.success(Unit))
                // The body's result is dropped, so this variant always returns null from invoke.
                null
            }
            1 -> (create(value as EmittedState?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            3 -> (create(value as ConversationEntry?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            4 -> (create(value as FilteredEvent?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            8 -> (create(value as OptionalItem?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            10 -> (create(value as PagingEvent?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            13 -> (create(value as ServiceState?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            15 -> (create(value as Phase?, completion as Continuation<*>) as WarmUpAndLogLambda)
                .invokeSuspend(Result.success(Unit))
            else -> throw IllegalStateException("kind $variant is in WarmUpAndLogLambda.kt")
        }
    }

    fun WarmUpAndLogLambda.invokeSuspendPending(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> {
                result.getOrThrow()
                // Unlike the other variants this cast is non-null, so a null argument fails here.
                val request = (argument as ResponseContext).call().request
                // A request already carrying callKey makes this body throw ClassCastException;
                // otherwise it yields null.
                if (request.attributes.find(AttributeKeys.callKey) != null) {
                    throw ClassCastException()
                }
                null
            }
            1 -> {
                result.getOrThrow()
                // Returns the argument itself, null included.
                argument as EmittedState?
            }
            3 -> {
                result.getOrThrow()
                ConversationEntryConverter.convert(argument as ConversationEntry?)
            }
            // A null event also yields true, since null is not an IgnoredEvent.
            4 -> {
                result.getOrThrow()
                (argument as FilteredEvent?) !is IgnoredEvent
            }
            // True for any non-null item.
            8 -> {
                result.getOrThrow()
                (argument as OptionalItem?) != null
            }
            10 -> {
                result.getOrThrow()
                val event = argument as PagingEvent?
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    // The message is built but not passed to any logger.
                    val message = "Sent $event"
                }
                // Returns Unit whether or not verbose Paging logging is enabled.
                Unit
            }
            // Only ShutDown yields true; null yields false.
            13 -> {
                result.getOrThrow()
                (argument as ServiceState?) == ServiceState.ShutDown
            }
            // True for every phase but START, null included.
            15 -> {
                result.getOrThrow()
                (argument as Phase?) != Phase.START
            }
            else -> throw IllegalStateException("kind $variant is in WarmUpAndLogLambda.kt")
        }
    }
}
