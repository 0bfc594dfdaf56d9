/*
 * Serializes ItinerarySingleDayTour with kotlinx.serialization as a four-element structure:
 * duration, startPoint, pointsOfInterest and endPoint, in that index order. The descriptor,
 * childSerializers, deserialize and serialize must all keep these indexes in step. Duration and
 * pointsOfInterest take their serializers from the class's lazy childSerializers array, while the
 * two points use their own serializers. pointsOfInterest is the only element written and read with
 * the non-nullable element calls.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.ItineraryEndPoint
import com.velvizo.android.viatorql.dtos.itinerary.ItinerarySingleDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable

internal object ItinerarySingleDayTourSerializer :
    GeneratedSerializer<ItinerarySingleDayTour> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.velvizo.android.viatorql.dtos.itinerary.ItinerarySingleDayTour",
            ItinerarySingleDayTourSerializer,
            4
        )
            .apply {
                // The false argument marks each element as not optional.
                addElement("duration", false)
                addElement("startPoint", false)
                addElement("pointsOfInterest", false)
                addElement("endPoint", false)
            }

    /**
     * The array order must match the descriptor's indexes. Indexes 0, 1 and 3 are wrapped as
     * nullable, and index 2 is used as it is.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            SerializerFactories.nullable(ItinerarySingleDayTour.childSerializers[0].value),
            SerializerFactories.nullable(ItineraryStartPointSerializer),
            ItinerarySingleDayTour.childSerializers[2].value,
            SerializerFactories.nullable(ItineraryEndPointSerializer)
        )
    }

    override fun deserialize(decoder: Decoder): ItinerarySingleDayTour {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Each Lazy builds its serializer on the first .value access.
        val childSerializers: Array<Lazy<KSerializer<Any?>>> = ItinerarySingleDayTour.childSerializers
        var duration: ItineraryDuration? = null
        var startPoint: ItineraryStartPoint? = null
        var pointsOfInterest: List<*>? = null
        var endPoint: ItineraryEndPoint? = null
        // i is a bitmask of the elements read: 0x01 for duration, 0x02 for startPoint, 0x04 for
        // pointsOfInterest and 0x08 for endPoint. For example, input with only startPoint and
        // endPoint gives 0x0A. It is passed to the constructor as its first argument.
        var i = 0
        var done = false
        while (!done) {
            // Indexes arrive in input order until DECODE_DONE. An index outside 0 to 3 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    done = true
                }

                0 -> {
                    // The value read so far is passed as the previous value, so a repeated key
                    // does not lose it.
                    duration = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        childSerializers[0].value,
                        duration
                    ) as ItineraryDuration?
                    i = i or 0x01
                }

                1 -> {
                    startPoint = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ItineraryStartPointSerializer,
                        startPoint
                    )
                    i = i or 0x02
                }

                2 -> {
                    pointsOfInterest = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2].value,
                        pointsOfInterest
                    ) as List<*>?
                    i = i or 0x04
                }

                3 -> {
                    endPoint = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        ItineraryEndPointSerializer,
                        endPoint
                    )
                    i = i or 0x08
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called after the loop and before the object is built, which closes the
        // structure in the decoder.
        compositeDecoder.endStructure(descriptor)
        return ItinerarySingleDayTour(i, duration, startPoint, pointsOfInterest, endPoint)
    }

    override fun serialize(encoder: Encoder, value: ItinerarySingleDayTour) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        val childSerializers: Array<Lazy<KSerializer<Any?>>> = ItinerarySingleDayTour.childSerializers
        // All four elements are written in index order every time, including null ones.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, childSerializers[0].value, value.duration)
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            ItineraryStartPointSerializer,
            value.startPoint
        )
        compositeEncoder.encodeSerializableElement(descriptor, 2, childSerializers[2].value, value.pointsOfInterest)
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, ItineraryEndPointSerializer, value.endPoint)
        compositeEncoder.endStructure(descriptor)
    }
}
