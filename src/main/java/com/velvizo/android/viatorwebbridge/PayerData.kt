/*
 * Holds eleven nullable, mutable string properties, all defaulting to null, and connects them to
 * kotlinx.serialization through PayerDataSerializer. Decoding builds an instance through the seen0
 * constructor, which keeps each value that was read and sets every unread element to null.
 * Encoding goes through write$Self, which writes elements 0 to 10 in the same index order that the
 * bitmask uses. The file-level opt-in covers the internal kotlinx.serialization API that both
 * paths reference, such as SerializationConstructorMarker and childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.PayerDataSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = PayerDataSerializer::class)
@Keep
data class PayerData(
    public var firstName: String? = null,
    public var lastName: String? = null,
    public var emailAddress: String? = null,
    public var address1: String? = null,
    public var address2: String? = null,
    public var city: String? = null,
    public var state: String? = null,
    public var postalCode: String? = null,
    public var country: String? = null,
    public var accountCountry: String? = null,
    public var payerId: String? = null,
)
{
    // Used by PayerDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, firstName: String?, lastName: String?, emailAddress: String?, address1: String?, address2: String?, city: String?, state: String?, postalCode: String?, country: String?, accountCountry: String?, payerId: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        firstName = if ((seen0 and 1) == 0) null else firstName,
        lastName = if ((seen0 and 2) == 0) null else lastName,
        emailAddress = if ((seen0 and 4) == 0) null else emailAddress,
        address1 = if ((seen0 and 8) == 0) null else address1,
        address2 = if ((seen0 and 0x10) == 0) null else address2,
        city = if ((seen0 and 0x20) == 0) null else city,
        state = if ((seen0 and 0x40) == 0) null else state,
        postalCode = if ((seen0 and 0x80) == 0) null else postalCode,
        country = if ((seen0 and 0x100) == 0) null else country,
        accountCountry = if ((seen0 and 0x200) == 0) null else accountCountry,
        payerId = if ((seen0 and 0x400) == 0) null else payerId,
    )

    companion object {
        // Used by PayerDataSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: PayerData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Index i of this array must hold the serializer for element i. Each call below casts
            // it to KSerializer<Any> so that it accepts the nullable String value.
            val serializers = PayerDataSerializer.childSerializers()
            // Every default is null, so a field is skipped only when it is null and the format
            // does not encode defaults. For example, with firstName = "Ann" and the rest null,
            // such a format writes element 0 alone. A format that encodes defaults writes all
            // eleven elements, ten of them as null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.firstName != null) output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.firstName)
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.lastName != null) output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.lastName)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.emailAddress != null) output.encodeNullableSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.emailAddress)
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.address1 != null) output.encodeNullableSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.address1)
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.address2 != null) output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.address2)
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.city != null) output.encodeNullableSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.city)
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.state != null) output.encodeNullableSerializableElement(serialDesc, 6, serializers[6] as KSerializer<Any>, self.state)
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.postalCode != null) output.encodeNullableSerializableElement(serialDesc, 7, serializers[7] as KSerializer<Any>, self.postalCode)
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.country != null) output.encodeNullableSerializableElement(serialDesc, 8, serializers[8] as KSerializer<Any>, self.country)
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.accountCountry != null) output.encodeNullableSerializableElement(serialDesc, 9, serializers[9] as KSerializer<Any>, self.accountCountry)
            // payerId is element 10, which matches bit 0x400 in the decoding constructor. Adding a
            // field needs a new index here, a new bit there and a matching child serializer at the
            // same position.
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.payerId != null) output.encodeNullableSerializableElement(serialDesc, 10, serializers[10] as KSerializer<Any>, self.payerId)
        }
    }
}
