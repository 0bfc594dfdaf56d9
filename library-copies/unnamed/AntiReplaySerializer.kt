// Library copy of the InMobile device-security SDK's plugin-generated serializer of com.inmobile.sse.models.AntiReplay; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import keys.DispatchKey
import kotlinx.serialization.UnknownFieldException

/**
 * Serializer for the AntiReplay model with a String messageId and a Long messageTs.
 */
object AntiReplaySerializer : ModelSerializer<Any?> {
    @JvmField
    val generatedDescriptor: GeneratedDescriptor =
        GeneratedDescriptor("com.inmobile.sse.models.AntiReplay", this, 2).apply {
            addField("messageId", false)
            addField("messageTs", false)
        }

    @Suppress("UNCHECKED_CAST")
    override fun elementSerializers(): Array<ValueSerializer<*>> {
        return dispatch(29901) as Array<ValueSerializer<*>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun parameterSerializers(): Array<ValueSerializer<*>> {
        return dispatch(67857) as Array<ValueSerializer<*>>
    }

    // Every member goes through this switch; the branch depends on the key from DispatchKey.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The branch is i modulo a divisor taken from DispatchKey, so the same i reaches a
        // different branch if that key changes. A zero divisor throws ArithmeticException.
        val route = i % (DispatchKey.value() xor 0x8ee9e2a7.toInt())
        var messageId: String? = null
        when (route) {
            // Element serializers in field order: string at index 0, long at index 1.
            1 -> return arrayOf<ValueSerializer<*>>(StringValueSerializer.instance, LongValueSerializer.instance)
            2 -> {
                val decoder = os[0] as ValueDecoder
                val serialDescriptor = descriptor
                val reader = decoder.beginReading(serialDescriptor)
                // If a field is absent from the input, messageTs stays 0 and messageId stays null.
                var messageTs = 0L
                var reading = true
                // Bit 0 marks messageId as read and bit 1 marks messageTs. The mask is passed to
                // AntiReplayToken along with the values.
                var seenMask = 0
                while (reading) {
                    val index = reader.nextIndex(serialDescriptor)
                    // -1 ends the structure. Any index other than 0 or 1 throws
                    // UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw UnknownFieldException(index)
                            }
                            messageTs = reader.readLong(serialDescriptor, 1)
                            seenMask = seenMask or 2
                            continue
                        }
                        messageId = reader.readString(serialDescriptor, 0)
                        seenMask = seenMask or 1
                        continue
                    }
                    reading = false
                }
                reader.endReading(serialDescriptor)
                return AntiReplayToken(seenMask, messageId, messageTs)
            }
            3 -> return dispatch(44852, os[0] as ValueDecoder) as AntiReplayToken?
            4 -> return generatedDescriptor
            5 -> {
                val state = arrayOfNulls<Any>(3)
                val encoder = os[0] as ValueEncoder
                val value = os[1] as AntiReplayToken
                state[0] = value
                val serialDescriptor = descriptor
                val writer = encoder.beginWriting(serialDescriptor)
                state[1] = writer
                state[2] = serialDescriptor
                // step uses the same key as route. For any step other than 9 or 10, nothing is
                // written between beginWriting and endWriting.
                val step = 69010 % (0x8ee9e2a7.toInt() xor DispatchKey.value())
                if (step != 9) {
                    if (step == 10) {
                        val self = state[0] as AntiReplayToken
                        val output = state[1] as StructureEncoder
                        val serialDesc = state[2] as StructureDescriptor
                        // Writes messageId at index 0, then messageTs at index 1, matching the
                        // descriptor order.
                        output.writeString(serialDesc, 0, self.messageId)
                        output.writeLong(serialDesc, 1, self.messageTs)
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
                writer.endWriting(serialDescriptor)
                return null
            }
            6 -> {
                dispatch(20705, os[0] as ValueEncoder, os[1] as AntiReplayToken?)
                return null
            }
            7 -> return SerializerDefaults.none
            else -> return null
        }
    }

    override fun deserialize(decoder: ValueDecoder): Any? = dispatch(75903, decoder)

    override val descriptor: StructureDescriptor
        get() = dispatch(75904) as StructureDescriptor

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        dispatch(81656, encoder, value)
    }
}
