package unnamed

import android.content.Intent

/**
 * Holds the intent to launch for login. Its request id is always 1001.
 */
class LoginIntent(
    @JvmField val intent: Intent,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LoginIntent && intent == other.intent
    }

    /**
     * The fixed request id 1001 is folded in, so only the intent varies the hash.
     */
    override fun hashCode(): Int = intent.hashCode() * 31 + 1001.hashCode()

    override fun toString(): String = "LoginIntent(intent=$intent, requestId=1001)"
}
