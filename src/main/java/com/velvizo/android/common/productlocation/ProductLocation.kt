/*
 * Holds a product's location as optional place names and coordinates, which can be passed between
 * Android components through Parcelize and encoded through ProductLocationSerializer. The
 * constructor taking seen0 turns a bitmask of read elements into an instance: it rejects input
 * that lacks city or country, and sets any other unread field to null. For output, write$Self
 * writes the six elements in index order from 0 to 5.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.common.productlocation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ProductLocationSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * city and country have no defaults, so Kotlin callers must pass them, though either may be null;
 * the other four default to null. In the seen0 constructor, mask 0xa covers bits 1 and 3 (city and
 * country). For example, seen0 = 0xb passes and leaves region, latitude and longitude null, while
 * 0x9 throws because bit 1 (city) is unset.
 */
@Keep
@Serializable(with = ProductLocationSerializer::class)
@Parcelize
data class ProductLocation(
    val displayName: String? = null,
    val city: String?,
    val region: String? = null,
    val country: String?,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : Parcelable
{
    // Used by ProductLocationSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, displayName: String?, city: String?, region: String?, country: String?, latitude: Double?, longitude: Double?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        displayName = kotlin.run { if (0xa != (seen0 and 0xa)) throwMissingFieldException(seen0, 0xa, ProductLocationSerializer.descriptor); if ((seen0 and 1) == 0) null else displayName },
        city = city,
        region = if ((seen0 and 4) == 0) null else region,
        country = country,
        latitude = if ((seen0 and 0x10) == 0) null else latitude,
        longitude = if ((seen0 and 0x20) == 0) null else longitude,
    )

    companion object {
        // Used by ProductLocationSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: ProductLocation, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // childSerializers is indexed by element number, so serializers[i] must match element
            // i of serialDesc.
            val serializers = ProductLocationSerializer.childSerializers()
            // Only city and country (elements 1 and 3) are written unconditionally, so they appear
            // even when null. displayName, region, latitude and longitude are skipped when null
            // unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.displayName != null) output.encodeNullableSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.displayName)
            output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.city)
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.region != null) output.encodeNullableSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.region)
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.country)
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.latitude != null) output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.latitude)
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.longitude != null) output.encodeNullableSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.longitude)
        }
    }
}
