/*
 * Serializes PhoneNumber with kotlinx.serialization as a structure of three required strings.
 * diallingCode, phoneNumber and isoCountryCode sit at element indices 0, 1 and 2. The descriptor,
 * childSerializers, deserialize and serialize all use this same order, so reordering the fields
 * means changing all four. Decoding accepts the elements in whatever order the format supplies
 * them and records each one it reads in a bitmask.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PhoneNumberSerializer : GeneratedSerializer<PhoneNumber> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.PhoneNumber", this, 3).apply {
            addElement("diallingCode", isOptional = false)
            addElement("phoneNumber", isOptional = false)
            addElement("isoCountryCode", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer
    )

    override fun deserialize(decoder: Decoder): PhoneNumber {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var diallingCode: String? = null
        var phoneNumber: String? = null
        var isoCountryCode: String? = null
        var isDecodeLoop = true
        // One bit per decoded element, passed on to the constructor
        var seenFields = 0
        while (isDecodeLoop) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain. Any other index outside 0 to 2
            // throws UnknownFieldException.
            when (index) {
                -1 -> isDecodeLoop = false
                0 -> {
                    diallingCode = compositeDecoder.decodeStringElement(descriptor, index)
                    seenFields = seenFields or 1
                }
                1 -> {
                    phoneNumber = compositeDecoder.decodeStringElement(descriptor, index)
                    seenFields = seenFields or 2
                }
                2 -> {
                    isoCountryCode = compositeDecoder.decodeStringElement(descriptor, index)
                    seenFields = seenFields or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the result is built, which lets the format finish reading
        // the object.
        compositeDecoder.endStructure(descriptor)
        // Example: input with only diallingCode and isoCountryCode gives seenFields 1 or 4 = 5,
        // and phoneNumber stays null.
        return PhoneNumber(seenFields, diallingCode, phoneNumber, isoCountryCode)
    }

    override fun serialize(encoder: Encoder, value: PhoneNumber) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Every element is written in index order, since none of them is optional.
        compositeEncoder.encodeStringElement(descriptor, 0, value.diallingCode)
        compositeEncoder.encodeStringElement(descriptor, 1, value.phoneNumber)
        compositeEncoder.encodeStringElement(descriptor, 2, value.isoCountryCode)
        compositeEncoder.endStructure(descriptor)
    }
}
