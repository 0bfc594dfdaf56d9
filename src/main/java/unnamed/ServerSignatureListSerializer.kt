/*
 * Maps ServerSignatureList to a one-element structure whose serial name is
 * server_signature_list_version and whose single required element "data" goes through
 * SigFileVersionsDataSerializer. Deserialization reads element indexes until the decoder reports
 * the end and records each element seen in a bit mask. It checks that mask before it builds the
 * object. Serialization writes the one element between beginStructure and endStructure.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ServerSignatureListSerializer : GeneratedSerializer<ServerSignatureList> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("server_signature_list_version", this, 1).apply {
            // Passing false marks data as not optional, so it has no default to fall back on when
            // absent.
            addElement("data", false)
        }

    /**
     * The order of this array must follow the descriptor's element indexes, where index 0 is data.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(SigFileVersionsDataSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): ServerSignatureList {
        val descriptor = descriptor
        // Bit 0 is set once "data" is read; without it the mask check throws before construction.
        var seen1 = 0
        // If data appears twice, the earlier value is passed to the decoder as the previous value
        // for the later one.
        var data: LatestVersions? = null
        val input = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // A value of -1 (CompositeDecoder.DECODE_DONE) ends the loop, index 0 is data, and any
            // other index throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    data = input.decodeSerializableElement(
                        descriptor,
                        index,
                        SigFileVersionsDataSerializer,
                        data
                    )
                    seen1 = seen1 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // When data is absent, as in the input {}, seen1 stays 0 and 0 and 1 is 0, so this call
        // throws a MissingFieldException for data.
        if ((seen1 and 1) != 1) throwMissingFieldException(seen1, 1, descriptor)
        // This line is reached only once bit 0 is set, so data has been assigned before the cast.
        return ServerSignatureList(data as LatestVersions)
    }

    override fun serialize(encoder: Encoder, value: ServerSignatureList) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // data is written at index 0 on every call, with no check for a default value.
        output.encodeSerializableElement(descriptor, 0, SigFileVersionsDataSerializer, value.data)
        output.endStructure(descriptor)
    }
}
