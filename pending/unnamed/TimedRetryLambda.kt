/*
 * A suspending two-argument lambda that takes an mck value and runs three suspending calls on
 * owner in turn. It calls owner.f.b with the input, then owner.a with mck.d of the input and that
 * result, then owner.f.a with two derived values. It returns a new mck built from the input and
 * the results. label records which call is pending, while available and consumed hold the values
 * that later steps need after resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class TimedRetryLambda(
	val owner: t1h,
	completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
	Function2<Any?, Any?, Any?> {
	var consumed: Long = 0

	var label: Int = 0

	var available: Long = 0

	public override fun create(
		value: Any?,
		completion: Continuation<*>,
	): Continuation<Unit> {
		// Each start gets a fresh copy carrying the input's a value, so separate runs never share
		// step state.
		val copy = TimedRetryLambda(owner, completion as Continuation<Any?>)
		copy.available = (value as mck).a
		return copy
	}

	public override fun invoke(
		p1: Any?,
		p2: Any?,
	): Any? {
		val value = (p1 as mck).a
		val completion = p2 as Continuation<Any?>
		val copy = TimedRetryLambda(owner, completion)
		copy.available = value
		return copy.invokeSuspend(Result.success(Unit))
	}

	/**
	 * Wraps the raw value as a success and delegates to the Result-taking version.
	 */
	public override fun invokeSuspend(result: Any?): Any? = invokeSuspend(Result.success(result))

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		val suspended = COROUTINE_SUSPENDED
		val step = this.label
		val owner = this.owner
		var o: Any?
		val available: Long
		var remaining: Long = 0
		var consumed: Long = 0
		// resumes after the suspension point recorded in label
		when (step) {
			0 -> {
				result.getOrThrow()
				available = this.available
				val dispatcher = owner.f
				this.available = available
				this.label = 1
				o = dispatcher.b(available, this)
				if (o === suspended) {
					return suspended
				}
			}
			1 -> {
				available = this.available
				o = result.getOrThrow()
			}
			2 -> {
				// At this step the consumed field still holds the value saved before the owner.a
				// call, so it is restored as remaining.
				remaining = this.consumed
				available = this.available
				o = result.getOrThrow()
			}
			3 -> {
				consumed = this.consumed
				available = this.available
				o = result.getOrThrow()
			}
			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		// The steps fall through. A fresh run at label 0 makes all three calls in order, while a
		// run resumed at label 2 skips the first two blocks.
		if (step <= 1) {
			remaining = mck.d(available, (o as mck).a)
			this.available = available
			// remaining is parked in the consumed field because the next step needs it after
			// owner.a returns.
			this.consumed = remaining
			this.label = 2
			o = owner.a(remaining, this)
			if (o === suspended) {
				return suspended
			}
		}
		if (step <= 2) {
			consumed = (o as mck).a
			val dispatcher = owner.f
			val left = mck.d(remaining, consumed)
			this.available = available
			this.consumed = consumed
			this.label = 3
			o = dispatcher.a(left, consumed, this)
			if (o === suspended) {
				return suspended
			}
		}
		// The final value applies mck.d to available and to the result of mck.d on consumed and
		// the last call's result.
		return mck(mck.d(available, mck.d(consumed, (o as mck).a)))
	}
}
