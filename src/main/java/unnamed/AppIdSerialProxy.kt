/*
 * On deserialization, readResolve swaps this object for AppProcessKey(null, appId).
 */
package unnamed

import java.io.Serializable

class AppIdSerialProxy(val appId: String) : Serializable {
    @Suppress("unused")
    private fun readResolve(): Any = AppProcessKey(null, appId)
}
