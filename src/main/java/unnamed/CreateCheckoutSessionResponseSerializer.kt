/*
 * Serializes CreateCheckoutSessionResponse with kotlinx.serialization. It uses a one-element
 * descriptor with a string child serializer. Encoding is handed to the class's write$Self, and
 * decoding loops over element indices until DECODE_DONE. All paths share one descriptor, so the
 * element count and order must match write$Self and the constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object CreateCheckoutSessionResponseSerializer : GeneratedSerializer<CreateCheckoutSessionResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionResponse",
            this,
            1,
        ).apply {
            // Element 0 is the index decodeElementIndex returns for this field, and the index the
            // decoder's bit 1 records.
            addElement("checkoutSessionRef", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)

    override fun serialize(encoder: Encoder, value: CreateCheckoutSessionResponse) {
        val output = encoder.beginStructure(descriptor)
        // write$Self writes into the structure opened above, so beginStructure and endStructure
        // must bracket it.
        CreateCheckoutSessionResponse.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CreateCheckoutSessionResponse {
        val input = decoder.beginStructure(descriptor)
        var checkoutSessionRef: String? = null
        // Bit 0 is set once checkoutSessionRef has been read; the mask goes to the constructor
        // alongside the values.
        var bitMask0 = 0
        loop@ while (true) {
            // Any index other than 0 or DECODE_DONE raises UnknownFieldException with that index.
            when (val w = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    checkoutSessionRef = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1
                }
                else -> throw UnknownFieldException(w)
            }
        }
        // The structure is closed before building the result; if the field never arrived,
        // checkoutSessionRef stays null with mask 0.
        input.endStructure(descriptor)
        return CreateCheckoutSessionResponse(bitMask0, checkoutSessionRef, null)
    }
}
