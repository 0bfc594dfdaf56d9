/*
 * Serializes and deserializes AfaToken for kotlinx.serialization as a structure with one required
 * string element, afa_token. Each override passes a numeric key, plus any decoder, encoder or
 * value, to dispatch and casts what comes back to its own return type. dispatch picks a branch
 * from the key's remainder against a divisor built at run time from FeatureFlags.moduloKey(), so
 * which branch a given key reaches depends on that runtime value.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeEncoder
import runtime.FeatureFlags
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AfaTokenDataSerializer : GeneratedSerializer<AfaToken> {

    /**
     * The descriptor declares exactly one element, afa_token, and the false flag marks it as not
     * optional.
     */
    val pluginDescriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.appobjects.AFATokenApplicationObject.Data", this, 1)
        .apply { this.addElement("afa_token", false) }

    @Suppress("UNCHECKED_CAST")
    override fun typeParametersSerializers(): Array<KSerializer<*>> = dispatch(52907) as Array<KSerializer<*>>

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> = dispatch(51751) as Array<KSerializer<*>>

    // Every member routes through here; the branch is picked from the key modulo a runtime value.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // The divisor is recomputed on every call. A remainder outside 1 to 7, including a
        // negative one, falls to the else branch and yields null.
        when (key % (FeatureFlags.moduloKey() xor 0x8ee9e2a7.toInt())) {
            1 -> return arrayOf<KSerializer<*>>(StringSerializer)
            2 -> {
                val decoder = args[0] as Decoder
                var afaToken: String? = null
                val serialDescriptor = descriptor
                val reader = decoder.beginStructure(serialDescriptor)
                // Elements are read until decodeElementIndex returns -1. Index 0 is the only known
                // element, and any other index throws UnknownFieldException.
                var reading = 1
                var seen = 0
                while (reading != 0) {
                    val index = reader.decodeElementIndex(serialDescriptor)
                    if (index != -1) {
                        if (index != 0) {
                            throw UnknownFieldException(index)
                        }
                        afaToken = reader.decodeStringElement(serialDescriptor, 0)
                        // seen records whether afa_token arrived (1) or not (0). It is passed to
                        // AfaToken's constructor with the token, which stays null when the input
                        // held no afa_token.
                        seen = 1
                        continue
                    }
                    reading = 0
                }
                // endStructure has to follow the loop so that the structure opened by
                // beginStructure is closed on the decoder.
                reader.endStructure(serialDescriptor)
                return AfaToken(seen, afaToken)
            }
            3 -> return dispatch(37952, args[0] as Decoder) as AfaToken?
            4 -> return pluginDescriptor
            // Encoding places the value, the composite writer and the descriptor in fields.
            // afa_token is written as string element 0 only when the computed branch is 9. In
            // every case the structure is closed with endStructure and the branch returns null.
            5 -> {
                val fields = arrayOfNulls<Any>(3)
                val encoder = args[0] as Encoder
                val value = args[1] as AfaToken
                fields[0] = value
                val serialDescriptor = descriptor
                val writer = encoder.beginStructure(serialDescriptor)
                fields[1] = writer
                fields[2] = serialDescriptor
                // Like dispatch's own selector, this remainder depends on the value
                // FeatureFlags.moduloKey() returns at the time of the call.
                val branch = 97759 % (0x8ee9e2a7.toInt() xor FeatureFlags.moduloKey())
                if (branch != 7) {
                    if (branch != 8 && branch == 9) {
                        val self = fields[0] as AfaToken
                        val output = fields[1] as CompositeEncoder
                        val serialDesc = fields[2] as SerialDescriptor
                        output.encodeStringElement(serialDesc, 0, self.afaToken)
                    }
                } else {
                    val self = fields[0] as AfaToken
                    val token = fields[1] as String
                    val mask = fields[2] as Int
                    fields[3]
                    self.dispatch(113852, if ((mask and 1) != 0) self.afaToken else token) as AfaToken?
                }
                writer.endStructure(serialDescriptor)
                return null
            }
            6 -> {
                dispatch(93155, args[0] as Encoder, args[1] as AfaToken)
                return null
            }
            7 -> return SerializerDefaults.emptySerializers
            else -> return null
        }
    }

    /**
     * deserialize, descriptor and serialize only forward to dispatch. The non-null casts in
     * deserialize and descriptor throw if dispatch returns null for their key.
     */
    override fun deserialize(decoder: Decoder): AfaToken = dispatch(31053, decoder) as AfaToken

    override val descriptor: SerialDescriptor
        get() = dispatch(111554) as SerialDescriptor

    override fun serialize(encoder: Encoder, value: AfaToken) {
        dispatch(77056, encoder, value)
    }
}
