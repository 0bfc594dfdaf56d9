/*
 * Runs several two-argument coroutine bodies from one class, choosing the body by kind and
 * tracking progress across suspension in label. invoke builds a fresh instance through create and
 * starts it with a Unit result, and each body casts receiver and argument to the types its kind
 * expects. Kind 5 sends a link action to a booking item's UI event channel. Kind 12 runs a state
 * update within a work context. Kind 28 sends chat text and passes the outcome to the chat feed
 * view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.braze.events.BrazeNetworkFailureEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.viatorql.dtos.booking.BookingCancellationQuote
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import kotlin.coroutines.Continuation
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.throwOnFailure
import androidx.annotation.UiContext

/**
 * Several coroutine bodies sharing one class; [kind] selects the body that runs.
 */
class BookingSuspendLambda(
    var receiver: Any?,
    val argument: Any?,
    continuation: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 before the first suspending call and 1 after it; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    /**
     * For bodies that need only an argument; receiver starts as null.
     */
    constructor(argument: Any?, continuation: Continuation<*>?, kind: Int) :
        this(null, argument, continuation, kind)

    /**
     * Builds a fresh instance from this one's receiver and argument, cast to the kind's types, so
     * each run starts at label 0; any kind other than 5, 12 or 28 becomes kind 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            5 -> BookingSuspendLambda(receiver as BookingItemViewModel?, argument as ActionLink?, completion, 5)
            12 -> BookingSuspendLambda(receiver as WorkContext?, argument as StateUpdate?, completion, 12)
            28 -> BookingSuspendLambda(receiver as String?, argument as ChatFeedViewModel?, completion, 28)
            else -> BookingSuspendLambda(receiver as ChatFeedViewModel?, argument as OptionItem?, completion, 29)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be the caller's continuation; the new instance, not this one, runs the body.
        return (create(p1, p2 as Continuation<*>) as BookingSuspendLambda).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (kind) {
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val events = (receiver as BookingItemViewModel).uiEvents
                        val link = (argument as ActionLink).value
                        val action = LinkAction(link)
                        // Set before sending so that, if send suspends, resumption enters the
                        // label 1 branch instead of sending again.
                        label = 1
                        if (events.send(action, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the send finished; rethrows its failure, if any, and otherwise
                    // completes with Unit.
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val context = receiver as WorkContext
                        val update = argument as StateUpdate
                        val block = StateUpdateBlock(update, 4)
                        label = 1
                        // Whether run suspends or returns at once, the body ends with Unit; on
                        // suspension the label 1 branch finishes it.
                        if (ContextRunner.run(context, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            28 -> {
                val viewModel = argument as ChatFeedViewModel
                val text = receiver as String
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Blank text such as "  " skips sending and completes with Unit at once.
                        if (!text.isBlank()) {
                            val actions = ConversationClients.actionsOf(viewModel.conversationClient)
                            label = 1
                            val sent = actions.messageSender.send(text, this)
                            if (sent === suspended) {
                                return suspended
                            }
                            // Reached only when send returned without suspending; the suspended
                            // case is handled under label 1.
                            viewModel.handleConversationResult(sent as Result<ConversationEntry>)
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        // The send's outcome arrives as the resume value, so it is unwrapped from
                        // result before being handled.
                        viewModel.handleConversationResult(result.getOrNull() as Result<ConversationEntry>)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
        // The bodies of the kinds no caller of the build or the start creates are in BookingSuspendLambdaPending.kt.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
