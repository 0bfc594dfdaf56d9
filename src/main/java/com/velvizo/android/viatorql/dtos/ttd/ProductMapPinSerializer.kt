/*
 * Converts MapPin.ProductMapPin to and from kotlinx.serialization formats as seven elements: id,
 * title, a PricingInfo handled by PricingInfoSerializer, two doubles, a nullable tag id and a
 * float rating. deserialize gathers elements in decoder order into locals and a bit mask, then
 * passes both to the MapPin.ProductMapPin constructor. serialize writes the same elements by
 * index. The element named productTitle is held in the local name while decoding and read from
 * value.productTitle while encoding.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.ttd

import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import kotlinx.serialization.UnknownFieldException
import unnamed.PricingInfoSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object ProductMapPinSerializer : GeneratedSerializer<MapPin.ProductMapPin> {
    /**
     * Index 2 uses PricingInfoSerializer directly rather than its nullable form, so pricing is
     * encoded and decoded as a non-null value. Only index 5 accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, PricingInfoSerializer, Double.serializer(), Double.serializer(), StringSerializer.nullable, Float.serializer())
    
    override fun deserialize(decoder: Decoder): MapPin.ProductMapPin {
        val desc = descriptor   
        val input = decoder.beginStructure(desc)
        
        var reading = true
        var id: String? = null
        var name: String? = null
        var pricing: PricingInfo? = null
        var latitude = 0.0
        var longitude = 0.0
        var primaryTagID: String? = null
        // rating starts at 0.0f and the doubles at 0.0, so a missing element keeps that default
        // and leaves its mask bit clear.
        var rating = 0.0f
        
        // Bit mask of the fields read so far
        var seen1 = 0
        while (reading) {
            // -1 signals that the structure is exhausted and stops the loop. Any index outside
            // -1..6 throws UnknownFieldException.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // Bit n marks index n as read. For example, reading only pricing and rating
                    // gives 4 or 64 = 68.
                    seen1 = seen1 or 1
                    id = input.decodeStringElement(desc, 0)
                }
                1 -> {
                    seen1 = seen1 or 2
                    name = input.decodeStringElement(desc, 1)
                }
                2 -> {
                    seen1 = seen1 or 4
                    // The nested PricingInfo is read as its own structure by
                    // PricingInfoSerializer, with the current pricing passed as the previous
                    // value.
                    pricing = input.decodeSerializableElement(desc, 2, PricingInfoSerializer, pricing) as PricingInfo?
                }
                3 -> {
                    seen1 = seen1 or 8
                    latitude = input.decodeDoubleElement(desc, 3)
                }
                4 -> {
                    seen1 = seen1 or 16
                    longitude = input.decodeDoubleElement(desc, 4)
                }
                5 -> {
                    seen1 = seen1 or 32
                    primaryTagID = input.decodeNullableSerializableElement(desc, 5, StringSerializer, primaryTagID) as String?
                }
                6 -> {
                    seen1 = seen1 or 64
                    rating = input.decodeFloatElement(desc, 6)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        return MapPin.ProductMapPin(
            seen1,
            id,
            name,
            pricing,
            latitude,
            longitude,
            primaryTagID,
            rating,
        )
    }
    
    override fun serialize(encoder: Encoder, value: MapPin.ProductMapPin) {
        val desc = descriptor   
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.id)
        // productTitle is written at index 1, the slot that deserialize reads back into name.
        output.encodeStringElement(desc, 1, value.productTitle)
        output.encodeSerializableElement(desc, 2, PricingInfoSerializer, value.pricing)
        output.encodeDoubleElement(desc, 3, value.latitude)
        output.encodeDoubleElement(desc, 4, value.longitude)
        output.encodeNullableSerializableElement(desc, 5, StringSerializer, value.primaryTagId)
        output.encodeFloatElement(desc, 6, value.rating)
        output.endStructure(desc)
    }
    
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.MapPin.ProductMapPin",
        this,
        7
    ).apply {
        // All seven elements are marked non-optional, so each must be present. These names are the
        // keys a format uses for the fields.
        addElement("id", false)
        addElement("productTitle", false)
        addElement("pricing", false)
        addElement("latitude", false)
        addElement("longitude", false)
        addElement("primaryTagId", false)
        addElement("rating", false)
    }
}
