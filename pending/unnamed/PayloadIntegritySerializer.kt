/*
 * Serializes an Integrity payload made of three string elements: signature,
 * messageAuthenticationCode and type. Every override calls dispatch with a fixed code, and
 * dispatch chooses its case from that code and FeatureFlags.switchKey(). The decoding case
 * collects the strings and a bitmask of which ones appeared; the encoding case opens the
 * structure, may write the strings by index, and always closes it.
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

object PayloadIntegritySerializer : GeneratedSerializer<Integrity> {
    /**
     * Three required elements at indexes 0, 1 and 2, the same indexes the decode and encode cases
     * use.
     */
    val pluginDescriptor = PluginGeneratedSerialDescriptor("com.inmobile.sse.models.Payload.Integrity", this, 3).apply {
        addElement("signature", false)
        addElement("messageAuthenticationCode", false)
        addElement("type", false)
    }

    /**
     * Both serializer lists come from dispatch with fixed codes; the cast succeeds only if the
     * case reached returns an array.
     */
    override fun typeParametersSerializers() =
        dispatch(83957) as Array<KSerializer<*>>

    override fun childSerializers() =
        dispatch(34501) as Array<KSerializer<*>>

    /**
     * The selector is i % (key xor constant). Every code passed in is positive, so Kotlin's %
     * yields a value from 0 up to one below the divisor's absolute value; any value without a case
     * returns null.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? {
        // The branch taken depends on a key supplied at runtime
        when (i % (FeatureFlags.switchKey() xor 0x8ee9e2a7.toInt())) {
            1 -> {
                val a = StringSerializer
                return arrayOf(a, a, a)
            }
            2 -> {
                val decoder = args[0] as Decoder
                val descriptor = this.descriptor
                val input = decoder.beginStructure(descriptor)
                var flag = true
                var intValue = 0
                var signature: String? = null
                var messageAuthenticationCode: String? = null
                var type: String? = null
                while (flag) {
                    // Reads element indexes until -1. Each known index stores its string and sets
                    // bit 1, 2 or 4 in the mask; any other index throws UnknownFieldException.
                    val elementIndex = input.decodeElementIndex(descriptor)
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            if (elementIndex != 1) {
                                if (elementIndex != 2) {
                                    throw UnknownFieldException(elementIndex)
                                }
                                type = input.decodeStringElement(descriptor, 2)
                                intValue = intValue or 4
                                continue
                            }
                            messageAuthenticationCode = input.decodeStringElement(descriptor, 1)
                            intValue = intValue or 2
                            continue
                        }
                        signature = input.decodeStringElement(descriptor, 0)
                        intValue = intValue or 1
                        continue
                    }
                    flag = false
                }
                input.endStructure(descriptor)
                // Example: input with only signature and type gives mask 1 or 4 = 5, with
                // messageAuthenticationCode still null. No required-field check happens here; the
                // mask and strings go to Integrity exactly as read.
                return Integrity(intValue, signature, messageAuthenticationCode, type)
            }
            // Re-enters dispatch with another fixed code and the same decoder, then returns its
            // result as an Integrity.
            3 -> {
                return dispatch(109252, args[0] as Decoder) as Integrity
            }
            4 -> {
                return pluginDescriptor
            }
            5 -> {
                // The value, the composite encoder and the descriptor are kept in this array and
                // read back by slot in the branch below.
                val state = arrayOfNulls<Any>(3)
                val encoder = args[0] as Encoder
                val value = args[1] as Integrity
                state[0] = value
                val descriptor = this.descriptor
                val output = encoder.beginStructure(descriptor)
                state[1] = output
                state[2] = descriptor
                // A second selection uses the same runtime divisor; when it equals 12, the three
                // strings are written at indexes 0, 1 and 2.
                val branch = 72462 % (0x8ee9e2a7.toInt() xor FeatureFlags.switchKey())
                if (branch != 11) {
                    if (branch == 12) {
                        val self = state[0] as Integrity
                        val fieldWriter = state[1] as CompositeEncoder
                        val serialDesc = state[2] as SerialDescriptor
                        fieldWriter.encodeStringElement(serialDesc, 0, self.signature)
                        fieldWriter.encodeStringElement(serialDesc, 1, self.messageAuthenticationCode)
                        fieldWriter.encodeStringElement(serialDesc, 2, self.type)
                    }
                } else {
                    val self = state[0] as Integrity
                    val str1 = state[1] as String
                    val str2 = state[2] as String
                    val str3 = state[3] as String
                    val mask = state[4] as Int
                    val trailing = state[5]
                    self.dispatch(
                        92004,
                        if ((mask and 1) != 0) self.signature else str1,
                        if ((mask and 2) != 0) self.messageAuthenticationCode else str2,
                        if ((mask and 4) != 0) self.type else str3
                    ) as Integrity
                }
                // The structure is closed whichever branch ran, and null is returned because
                // serialize ignores the result.
                output.endStructure(descriptor)
                return null
            }
            6 -> {
                dispatch(14955, args[0] as Encoder, args[1] as Integrity)
                return null
            }
            7 -> {
                return emptyArray<KSerializer<*>>()
            }
            else -> {
                return null
            }
        }
    }

    /**
     * deserialize, descriptor and serialize are casts over dispatch, so descriptor is fetched
     * through dispatch again on each read rather than stored.
     */
    override fun deserialize(decoder: Decoder): Integrity {
        return dispatch(109253, decoder) as Integrity
    }

    override val descriptor: SerialDescriptor
        get() = dispatch(70154) as SerialDescriptor

    override fun serialize(encoder: Encoder, value: Integrity) {
        dispatch(110406, encoder, value)
    }
}
