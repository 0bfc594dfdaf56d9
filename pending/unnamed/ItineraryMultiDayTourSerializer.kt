package unnamed

import com.velvizo.android.viatorql.dtos.itinerary.ItineraryMultiDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import kotlinx.serialization.UnknownFieldException

/**
 * Serializer for ItineraryMultiDayTour's five elements; indices 0 to 4 follow the order of the j
 * registrations below.
 */
object ItineraryMultiDayTourSerializer : cw8<ItineraryMultiDayTour> {
    override val descriptor: fhh

    init {
        val pluginGeneratedSerialDescriptor = fhe(
            "com.velvizo.android.viatorql.dtos.itinerary.ItineraryMultiDayTour",
            this, 5
        )
        // Registration order fixes each element's index, so reordering these lines changes which
        // deserialize branch reads which field.
        pluginGeneratedSerialDescriptor.j("numberOfDays", false)
        pluginGeneratedSerialDescriptor.j("duration", false)
        pluginGeneratedSerialDescriptor.j("startPoint", false)
        pluginGeneratedSerialDescriptor.j("days", false)
        pluginGeneratedSerialDescriptor.j("endPoint", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * Child serializers in index order. Slots 1 and 4 are wrapped with l73.c, the same two slots
     * read with n and written with q rather than y and k.
     */
    override fun b(): Array<efa<*>> {
        val serializers = ItineraryMultiDayTour.serializers
        return arrayOf(
            vy9.a,
            l73.c(serializers[1].value as efa<Any?>),
            ItineraryStartPointSerializer,
            serializers[3].value as efa<*>,
            l73.c(jai.a)
        )
    }

    override fun deserialize(decoder: r16): ItineraryMultiDayTour {
        val descriptor = this.descriptor
        val compositeDecoder: xk4 = decoder.c(descriptor)
        val serializers = ItineraryMultiDayTour.serializers
        // One bit per element seen, from bit 0 for numberOfDays to bit 4 for endPoint. A payload
        // with only numberOfDays and days gives 1 or 8 = 9, which the constructor receives.
        var i = 0
        var numberOfDays = 0
        var duration: ItineraryDuration? = null
        var startPoint: ItineraryStartPoint? = null
        var days: List<*>? = null
        var endPoint: String? = null
        var z = true
        while (z) {
            val decodeElementIndex: Int = compositeDecoder.w(descriptor)
            // -1 ends the loop. Any index outside 0..4 throws UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> z = false

                0 -> {
                    numberOfDays = compositeDecoder.l(descriptor, 0)
                    i = i or 1
                }

                1 -> {
                    // The current value is passed back in, so a repeated index gets the earlier
                    // result as its previous value.
                    duration = compositeDecoder.n(
                        descriptor, 1,
                        serializers[1].value as efa<Any?>, duration
                    ) as ItineraryDuration?
                    i = i or 2
                }

                2 -> {
                    startPoint = compositeDecoder.y(
                        descriptor, 2,
                        ItineraryStartPointSerializer, startPoint
                    ) as ItineraryStartPoint?
                    i = i or 4
                }

                3 -> {
                    days = compositeDecoder.y(
                        descriptor, 3,
                        serializers[3].value as efa<Any?>, days
                    ) as List<*>?
                    i = i or 8
                }

                4 -> {
                    endPoint = compositeDecoder.n(descriptor, 4, jai.a, endPoint) as String?
                    i = i or 16
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // The structure is closed once, after every element is read and before the object is
        // built.
        compositeDecoder.b(descriptor)
        return ItineraryMultiDayTour(i, numberOfDays, duration, startPoint, days, endPoint)
    }

    override fun serialize(encoder: p07, value: ItineraryMultiDayTour) {
        val descriptor = this.descriptor
        val compositeEncoder: yk4 = encoder.c(descriptor)
        val serializers = ItineraryMultiDayTour.serializers
        // Elements are written in the same index order they were registered.
        compositeEncoder.B(0, value.numberOfDays, descriptor)
        compositeEncoder.q(descriptor, 1, serializers[1].value as efa<Any?>, value.duration)
        compositeEncoder.k(descriptor, 2, ItineraryStartPointSerializer, value.startPoint)
        compositeEncoder.k(descriptor, 3, serializers[3].value as efa<Any?>, value.days)
        compositeEncoder.q(descriptor, 4, jai.a, value.endPoint)
        compositeEncoder.b(descriptor)
    }
}
