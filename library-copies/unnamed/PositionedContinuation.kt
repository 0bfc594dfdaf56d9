// Library copy of Compose UI's nested-scroll node (NestedScrollNode, the library's own class, is its owner): the continuation of its suspend fling dispatch with a packed Long velocity; nothing names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PositionedContinuation(
	private val owner: NestedScrollNode,
	completion: ContinuationImpl
) : ContinuationImpl(completion) {
	var offset: Long = 0L
	var result: Any? = null
	var label: Int = 0

	override fun invokeSuspend(p0: Any?): Any? {
		result = p0
		// The sign bit tells dispatchScroll it is being resumed, not called fresh.
		label = label or java.lang.Integer.MIN_VALUE
		return owner.dispatchScroll(0L, this)
	}
}
