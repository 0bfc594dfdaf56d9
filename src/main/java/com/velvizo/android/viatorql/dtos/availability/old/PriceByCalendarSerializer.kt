/*
 * Converts AvailabilityResponse.PriceByCalendar to and from a two-element structure. The date sits
 * at index 0 and is written with LocalDateSerializer; the price sits at index 1, is written with
 * MoneySerializer and may be null. serialize writes the elements in index order, and
 * childSerializers exposes the same two serializers with the price one wrapped as nullable.
 * deserialize reads the elements in whatever order the input has them. Missing keys leave their
 * locals null, and a bit mask of the keys that were present goes to the PriceByCalendar
 * constructor together with the values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.availability.old

import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.LocalDateSerializer
import java.time.LocalDate
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import unnamed.MoneySerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PriceByCalendarSerializer : GeneratedSerializer<AvailabilityResponse.PriceByCalendar> {
    /**
     * Both elements are flagged non-optional, and the element count of 2 must match the addElement
     * calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.availability.old.AvailabilityResponse.PriceByCalendar",
        this,
        2
    ).apply {
        addElement("date", false)
        addElement("price", false)
    }

    override fun serialize(encoder: Encoder, value: AvailabilityResponse.PriceByCalendar) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, LocalDateSerializer, value.date)
        // The nullable encode call lets a format write an explicit null when there is no price.
        output.encodeNullableSerializableElement(descriptor, 1, MoneySerializer, value.price)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper here must match the nullable encode and decode calls, so that the
        // descriptor tree reports price as nullable.
        val priceSerializer = MoneySerializer.nullable
        return arrayOf<KSerializer<*>>(LocalDateSerializer, priceSerializer)
    }

    override fun deserialize(decoder: Decoder): AvailabilityResponse.PriceByCalendar {
        // date is nullable only while decoding; it stays null if the input lacks a date key.
        var date: LocalDate? = null
        var price: Money? = null
        // Bit mask of the elements that were read
        var seen1: Int = 0
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        while (reading) {
            // Bit 1 marks date and bit 2 marks price, so input with only a date yields seen1 = 1
            // and input with both gives 3. An index other than 0 or 1 throws
            // UnknownFieldException.
            val index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    date = input.decodeSerializableElement(descriptor, 0, LocalDateSerializer, date)
                    seen1 = seen1 or 1
                }
                1 -> {
                    price = input.decodeNullableSerializableElement(descriptor, 1, MoneySerializer, price)
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return AvailabilityResponse.PriceByCalendar(seen1, date, price)
    }
}
