/*
 * Carries the data for adding one item to a cart and converts it to and from a serial form.
 * Decoding ends in the seen0 constructor, which checks that the four required elements arrived and
 * fills startTime; encoding runs through write$Self. Both sides go through
 * CreateCartItemInputSerializer and its child serializers, so indices 0 to 4 must stay in
 * declaration order: productCode, tourGrade, paxMix, travelDate, startTime.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.cart

import androidx.annotation.Keep
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.CreateCartItemInputSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask 0xf covers elements 0 to 3; for example seen0 = 0x17 lacks bit 3, so a missing
 * travelDate throws before any field is built, while seen0 = 0xf yields startTime = null.
 */
@Keep
@Serializable(with = CreateCartItemInputSerializer::class)
data class CreateCartItemInput(
    val productCode: String,
    val tourGrade: String,
    val paxMix: List<PaxMix>,
    @Serializable(LocalDateSerializer::class)
    val travelDate: LocalDate,
    val startTime: String? = null
)
{
    // Used by CreateCartItemInputSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, productCode: String?, tourGrade: String?, paxMix: List<*>?, travelDate: LocalDate?, startTime: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        productCode = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, CreateCartItemInputSerializer.descriptor); productCode!! },
        tourGrade = tourGrade!!,
        paxMix = paxMix as List<PaxMix>,
        travelDate = travelDate!!,
        startTime = if ((seen0 and 0x10) == 0) null else startTime,
    )

    /**
     * Each entry is built on first use; PUBLICATION mode lets concurrent threads compute it more
     * than once but publishes a single value. Entry 3 is taken from the serializer's own list
     * rather than looked up by type.
     */
    companion object {
        // Element serializers in descriptor order, as CreateCartItemInputSerializer reads them (it uses 2).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PaxMix>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CreateCartItemInputSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
        // Used by CreateCartItemInputSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CreateCartItemInput, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CreateCartItemInputSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.productCode)
            output.encodeStringElement(serialDesc, 1, self.tourGrade)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.paxMix)
            output.encodeSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.travelDate)
            // For example, startTime = null is written only when the format encodes defaults,
            // while any non-null value is always written; the first four elements are written
            // unconditionally because they have no default.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.startTime != null) output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.startTime)
        }
    }
}
