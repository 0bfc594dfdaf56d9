/*
 * Converts AnalyticsSession values to and from a two-field structure, id then timestamp, through
 * kotlinx.serialization. The descriptor built in init fixes the element names and indexes that
 * both serialize and deserialize use. The timestamp serializer comes lazily from
 * AnalyticsSession.childSerializers at index 1, while id uses StringSerializer directly. Decoding
 * accepts the fields in any order and passes AnalyticsSession's constructor a bitmask of which
 * ones arrived.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlin.time.ExperimentalTime::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Lazy
import kotlin.time.Instant
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AnalyticsSessionSerializer: GeneratedSerializer<AnalyticsSession> {
    override val descriptor: SerialDescriptor

    init {
        // Both elements are added as not optional. Their order here gives id index 0 and timestamp
        // index 1.
        var serialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.kmm.analytics.data.models.AnalyticsSession", this, 2);

        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("timestamp", false);
        descriptor = serialDescriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        var serializers: Array<Lazy<KSerializer<*>>> = AnalyticsSession.childSerializers
        return arrayOf<KSerializer<*>>(
                StringSerializer,
                serializers[1].value
        )
    }
    override fun deserialize(decoder: Decoder): AnalyticsSession {
        var pluginGeneratedSerialDescriptor = descriptor
        var input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        var serializers: Array<Lazy<KSerializer<*>>> = AnalyticsSession.childSerializers
        var reading = true
        var id: String? = null
        var instant: Instant? = null
        // Bit 0 marks id and bit 1 marks timestamp. An input with only id gives seen = 1, and an
        // input with both gives 3.
        var seen = 0
        while (reading) {
            // The loop ends when the decoder returns -1, which means no more elements remain.
            var index: Int = input.decodeElementIndex(pluginGeneratedSerialDescriptor)
            if (index != -1) {
                if (index == 0) {
                    id = input.decodeStringElement(pluginGeneratedSerialDescriptor, 0)
                    seen = seen or 1
                } else if (index != 1) {
                    throw UnknownFieldException(index)
                } else {
                    // A repeated timestamp element is decoded again, with the earlier value passed
                    // as the previous one. The bit OR leaves seen unchanged.
                    @Suppress("UNCHECKED_CAST")
                    instant = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1].value as KSerializer<Instant>, instant) as Instant?
                    seen = seen or 2
                }
            } else {
                reading = false
            }
        }
        input.endStructure(pluginGeneratedSerialDescriptor)
        return AnalyticsSession(seen, id, instant)
    }

    override fun serialize(encoder: Encoder, value: AnalyticsSession) {
        var pluginGeneratedSerialDescriptor = descriptor
        var output = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        var serializers: Array<Lazy<KSerializer<*>>> = AnalyticsSession.childSerializers
        // Both fields are always written, id first, matching the descriptor indexes.
        output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id)
        @Suppress("UNCHECKED_CAST")
        output.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1].value as KSerializer<Instant>, value.timestamp)
        output.endStructure(pluginGeneratedSerialDescriptor)
    }

}
