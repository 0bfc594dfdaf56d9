// Library copy of AndroidX Navigation's NavType.SerializableType (put/get Serializable in a Bundle, no default values, equality by class); only the NavType lookup copy (AppUtils' resolveNavType, in library-copies) named it, out of the build: the build uses the library itself.
package unnamed

import android.os.Bundle
import java.io.Serializable

@Suppress("DEPRECATION")
public open class SerializableNavType<D> : NavTypeBase<D> where D : Serializable {
    public val type: Class<D>

    public constructor(type: Class<D>) : super(true) {
        require(Serializable::class.java.isAssignableFrom(type)) { "$type does not implement Serializable." }
        require(!type.isEnum) { "$type is an Enum. You should use EnumType instead." }
        this.type = type
    }

    // Passes false to the base type and, unlike the other constructor, accepts enum classes.
    public constructor(type: Class<D>, @Suppress("UNUSED_PARAMETER") marker: Int) : super(false) {
        require(Serializable::class.java.isAssignableFrom(type)) { "$type does not implement Serializable." }
        this.type = type
    }

    final override fun put(bundle: Bundle, key: String, value: D) {
        // type.cast throws ClassCastException before anything is stored if the value is not a type
        // instance.
        bundle.putSerializable(key, type.cast(value))
    }

    @Suppress("UNCHECKED_CAST")
    final override fun get(bundle: Bundle, key: String): D? = bundle[key] as D?

    override fun parseValue(value: String): D = throw UnsupportedOperationException(
        "Serializables don't support default values.",
    )

    override fun getName(): String = type.name

    /**
     * Equality depends only on type, so instances made by either constructor for one class are
     * equal.
     */
    final override fun equals(other: Any?): Boolean = other is SerializableNavType<*> && type == other.type

    final override fun hashCode(): Int = type.hashCode()
}
