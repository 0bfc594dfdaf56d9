@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.internal.LongSerializer as LongValueSerializer
import kotlinx.serialization.internal.StringSerializer as StringValueSerializer
import keys.DispatchKey
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Serializer for the AntiReplay model with a String messageId and a Long messageTs.
 */
object AntiReplaySerializer : GeneratedSerializer<Any?> {
    @JvmField
    val generatedDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.AntiReplay", this, 2).apply {
            addElement("messageId", false)
            addElement("messageTs", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun elementSerializers(): Array<KSerializer<*>> {
        return dispatch(67857) as Array<KSerializer<*>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun parameterSerializers(): Array<KSerializer<*>> {
        return dispatch(29901) as Array<KSerializer<*>>
    }

    // Every member goes through this switch; the branch depends on the key from DispatchKey.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The branch is i modulo a divisor taken from DispatchKey, so the same i reaches a
        // different branch if that key changes. A zero divisor throws ArithmeticException.
        val route = i % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
        var messageId: String? = null
        when (route) {
            // Element serializers in field order: string at index 0, long at index 1.
            1 -> return arrayOf<KSerializer<*>>(StringValueSerializer, LongValueSerializer)
            2 -> {
                val decoder = os[0] as Decoder
                val serialDescriptor = descriptor
                val reader = decoder.beginStructure(serialDescriptor)
                // If a field is absent from the input, messageTs stays 0 and messageId stays null.
                var messageTs = 0L
                var reading = true
                // Bit 0 marks messageId as read and bit 1 marks messageTs. The mask is passed to
                // AntiReplayToken along with the values.
                var seenMask = 0
                while (reading) {
                    val index = reader.decodeElementIndex(serialDescriptor)
                    // -1 ends the structure. Any index other than 0 or 1 throws
                    // UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw UnknownFieldException(index)
                            }
                            messageTs = reader.decodeLongElement(serialDescriptor, 1)
                            seenMask = seenMask or 2
                            continue
                        }
                        messageId = reader.decodeStringElement(serialDescriptor, 0)
                        seenMask = seenMask or 1
                        continue
                    }
                    reading = false
                }
                reader.endStructure(serialDescriptor)
                return AntiReplayToken(seenMask, messageId, messageTs)
            }
            3 -> return dispatch(44852, os[0] as Decoder) as AntiReplayToken?
            4 -> return generatedDescriptor
            5 -> {
                val state = arrayOfNulls<Any>(3)
                val encoder = os[0] as Encoder
                val value = os[1] as AntiReplayToken
                state[0] = value
                val serialDescriptor = descriptor
                val writer = encoder.beginStructure(serialDescriptor)
                state[1] = writer
                state[2] = serialDescriptor
                // step uses the same key as route. For any step other than 9 or 10, nothing is
                // written between beginWriting and endWriting.
                val step = 69010 % (0x8ee9e2a7.toInt() xor DispatchKey.value())
                if (step != 9) {
                    if (step == 10) {
                        val self = state[0] as AntiReplayToken
                        val output = state[1] as CompositeEncoder
                        val serialDesc = state[2] as SerialDescriptor
                        // Writes messageId at index 0, then messageTs at index 1, matching the
                        // descriptor order.
                        output.encodeStringElement(serialDesc, 0, self.messageId)
                        output.encodeLongElement(serialDesc, 1, self.messageTs)
                    }
                } else {
                    val self = state[0] as AntiReplayToken
                    val idArgument = state[1] as String?
                    val tsArgument = state[2] as Long
                    val mask = state[3] as Int
                    state[4]
                    self.dispatch(
                        80503,
                        if ((mask and 1) != 0) self.messageId else idArgument,
                        if ((mask and 2) != 0) self.messageTs else tsArgument
                    )
                }
                // Runs whichever branch was taken above.
                writer.endStructure(serialDescriptor)
                return null
            }
            6 -> {
                dispatch(20705, os[0] as Encoder, os[1] as AntiReplayToken?)
                return null
            }
            7 -> return SerializerDefaults.none
            else -> return null
        }
    }

    override fun deserialize(decoder: Decoder): Any? = dispatch(75903, decoder)

    override val descriptor: SerialDescriptor
        get() = dispatch(75904) as SerialDescriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        dispatch(81656, encoder, value)
    }
}
