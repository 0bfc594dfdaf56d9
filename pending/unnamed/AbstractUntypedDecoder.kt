package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Decoder whose element reads go to the matching value reads; untyped value reads fail.
 */
internal abstract class AbstractUntypedDecoder : Decoder, CompositeDecoder {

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
    override fun A(enumDescriptor: SerialDescriptor): Int = throwUntypedValueError()

    /**
     * k and c return this object, so nested reads go to the same decoder; b does nothing.
     */
    override fun k(descriptor: SerialDescriptor): Decoder = this
    override fun B(): Boolean = true

    override fun c(descriptor: SerialDescriptor): CompositeDecoder = this
    override fun b(descriptor: SerialDescriptor) {}

    final override fun e(descriptor: dse, index: Int): Decoder =
        k(descriptor.getElementDescriptor(index))

    /**
     * Routes to t, which throws unless a subclass overrides it.
     */
    final override fun C(descriptor: SerialDescriptor, index: Int): Boolean =
        t()

    final override fun h(descriptor: dse, index: Int): Byte = D()
    final override fun x(descriptor: dse, index: Int): Short = o()
    final override fun f(descriptor: dse, index: Int): Char = u()
    final override fun l(descriptor: SerialDescriptor, index: Int): Int = j()
    final override fun q(descriptor: SerialDescriptor, index: Int): Long = m()
    final override fun v(descriptor: SerialDescriptor, index: Int): Float = p()
    final override fun E(descriptor: SerialDescriptor, index: Int): Double = r()
    final override fun i(descriptor: SerialDescriptor, index: Int): String =
        z()

    override fun <T : Any> y(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<T?>,
        previousValue: T?
    ): T? {
        // previousValue is ignored; each read decodes from scratch through s.
        return s(deserializer)
    }

    final override fun <T : Any> n(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: KSerializer<T?>,
        previousValue: T?
    ): T? {
        val isCurrentNullable = deserializer.descriptor.isNullable
        // Returns null only for a non-nullable type when B reports false; B is true here unless
        // overridden.
        if (!isCurrentNullable && !B()) {
            return null
        }

        return s(deserializer)
    }

    override fun <T> s(deserializer: KSerializer<T>): T = deserializer.deserialize(this)

    fun throwUntypedValueError(): Nothing =
        throw SerializationException("${this::class} can't retrieve untyped values")
}
