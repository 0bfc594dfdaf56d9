/*
 * Serializes ItineraryDay as four elements: a title string, a nullable foodIncluded string, a
 * pointsOfInterest list and a nullable accommodation string. The list's serializer comes from slot
 * 2 of ItineraryDay's lazy $childSerializers table. deserialize accepts elements in whatever order
 * the decoder reports them and tracks each seen field in a bit mask. It then hands the mask and
 * values to ItineraryDay's constructor. serialize writes all four elements in index order.
 * childSerializers, deserialize and serialize all take the list serializer from that same table
 * slot.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.ItineraryDay
import com.velvizo.android.viatorql.dtos.itinerary.PointsOfInterest
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object ItineraryDaySerializer : GeneratedSerializer<ItineraryDay> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.itinerary.ItineraryDay", this, 4).apply {
        addElement("title", false)
        addElement("foodIncluded", false)
        addElement("pointsOfInterest", false)
        addElement("accommodation", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only slot 2 of the lazy table is read. The string fields use StringSerializer directly,
        // made nullable for foodIncluded and accommodation.
        val lazySerializers = ItineraryDay.`$childSerializers`
        val nullableStrSerializer2 = StringSerializer.nullable
        val pointsSerializer = lazySerializers[2].value
        val nullableStrSerializer = StringSerializer.nullable
        return arrayOf(StringSerializer, nullableStrSerializer2, pointsSerializer, nullableStrSerializer)
    }

    override fun deserialize(decoder: Decoder): ItineraryDay {
        val localDescriptor: SerialDescriptor = descriptor
        val oStruc: CompositeDecoder = decoder.beginStructure(localDescriptor)
        val lazySerializers: Array<Lazy<KSerializer<*>>> = ItineraryDay.`$childSerializers`
        val bitMask0: Int
        var obj0: String? = null
        // obj1 is a scratch slot. Each branch decodes into it and then copies the value to obj2
        // (foodIncluded), obj3 (the points list) or obj4 (accommodation).
        var obj1: Any?
        var obj2: Any? = null
        var obj3: Any? = null
        var obj4: Any? = null
        var loop = true
        var index = 0

        while (loop) {
            val i: Int = oStruc.decodeElementIndex(localDescriptor)
            // Mask bits are 1 for title, 2 for foodIncluded, 4 for pointsOfInterest and 8 for
            // accommodation. For example, input holding only title and pointsOfInterest gives 1 or
            // 4 = 5.
            when (i) {
                -1 -> loop = false
                0 -> {
                    obj0 = oStruc.decodeStringElement(localDescriptor, 0)
                    index = index or 1
                }
                1 -> {
                    // The field's earlier value is passed as previousValue, so a repeated element
                    // is decoded with the value already held.
                    obj1 = oStruc.decodeNullableSerializableElement(localDescriptor, 1, StringSerializer, obj2)
                    index = index or 2
                    obj2 = obj1
                }
                2 -> {
                    // The lazy serializer is forced here on first use. Its result is stored
                    // untyped and cast only when the constructor is called.
                    obj1 = oStruc.decodeSerializableElement(localDescriptor, 2, lazySerializers[2].value as KSerializer<*>, obj3)
                    index = index or 4
                    obj3 = obj1
                }
                3 -> {
                    obj1 = oStruc.decodeNullableSerializableElement(localDescriptor, 3, StringSerializer, obj4)
                    index = index or 8
                    obj4 = obj1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        oStruc.endStructure(localDescriptor)
        bitMask0 = index
        // The constructor's order differs from index order: title, foodIncluded, accommodation,
        // then the points list. Fields never seen stay null.
        return ItineraryDay(bitMask0, obj0, obj2 as String?, obj4 as String?, obj3 as List<String>?)
    }

    override fun serialize(encoder: Encoder, value: ItineraryDay) {
        val localDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(localDesc)
        val lazySerializers: Array<Lazy<KSerializer<*>>> = ItineraryDay.`$childSerializers`
        output.encodeStringElement(localDesc, 0, value.title)
        output.encodeNullableSerializableElement(localDesc, 1, StringSerializer, value.foodIncluded)
        val localObj3: List<PointsOfInterest> = value.pointsOfInterest
        // The table's serializer is cast to KSerializer<Any> so that it accepts the list value.
        output.encodeSerializableElement(localDesc, 2, lazySerializers[2].value as KSerializer<Any>, localObj3)
        output.encodeNullableSerializableElement(localDesc, 3, StringSerializer, value.accommodation)
        output.endStructure(localDesc)
    }
}
