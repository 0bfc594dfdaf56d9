/*
 * Serializes and deserializes PayNowResponse as a structure with one required element,
 * paymentState, in the shape the kotlinx.serialization plugin generates. childSerializers,
 * deserialize and serialize all take that element's serializer from PayNowResponse's
 * lazySerializers at index 0, so they agree. Decoding collects the element and a presence mask and
 * passes both to the response's mask-taking constructor. Encoding always writes the element, even
 * when it is null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.payment.PayNowResponse
import com.velvizo.android.viatorql.dtos.payment.PaymentState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PayNowResponseSerializer : GeneratedSerializer<PayNowResponse> {
    /**
     * The descriptor carries the DTO's serial name and an element count of 1. Element index 0 is
     * paymentState, which matches the indexes used when decoding and encoding.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.payment.PayNowResponse",
            this,
            1
        ).apply {
            addElement(name = "paymentState", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(PayNowResponse.Companion.lazySerializers[0].value as KSerializer<PaymentState>)

    override fun deserialize(decoder: Decoder): PayNowResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val lazySerializers = PayNowResponse.Companion.lazySerializers
        // This acts as the presence bit mask, with bit 0 set once paymentState is decoded.
        // Example: input with paymentState gives mask 1; input without it gives 0 and a null
        // value.
        var index0Present = 0
        var index0: PaymentState? = null
        var loop = true
        while (loop) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // Any index other than 0 or DECODE_DONE raises UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    // index0 is passed as the previous value, so a repeated key is decoded with
                    // the earlier result available.
                    index0 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        0,
                        lazySerializers[0].value as KSerializer<PaymentState>,
                        index0
                    )
                    index0Present = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The first argument is the bit mask of the elements that were present
        return PayNowResponse(
            index0Present,
            index0
        )
    }

    override fun serialize(encoder: Encoder, value: PayNowResponse) {
        val descriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(
            descriptor,
            0,
            PayNowResponse.Companion.lazySerializers[0].value as KSerializer<PaymentState?>,
            value.paymentState,
        )
        compositeEncoder.endStructure(descriptor)
    }
}
