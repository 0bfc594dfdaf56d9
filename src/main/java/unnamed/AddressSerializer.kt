/*
 * Converts Address to and from kotlinx.serialization formats as a structure of five elements:
 * streets through Address's own child serializer, then city, state, country and postalCode as
 * nullable strings. serialize writes the elements by index in fixed order. deserialize reads them
 * in whatever order the decoder reports until it gets -1, recording each one it sees in a bit mask
 * that goes to Address's constructor. The descriptor, childSerializers and both loops must all use
 * the same index for each element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.shared.Address
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object AddressSerializer : GeneratedSerializer<Address> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.Address", this, 5).apply {
            // The false marks each element as not optional.
            addElement("streets", false)
            addElement("city", false)
            addElement("state", false)
            addElement("country", false)
            addElement("postalCode", false)
        }

    override fun serialize(encoder: Encoder, value: Address) {
        encoder.beginStructure(descriptor)
            .run {
                // The streets serializer is Address.childSerializers[0].value, cast to the list
                // type, so it stays the same one that childSerializers below returns.
                @Suppress("UNCHECKED_CAST")
                encodeSerializableElement(descriptor, 0, Address.childSerializers[0].value as KSerializer<List<String>?>, value.streets)
                // Each string goes through encodeNullableSerializableElement, so a null field is
                // written as null rather than failing.
                encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.city)
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.state)
                encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.country)
                encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.postalCode)
                // Closes the structure opened by beginStructure above; the encoder expects the two
                // calls as a pair.
                endStructure(descriptor)
            }
    }

    /**
     * The order here must match the descriptor's element indices, 0 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Address.childSerializers[0].value,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): Address = decoder.beginStructure(descriptor)
        .run {
            // Bit mask of the elements that were present in the input
            var seen = 0
            var streets: List<String>? = null
            var city: String? = null
            var state: String? = null
            var country: String? = null
            var postalCode: String? = null

            // -1 marks the end of the structure
            loop@ while (true) {
                when (val idx = decodeElementIndex(descriptor)) {
                    0 -> {
                        @Suppress("UNCHECKED_CAST")
                        streets = decodeSerializableElement(descriptor, 0, Address.childSerializers[0].value, streets) as List<String>?
                        seen = seen or 1
                    }
                    1 -> {
                        city = decodeNullableSerializableElement(descriptor, 1, StringSerializer, city)
                        seen = seen or 2
                    }
                    2 -> {
                        state = decodeNullableSerializableElement(descriptor, 2, StringSerializer, state)
                        seen = seen or 4
                    }
                    3 -> {
                        country = decodeNullableSerializableElement(descriptor, 3, StringSerializer, country)
                        seen = seen or 8
                    }
                    4 -> {
                        postalCode = decodeNullableSerializableElement(descriptor, 4, StringSerializer, postalCode)
                        seen = seen or 0x10
                    }
                    -1 -> {
                        break@loop
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }

            // Runs only after -1 ends the loop, which closes the structure opened by
            // beginStructure.
            endStructure(descriptor)

            // The mask goes first, followed by the five values in element order; absent fields
            // stay null.
            return Address(
                seen,
                streets,
                city,
                state,
                country,
                postalCode
            )
        }
}
