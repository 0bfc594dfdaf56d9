// Library copy of the InMobile device-security SDK's plugin-generated serializer of AmdApplicationObject.Data; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import dispatch.DispatchKey
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Typed as GeneratedSerializer<Any?>, so deserialize hands back whatever dispatch returns and
 * serialize accepts any value; the encoding case casts that value to PackageList1, and any other
 * type fails with ClassCastException.
 */
@OptIn(InternalSerializationApi::class)
object AmdApplicationObjectDataSerializer : GeneratedSerializer<Any?> {
    /**
     * Descriptor with one element, "packages", at index 0; the decoding and encoding cases address
     * the list by that index.
     */
    @JvmField
    val pluginDescriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor("com.inmobile.sse.models.appobjects.AmdApplicationObject.Data", this, 1).apply {
            // false marks packages as not optional.
            addElement("packages", false)
        }

    /**
     * Read on each access through dispatch with a fixed key, so the case that answers depends on
     * DispatchKey.current() at that moment; the decoding and encoding cases read this property
     * too.
     */
    override val descriptor: SerialDescriptor
        get() = dispatch(56354) as SerialDescriptor

    @Suppress("UNCHECKED_CAST")
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return dispatch(32207) as Array<KSerializer<*>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        return dispatch(18401) as Array<KSerializer<*>>
    }

    // The case is chosen from the key modulo a value computed at runtime
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // % keeps the sign of key, so the positive keys used here give a non-negative selector; if
        // the divisor comes out zero, % throws ArithmeticException.
        val selector = key % (DispatchKey.current() xor 0x8ee9e2a7.toInt())
        // Holds the packages value between loop iterations and is passed back as the previous
        // value to decodeSerializableElement.
        var decoded: Any? = null
        when (selector) {
            // One ElementListSerializer over AndroidMessageDigestSerializer, the same serializer
            // the decoding and encoding cases use for element 0.
            1 -> return arrayOf<KSerializer<*>>(ElementListSerializer(AndroidMessageDigestSerializer, 0))
            2 -> {
                val decoder = args[0] as Decoder
                val serialDescriptor = descriptor
                val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
                var z = true
                // Seen mask for PackageList1: bit 0 is set once packages has been read, and it
                // stays 0 if packages never appears.
                var i = 0
                while (z) {
                    val decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure; any index
                    // other than 0 is unknown and throws.
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        decoded = compositeDecoder.decodeSerializableElement(
                            serialDescriptor,
                            0,
                            ElementListSerializer(AndroidMessageDigestSerializer, 0),
                            decoded
                        )
                        i = 1
                        continue
                    }
                    z = false
                }
                compositeDecoder.endStructure(serialDescriptor)
                // A repeated packages entry is decoded again with the earlier value as previous;
                // with no entry the result gets mask 0 and a null list.
                return PackageList1(i, decoded as List<*>?)
            }
            3 -> return dispatch(40252, args[0] as Decoder) as PackageList1
            4 -> return pluginDescriptor
            5 -> {
                // The slots hold the value, the composite encoder and the descriptor, in that
                // order, for the branch below to read back.
                val state = arrayOfNulls<Any>(3)
                val encoder = args[0] as Encoder
                state[0] = args[1] as PackageList1
                val serialDescriptor = descriptor
                val compositeEncoder = encoder.beginStructure(serialDescriptor)
                state[1] = compositeEncoder
                state[2] = serialDescriptor
                val branch = 103508 % (0x8ee9e2a7.toInt() xor DispatchKey.current())
                // Only a branch value of 8 writes packages as element 0; values other than 7 and 8
                // write no element between begin and end.
                if (branch != 7) {
                    if (branch == 8) {
                        val self = state[0] as PackageList1
                        val output = state[1] as CompositeEncoder
                        val serialDesc = state[2] as SerialDescriptor
                        output.encodeSerializableElement(
                            serialDesc,
                            0,
                            ElementListSerializer(AndroidMessageDigestSerializer, 0),
                            self.packages
                        )
                    }
                } else {
                    val self = state[0] as PackageList1
                    val list = state[1] as List<*>
                    val mask = state[2] as Int
                    val extra = state[3]
                    val copy = self.dispatch(85102, if ((mask and 1) != 0) self.packages else list) as PackageList1
                }
                // Closes the structure opened above, whichever branch ran.
                compositeEncoder.endStructure(serialDescriptor)
                return null
            }
            6 -> {
                dispatch(43705, args[0] as Encoder, args[1] as PackageList1)
                return null
            }
            7 -> return AtomicHelper.emptySerializerArray
            else -> return null
        }
    }

    /**
     * Routes decoding through dispatch with a fixed key, so the case that runs, and so the result,
     * depends on DispatchKey.current().
     */
    override fun deserialize(decoder: Decoder): Any? {
        return dispatch(46003, decoder)
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        dispatch(16106, encoder, value)
    }
}
