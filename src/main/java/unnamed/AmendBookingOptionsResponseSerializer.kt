/*
 * Converts AmendBookingOptionsResponse to and from a structure with one required boolean element,
 * success. Decoding reads element indices until the decoder reports the end, stores success and
 * records in argi that it was seen. Any other index raises UnknownFieldException. The constructor
 * receives argi together with the value, and encoding writes only success.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object AmendBookingOptionsResponseSerializer : GeneratedSerializer<AmendBookingOptionsResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsResponse", this, 1).also {
            it.addElement("success", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(BooleanSerializer)

    override fun deserialize(decoder: Decoder): AmendBookingOptionsResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var argi = 0
        // false is only a starting value; if the element never appears, argi stays 0.
        var success = false

        loop@ while (true) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@loop
                }
                0 -> {
                    success = composite.decodeBooleanElement(descriptor, 0)
                    // argi becomes 1 only when success was actually read, so the constructor can
                    // tell a decoded false from a missing element.
                    argi = 1
                }
                else -> {
                    throw UnknownFieldException(i)
                }
            }
        }

        // endStructure must run after the loop and before the object is built so that the decoder
        // can close the structure.
        composite.endStructure(descriptor)
        return AmendBookingOptionsResponse(argi, success)
    }

    override fun serialize(encoder: Encoder, value: AmendBookingOptionsResponse) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeBooleanElement(descriptor, 0, value.success)
        composite.endStructure(descriptor)
    }
}
