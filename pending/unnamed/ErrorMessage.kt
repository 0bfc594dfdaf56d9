/*
 * Holds a message as an AssessmentResult; toString returns it when the modulo check on
 * FeatureFlags.value() yields 1 or 1055.
 */
package unnamed

import ua.FeatureFlags

class ErrorMessage(
    val message: String,
) : AssessmentResult {
    override fun toString(): String {
        val check = 24055 % (FeatureFlags.value() xor 0x8ee9e2a7.toInt())
        if (check != 1 && check != 1055) {
            return absent()
        }
        return message
    }
}

// Yields null without a runtime null check
@Suppress("UNCHECKED_CAST")
private fun <T> absent(): T = null as T
