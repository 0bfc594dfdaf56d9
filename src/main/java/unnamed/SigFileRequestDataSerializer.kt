/*
 * Serializes TypedVersionData as two elements, type at index 0 and version at index 1. The
 * descriptor, childSerializers, serialize and deserialize all rely on that same index order.
 * Deserialization loops over the element indices the decoder reports and records each one read in
 * a bit mask. It then checks the mask before it builds the object.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for [TypedVersionData]: a required `type` string and a nullable `version` string.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SigFileRequestDataSerializer : GeneratedSerializer<TypedVersionData> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.inmobile.sse.models.appobjects.SigFileRequest.Data"
    ) {
        // Index 0 uses a non-nullable String, matching encodeStringElement in serialize.
        element("type", serialDescriptor<String>())
        element(
            elementName = "version",
            descriptor = serialDescriptor<String?>(),
            annotations = listOf(),
            isOptional = false
        )
    }

    /**
     * Listed in element-index order, with the nullable form for version.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer().nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun serialize(encoder: Encoder, value: TypedVersionData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.type)
        // Null is handed to the nullable element call rather than being skipped here.
        output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.version)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TypedVersionData {
        val input = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit mask of the elements that were present
        var seenElements = 0
        var type: String? = null
        var version: String? = null
        while (decoding) {
            // Elements may come in any order; each known index sets its own bit, and any other
            // index throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    type = input.decodeStringElement(descriptor, 0)
                    seenElements = seenElements or 1
                }
                1 -> {
                    // The current value is passed as the previous one, so a repeated version key
                    // replaces the earlier value.
                    version = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), version)
                    seenElements = seenElements or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // type is required: when bit 1 of the mask is unset it never appeared and the read fails.
        if (seenElements and 1 != 1) throwMissingFieldException(seenElements, 1, descriptor)
        // type is non-null here because its bit is set only after assigning it. The version bit is
        // never checked, so input with only type "a" gives TypedVersionData("a", null).
        return TypedVersionData(type!!, version)
    }
}
