/*
 * Serializes CountryCode as a structure of three required string elements. Decoding reads elements
 * in whatever order the decoder yields them and records each one that arrives in a bit mask. It
 * then hands the mask and the three values to CountryCode's constructor. Encoding always writes
 * all three in index order.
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

object CountryCodeSerializer : GeneratedSerializer<CountryCode> {
    /**
     * The element count of 3 must match the three addElement calls and the three child
     * serializers; false marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.countrycodes.CountryCode", this, 3).apply {
            addElement("diallingCode", false)
            addElement("countryName", false)
            addElement("countryCode", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringValueSerializer, StringValueSerializer, StringValueSerializer)

    override fun deserialize(decoder: Decoder): CountryCode {
        val descriptor = descriptor
        val decoding = decoder.beginStructure(descriptor)

        var flag = true
        // index is a presence mask, not a position: bits 0x1, 0x2 and 0x4 stand for elements 0, 1
        // and 2. For example, input holding only countryName and countryCode gives 0x6, and
        // diallingCode stays null.
        var index = 0

        var diallingCode: String? = null
        var countryName: String? = null
        var countryCode: String? = null

        while (flag) {
            // -1 ends the loop, and any index above 2 throws UnknownFieldException. An element
            // that appears twice overwrites its earlier value.
            when (val i = decoding.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    diallingCode = decoding.decodeStringElement(descriptor, 0)
                    index = index or 0x1
                }

                1 -> {
                    countryName = decoding.decodeStringElement(descriptor, 1)
                    index = index or 0x2
                }

                2 -> {
                    countryCode = decoding.decodeStringElement(descriptor, 2)
                    index = index or 0x4
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // endStructure is reached only after the loop ends normally, not when an unknown index has
        // thrown.
        decoding.endStructure(descriptor)
        return CountryCode(index, diallingCode, countryName, countryCode)
    }

    override fun serialize(encoder: Encoder, value: CountryCode) {
        val descriptor = descriptor
        val encoding = encoder.beginStructure(descriptor)
        encoding.encodeStringElement(descriptor, 0, value.diallingCode)
        encoding.encodeStringElement(descriptor, 1, value.countryName)
        encoding.encodeStringElement(descriptor, 2, value.countryCode)
        encoding.endStructure(descriptor)
    }
}
