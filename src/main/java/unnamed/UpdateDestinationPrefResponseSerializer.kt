/*
 * Encodes and decodes UpdateDestinationPrefResponse as a structure with one required boolean
 * element at index 0. The descriptor declares that element, and childSerializers supplies the
 * boolean serializer for the same index. deserialize and serialize both address it by index 0, so
 * the descriptor, childSerializers and these two methods must stay in step if fields are added.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import com.velvizo.android.travelprefs.data.dtos.UpdateDestinationPrefResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializes [UpdateDestinationPrefResponse]
 */
object UpdateDestinationPrefResponseSerializer : GeneratedSerializer<UpdateDestinationPrefResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.travelprefs.data.dtos.UpdateDestinationPrefResponse",
            this,
            1,
        ).also {
            // Passing false marks the element as not optional, which the missing-field check in
            // deserialize relies on.
            it.addElement("updatedSuccessfully", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): UpdateDestinationPrefResponse {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        // seen is a bit mask, and bit 0 is set once updatedSuccessfully has been decoded.
        var seen = 0
        var updatedSuccessfully = false
        while (decoding) {
            // Decoding runs until DECODE_DONE. If the element appears twice, the last decoded
            // value is kept.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    decoding = false
                }
                0 -> {
                    updatedSuccessfully = input.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                else -> {
                    // Any index other than 0 or DECODE_DONE aborts decoding as an unknown field.
                    throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the required check. For input {}, seen stays 0, and 0 and
        // 1 gives 0, so the element is reported missing.
        input.endStructure(descriptor)
        // updatedSuccessfully is a required field
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return UpdateDestinationPrefResponse(
            updatedSuccessfully = updatedSuccessfully,
        )
    }

    override fun serialize(encoder: Encoder, value: UpdateDestinationPrefResponse) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The value is always written, even when it is false.
        output.encodeBooleanElement(descriptor, 0, value.updatedSuccessfully)
        output.endStructure(descriptor)
    }
}
