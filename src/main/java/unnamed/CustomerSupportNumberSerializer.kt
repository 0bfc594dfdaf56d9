/*
 * Reads and writes CustomerSupportNumber with three elements in a fixed order: a nullable country
 * text, then the country code, then the phone number. Decoding loops over the element indices the
 * decoder reports, stores each value, and records in a bit field which elements appeared. Encoding
 * always writes all three in index order. Both directions open and close one structure around the
 * elements.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object CustomerSupportNumberSerializer : GeneratedSerializer<CustomerSupportNumber> {
    /**
     * All three elements are added as not optional. Their indices 0, 1 and 2 must match the
     * branches in deserialize and the writes in serialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber", this, 3).apply {
            addElement("countryText", false)
            addElement("countryCode", false)
            addElement("phoneNumber", false)
        }

    /**
     * Follows the element order. Only countryText, at index 0, is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(), String.serializer()
    )

    override fun deserialize(decoder: Decoder): CustomerSupportNumber {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Each decoded index sets its own bit. If all three are present the value is 0x07. If only
        // countryCode and phoneNumber arrive it is 0x06, and countryText stays null.
        var bitField = 0
        var countryText: String? = null
        var countryCode: String? = null
        var phoneNumber: String? = null
        var loop = true

        while (loop) {
            // Indices may come in any order. DECODE_DONE ends the loop, and any index outside 0 to
            // 2 throws UnknownFieldException.
            val idx = composite.decodeElementIndex(desc)

            when (idx) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    bitField = bitField or 0x01
                    countryText = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = idx,
                        deserializer = String.serializer(),
                        previousValue = countryText
                    )
                }
                1 -> {
                    bitField = bitField or 0x02
                    countryCode = composite.decodeStringElement(desc, idx)
                }
                2 -> {
                    bitField = bitField or 0x04
                    phoneNumber = composite.decodeStringElement(desc, idx)
                }
                else ->
                    throw UnknownFieldException(idx)
            }
        }

        // Called only after DECODE_DONE, once every element has been read. The bit field is then
        // passed with the values to the constructor.
        composite.endStructure(desc)
        return CustomerSupportNumber(bitField, countryText, countryCode, phoneNumber)
    }

    override fun serialize(encoder: Encoder, value: CustomerSupportNumber) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)

        // Written even when countryText is null, as a nullable element.
        composite.encodeNullableSerializableElement(
            descriptor = desc,
            index = 0,
            serializer = String.serializer(),
            value = value.countryText
        )
        composite.encodeStringElement(desc, 1, value.countryCode)
        composite.encodeStringElement(desc, 2, value.phoneNumber)
        composite.endStructure(desc)
    }
}
