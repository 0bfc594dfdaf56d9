/*
 * Pairs a calendar date with an optional Money price and writes it through
 * AvailableDateOptionSerializer, with the date handled by LocalDateSerializer. write$Self emits
 * the date as element 0 and the price as element 1, taking both element serializers from that
 * serializer's childSerializers so the indices line up with its descriptor.
 */
package com.velvizo.android.viatorql.dtos.availability

import androidx.annotation.Keep
import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.Serializable
import unnamed.AvailableDateOptionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = AvailableDateOptionSerializer::class)
@Keep
public data class AvailableDateOption(
    @Serializable(LocalDateSerializer::class)
    val date: LocalDate,
    val price: Money?,
)
{
    companion object {
        // Used by AvailableDateOptionSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: AvailableDateOption, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Index 0 must be the date serializer and index 1 the price serializer; the casts are
            // unchecked, so a mismatch only shows up when encoding runs.
            val serializers = AvailableDateOptionSerializer.childSerializers()
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.date)
            output.encodeNullableSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.price)
        }
    }
}
