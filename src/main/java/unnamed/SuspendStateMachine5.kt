/*
 * One class runs the bodies of several two-argument suspend lambdas: kind picks the body and label
 * picks where to resume inside it. invoke calls create to build a fresh instance that carries the
 * captured arguments, then starts it by running invokeSuspend with a successful Unit result. Each
 * body makes one suspending call. It sets label to 1 before that call and returns
 * COROUTINE_SUSPENDED if the call suspends. On resume, label 1 only unwraps the result, and any
 * other nonzero label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.fragment.app.Fragment
import com.braintreepayments.api.googlepay.GooglePayRequest
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.velvizo.android.login.data.dtos.auth.VerifyUserTokenResponse
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.salesforce.android.smi.common.api.Result as SmiResult
import okhttp3.sse.EventSource
import coil3.fetch.FetchResult
import com.google.android.material.animation.MotionSpec

/**
 * Shared state machine for several two-argument suspend lambdas; [kind] selects
 * which body runs, [label] is the resume point inside that body.
 */
class SuspendStateMachine5(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not yet started and 1 means resumed after the body's only suspending call; no other
     * value is valid.
     */
    @JvmField var label: Int = 0

    /**
     * arg1 and arg2 are var because create assigns arg1 after building the instance for some
     * kinds; arg3 never changes.
     */
    @JvmField var arg1: Any? = p1
    @JvmField var arg2: Any? = p2
    @JvmField val arg3: Any? = p3

    /**
     * This constructor leaves arg1 null so create can fill it with the lambda's first argument.
     */
    constructor(p2: Any?, p3: Any?, continuation: Continuation<Any?>?, kind: Int) :
        this(null, p2, p3, continuation, kind)

    constructor(p3: Any?, continuation: Continuation<Any?>?, kind: Int) :
        this(null, null, p3, continuation, kind)

    /**
     * Any kind not listed below becomes kind 29 in the new instance, so a kind 4 instance creates
     * a kind 29 one.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        // Each kind captures its own subset of fields; some take the lambda argument as arg1
        return when (kind) {
            // For these kinds, the lambda's first argument replaces arg1, and arg2 and arg3 are
            // carried over.
            0, 5, 7, 12, 27 -> SuspendStateMachine5(arg2, arg3, continuation, kind).also { it.arg1 = value }
            // These kinds copy all three captured fields and ignore the lambda's first argument.
            1, 2, 3, 6, 9, 10, 11, 14, 15, 18, 19, 20, 21, 22, 23, 24, 28 ->
                SuspendStateMachine5(arg1, arg2, arg3, continuation, kind)
            else -> SuspendStateMachine5(arg2, arg3, continuation, 29).also { it.arg1 = value }
        }
    }

    /**
     * p2 is the caller's completion continuation, and the value returned is either the body's
     * result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendStateMachine5).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {

            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // getOrThrow rethrows any failure that block resumed this machine with.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = arg1 as WorkScope
                    val block = arg2 as CollectorBlock
                    val collector = arg3 as ValueCollector
                    // label is set before the call so that a later resume enters the label 1
                    // branch.
                    label = 1
                    if (block.invoke(scope, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            22 -> {
                // This cast runs on both entry and resume, so a wrong arg1 type fails either way.
                val tracker = arg1 as WebClientHolder
                val o: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    o = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val uri = arg2 as Uri?
                    val query = uri?.query?.takeIf { it.isNotEmpty() }
                    // A query of "a=1" gives the suffix "?a=1"; a null uri or an empty query gives
                    // "".
                    val suffix = if (query != null) "?" + query else ""
                    // No separator is inserted, so the path text directly follows the lazy base
                    // value.
                    val url = StringUtils.appendAll(
                        StringBuilder(),
                        tracker.urlLazy.value as String,
                        "orion/pageaction/track-attribution",
                        suffix
                    )
                    // Reading the lazy values here may trigger their first initialization.
                    val api = tracker.clientLazy.value as TrackingApi
                    val partner = arg3 as String
                    label = 1
                    // Whatever trackAttribution returns, whether now or on resume, becomes this
                    // lambda's result.
                    o = api.trackAttribution(partner, url, this)
                    if (o === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return o
            }

            // ConversationsViewModel.sendMessage(conversationRef, bookingId): opens that conversation, sent
            // into the view model's event channel as the screen's open-native-conversation action (the
            // conversation deep link hands the link's thread key, the booking, with no reference).
            24 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The event channel is read only on first entry; it is not kept in a field.
                    val channel = (arg1 as ConversationsViewModel).eventChannel
                    label = 1
                    // arg2 and arg3 may each be null, and they are passed to the action as they
                    // are.
                    val send: suspend () -> Unit = { channel.send(OpenNativeConversationScreenAction(arg2 as String?, arg3 as String?)) }
                    // Started without interception on this continuation, so its completion resumes
                    // this machine directly in the label 1 branch.
                    if (send.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
        // The bodies of the kinds no caller of the build or the start creates are in SuspendStateMachine5Pending.kt.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
