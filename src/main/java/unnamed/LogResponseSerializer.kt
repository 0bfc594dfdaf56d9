/*
 * Serializes LogResponse with kotlinx.serialization under the serial name "log_response", with one
 * required element, "data". deserialize reads element indices until the decoder reports the end,
 * and passes a seen mask and the data to the LogResponse constructor. serialize always writes data
 * at index 0.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LogResponseSerializer : GeneratedSerializer<LogResponse> {
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("log_response", LogResponseSerializer, 1).apply { addElement("data", false) }
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LogResponseDataSerializer)
        override fun deserialize(decoder: Decoder): LogResponse {
            val descriptor: SerialDescriptor = descriptor
            val input = decoder.beginStructure(descriptor)
            // seen is a bitmask in which bit 0 records that "data" appeared; it stays 0 when the
            // element is absent, and data then stays null.
            var seen = 0
            var data: TransactionData? = null
            loop@ while(true) {
                val index = input.decodeElementIndex(descriptor)
                when(index) {
                    -1 -> break@loop
                    0 -> {
                        // The data read so far is passed as the previous value, so a repeated
                        // "data" key is decoded with the earlier result available.
                        data = input.decodeSerializableElement(descriptor, 0, LogResponseDataSerializer,  data)
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            input.endStructure(descriptor)
            // The decoder's end-of-structure index, -1, breaks the loop; any other index outside 0
            // throws UnknownFieldException.
            return LogResponse(seen, data)
        }

        override fun serialize(encoder: Encoder, value: LogResponse) {
            val descriptor: SerialDescriptor = descriptor
            val output = encoder.beginStructure(descriptor)
            // data is written unconditionally, with no check against a default value.
            output.encodeSerializableElement(descriptor, 0, LogResponseDataSerializer, value.data)
            output.endStructure(descriptor)
        }

        override fun  typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()
    }
