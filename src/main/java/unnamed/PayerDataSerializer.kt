/*
 * Converts PayerData to and from a structure of eleven optional, nullable string elements that run
 * from firstName to payerId. Decoding loops over the element indices that the decoder reports,
 * stores each value in a local and sets one bit per element in argi. It then passes argi and all
 * eleven values to the PayerData constructor. Encoding opens the structure and hands the element
 * writing to PayerData.write$Self. Element order is shared by the descriptor, childSerializers,
 * the decode branches and the constructor arguments, so all four must change together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorwebbridge.PayerData
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object PayerDataSerializer : GeneratedSerializer<PayerData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.velvizo.android.viatorwebbridge.PayerData", this, 11).also {
            it.addElement("firstName", isOptional = true)
            it.addElement("lastName", isOptional = true)
            it.addElement("emailAddress", isOptional = true)
            it.addElement("address1", isOptional = true)
            it.addElement("address2", isOptional = true)
            it.addElement("city", isOptional = true)
            it.addElement("state", isOptional = true)
            it.addElement("postalCode", isOptional = true)
            it.addElement("country", isOptional = true)
            it.addElement("accountCountry", isOptional = true)
            it.addElement("payerId", isOptional = true)
        }

    /**
     * Serializers are listed in descriptor order: position i is the serializer for element i, and
     * all eleven are nullable strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): PayerData {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bit i is set when element i was read, including when its value was null. For example,
        // input with only firstName and city gives 0x1 or 0x20, which is 0x21 (33), so the
        // constructor can tell which fields were supplied.
        var argi = 0
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var country: String? = null
        var accountCountry: String? = null
        var payerId: String? = null

        // Elements may arrive in any order and may be skipped; the loop ends only when the decoder
        // returns -1.
        loop@ while (true) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    break@loop
                }
                0 -> {
                    // The current value is passed as the previous value, and the decoded string,
                    // or null, replaces it.
                    firstName = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, firstName)
                    // An explicit null still sets the bit, so a field sent as null is told apart
                    // from an omitted one.
                    argi = argi or 0x1
                }
                1 -> {
                    lastName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, lastName)
                    argi = argi or 0x2
                }
                2 -> {
                    emailAddress = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, emailAddress)
                    argi = argi or 0x4
                }
                3 -> {
                    address1 = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, address1)
                    argi = argi or 0x8
                }
                4 -> {
                    address2 = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, address2)
                    argi = argi or 0x10
                }
                5 -> {
                    city = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, city)
                    argi = argi or 0x20
                }
                6 -> {
                    state = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, state)
                    argi = argi or 0x40
                }
                7 -> {
                    postalCode = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, postalCode)
                    argi = argi or 0x80
                }
                8 -> {
                    country = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, country)
                    argi = argi or 0x100
                }
                9 -> {
                    accountCountry = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, accountCountry)
                    argi = argi or 0x200
                }
                10 -> {
                    payerId = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, payerId)
                    argi = argi or 0x400
                }
                else -> {
                    // Any index outside 0..10 aborts decoding with UnknownFieldException.
                    throw UnknownFieldException(i)
                }
            }
        }

        // endStructure runs before the object is built, after the decoder has reported the end of
        // the elements.
        composite.endStructure(descriptor)
        // Arguments follow the descriptor order after argi; the trailing null is passed as the
        // constructor's last parameter.
        return PayerData(
            argi,
            firstName,
            lastName,
            emailAddress,
            address1,
            address2,
            city,
            state,
            postalCode,
            country,
            accountCountry,
            payerId,
            null)
    }

    override fun serialize(encoder: Encoder, value: PayerData) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Which elements are written, and when, is decided by write$Self; this method only opens
        // and closes the structure around it.
        PayerData.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
