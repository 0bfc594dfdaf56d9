/*
 * Encodes and decodes GetCheckoutSessionRequest with kotlinx.serialization as a structure of two
 * elements: checkoutSessionRef, a required string, and accessToken, an optional nullable string.
 * deserialize reads elements in whatever order the decoder yields them until DECODE_DONE. It
 * records each element seen as a bit in a mask and passes that mask, with the values, to the
 * GetCheckoutSessionRequest constructor. serialize leaves the field writing to the class's
 * write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionRequest
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object GetCheckoutSessionRequestSerializer : GeneratedSerializer<GetCheckoutSessionRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionRequest",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement(name = "checkoutSessionRef", isOptional = false)
        // Input may leave accessToken out, and it then stays null.
        addElement(name = "accessToken", isOptional = true)
    }

    /**
     * The order matches the element indices: 0 is a plain string and 1 a nullable one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): GetCheckoutSessionRequest {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var checkoutSessionRef: String? = null
        var accessToken: String? = null
        // Bit 0x1 marks checkoutSessionRef and 0x2 marks accessToken. Input with only
        // checkoutSessionRef gives 1, with both gives 3, and with neither gives 0.
        var seenFields = 0
        var shouldContinue = true

        while (shouldContinue) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // A key read twice is decoded again, and the later value overwrites the earlier one.
            when (index) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    checkoutSessionRef = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    accessToken = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        accessToken
                    )
                    seenFields = seenFields or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        return GetCheckoutSessionRequest(seenFields, checkoutSessionRef, accessToken, null)
    }

    override fun serialize(encoder: Encoder, value: GetCheckoutSessionRequest) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        GetCheckoutSessionRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
