/*
 * Serializes VerifyEmailRequest with kotlinx.serialization as a structure of two strings,
 * identifier at index 0 and continueUri at index 1. deserialize takes elements in whatever order
 * the decoder reports them and records each one seen as a bit in bitField0. It then passes the
 * mask and both values to the constructor. serialize always writes both fields in index order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.StringSerializer
import com.velvizo.android.auth.models.VerifyEmailRequest

object VerifyEmailRequestSerializer : GeneratedSerializer<VerifyEmailRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.auth.models.VerifyEmailRequest",
        this,
        2,
    ).apply {
        // The false marks the element as not optional. Element indexes come from the order of
        // these calls and must match the branches in deserialize and the indexes in serialize.
        addElement("identifier", false)
        addElement("continueUri", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

    override fun deserialize(decoder: Decoder): VerifyEmailRequest {
        val serialDesc = descriptor

        val compositeDecoder = decoder.beginStructure(serialDesc)

        var identifier: String? = null
        var continueUri: String? = null

        // Bit 0 is set when identifier is read and bit 1 when continueUri is read. For example,
        // only identifier gives 0b01 = 1, and both give 0b11 = 3.
        var bitField0 = 0
        var index = 0

        var loop = true

        while (loop) {
            // The index is saved in index so each branch and the UnknownFieldException can use it.
            when (compositeDecoder.decodeElementIndex(serialDesc).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    identifier = compositeDecoder.decodeStringElement(serialDesc, index)
                    bitField0 = bitField0 or 0b1
                }

                1 -> {
                    continueUri = compositeDecoder.decodeStringElement(serialDesc, index)
                    bitField0 = bitField0 or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs only after DECODE_DONE, once the decoder has reported that no elements
        // remain.
        compositeDecoder.endStructure(serialDesc)

        return VerifyEmailRequest(bitField0, identifier, continueUri)
    }
    override fun serialize(encoder: Encoder, value: VerifyEmailRequest) {
        val serialDesc = descriptor

        val compositeEncoder = encoder.beginStructure(serialDesc)

        // The indexes 0 and 1 must match the addElement order in descriptor.
        compositeEncoder.encodeStringElement(serialDesc, 0 /*identifier*/, value.identifier)
        compositeEncoder.encodeStringElement(serialDesc, 1 /*continueUri*/, value.continueUri)

        compositeEncoder.endStructure(serialDesc)
    }
}
