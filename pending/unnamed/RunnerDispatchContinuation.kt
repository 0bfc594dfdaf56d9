/*
 * Resume frame for CoroutineRunner.dispatch: when resumed, if 14952 modulo a seed-derived value
 * equals 2, it stores the outcome, sets label's top bit and calls dispatch again with this frame;
 * otherwise it returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import unnamed.ObfuscationKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunnerDispatchContinuation(val runner: CoroutineRunner, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
   var label: Int = 0
   var result: Result<Any?> = Result.success(null)

   override fun invokeSuspend(output: Result<Any?>): Any? {val p0=output;if(14952%(ObfuscationKeys.seed() xor 0x8ee9e2a7.toInt())==2){result = p0; label = label or Int.MIN_VALUE; return CoroutineRunner.dispatch(0xbcb9,runner,null,0L,null,this)}else{return null}}
  }
