/*
 * Puts either a ConnectionHolder (kind 0) or a ConnectionSource (any other kind) behind
 * ValueProvider4 and SuspendingLoader. Both load and provide pass straight through to the wrapped
 * object.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1
import androidx.browser.trusted.ConnectionHolder

class DelegatingSource2(val source: Any, val kind: Int) : ValueProvider4, SuspendingLoader {

    override suspend fun load(name: String, function: Function1<Any, Any>): Any {
        // kind must match the real type of source. For example, kind 0 with a ConnectionSource
        // fails with ClassCastException at the cast, and provide below uses the same rule.
        return when (kind) {
            0 -> {
                (source as ConnectionHolder).load(name, function)
            }
            else -> {
                (source as ConnectionSource).load(name, function)
            }
        }
    }

    override fun provide(): SQLiteConnection {
        return when (kind) {
            0 -> {
                (source as ConnectionHolder).connection
            }
            else -> {
                (source as ConnectionSource).connection
            }
        }
    }
}
