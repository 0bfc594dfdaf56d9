/*
 * Runs one carousel action on a calendar store as a restartable coroutine body, chosen by case:
 * refresh, compute the initial state, move relative to the month count or the state's count, move
 * to a fixed position, or select a month. For the cases that can suspend, label 0 means a first
 * run and label 1 means a resumption. Case 4 instead keeps a month index in label and never
 * suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class CarouselSuspendLambda private constructor(
	private val case: Int,
	private val carousel: CalendarStore,
	private var label: Int,
	completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
	Function2<Any?, Any?, Any?> 
{

	/**
	 * Case 4 only: label holds the month index passed to selectMonth, not a resume step.
	 */
	constructor(carousel: CalendarStore, label: Int, completion: Continuation<Any?>?) : this(4, carousel, label, completion)

	constructor(carousel: CalendarStore, completion: Continuation<Any?>?, case: Int) : this(case, carousel, 0, completion)

	/**
	 * The value argument is unused; a case 4 copy keeps its month index, and any other case
	 * restarts at label 0.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
		if (case == 4) {
			return CarouselSuspendLambda(carousel, label, completion as Continuation<Any?>)
		} else {
			return CarouselSuspendLambda(carousel, completion as Continuation<Any?>, case)
		}
	}

	override fun invoke(p1: Any?, p2: Any?): kotlin.Any? {
		// p1 is ignored and p2 must be the caller's continuation; a fresh copy runs, so each call
		// starts from the top.
		return (create(p1, p2 as Continuation<kotlin.Unit>) as CarouselSuspendLambda).invokeSuspend(Result.success(kotlin.Unit))
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		when (case) {
			0 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						label = 1
						// label becomes 1 before the call so that, if it suspends, the resumed run
						// takes the label 1 branch and only checks the result.
						if (carousel.refreshIfNeeded(this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val result = kotlin.Unit

				return result
			}
			1 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						label = 1
						if (carousel.computeInitialState(0, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val result = kotlin.Unit

				return result
			}
			2 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						try {
							// One past the month count, e.g. 12 months gives index 13.
							val index = carousel.months.count() + 1
							label = 1
							if (carousel.moveTo(index, 0, this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: IllegalArgumentException) {
							// a month index out of range is ignored
						}
					}
					// An IllegalArgumentException that the suspended move resumes with is
					// swallowed, just as on the first run.
					1 -> try {
						result.getOrThrow()
					} catch (e: IllegalArgumentException) {
						// a month index out of range is ignored
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val result = kotlin.Unit

				return result
			}
			3 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						try {
							// e.g. 12 months gives index 11.
							val index = carousel.months.count() - 1
							label = 1
							if (carousel.moveTo(index, 0, this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						} catch (e: IllegalArgumentException) {
							// a month index out of range is ignored
						}
					}
					1 -> try {
						result.getOrThrow()
					} catch (e: IllegalArgumentException) {
						// a month index out of range is ignored
					}
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val result = kotlin.Unit

				return result
			}
			4 -> {
				result.getOrThrow()
				// A plain call with the stored month index, so this case never returns
				// COROUTINE_SUSPENDED.
				carousel.selectMonth(label, 0)
				val result = kotlin.Unit

				return result
			}
			5 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						// The state's last index, e.g. a count of 5 moves to 4; case 6 does the
						// same.
						val index = carousel.state().count - 1
						label = 1
						if (carousel.moveTo(index, 0, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val result = kotlin.Unit

				return result
			}
			6 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						val index = carousel.state().count - 1
						label = 1
						if (carousel.moveTo(index, 0, this) === COROUTINE_SUSPENDED) {
							return COROUTINE_SUSPENDED
						}
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val result = kotlin.Unit

				return result
			}
			7 -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						// With fewer than three entries nothing moves, e.g. a count of 2 returns
						// Unit at once.
						if (carousel.state().count >= 3) {
							label = 1
							if (carousel.moveTo(2, 0, this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val result = kotlin.Unit

				return result
			}
			else -> {
				when (label) {
					0 -> {
						result.getOrThrow()
						// Any other case value lands here and moves to index 0 only when the state
						// has a leading offset.
						if (carousel.state().hasLeadingOffset()) {
							label = 1
							if (carousel.moveTo(0, 0, this) === COROUTINE_SUSPENDED) {
								return COROUTINE_SUSPENDED
							}
						}
					}
					1 -> result.getOrThrow()
					else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
				}
				val result = kotlin.Unit

				return result
			}
		}
	}
}
