@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function3
class ErrorHandlingLambda4 : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
	val caseIndex: Int
	var captured: Any? = null
	var firstArg: Any? = null

	constructor(arity: Int, completion: Continuation<Any?>?, caseIndex: Int) : super(arity, completion) {
		this.caseIndex = caseIndex
	}

	constructor(captured: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(3, completion) {
		this.caseIndex = caseIndex
		this.captured = captured
	}

	/**
	 * Each call builds a fresh instance bound to the continuation in p3, so one instance can serve
	 * many invocations without sharing state. Cases 5, 21 and 22 take p1 as firstArg and p2 as
	 * captured. All other cases keep captured and
	 * take p2 as firstArg.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val continuation = p3 as Continuation<Any?>
		return when (caseIndex) {
			23 -> ErrorHandlingLambda4(captured as LoginViewModel5, continuation, 23).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			15 -> ErrorHandlingLambda4(captured as PersonalInfoViewModel, continuation, 15).also {
				it.firstArg = p2
			}.invokeSuspend(Result.success(Unit))
			// The cases whose callers or types are still unwritten are in ErrorHandlingLambda4Pending.kt.
			else -> error("ErrorHandlingLambda4 caseIndex $caseIndex is in ErrorHandlingLambda4Pending.kt")
		}
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val index = caseIndex
		when (index) {
			23 -> {
				logThrowableError("ResetPasswordViewModel", this.firstArg as Throwable)
				(captured as LoginViewModel5).eventChannel.sendValue(ResetPasswordEvent.InvalidToken)
				return Unit
			}
			15 -> {
				val error = firstArg as Throwable
				(captured as PersonalInfoViewModel).onError(error)
				return Unit
			}
			else -> error("ErrorHandlingLambda4 caseIndex $caseIndex is in ErrorHandlingLambda4Pending.kt")
		}
	}
}
