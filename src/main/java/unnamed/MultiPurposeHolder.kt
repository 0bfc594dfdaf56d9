/*
 * Keeps an integer kind tag plus four untyped mutable slots, and can grow the String held in extra
 * into a query string one name=value pair at a time.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import com.velvizo.android.common.config.Disclaimer
import kotlinx.serialization.SerializationException
import kotlin.reflect.KProperty
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.KSerializer
import coil3.util.DebugLogger

// One class plays several unrelated roles; `kind` tells which one and what the four slots hold.
class MultiPurposeHolder {

    @JvmField
    var kind: Int = 0

    @JvmField
    var extra: Any? = null
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, extra: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.extra = extra
    }

    /**
     * Sets only kind, so all four slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * extra must already hold a String, or the casts throw. For example, from "" then ("a","1")
     * and ("b","2") it yields "?a=1&b=2".
     */
    fun appendParam(name: String, value: String) {
        val separator = if ((extra as String).length == 0) "?" else "&"
        extra = (extra as String) + separator + name + "=" + value
    }

    companion object {
        /**
         * Starts null and is never assigned here.
         */
        @JvmField
        var instance: MultiPurposeHolder? = null
    }

}
