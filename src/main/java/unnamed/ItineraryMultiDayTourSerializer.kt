/*
 * Serializer for ItineraryMultiDayTour with five elements in fixed index order: numberOfDays,
 * duration, startPoint, days and endPoint. descriptor, childSerializers, deserialize and serialize
 * all rely on those indices, so adding or reordering an element means changing each of them. The
 * serializers for duration and days come from entries 1 and 3 of
 * ItineraryMultiDayTour.serializers, and startPoint uses ItineraryStartPointSerializer.
 * deserialize collects the elements it saw in a bitmask and passes it to the ItineraryMultiDayTour
 * constructor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.ItineraryMultiDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object ItineraryMultiDayTourSerializer : GeneratedSerializer<ItineraryMultiDayTour> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.itinerary.ItineraryMultiDayTour",
            this, 5
        )
        // The false flag marks each of the five elements as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("numberOfDays", false)
        pluginGeneratedSerialDescriptor.addElement("duration", false)
        pluginGeneratedSerialDescriptor.addElement("startPoint", false)
        pluginGeneratedSerialDescriptor.addElement("days", false)
        pluginGeneratedSerialDescriptor.addElement("endPoint", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array is indexed by element index. Only slots 1 and 3 are read, and !! throws if
        // either is null.
        val serializers = ItineraryMultiDayTour.serializers
        // Nullability matches decode and encode below: duration and endPoint are nullable, while
        // numberOfDays, startPoint and days are not.
        return arrayOf(
            IntSerializer,
            (serializers[1]!!.value as KSerializer<Any>).nullable,
            ItineraryStartPointSerializer,
            serializers[3]!!.value as KSerializer<*>,
            StringSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): ItineraryMultiDayTour {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        val serializers = ItineraryMultiDayTour.serializers
        // i records which elements were decoded, with bit n for element n. For example, input
        // holding only numberOfDays and days leaves i = 1 or 8 = 9.
        var i = 0
        var numberOfDays = 0
        var duration: ItineraryDuration? = null
        var startPoint: ItineraryStartPoint? = null
        var days: List<*>? = null
        var endPoint: String? = null
        var z = true
        while (z) {
            // Indices are read until -1, which means decoding is done. Any index outside 0..4
            // throws UnknownFieldException.
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> z = false

                0 -> {
                    numberOfDays = compositeDecoder.decodeIntElement(descriptor, 0)
                    i = i or 1
                }

                1 -> {
                    duration = compositeDecoder.decodeNullableSerializableElement(
                        descriptor, 1,
                        serializers[1]!!.value as KSerializer<Any?>, duration
                    ) as ItineraryDuration?
                    i = i or 2
                }

                2 -> {
                    startPoint = compositeDecoder.decodeSerializableElement(
                        descriptor, 2,
                        ItineraryStartPointSerializer, startPoint
                    ) as ItineraryStartPoint?
                    i = i or 4
                }

                3 -> {
                    days = compositeDecoder.decodeSerializableElement(
                        descriptor, 3,
                        serializers[3]!!.value as KSerializer<Any?>, days
                    ) as List<*>?
                    i = i or 8
                }

                4 -> {
                    endPoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, endPoint) as String?
                    i = i or 16
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure follows the -1 index so the decoder finishes the object before the
        // constructor runs.
        compositeDecoder.endStructure(descriptor)
        // Elements never seen keep the starting values set above, 0 or null, and their bits in i
        // stay clear.
        return ItineraryMultiDayTour(i, numberOfDays, duration, startPoint, days, endPoint)
    }

    override fun serialize(encoder: Encoder, value: ItineraryMultiDayTour) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = ItineraryMultiDayTour.serializers
        // Each element is passed to the encoder in index order, with nulls included rather than
        // skipped.
        compositeEncoder.encodeIntElement(descriptor, 0, value.numberOfDays)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, serializers[1]!!.value as KSerializer<Any?>, value.duration)
        compositeEncoder.encodeSerializableElement(descriptor, 2, ItineraryStartPointSerializer, value.startPoint)
        compositeEncoder.encodeSerializableElement(descriptor, 3, serializers[3]!!.value as KSerializer<Any?>, value.days)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.endPoint)
        compositeEncoder.endStructure(descriptor)
    }
}
