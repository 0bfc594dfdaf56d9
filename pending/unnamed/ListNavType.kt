/*
 * Navigation argument type for a list whose elements are parsed by an ElementNavType built from
 * the given class. Values travel through a Bundle as a serializable ArrayList, and repeated string
 * values build up the list one element at a time through appendValue.
 */
package unnamed

import android.os.Bundle

class ListNavType(type: Class<*>) : BaseNavType<List<Any?>?>(true) {

    private val elementType = ElementNavType(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ListNavType) {
            return false
        }
        return elementType == other.elementType
    }

    /**
     * A missing key, or a value that is not a List, gives null; the types of the list's elements
     * are not checked.
     */
    override fun get(bundle: Bundle, key: String): List<Any?>? {
        val value = bundle.get(key)
        if (value is List<*>) {
            @Suppress("UNCHECKED_CAST")
            return value as List<Any?>
        }
        return null
    }

    override fun hashCode(): Int {
        return elementType.type.hashCode()
    }

    override fun getName(): String {
        val sb = StringBuilder("List<")
        return sb.append(elementType.typeName).append(">").toString()
    }

    /**
     * Each call returns a new list with one more parsed element: previous [a] and value "b" give
     * [a, parse("b")], and a null previous starts a one-element list.
     */
    override fun appendValue(previousValue: List<Any?>?, value: String): List<Any?>? {
        if (previousValue != null) {
            return previousValue + listOf(elementType.parseValue(value))
        }
        return listOf(elementType.parseValue(value))
    }

    override fun parseValue(value: String): List<Any?>? {
        return listOf(elementType.parseValue(value))
    }

    override fun put(bundle: Bundle, key: String, value: List<Any?>?) {
        // A null list is stored as null; otherwise its elements are copied into an ArrayList so
        // the value can go through putSerializable.
        bundle.putSerializable(key, value?.let { ArrayList(it) })
    }

    override fun emptyValue(): List<Any?>? {
        return emptyList()
    }

    // Elements are enum constants; each is written out by its toString().
    override fun toStringList(value: List<Any?>?): List<String> {
        if (value != null) {
            return value.map { (it as Enum<*>).toString() }
        }
        return emptyList()
    }
}
