package unnamed

import com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse
import kotlinx.serialization.UnknownFieldException

object FetchAvailableDatesResponseSerializer : cw8<FetchAvailableDatesResponse> {
    override val descriptor: fhh = fhe(
        "com.velvizo.android.viatorql.dtos.availability.FetchAvailableDatesResponse", this, 1
    ).apply {
        // The second argument, false, marks options as a required element.
        j("options", false)
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(FetchAvailableDatesResponse.`$childSerializers`[0].value as efa<*>)
    }

    override fun deserialize(decoder: r16): FetchAvailableDatesResponse {
        val compositeDecoder = decoder.c(descriptor)
        val childSerializers = FetchAvailableDatesResponse.`$childSerializers`
        var decodeDone = true
        var seenFields = 0
        var index: Int
        var out0 = null as List<*>?
        while (decodeDone) {
            // -1 signals the end of the object.
            index = compositeDecoder.w(descriptor)
            out0 = when {
                index == -1 -> {
                    decodeDone = false
                    out0
                }

                index == 0 -> {
                    // Bit 0 of seenFields records that options was present, and the constructor
                    // receives it together with the value.
                    seenFields = 1
                    // The previous out0 is passed in, so a repeated key is decoded against the
                    // earlier value.
                    compositeDecoder.y(descriptor, 0, childSerializers[0].value as efa<Any?>, out0) as List<*>?
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop has seen -1.
        compositeDecoder.b(descriptor)
        return FetchAvailableDatesResponse(seenFields, out0, null)
    }

    override fun serialize(encoder: p07, value: FetchAvailableDatesResponse) {
        val compositeEncoder = encoder.c(descriptor)
        FetchAvailableDatesResponse.`write$Self$viatorql_release`(value, compositeEncoder, descriptor)
        compositeEncoder.b(descriptor)
    }
}
