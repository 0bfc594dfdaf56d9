/*
 * Holds the resumption state for a suspending resolve call on an AppConfig2. When resumed, it
 * stores the incoming result, sets the top bit of label and calls container.resolve again, passing
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import flags.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IteratorContinuation5 : ContinuationImpl {
	constructor(
		container: AppConfig2,
		continuation: Continuation<Any?>?
	) : super(continuation) {
		this.container = container
	}

	override fun invokeSuspend(`$result`: Any?): Any? {
		if (87402 % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt()) != 2) {
			return null
		}
		result = `$result`
		// The sign bit is set while keeping the lower bits, so the resumed resolve call can tell
		// that it is being resumed.
		label = label or Int.MIN_VALUE
		return container.resolve(null, this)
	}

	var state: ScriptRecorder? = null

	var iterator: Iterator<*>? = null

	var value: AppConfig2? = null

	var result: Any? = null

	var label = 0
	val container: AppConfig2
}
