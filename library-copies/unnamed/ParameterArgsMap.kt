// Library copy of Moshi's Kotlin reflection adapter (com.squareup.moshi.kotlin.reflect) IndexedParameterMap; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import java.util.AbstractMap
import kotlin.reflect.KParameter

/**
 * Map view from each parameter to the value stored at its index. A value equal to
 * [lockObject] means the parameter has no value and is left out of the map.
 */
class ParameterArgsMap(private val parameterKeys: List<KParameter>, private val parameterValues: Array<Any?>) :
    AbstractMutableMap<KParameter, Any?>() {
    /**
     * Keys are looked up by the parameter's index, so every key's index must fall within the
     * values array.
     */
    override fun containsKey(key: KParameter): Boolean {
        if (key is KParameter)
            return parameterValues[key.index] !== lockObject

        return false
    }

    override fun get(key: KParameter): Any? {
        if (key is KParameter) {
            val v = parameterValues[key.index]
            if (v !== lockObject)
                return v
        }
        // A missing value and a stored null both return null here; only containsKey tells them
        // apart.
        return null
    }

    /**
     * Rebuilt on every read. Entries holding lockObject are dropped, so size counts only
     * parameters that have values.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
        get() = parameterKeys.mapIndexed { i, parameter ->
            AbstractMap.SimpleEntry<KParameter, Any?>(parameter, parameterValues[i])
        }.filterTo(mutableSetOf<MutableMap.MutableEntry<KParameter, Any?>>()) { it.value !== lockObject }

    // Writes are ignored; the values come only from the constructor array.
    override fun put(key: KParameter, value: Any?): Any? {
        return null
    }
}
