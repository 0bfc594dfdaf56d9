// Library copy of AndroidX Navigation NavType (with its built-in type constants as SingleValueNavArgType/MultiValueNavArgType, names no file declares); ParcelableNavType now extends the library's NavType and nothing else names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Bundle

/**
 * parseValueOrDefault ignores its default unless a subclass overrides it.
 */
abstract class NavArgType(val isNullable: Boolean) {
    abstract fun get(bundle: Bundle, key: String): Any?
    abstract fun parseValue(value: String): Any?
    open fun parseValueOrDefault(default: Any?, value: String): Any? = parseValue(value)
    abstract fun put(bundle: Bundle, key: String, value: Any?)
    abstract val name: String

    /**
     * A null value serializes as the text null.
     */
    open fun serializeAsString(value: Any?): String = value.toString()

    /**
     * This is final, so a type always prints as its name.
     */
    final override fun toString(): String = name

    companion object {
        /**
         * These single-value types are non-nullable, unlike the multi-value ones below.
         */
        @JvmField val nonNullType0 = SingleValueNavArgType(false, 0)
        @JvmField val nonNullType1 = SingleValueNavArgType(false, 1)
        @JvmField val nonNullType2 = SingleValueNavArgType(false, 2)
        @JvmField val nonNullType3 = SingleValueNavArgType(false, 3)
        @JvmField val nonNullType4 = SingleValueNavArgType(false, 4)
        @JvmField val nullableType0 = MultiValueNavArgType(true, 0)
        @JvmField val nullableType1 = MultiValueNavArgType(true, 1)
        @JvmField val nullableType2 = MultiValueNavArgType(true, 2)
        @JvmField val nullableType3 = MultiValueNavArgType(true, 3)
        @JvmField val nullableType4 = MultiValueNavArgType(true, 4)
        @JvmField val nullableType5 = MultiValueNavArgType(true, 5)
        @JvmField val nullableType6 = MultiValueNavArgType(true, 6)
        @JvmField val nullableType7 = MultiValueNavArgType(true, 7)
        @JvmField val nullableType8 = MultiValueNavArgType(true, 8)
        @JvmField val nullableType9 = MultiValueNavArgType(true, 9)
        /**
         * Unlike the other SingleValueNavArgType constants, this one is nullable.
         */
        @JvmField val typeFive = SingleValueNavArgType(true, 5)
    }
}
