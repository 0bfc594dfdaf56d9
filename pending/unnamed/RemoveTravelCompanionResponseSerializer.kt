package unnamed

import com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse
import kotlinx.serialization.UnknownFieldException

/**
 * Serializer with a single element, bookingId at index 0, whose child serializer is wrapped with
 * l73.c.
 */
object RemoveTravelCompanionResponseSerializer :
    cw8<RemoveTravelCompanionResponse> {
    override val descriptor: fhh

    init {
        val pluginGeneratedSerialDescriptor =
            fhe(
                "com.velvizo.android.viatorql.dtos.booking.RemoveTravelCompanionResponse",
                this,
                1
            )
        pluginGeneratedSerialDescriptor.j("bookingId", false)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(
            l73.c(jai.a)
        )
    }

    override fun deserialize(decoder: r16): RemoveTravelCompanionResponse {
        val descriptor = this.descriptor
        val compositeDecoder: xk4 = decoder.c(descriptor)
        var bookingId: String? = null
        var z: Boolean
        // Bit 0 is set only when bookingId appears. If the key is absent, i stays 0 and bookingId
        // stays null, and both reach the constructor.
        var i = 0
        z = true
        while (z) {
            val decodeElementIndex: Int = compositeDecoder.w(descriptor)
            // -1 ends the loop. Any other index than 0 throws UnknownFieldException.
            when (decodeElementIndex) {
                -1 -> z = false
                0 -> {
                    bookingId = compositeDecoder.n(
                        descriptor, 0,
                        jai.a, bookingId
                    ) as String?
                    i = i or 1
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.b(descriptor)
        return RemoveTravelCompanionResponse(i, bookingId)
    }

    override fun serialize(encoder: p07, value: RemoveTravelCompanionResponse) {
        val descriptor = this.descriptor
        val compositeEncoder: yk4 = encoder.c(descriptor)
        compositeEncoder.q(descriptor, 0, jai.a, value.bookingId)
        compositeEncoder.b(descriptor)
    }
}
