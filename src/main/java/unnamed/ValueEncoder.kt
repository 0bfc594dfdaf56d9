/*
 * Defines a value encoder with one method per primitive, plus enums, inline values, structures and
 * collections. encodeNullableValue is its only shared logic.
 */
package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule

interface ValueEncoder {

    val module: SerializersModule

    fun encodeNullableValue(serializer: SerializationStrategy<*>, value: Any?) {
        // A nullable descriptor lets the serializer handle null itself. A non-nullable one gets
        // encodeNull for null, so a null passed with a plain String serializer writes a null
        // marker.
        if (serializer.descriptor.isNullable) {
            encodeSerializable(serializer, value)
        }
        else if (value == null) encodeNull()
        else encodeSerializable(serializer, value)
    }

    fun encodeChar(value: Char)
    fun encodeInt(value: Int)
    fun encodeString(value: String)
    fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder
    fun encodeDouble(value: Double)
    fun encodeByte(value: Byte)
    /**
     * Returns the encoder to use for the inline class's underlying value.
     */
    fun encodeInline(descriptor: SerialDescriptor): ValueEncoder
    fun encodeEnum(descriptor: SerialDescriptor, index: Int)
    fun encodeLong(value: Long)
    fun beginCollection(
        descriptor: SerialDescriptor, size: Int
    ): CompositeEncoder

    fun encodeNull()
    fun encodeSerializable(serializer: SerializationStrategy<*>, value: Any?)
    fun encodeShort(value: Short)
    fun encodeBoolean(value: Boolean)
    fun encodeFloat(value: Float)
}
