/*
 * Wraps an InMobileException as a ConsentManagerError. Its toString picks its result by a selector
 * computed from a key value.
 */
package unnamed

import com.inmobile.InMobileException
import unnamed.ObfuscationKeys

/**
 * Wrapper class for [InMobileException].
 *
 * @param exception The [InMobileException] instance.
 */
internal class InMobileExceptionWrapper(val exception: InMobileException) : ConsentManagerError {

    override fun toString(): String {
        val selector = 55105 % (ObfuscationKeys.keyValue() xor 0x8ee9e2a7.toInt())
        var result: Any? = exception
        // Selector 1 keeps the exception itself, 1055 gives its toString, and any other value
        // gives null. The chosen value is then cast to String.
        if (selector != 1) {
            result = if (selector != 1055) null else result.toString()
        }
        return result as String
    }
}
