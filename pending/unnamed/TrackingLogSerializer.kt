/*
 * Hand-written kotlinx.serialization serializer for TrackingLog, with a required "event" string
 * and an optional nullable "params" JSON object. The descriptor built in init fixes the element
 * order, and childSerializers, deserialize and serialize all rely on it: index 0 is event and
 * index 1 is params. Decoding gathers both fields in locals and passes them to the TrackingLog
 * constructor together with a bitmask of the fields seen.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObjectSerializer as DictionarySerializer

/**
 * Serializer for [TrackingLog]: a required "event" string and optional "params".
 */
object TrackingLogSerializer : GeneratedSerializer<Any> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 2 must match the indices used below; the second argument of
        // addElement marks "params" optional and "event" required.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.tracking.data.models.TrackingLog", this, 2)
        pluginDescriptor.addElement("event", false)
        pluginDescriptor.addElement("params", true)
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val paramsSerializer = SerializerWrappers.nullable(DictionarySerializer)
        return arrayOf(StringValueSerializer, paramsSerializer)
    }

    override fun deserialize(decoder: Decoder): Any {
        val structure = decoder.beginStructure(descriptor)
        var event: String? = null
        var reading = true
        // Bit value 1 marks event and 2 marks params, so input with only "event" gives 1 and input
        // with both gives 3.
        var seen = 0
        var params: Dictionary? = null
        while (reading) {
            // -1 is the decoder's end-of-structure signal; any index other than 0 or 1 throws
            // UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    event = structure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // The params decoded so far are passed as the previous value, so a repeated
                    // key is decoded with the earlier value available.
                    params = structure.decodeNullableSerializableElement(descriptor, 1, DictionarySerializer, params) as Dictionary?
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        return TrackingLog(seen, event, params)
    }

    override fun serialize(encoder: Encoder, value: Any) {
        val log = value as TrackingLog
        val structure = encoder.beginStructure(descriptor)
        val event = log.event
        val params = log.params
        structure.encodeStringElement(descriptor, 0, event)
        // "params" is written only when non-null unless defaults are encoded
        if (structure.shouldEncodeElementDefault(descriptor, 1) || params != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, DictionarySerializer, params)
        }
        structure.endStructure(descriptor)
    }
}
