/*
 * Encodes and decodes SendProductNimbusMessageRequest as a three-element structure: a nullable
 * conversationRef, then productCode and message as strings. The descriptor built once in init
 * fixes element indexes 0 to 2, and childSerializers, deserialize and serialize all follow that
 * same order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

internal object SendProductNimbusMessageRequestSerializer : GeneratedSerializer<SendProductNimbusMessageRequest> {
    override val descriptor: SerialDescriptor

    init {
        // The last argument is the element count, which the three addElement calls below fill in
        // index order.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.aiassistant.data.dtos.SendProductNimbusMessageRequest", this, 3)
        // false marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("conversationRef", false)
        pluginGeneratedSerialDescriptor.addElement("productCode", false)
        pluginGeneratedSerialDescriptor.addElement("message", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // Only index 0 is nullable, matching the nullable decode and encode used for
        // conversationRef.
        return arrayOf(stringSerializer.nullable, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): SendProductNimbusMessageRequest {
        val descriptor2 = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor2)
        var conversationRef: String? = null
        var readAll = true
        // Bits 1, 2 and 4 record conversationRef, productCode and message; all three present gives
        // 7, and only productCode and message gives 6.
        var seenMask = 0
        var productCode: String? = null
        var message: String? = null
        while (readAll) {
            val index = compositeDecoder.decodeElementIndex(descriptor2)
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                readAll = false
            } else if (index == 0) {
                // The previous value is passed along, so a repeated key decodes on top of it.
                conversationRef = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, StringSerializer, conversationRef)
                seenMask = seenMask or 1
            } else if (index == 1) {
                productCode = compositeDecoder.decodeStringElement(descriptor2, 1)
                seenMask = seenMask or 2
            } else {
                // Any index other than 0, 1 or 2 is rejected as unknown.
                if (index != 2) {
                    throw UnknownFieldException(index)
                }
                message = compositeDecoder.decodeStringElement(descriptor2, 2)
                seenMask = seenMask or 4
            }
        }
        compositeDecoder.endStructure(descriptor2)
        // The mask goes to the constructor with the three values, so productCode or message can
        // still be null here if the input lacked them.
        return SendProductNimbusMessageRequest(seenMask, conversationRef, productCode, message)
    }

    override fun serialize(encoder: Encoder, value: SendProductNimbusMessageRequest) {
        val descriptor2 = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor2)
        // Elements are written in descriptor order, and conversationRef may be written as null.
        compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, StringSerializer, value.conversationRef)
        compositeEncoder.encodeStringElement(descriptor2, 1, value.productCode)
        compositeEncoder.encodeStringElement(descriptor2, 2, value.message)
        compositeEncoder.endStructure(descriptor2)
    }
}
