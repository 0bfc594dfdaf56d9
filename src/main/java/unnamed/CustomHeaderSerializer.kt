@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.CustomHeader as CustomHeaders

/**
 * An object that contains serializing and deserializing methods **only for the [CustomHeaders] type**
 *
 * @see CustomHeaders
 */
public object CustomHeaderSerializer : GeneratedSerializer<CustomHeaders> {
    /**
     * The serial name and the required element "headers" define the wire shape. Renaming either
     * changes what encoded data is accepted.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.velvizo.android.webenv.headers.CustomHeader", this,
                    1).apply {
                addElement("headers", false)
            }

    /**
     * Returns an array with the serializers of the [CustomHeaders] fields.
     *
     * @return The serializers for the [CustomHeaders] fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(CustomHeaders.childSerializers[0].value)

    /**
     * Deserializes a [CustomHeaders] instance.
     *
     * @param decoder The decoder to read from.
     * @return The deserialized [CustomHeaders] instance.
     */

    override fun deserialize(decoder: Decoder): CustomHeaders {
        val descriptor = descriptor
        // Every beginStructure must be matched by endStructure once the loop has ended.
        val supportedFormat = decoder.beginStructure(descriptor)
        var readable = true
        var headers: List<String>? = null
        while (readable) {
            // Returns DECODE_DONE when the input has no more elements, which ends the loop.
            val valueToRead = supportedFormat.decodeElementIndex(descriptor)
            when (valueToRead) {
                DECODE_DONE -> readable = false
                // The previous value is passed in, so a repeated key can merge with or replace
                // what was read.
                0 -> headers = supportedFormat.decodeSerializableElement<List<String>>(
                        descriptor, 0,
                        CustomHeaders.childSerializers[0].value, headers)
                else -> throw UnknownFieldException(valueToRead)
            }
        }
        // This runs before the missing-field check, so the structure is closed even when headers
        // is absent.
        supportedFormat.endStructure(descriptor)
        // The headers element is required
        return CustomHeaders(headers ?: throw MissingFieldException("headers", descriptor.serialName))
    }

    /**
     * Serializes [CustomHeaders].
     *
     * @param encoder The encoder used for serialization.
     * @param value The [CustomHeaders] instance to serialize.
     */
    override fun serialize(encoder: Encoder, value: CustomHeaders) = encoder.beginStructure(
            descriptor).run {
        // Writes the one element under index 0, using the same serializer deserialize reads with.
        encodeSerializableElement(descriptor, 0, CustomHeaders.childSerializers[0].value,
                value.headers)
        endStructure(descriptor)
    }
}
