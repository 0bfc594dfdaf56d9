/*
 * Holds an ordered list of values that get reads by type, keeping a cursor that moves forward
 * after each match found at the cursor.
 */
package unnamed

import kotlin.reflect.KClass

class DefinitionParameters {
    private  var index = 0
    val values = arrayListOf<Any>()

    /**
     * Returns the cursor value if it matches clazz, else the first match anywhere without moving
     * the cursor, or null. Example: with values [1, "a"], get(Int::class) gives 1 and moves index
     * to 1, and get(String::class) then gives "a" but leaves index at 1, the last slot.
     */
    operator fun <T : Any> get(clazz: KClass<*>) : T? {
        if(values.isEmpty()) return null

        val currentValue = values[index].takeIf { clazz.isInstance(it) }
        val value = (currentValue ?: values.firstOrNull { clazz.isInstance(it) }) ?: return null
        if (currentValue != null && index < values.lastIndex) {
            index++
        }
        return value as? T
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefinitionParameters) return false
        if (values != other.values) return false
        if (null != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = values.hashCode()
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "DefinitionParameters" + values.toList() + ""
    }


}
