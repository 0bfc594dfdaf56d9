/*
 * Resume frame for CoroutineHost.dispatch: when resumed, if 90852 modulo a seed-derived value
 * equals 2, it saves the outcome, sets label's top bit and calls dispatch again with this frame;
 * otherwise it returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.ObfuscationKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HostDispatchContinuation(val host: CoroutineHost, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(output: Result<Any?>): Any? { var p0 = output; if(90852%(ObfuscationKeys.seed() xor 0x8ee9e2a7.toInt())==2){result = p0; label = label or Int.MIN_VALUE; return CoroutineHost.dispatch(106957,host,null,null,this)}else {return null}}
}
