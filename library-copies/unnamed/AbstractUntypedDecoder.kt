// Library copy of kotlinx.serialization's AbstractDecoder (element reads routed to the value reads; untyped reads fail with "can't retrieve untyped values"); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.serialization.SerializationException

/**
 * Decoder whose element reads go to the matching value reads; untyped value reads fail.
 */
internal abstract class AbstractUntypedDecoder : r16, xk4 {

    /**
     * Subclasses must supply only D, o, j and m; every other primitive read throws unless
     * overridden.
     */
    override fun t(): Boolean = throwUntypedValueError()
    abstract override fun D(): Byte
    abstract override fun o(): Short
    abstract override fun j(): Int
    abstract override fun m(): Long
    override fun p(): Float = throwUntypedValueError()
    override fun r(): Double = throwUntypedValueError()
    override fun u(): Char = throwUntypedValueError()
    override fun z(): String = throwUntypedValueError()
    override fun A(enumDescriptor: fhh): Int = throwUntypedValueError()

    /**
     * k and c return this object, so nested reads go to the same decoder; b does nothing.
     */
    override fun k(descriptor: fhh): r16 = this
    override fun B(): Boolean = true

    override fun c(descriptor: fhh): xk4 = this
    override fun b(descriptor: fhh) {}

    final override fun e(descriptor: dse, index: Int): r16 =
        k(descriptor.g(index))

    /**
     * Routes to t, which throws unless a subclass overrides it.
     */
    final override fun C(descriptor: fhh, index: Int): Boolean =
        t()

    final override fun h(descriptor: dse, index: Int): Byte = D()
    final override fun x(descriptor: dse, index: Int): Short = o()
    final override fun f(descriptor: dse, index: Int): Char = u()
    final override fun l(descriptor: fhh, index: Int): Int = j()
    final override fun q(descriptor: fhh, index: Int): Long = m()
    final override fun v(descriptor: fhh, index: Int): Float = p()
    final override fun E(descriptor: fhh, index: Int): Double = r()
    final override fun i(descriptor: fhh, index: Int): String =
        z()

    override fun <T : Any> y(
        descriptor: fhh,
        index: Int,
        deserializer: efa<T?>,
        previousValue: T?
    ): T? {
        // previousValue is ignored; each read decodes from scratch through s.
        return s(deserializer)
    }

    final override fun <T : Any> n(
        descriptor: fhh,
        index: Int,
        deserializer: efa<T?>,
        previousValue: T?
    ): T? {
        val isCurrentNullable = deserializer.descriptor.b()
        // Returns null only for a non-nullable type when B reports false; B is true here unless
        // overridden.
        if (!isCurrentNullable && !B()) {
            return null
        }

        return s(deserializer)
    }

    override fun <T> s(deserializer: efa<T>): T = deserializer.deserialize(this)

    fun throwUntypedValueError(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")
}
