package unnamed

import kotlin.jvm.internal.Ref

suspend fun ProgressHolder.collectProgress() {
	// When disabled, returns without requiring the flow to be collected.
	if (!isEnabled()) {
		return
	}
	// Set by the wrapped flow once the consumer has collected it
	val collected = Ref.BooleanRef()
	val progressFlow = conflatedChannel(scope = progressScope)
	val markCollected = ProgressCatchBlock(collected, null)
	markFlagAndCancelSafely(ExceptionCatchingCollector(actual = progressFlow,
	                                                   block = markCollected))
	// Fails if the wrapped flow was never collected.
	if (!collected.element) {
		throw IllegalStateException("You must collect the progress flow")
	}
}
