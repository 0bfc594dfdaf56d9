/*
 * kotlinx.serialization serializer for GetCheckoutSessionResponse with two required elements:
 * checkoutSessionRef, a string, and items, a list whose serializer comes from the class's lazy
 * child serializers. Decoding accepts elements in whatever order the decoder reports them and
 * records each one read as a bit in a mask. It passes that mask to the class's constructor.
 * Encoding delegates to the class's write$Self.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer

// Here Serializer is kotlinx.serialization's KSerializer (the override types need it), not unnamed.Serializer.
private typealias Serializer = KSerializer<*>

object GetCheckoutSessionResponseSerializer : GeneratedSerializer<GetCheckoutSessionResponse> {
    // The second argument of addElement is false, so neither element is optional. Element indices
    // 0 and 1 must match the when branches and childSerializers.
    override final val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.checkout.GetCheckoutSessionResponse", this, 2)
        .apply {
            addElement("checkoutSessionRef", false)
            addElement("items", false)
        }

    override fun deserialize(decoder: Decoder): GetCheckoutSessionResponse {
        // Only slot 1 is used here. checkoutSessionRef is decoded directly as a string.
        val lazySerializers = GetCheckoutSessionResponse.`$childSerializers`
        val composite = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // Bit 1 marks checkoutSessionRef and bit 2 marks items, so reading both gives 3.
        var seenMask: Int = 0
        var checkoutSessionRef: String? = null
        var items: Any? = null
        while (reading) {
            // -1 is the decoder's signal that no elements remain.
            val index: Int = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    checkoutSessionRef = composite.decodeStringElement(descriptor, 0)
                    seenMask = (seenMask or 1)
                }
                1 -> {
                    // Passing the earlier items value lets a repeated key be decoded against what
                    // was already read.
                    items = (composite.decodeSerializableElement(descriptor, 1, lazySerializers[1].value as Serializer, items) as List<*>)
                    seenMask = (seenMask or 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must follow the loop so the decoder closes the structure it opened.
        composite.endStructure(descriptor)
        return GetCheckoutSessionResponse(seenMask, checkoutSessionRef as String?, items as List<*>?, null)
    }

    override fun serialize(encoder: Encoder, obj: GetCheckoutSessionResponse) {
        val output = encoder.beginStructure(descriptor)
        GetCheckoutSessionResponse.`write$Self`(obj, output, descriptor)
        output.endStructure(descriptor)
    }

    // Order matches the descriptor: a plain StringSerializer for index 0, then the lazily created
    // list serializer for index 1.
    override fun childSerializers(): Array<Serializer> {
        val lazySerializers = GetCheckoutSessionResponse.`$childSerializers`
        return arrayOf(StringSerializer, (lazySerializers[1].value as Serializer))
    }
}
