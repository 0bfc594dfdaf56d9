package unnamed

import kotlinx.serialization.UnknownFieldException

object IoSerializer : cw8<IoSpec> {
    /**
     * Element order fixes the indices: "inputs" is 0 and "outputs" is 1, matching deserialize and
     * serialize.
     */
    override val descriptor: fhh = fhe("com.inmobile.sse.models.Io", this, 2).apply {
        j("inputs", false)
        j("outputs", false)
    }

    // Serializers of the "inputs" and "outputs" elements
    override fun b(): Array<efa<*>> = arrayOf(
        tn0(jai.a, 0),
        tn0(jai.a, 0)
    )

    override fun a(): Array<efa<*>> = tqc.g

    override fun deserialize(decoder: r16): IoSpec {
        val desc = descriptor
        val input = decoder.c(desc)
        var inputLines: List<String>? = null
        var outputLines: List<String>? = null
        var loop = true
        // Bit mask of the elements that were read
        var seenMask = 0
        while (loop) {
            // w returns -1 once no elements remain; any index other than 0 or 1 is rejected.
            when (val index = input.w(desc)) {
                -1 -> loop = false
                0 -> {
                    inputLines = input.y(
                        desc,
                        0,
                        tn0(jai.a, 0),
                        inputLines
                    )
                    seenMask = seenMask or 1
                }
                1 -> {
                    outputLines = input.y(
                        desc,
                        1,
                        tn0(jai.a, 0),
                        outputLines
                    )
                    seenMask = seenMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the loop has consumed every element.
        input.b(desc)
        // seenMask reports which fields arrived; 3 means both were read, 1 only inputs.
        return IoSpec(inputLines, outputLines, seenMask)
    }

    override fun serialize(encoder: p07, value: IoSpec) {
        val desc = descriptor
        val out = encoder.c(desc)
        out.k(desc, 0, tn0(jai.a, 0), value.inputs)
        out.k(desc, 1, tn0(jai.a, 0), value.outputs)
        out.b(desc)
    }
}
