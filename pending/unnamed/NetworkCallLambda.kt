/*
 * Wraps one suspend block and, by variant, casts the argument and runs the block: some variants
 * run it for its effect and return Unit, one checks an HTTP status first, and two work on
 * preferences, either marking the block's result frozen or handing the block a fresh copy to edit.
 */
package unnamed

import coil3.network.HttpException
import java.util.concurrent.atomic.AtomicBoolean

/** Runs [block] as one of several suspend steps, picked by [variant]. */
class NetworkCallLambda(
	val variant: Int,
	val block: suspend (Any?) -> Any?,
) : suspend (Any?) -> Any? {
	override suspend fun invoke(value: Any?): Any? {
		when (variant) {
			0 -> {
				block(value as LaunchScope)
				return Unit
			}
			1 -> {
				val response = value as ServerResponse
				val statusCode: Int = response.statusCode
				// Accepts any 2xx code and 304, so a 404 or a 199 throws HttpException before the
				// block runs.
				if ((200 > statusCode || statusCode >= 300) && statusCode != 304) {
					throw HttpException("HTTP " + response.statusCode)
				}
				return block(response)
			}
			2 -> {
				val updated = block(value as EditablePreferences) as EditablePreferences
				// The returned preferences must not be changed any more
				(updated.flags.frozen as AtomicBoolean).set(true)
				return updated
			}
			3 -> {
				val preferences = value as EditablePreferences
				val copy = EditablePreferences(preferences.asMap().toMutableMap(), false)
				block(copy)
				return copy
			}
			4 -> {
				LaunchScopes.withScope(ScopedCollectBlock(value as ValueCollector, block, null))
				return Unit
			}
			5 -> {
				block(value as LaunchScope)
				return Unit
			}
			else -> {
				block(value as LaunchScope)
				return Unit
			}
		}
	}
}
