@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import androidx.compose.ui.input.nestedscroll.NestedScrollNode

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
