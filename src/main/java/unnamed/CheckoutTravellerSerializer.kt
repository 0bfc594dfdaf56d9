/*
 * kotlinx.serialization serializer for CheckoutTraveller, which has two required elements: a
 * string reference and an age band whose serializer comes from the class's child-serializer table.
 * Decoding reads the elements in whatever order the decoder yields them and records each one it
 * sees as a bit in a mask. It then passes the mask to the class's synthetic constructor. Encoding
 * opens one structure and lets write$Self write the fields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.checkout.CheckoutTraveller
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CheckoutTravellerSerializer : GeneratedSerializer<CheckoutTraveller> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.checkout.CheckoutTraveller",
            this,
            2
        )
        // Both elements are added as non-optional. Their order gives the indexes 0 and 1 that
        // deserialize matches on.
        generatedDescriptor.addElement("checkoutSessionTravellerRef", false)
        generatedDescriptor.addElement("ageBand", false)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CheckoutTraveller.`$childSerializers`
        // Index 1 of the table is the same age-band serializer that deserialize uses. The
        // reference uses the built-in String serializer.
        return arrayOf(String.serializer(), childSerializers[1].value)
    }

    override fun deserialize(decoder: Decoder): CheckoutTraveller {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = CheckoutTraveller.`$childSerializers`
        var i = 0
        var checkoutSessionTravellerRef: String? = null
        var ageBand: AgeBand5? = null
        var cont = true

        while (cont) {
            // decodeElementIndex returns -1 when the structure ends, and an index above 1 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> cont = false
                0 -> {
                    checkoutSessionTravellerRef = composite.decodeStringElement(descriptor, index)
                    // Bit 0x1 marks the reference as read and 0x2 marks the age band, so reading
                    // both gives a mask of 3 and reading only the reference gives 1.
                    i = i or 0x1
                }
                1 -> {
                    // The current ageBand is passed in as the previous value for this element.
                    @Suppress("UNCHECKED_CAST")
                    ageBand = composite.decodeSerializableElement(
                        descriptor,
                        index,
                        childSerializers[1].value as KSerializer<AgeBand5>,
                        ageBand
                    )
                    i = i or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Unread fields reach the constructor as null, and the mask tells it which ones were
        // present.
        return CheckoutTraveller(i, checkoutSessionTravellerRef, ageBand, null)
    }

    override fun serialize(encoder: Encoder, value: CheckoutTraveller) {
        val composite = encoder.beginStructure(descriptor)
        CheckoutTraveller.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
