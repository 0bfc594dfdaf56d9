/*
 * Serializes a time-zone value that holds one required string, zoneId, with kotlinx.serialization,
 * laid out like a plugin-generated serializer. Encoding writes element 0. Decoding reads elements
 * until the decoder reports done, records the seen elements in a bit mask, and passes the mask and
 * value to the constructor.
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

object ProductTimeZoneSerializer : GeneratedSerializer<ProductTimeZone> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.booking.ProductTimeZone", ProductTimeZoneSerializer, 1).apply {
        // false marks zoneId as not optional, so the descriptor reports it as required.
        addElement("zoneId", false)
    }

    override fun serialize(encoder: Encoder, value: ProductTimeZone) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.zoneId)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ProductTimeZone {
        var field: String? = null

        var bitMask0 = 0
        val input = decoder.beginStructure(descriptor)
        // Example: {"zoneId":"Europe/Paris"} yields index 0 and then -1 for done, leaving bitMask0
        // = 1; with zoneId absent, the mask stays 0 and field stays null.
        loop@   while (true) {
            // Any index other than 0 or -1 throws UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                0 -> {
                    field = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                -1 -> break@loop
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        return ProductTimeZone(bitMask0, field)
    }

    /**
     * Supplies StringSerializer as the serializer for element 0, zoneId.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer
    )

}
