package unnamed

import kotlinx.serialization.UnknownFieldException

object ThingsToDoCountResponseSerializer : cw8<ThingsToDoCountResponse> {
    override val descriptor: fhh

    init {
        // The order of the j calls fixes field indices 0 and 1, which deserialize and serialize
        // rely on.
        val generatedDescriptor = fhe("com.velvizo.android.viatorql.dtos.ttd.ThingsToDoCountResponse", this, 2)
        generatedDescriptor.j("preciseCount", false)
        generatedDescriptor.j("displayCount", false)
        descriptor = generatedDescriptor
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(vy9, jai)
    }

    override fun deserialize(decoder: r16): ThingsToDoCountResponse {
        val desc = descriptor
        val dec = decoder.c(desc)
        var displayCount: String? = null
        var decoding = true
        // Bit 1 marks preciseCount as seen and bit 2 marks displayCount. The mask goes to the
        // constructor, for example 3 when both fields arrived.
        var seenMask = 0
        var preciseCount = 0

        while (decoding) {
            // Index -1 ends the structure, and any index other than 0, 1 or -1 throws.
            val index = dec.w(desc)
            when (index) {
                0 -> {
                    preciseCount = dec.l(desc, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    displayCount = dec.i(desc, 1)
                    seenMask = seenMask or 2
                }
                -1 -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }

        dec.b(desc)
        return ThingsToDoCountResponse(seenMask, preciseCount, displayCount)
    }

    override fun serialize(encoder: p07, value: ThingsToDoCountResponse) {
        val desc = descriptor
        val output = encoder.c(desc)
        output.B(0, value.preciseCount, desc)
        output.p(desc, 1, value.displayCount)
        output.b(desc)
    }
}
