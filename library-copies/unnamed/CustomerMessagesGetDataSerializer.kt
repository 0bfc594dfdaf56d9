// Library copy of the InMobile device-security SDK's plugin-generated serializer of CustomerMessagesGet.Data; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import dispatch.DispatchKey
import kotlinx.serialization.UnknownFieldException

/**
 * Serializes and deserializes a structure with one string element, unique_id, and sends each
 * overridden serializer member through dispatch. Decoding reads the element into a UniqueIdArgs
 * that also carries a presence mask. Encoding writes the held string back as element 0 of the same
 * descriptor.
 */
object CustomerMessagesGetDataSerializer : GeneratedSerializer<Any?> {

    /**
     * Holds the model's serial name and one element; the false given to addElement marks unique_id
     * as not optional, so a decoder expects it to be present.
     */
    @JvmField
    val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.inmobile.sse.models.appobjects.CustomerMessagesGet.Data",
        this,
        1,
    ).apply {
        addElement("unique_id", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        dispatch(1151) as Array<KSerializer<*>>

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        dispatch(8057) as Array<KSerializer<*>>

    // Obfuscated dispatch: the branch is picked by the selector modulo a key computed at run time.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        val branch = selector % (DispatchKey.mask() xor 0x8ee9e2a7.toInt())
        // Stays null when the input carries no unique_id element; together with the mask, the
        // result shows whether the field was actually read.
        var uniqueId: String? = null
        when (branch) {
            1 -> return arrayOf<KSerializer<*>>(StringSerializer)
            2 -> {
                val decoder = args[0] as Decoder
                val descriptor = this.descriptor
                val input = decoder.beginStructure(descriptor)
                // Bit 0 is set only once unique_id has been decoded, so input without it gives
                // mask 0 and a null id.
                var bitMask = 0
                var decodeDone = false
                while (!decodeDone) {
                    // decodeElementIndex yields the next element's index, or -1 once the structure
                    // has no more elements; any other index has no element in this descriptor and
                    // is rejected.
                    val index = input.decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            uniqueId = input.decodeStringElement(descriptor, 0)
                            bitMask = 1
                        }

                        -1 -> decodeDone = true
                        else -> throw UnknownFieldException(index)
                    }
                }
                // Closes the structure before the result is built, so the decoder has consumed the
                // structure's end when control returns.
                input.endStructure(descriptor)
                return UniqueIdArgs(bitMask, uniqueId)
            }
            3 -> return dispatch(14952, args[0] as Decoder) as UniqueIdArgs?
            4 -> return pluginDescriptor
            5 -> {
                // Holds the value, the open composite output and the descriptor for the writing
                // step that follows.
                val frame = arrayOfNulls<Any>(3)
                val encoder = args[0] as Encoder
                frame[0] = args[1] as UniqueIdArgs
                val descriptor = this.descriptor
                val output = encoder.beginStructure(descriptor)
                frame[1] = output
                frame[2] = descriptor
                val step = 14959 % (0x8ee9e2a7.toInt() xor DispatchKey.mask())
                if (step != 7) {
                    if (step != 8 && step == 9) {
                        val self = frame[0] as UniqueIdArgs
                        val selfOutput = frame[1] as CompositeEncoder
                        val serialDesc = frame[2] as SerialDescriptor
                        // Writes the id at index 0, the same index the decoding branch reads it
                        // from.
                        selfOutput.encodeStringElement(serialDesc, 0, self.uniqueId)
                    }
                } else {
                    val copySource = frame[0] as UniqueIdArgs
                    val copyValue = frame[1] as String
                    val copyMask = frame[2] as Int
                    val extra = frame[3]
                    val copy = copySource.dispatch(
                        21852,
                        if ((copyMask and 1) != 0) copySource.uniqueId else copyValue,
                    ) as UniqueIdArgs?
                }
                // Closes the structure opened above whichever step ran.
                output.endStructure(descriptor)
                return null
            }
            6 -> {
                dispatch(55205, args[0] as Encoder, args[1] as UniqueIdArgs?)
                return null
            }
            7 -> return EMPTY_SERIALIZER_ARRAY
            else -> return null
        }
    }

    override fun deserialize(decoder: Decoder): Any? = dispatch(41403, decoder)

    override val descriptor: SerialDescriptor
        get() = dispatch(97754) as SerialDescriptor

    override fun serialize(encoder: Encoder, value: Any?) {
        dispatch(113856, encoder, value)
    }
}
