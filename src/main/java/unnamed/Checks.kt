package unnamed

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

/** Precondition helpers that the layout, input and flow code calls before it goes on. */
object Checks {
    /** Throws IllegalArgumentException with the message (a bad argument, such as a weight <= 0). */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Throws IllegalStateException with the message (a call made in the wrong state). */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** Throws IllegalArgumentException with the message unless the condition holds. */
    @JvmStatic
    fun require(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** Throws IllegalStateException when the value is null, so callers go on with it as present. */
    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun checkPresent(value: Any?) {
        contract { returns() implies (value != null) }
        if (value == null) throw IllegalStateException("Required value was null.")
    }

    /** Throws the context's CancellationException when its job is no longer active. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }
}
