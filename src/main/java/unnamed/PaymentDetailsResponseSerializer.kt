/*
 * Reads and writes PaymentDetailsResponse as a structure with the single element paymentDetails,
 * which is handled by PaymentDetailsSerializer and may be null. serialize writes index 0 between
 * beginStructure and endStructure. deserialize loops over the indices the decoder reports and sets
 * a bit for each element it sees. It passes that mask and the decoded value to the
 * PaymentDetailsResponse constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.payment.PaymentDetails
import com.velvizo.android.viatorql.dtos.payment.PaymentDetailsResponse
import com.velvizo.android.viatorql.dtos.payment.PaymentDetailsSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PaymentDetailsResponseSerializer : GeneratedSerializer<PaymentDetailsResponse> {
    /**
     * The element count of 1 must match the single addElement call below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.payment.PaymentDetailsResponse",
            this,
            1,
        ).apply {
            // false marks the element as not optional in the descriptor.
            addElement("paymentDetails", false)
        }

    /**
     * The nullable wrapper matches the nullable encode and decode calls used for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PaymentDetailsSerializer.nullable)

    override fun serialize(
        encoder: Encoder,
        `value`: PaymentDetailsResponse,
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, PaymentDetailsSerializer, value.paymentDetails)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PaymentDetailsResponse {
        // seen1 ends up as the mask of decoded element indices and goes to the constructor as its
        // first argument.
        var seen1 = 0
        var local0: PaymentDetails? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The previous local0 is passed as the old value in case the decoder reports
                    // index 0 more than once.
                    local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PaymentDetailsSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // If paymentDetails was present the mask is 1. If it was absent the mask is 0 and local0
        // stays null.
        seen1 = bitMask0
        compositeDecoder.endStructure(descriptor)
        return PaymentDetailsResponse(seen1, local0)
    }
}
