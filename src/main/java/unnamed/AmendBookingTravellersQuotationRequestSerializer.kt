/*
 * Reads and writes AmendBookingTravellersQuotationRequest as a three-element structure.
 * bookingItemId is a string, and the two traveller lists use serializers taken from the class's
 * childSerializers. The descriptor built at init fixes element indices 0 to 2, which serialize,
 * deserialize and childSerializers all rely on, so addElement order must match those indices.
 * Deserialize reads element indices until the decoder reports the end and records each field that
 * arrived in a bit mask. It then passes that mask with the values to the class's constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object AmendBookingTravellersQuotationRequestSerializer : GeneratedSerializer<AmendBookingTravellersQuotationRequest> {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest", this, 3)
        // false marks each element as not optional, so the descriptor treats all three fields as
        // required.
        pluginDescriptor.addElement("bookingItemId", false)
        pluginDescriptor.addElement("newTravellers", false)
        pluginDescriptor.addElement("removeTravellers", false)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AmendBookingTravellersQuotationRequest.childSerializers
        // Index 0 uses the built-in string serializer; indexes 1 and 2 reuse the class's list
        // serializers, keeping the array order equal to the descriptor order.
        return arrayOf(StringSerializer, serializers[1].value, serializers[2].value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AmendBookingTravellersQuotationRequest) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = AmendBookingTravellersQuotationRequest.childSerializers
        composite.encodeStringElement(descriptor, 0, value.bookingItemId)
        // The cast is needed because childSerializers holds untyped serializers.
        composite.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<Any?>>, value.newTravellers)
        composite.encodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<Any?>>, value.removeTravellers)
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AmendBookingTravellersQuotationRequest {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = AmendBookingTravellersQuotationRequest.childSerializers
        var bookingItemId: String? = null
        // Stays 1 until decodeElementIndex returns -1, which ends the loop.
        var decoding = 1
        // Presence mask: bit 1 for bookingItemId, 2 for newTravellers, 4 for removeTravellers;
        // reading all three gives 1 or 2 or 4 = 7, and a missing list leaves its bit clear.
        var i = 0
        var newTravellers: List<Any?>? = null
        var removeTravellers: List<Any?>? = null
        while (decoding != 0) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = 0
                0 -> {
                    bookingItemId = composite.decodeStringElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with the earlier list available to the serializer.
                    newTravellers = composite.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<Any?>>, newTravellers)
                    i = i or 2
                }
                2 -> {
                    removeTravellers = composite.decodeSerializableElement(descriptor, 2, serializers[2].value as KSerializer<List<Any?>>, removeTravellers)
                    i = i or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return AmendBookingTravellersQuotationRequest(i, bookingItemId, newTravellers, removeTravellers)
    }
}
