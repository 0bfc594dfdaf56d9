/*
 * Converts MapPin.AttractionMapPin to and from kotlinx.serialization formats as a seven-element
 * structure: two strings, four doubles and a nullable image URL. deserialize takes elements in
 * whatever order the decoder yields them, records each one in a bit mask, and passes the mask with
 * the values to the MapPin.AttractionMapPin constructor. serialize writes the same seven elements
 * in index order. The descriptor, childSerializers and both methods must agree on each field's
 * index, because that index is the only link between them.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.ttd

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object AttractionMapPinSerializer : GeneratedSerializer<MapPin.AttractionMapPin> {
    /**
     * Element serializers in descriptor order. Only index 6 uses the nullable form, so imageUrl is
     * the only element that may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer, Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), StringSerializer.nullable)
    
    override fun deserialize(decoder: Decoder): MapPin.AttractionMapPin {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        
        var reading = true
        // Bit mask of the fields read so far
        var seen = 0
        // Strings start as null and doubles as 0.0. A value keeps its default if its element never
        // arrives, and only the mask tells the constructor which values were actually read.
        var id: String? = null
        var name: String? = null
        var latitude = 0.0
        var longitude = 0.0
        var destinationLatitude = 0.0
        var destinationLongitude = 0.0
        var imageUrl: String? = null
        while (reading) {
            // -1 means no elements remain and ends the loop. Any index outside -1..6 ends decoding
            // with UnknownFieldException.
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // Each index sets bit 1 shl index. Reading id, name and latitude gives 1 or 2
                    // or 4 = 7; reading all seven gives 127.
                    seen = seen or 1
                    id = input.decodeStringElement(desc, 0)
                }
                
                1 -> {
                    seen = seen or 2
                    name = input.decodeStringElement(desc, 1)
                }
                
                2 -> {
                    seen = seen or 4
                    latitude = input.decodeDoubleElement(desc, 2)
                }
                
                3 -> {
                    seen = seen or 8
                    longitude = input.decodeDoubleElement(desc, 3)
                }
                
                4 -> {
                    seen = seen or 16
                    destinationLatitude = input.decodeDoubleElement(desc, 4)
                }
                
                5 -> {
                    seen = seen or 32
                    destinationLongitude = input.decodeDoubleElement(desc, 5)
                }
                
                6 -> {
                    seen = seen or 64
                    // Unlike the other elements, this one may decode to null, and the null is
                    // stored as it is.
                    imageUrl = input.decodeNullableSerializableElement(desc, 6, StringSerializer, imageUrl) as String?
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        return MapPin.AttractionMapPin(
            seen,
            id,
            name,
            latitude,
            longitude,
            destinationLatitude,
            destinationLongitude,
            imageUrl
        )
    }
    
    override fun serialize(encoder: Encoder, value: MapPin.AttractionMapPin) {
        val desc = descriptor 
        val output = encoder.beginStructure(desc)
        // Elements are written in index order and every one is written, including a null imageUrl,
        // to match a descriptor in which none is optional.
        output.encodeStringElement(desc, 0, value.id)
        output.encodeStringElement(desc, 1, value.name)
        output.encodeDoubleElement(desc, 2, value.latitude)
        output.encodeDoubleElement(desc, 3, value.longitude)
        output.encodeDoubleElement(desc, 4, value.destinationLatitude)
        output.encodeDoubleElement(desc, 5, value.destinationLongitude)
        output.encodeNullableSerializableElement(desc, 6, StringSerializer, value.imageUrl)
        output.endStructure(desc)
    }
    
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.velvizo.android.viatorql.dtos.ttd.MapPin.AttractionMapPin",
        this,
        7
    ).apply {
        // false marks each element as not optional, so a format expects all seven, including
        // imageUrl even though its value may be null.
        addElement("id", false)
        addElement("name", false)
        addElement("latitude", false)
        addElement("longitude", false)
        addElement("destinationLatitude", false)
        addElement("destinationLongitude", false)
        addElement("imageUrl", false)
    }
}
