/*
 * A navigation action that carries an Intent; equality, hash and the RequestLogin string all come
 * from that intent alone.
 */
package unnamed

import android.content.Intent

class LoginRequest(val intent: Intent) : NavigationAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginRequest) return false
        return intent == other.intent
    }

    override fun hashCode(): Int = intent.hashCode()

    override fun toString(): String = "RequestLogin(intent=$intent)"
}
