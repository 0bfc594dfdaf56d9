/*
 * Serializes Header under the serial name com.inmobile.sse.models.Payload.Header with three
 * elements: required strings data and digest and an optional nullable Boolean gzip. Decoding
 * accepts elements in any order, marks each one seen in a bit mask, and fails when data or digest
 * never arrived. Encoding always writes both strings and writes gzip only when it is non-null or
 * the format asks for defaults.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [Header]
 **/
@OptIn(InternalSerializationApi::class)
public object PayloadHeaderSerializer : GeneratedSerializer<Header> {
    /**
     * The order of addElement calls fixes indices 0, 1 and 2, which deserialize, serialize and
     * childSerializers all rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.Payload.Header", this, 3).apply {
            addElement("data", isOptional = false)
            addElement("digest", isOptional = false)
            addElement("gzip", isOptional = true)
        }

    /**
     * Must follow the element order, and gzip's serializer is nullable so an explicit null
     * decodes.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), Boolean.serializer().nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): Header {
        val primitiveDecoder = decoder.beginStructure(descriptor)
        var isData = true
        // Bit mask of the elements read so far
        var structure = 0
        var data: String? = null
        var digest: String? = null
        var gzip: Boolean? = null

        // Runs until decodeElementIndex returns -1 for the end of the structure; any index above 2
        // throws UnknownFieldException.
        while (isData) {
            when (val index = primitiveDecoder.decodeElementIndex(this.descriptor)) {
                0 -> {
                    data = primitiveDecoder.decodeStringElement(this.descriptor, 0)
                    structure = structure or 1
                }
                1 -> {
                    digest = primitiveDecoder.decodeStringElement(this.descriptor, 1)
                    structure = structure or 2
                }

                2 -> {
                    // Passing previousValue lets a repeated gzip element build on what was already
                    // read.
                    gzip = primitiveDecoder.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 2,
                        deserializer = Boolean.serializer(),
                        previousValue = gzip
                    )
                    // The bits are 1 for data, 2 for digest and 4 for gzip.
                    structure = structure or 4
                }
                -1 -> {
                    isData = false
                }
                else -> throw UnknownFieldException(index)
            }
        }
        primitiveDecoder.endStructure(this.descriptor)

        // "data" and "digest" are required
        if ((structure and 3) != 3) throwMissingFieldException(structure, 3, this.descriptor)
        // Both required bits are set here. For example, reading only digest and gzip leaves mask
        // 6, and 6 and 3 is 2, which fails the check above before requireNotNull sees a null. A
        // missing gzip stays null.
        return Header(
            data = requireNotNull(data),
            digest = requireNotNull(digest),
            gzip = gzip,
        )
    }

    override fun serialize(encoder: Encoder, value: Header) {
        val primitiveEncoder = encoder.beginStructure(this.descriptor)
        primitiveEncoder.encodeStringElement(this.descriptor, 0, value.data)
        primitiveEncoder.encodeStringElement(this.descriptor, 1, value.digest)
        // When the format does not ask for defaults, a null gzip is left out, which decoding
        // accepts because gzip is optional.
        if (primitiveEncoder.shouldEncodeElementDefault(this.descriptor, 2) || value.gzip != null) primitiveEncoder.encodeNullableSerializableElement(
            this.descriptor,
            2,
            Boolean.serializer(),
            value.gzip
        )
        primitiveEncoder.endStructure(this.descriptor)
    }
}
