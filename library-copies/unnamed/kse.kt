// Library copy of kotlinx.serialization's built-in serializers table (BUILTIN_SERIALIZERS: the primitive, array and unsigned serializers by KClass, the optional kotlin types each in its own try); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.UByte
import kotlin.UByteArray
import kotlin.UInt
import kotlin.UIntArray
import kotlin.ULong
import kotlin.ULongArray
import kotlin.UShort
import kotlin.UShortArray
import kotlin.Unit
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.time.Instant
import kotlin.uuid.Uuid

/**
 * Lookup table from a Kotlin class to the object registered for it; lookups match the exact class
 * only.
 */
internal object kse {
    /**
     * Built once when the object is first used. Each optional type sits in its own try, so one
     * missing class drops only its own entry.
     */
    val a: Map<KClass<*>, Any> = buildMap {
        put(String::class, jai.a)
        put(Char::class, fv3.a)
        put(CharArray::class, zu3.c)
        put(Double::class, cm6.a)
        put(DoubleArray::class, vl6.c)
        put(Float::class, nb8.a)
        put(FloatArray::class, jb8.c)
        put(Long::class, mbb.a)
        put(LongArray::class, zab.c)
        put(ULong::class, itj.a)
        put(Int::class, vy9.a)
        put(IntArray::class, iy9.c)
        put(UInt::class, dtj.a)
        put(Short::class, lqh.a)
        put(ShortArray::class, iqh.c)
        put(UShort::class, ttj.a)
        put(Byte::class, cb3.a)
        put(ByteArray::class, h93.c)
        put(UByte::class, usj.a)
        put(Boolean::class, az2.a)
        put(BooleanArray::class, uy2.c)
        put(Unit::class, rvj.b)
        // Later puts with an existing key would replace the earlier value, so each class must
        // appear once.
        put(Void::class, lsc.a)
        // The following classes may be missing at runtime; they are skipped then.
        try {
            put(Duration::class, tr6.a)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(ULongArray::class, htj.c)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UIntArray::class, ctj.c)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UShortArray::class, stj.c)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(UByteArray::class, tsj.c)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(Uuid::class, p9k.a)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
        try {
            put(Instant::class, vx9.a)
        } catch (e: NoClassDefFoundError) {
        } catch (e: ClassNotFoundException) {
        }
    }
}
