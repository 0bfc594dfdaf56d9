/*
 * Converts the User DTO to and from a kotlinx.serialization structure of twelve indexed elements.
 * The descriptor fixes each element's name and index, serialize writes the fields in that index
 * order, and deserialize takes elements in whatever order the decoder yields them while recording
 * each index in a bit mask. Nested values go through the date, locale, geo-location, phone-number
 * and credits-summary serializers named at their indices. Every element must be present in the
 * input, even one whose value is null, or decoding throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package unnamed

import com.velvizo.android.common.serializers.LocaleSerializer
import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import com.velvizo.android.viatorql.dtos.shared.User
import java.time.LocalDate
import java.util.Locale
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Implements GeneratedSerializer so that the descriptor can ask this object for its child
 * serializers; the descriptor is the only state it holds.
 */
object UserSerializer : kotlinx.serialization.internal.GeneratedSerializer<User> {
    /**
     * Writes all twelve elements, nulls included, so output from here always passes the presence
     * check in deserialize. Each index and serializer must match the descriptor entry and the
     * childSerializers slot at the same position; swapping two indices would write values under
     * the wrong names.
     */
    override fun serialize(encoder: Encoder, value: User) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.email)
        encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.nickname)
        encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.firstName)
        encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.lastName)
        encodeNullableSerializableElement(descriptor, 5, LocalDateSerializer, value.dateOfBirth)
        encodeNullableSerializableElement(descriptor, 6, GeoLocationSerializer, value.hometown)
        encodeNullableSerializableElement(descriptor, 7, PhoneNumberSerializer, value.phoneNumber)
        encodeBooleanElement(descriptor, 8, value.subscribeToCrmEmails)
        encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.specialRequirements)
        encodeNullableSerializableElement(descriptor, 10, LocaleSerializer, value.tourGuideLanguage)
        encodeNullableSerializableElement(descriptor, 11, CreditsSummarySerializer, value.creditsSummary)
    }

    /**
     * Registers the twelve element names in index order; the false flag marks each one as not
     * optional. Passing this object lets the descriptor take its element descriptors from
     * childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.User", UserSerializer, 12).apply {
        addElement("id", false)
        addElement("email", false)
        addElement("nickname", false)
        addElement("firstName", false)
        addElement("lastName", false)
        addElement("dateOfBirth", false)
        addElement("hometown", false)
        addElement("phoneNumber", false)
        addElement("subscribeToCrmEmails", false)
        addElement("specialRequirements", false)
        addElement("tourGuideLanguage", false)
        addElement("creditsSummary", false)
    }

    override fun deserialize(decoder: Decoder): User {
        // Bit mask of the elements that were read
        var seen = 0
        var id: String? = null
        var email: String? = null
        var nickname: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: LocalDate? = null
        var hometown: GeoLocation? = null
        var phoneNumber: PhoneNumber? = null
        // This value is only a starting point for the loop: input that never supplies the flag
        // fails the presence check, so false is never returned for a missing key.
        var subscribeToCrmEmails = false
        var specialRequirements: String? = null
        var tourGuideLanguage: Locale? = null
        var creditsSummary: CreditsSummary? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                // decodeElementIndex yields the index of the next element, or -1 when the
                // structure ends; any other value is rejected as an unknown field.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        // Each element sets bit 1 shl index: id at index 0 sets 0x1, and
                        // subscribeToCrmEmails at index 8 sets 0x100, which is 256.
                        seen = seen or 0x1
                    }

                    1 -> {
                        // The current value is passed in as the previous value. An explicit null
                        // is stored as null and still sets this element's bit, so null meets the
                        // presence rule while an absent key does not.
                        email = decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer,
                            email
                        )
                        seen = seen or 0x2
                    }

                    2 -> {
                        nickname = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer,
                            nickname
                        )
                        seen = seen or 0x4
                    }

                    3 -> {
                        firstName = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            firstName
                        )
                        seen = seen or 0x8
                    }

                    4 -> {
                        lastName = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            lastName
                        )
                        seen = seen or 0x10
                    }

                    5 -> {
                        dateOfBirth = decodeNullableSerializableElement(
                            descriptor,
                            5,
                            LocalDateSerializer,
                            dateOfBirth
                        )
                        seen = seen or 0x20
                    }

                    6 -> {
                        hometown = decodeNullableSerializableElement(
                            descriptor,
                            6,
                            GeoLocationSerializer,
                            hometown
                        )
                        seen = seen or 0x40
                    }

                    7 -> {
                        phoneNumber = decodeNullableSerializableElement(
                            descriptor,
                            7,
                            PhoneNumberSerializer,
                            phoneNumber
                        )
                        seen = seen or 0x80
                    }

                    8 -> {
                        // Read as a plain Boolean, unlike the nullable elements around it; this
                        // matches the bare BooleanSerializer in childSerializers.
                        subscribeToCrmEmails = decodeBooleanElement(descriptor, 8)
                        seen = seen or 0x100
                    }

                    9 -> {
                        specialRequirements = decodeNullableSerializableElement(
                            descriptor,
                            9,
                            StringSerializer,
                            specialRequirements
                        )
                        seen = seen or 0x200
                    }

                    10 -> {
                        tourGuideLanguage = decodeNullableSerializableElement(
                            descriptor,
                            10,
                            LocaleSerializer,
                            tourGuideLanguage
                        )
                        seen = seen or 0x400
                    }

                    11 -> {
                        creditsSummary = decodeNullableSerializableElement(
                            descriptor,
                            11,
                            CreditsSummarySerializer,
                            creditsSummary
                        )
                        seen = seen or 0x800
                    }

                    -1 -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All twelve elements are required
        if ((seen and 0xFFF) != 0xFFF) {
            // 0xFFF has the low twelve bits set, one for each element. If only id and email
            // arrived, seen is 0x3, which differs from 0xFFF, so the call throws and names the ten
            // missing elements.
            throwMissingFieldException(seen, 0xFFF, descriptor)
        }
        // Reaching this point means bit 0 was set by decodeStringElement, which returns a non-null
        // String, so the assertion on id holds; the other fields pass through as decoded, null
        // included.
        return User(
            id = id!!,
            email = email,
            nickname = nickname,
            firstName = firstName,
            lastName = lastName,
            dateOfBirth = dateOfBirth,
            hometown = hometown,
            phoneNumber = phoneNumber,
            subscribeToCrmEmails = subscribeToCrmEmails,
            specialRequirements = specialRequirements,
            tourGuideLanguage = tourGuideLanguage,
            creditsSummary = creditsSummary
        )
    }

    /**
     * The order must mirror the descriptor's indices: only id and subscribeToCrmEmails are
     * non-nullable, and every other slot wraps its serializer in nullable.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        LocalDateSerializer.nullable,
        GeoLocationSerializer.nullable,
        PhoneNumberSerializer.nullable,
        BooleanSerializer,
        StringSerializer.nullable,
        LocaleSerializer.nullable,
        CreditsSummarySerializer.nullable,
    )
}
