/*
 * Carries the request that opens a checkout session: a product code, a tour grade, a travel date
 * and per-age-band traveller counts. CreateCheckoutSessionRequestSerializer decodes it through the
 * seen0 constructor and encodes it through write$Self. Both sides use the same element indexes, 0
 * to 3. The internal serialization API opt-in covers throwMissingFieldException and
 * SerializationConstructorMarker, which are used below.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.checkout

import androidx.annotation.Keep
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.CreateCheckoutSessionRequestSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * No property has a default, so decoding needs every bit in 0xf. If travellers is absent, seen0 is
 * 0b0111; 7 and 0xf gives 7, not 15, so the constructor throws before any !! runs.
 */
@Serializable(with = CreateCheckoutSessionRequestSerializer::class)
@Keep
data class CreateCheckoutSessionRequest(
    val productCode: String,
    val tourGrade: String,
    @Serializable(with = LocalDateSerializer::class)
    val travelDate: LocalDate,
    val travellers: List<AgeBandCount>
)
{
    // Used by CreateCheckoutSessionRequestSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, productCode: String?, tourGrade: String?, travelDate: LocalDate?, travellers: List<*>?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        productCode = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, CreateCheckoutSessionRequestSerializer.descriptor); productCode!! },
        tourGrade = tourGrade!!,
        travelDate = travelDate!!,
        travellers = travellers as List<AgeBandCount>,
    )

    /**
     * The lazies use PUBLICATION mode, so concurrent first reads may build a serializer more than
     * once, but every caller sees one stored value.
     */
    companion object {
        // Element serializers in descriptor order, as CreateCheckoutSessionRequestSerializer reads them (it uses 3).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CreateCheckoutSessionRequestSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AgeBandCount>>() as KSerializer<Any> },
        )
        // Used by CreateCheckoutSessionRequestSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CreateCheckoutSessionRequest, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Only entries 2 and 3 are read below; the two strings are written with
            // encodeStringElement instead.
            val serializers = CreateCheckoutSessionRequestSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.productCode)
            output.encodeStringElement(serialDesc, 1, self.tourGrade)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.travelDate)
            // Written unconditionally with no default check, so an empty travellers list still
            // appears in the output.
            output.encodeSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.travellers)
        }
    }
}
