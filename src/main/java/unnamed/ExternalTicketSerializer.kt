/*
 * Reads and writes ExternalTicket as a structure with one element, ticketUrl, which holds a
 * nullable string. deserialize loops over element indexes, records in a bit mask which elements it
 * saw and passes that mask with the value to ExternalTicket's constructor; serialize always writes
 * the element, even when its value is null.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

public object ExternalTicketSerializer : GeneratedSerializer<ExternalTicket> {
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.ExternalTicket", this, 1).apply {
        // false marks the element as not optional in the descriptor.
        this.addElement("ticketUrl", false)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        val ticketUrlSerializer = StringValueSerializer.nullable
        return arrayOf<KSerializer<*>>(ticketUrlSerializer)
    }

    public override fun deserialize(decoder: Decoder): ExternalTicket {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var ticketUrl: String? = null
        var reading = true
        var seenFields = 0

        while (reading) {
            val index = input.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure marker; every other index must be 0, the only
            // element, or UnknownFieldException is thrown.
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }

                // The current value is passed as the previous one, and bit 0 records that
                // ticketUrl appeared even when its value is null.
                ticketUrl = input.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer, ticketUrl) as String?
                seenFields = seenFields or 1
            } else {
                reading = false
            }
        }

        input.endStructure(descriptor)
        return ExternalTicket(seenFields, ticketUrl)
    }

    public override fun serialize(encoder: Encoder, value: ExternalTicket) {
        val descriptor = this.descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer, value.ticketUrl)
        output.endStructure(descriptor)
    }
}
