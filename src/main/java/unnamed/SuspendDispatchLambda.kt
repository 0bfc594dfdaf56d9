/*
 * Runs one of several two-argument suspend bodies, chosen by caseIndex, through a two-step flow.
 * invoke calls create to build a fresh copy with label 0, then starts that copy's invokeSuspend.
 * For some cases, create binds the first invoke argument into receiver; for the others it keeps
 * the captured values. invokeSuspend only implements case 18: when a LOCALE_CHANGED intent
 * arrives, it emits Unit on the receiver component's events and may suspend until the emit
 * finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import com.velvizo.android.auth.models.LogInMethod
import com.velvizo.android.debugpanel.logging.LoggingItem
import com.velvizo.android.locale.receiver.LocaleChangedReceiver
import io.ktor.client.engine.ClientEngineClosedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.StringsKt
import java.util.Locale
import androidx.core.provider.RequestExecutor
import androidx.compose.runtime.snapshotFlow

// Several suspend blocks share this class; caseIndex selects which one runs.
class SuspendDispatchLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Captured when constructed; case 18 casts it to LocaleChangedReceiver.
     */
    val argument: Any?
    var label = 0
    /**
     * Case 18 reads this as the Intent; for the cases that create fills from its value, this is
     * invoke's first argument.
     */
    var receiver: Any? = null
    /**
     * For the cases shown, create copies this value unchanged; any index that create doesn't list
     * becomes 29.
     */
    val caseIndex: Int

    /**
     * Leaves receiver null; create assigns it right after for cases 0, 2, 3, 4, 9, 15, 19, 21 and
     * the fallback.
     */
    constructor(value1: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = value1
    }

    /**
     * Keeps receiver fixed, so invoke's first argument is ignored for cases built this way,
     * including 18.
     */
    constructor(receiver: Any?, value1: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = value1
    }

    /**
     * Fixes caseIndex to 17 and stores relay in argument and value in receiver; create's case 17
     * passes them back in that order, so each stays in its field.
     */
    constructor(relay: Any?, value: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 17
        this.argument = relay
        this.receiver = value
    }

    /**
     * The new instance starts at label 0, so each invoke runs its body from the top no matter what
     * state this object reached.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: SuspendDispatchLambda = when (caseIndex) {
            0 -> SuspendDispatchLambda(argument, continuation, 0).also { it.receiver = value }
            1 -> SuspendDispatchLambda(receiver, argument, continuation, 1)
            2 -> SuspendDispatchLambda(argument, continuation, 2).also { it.receiver = value }
            3 -> SuspendDispatchLambda(argument, continuation, 3).also { it.receiver = value }
            4 -> SuspendDispatchLambda(argument, continuation, 4).also { it.receiver = value }
            5 -> SuspendDispatchLambda(receiver, argument, continuation, 5)
            6 -> SuspendDispatchLambda(receiver, argument, continuation, 6)
            7 -> SuspendDispatchLambda(receiver, argument, continuation, 7)
            8 -> SuspendDispatchLambda(receiver, argument, continuation, 8)
            9 -> SuspendDispatchLambda(argument, continuation, 9).also { it.receiver = value }
            10 -> SuspendDispatchLambda(receiver, argument, continuation, 10)
            11 -> SuspendDispatchLambda(receiver, argument, continuation, 11)
            12 -> SuspendDispatchLambda(receiver, argument, continuation, 12)
            13 -> SuspendDispatchLambda(receiver, argument, continuation, 13)
            14 -> SuspendDispatchLambda(receiver, argument, continuation, 14)
            15 -> SuspendDispatchLambda(argument, continuation, 15).also { it.receiver = value }
            16 -> SuspendDispatchLambda(receiver, argument, continuation, 16)
            17 -> SuspendDispatchLambda(argument, receiver, continuation)
            18 -> SuspendDispatchLambda(receiver, argument, continuation, 18)
            19 -> SuspendDispatchLambda(argument, continuation, 19).also { it.receiver = value }
            20 -> SuspendDispatchLambda(receiver, argument, continuation, 20)
            21 -> SuspendDispatchLambda(argument, continuation, 21).also { it.receiver = value }
            22 -> SuspendDispatchLambda(receiver, argument, continuation, 22)
            23 -> SuspendDispatchLambda(receiver, argument, continuation, 23)
            24 -> SuspendDispatchLambda(receiver, argument, continuation, 24)
            25 -> SuspendDispatchLambda(receiver, argument, continuation, 25)
            26 -> SuspendDispatchLambda(receiver, argument, continuation, 26)
            27 -> SuspendDispatchLambda(receiver, argument, continuation, 27)
            28 -> SuspendDispatchLambda(receiver, argument, continuation, 28)
            else -> SuspendDispatchLambda(argument, continuation, 29).also { it.receiver = value }
        }
        // A SuspendDispatchLambda is a Continuation, so this cast succeeds for every branch.
        return created as Continuation<Unit>
    }

    /**
     * p2 must be a Continuation or the cast throws ClassCastException; the copy starts with a
     * successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val any = p1
        return (this.create(any, p2 as Continuation<*>) as SuspendDispatchLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.caseIndex) {
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                // Label 1 means the emit suspended and has now resumed; any other nonzero label is
                // an invalid resume.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Rethrows a failure from the emit; otherwise the body finishes with Unit.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // A null intent or any other action skips the emit and returns Unit.
                    val intent = receiver as Intent?
                    if (intent?.action == "android.intent.action.LOCALE_CHANGED") {
                        // Throws ClassCastException if argument is not a LocaleChangedReceiver; a
                        // null hiltComponent fails at the !! below.
                        val notifier = (argument as LocaleChangedReceiver).hiltComponent
                        // Set before starting the emit so a resume enters the label 1 branch
                        // instead of emitting again.
                        label = 1
                        val events = notifier!!.events
                        // Passes this object as the continuation, so a suspended emit later
                        // resumes this invokeSuspend.
                        val emitted = (suspend { events.emit(Unit) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                        // Only a suspended emit returns COROUTINE_SUSPENDED to the caller; an emit
                        // that finishes at once falls through to Unit.
                        if ((if (emitted === COROUTINE_SUSPENDED) emitted else Unit) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            else -> error("SuspendDispatchLambda case ${this.caseIndex} is in SuspendDispatchLambdaPending.kt")
        }
    }
}
