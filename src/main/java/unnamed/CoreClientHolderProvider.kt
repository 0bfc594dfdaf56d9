package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * Stand-in for the in-app messaging (Salesforce) client's push registration, which the push service
 * hands each new token (PushTokenLambda kind 1). The messaging service is not rebuilt: the client
 * keeps the last token it was given.
 */
object CoreClientHolderProvider {
    @JvmField val holder = Holder()

    class Holder {
        @JvmField val client = Client()
    }

    class Client {
        /** The last token registered, null until the first one. */
        @Volatile
        var pushToken: String? = null
            private set

        /** Registers [token] at once (never suspends); the caller drops the result. */
        fun registerToken(context: Context, token: String, continuation: Continuation<*>): Any? {
            pushToken = token
            return Unit
        }
    }
}
