// Library copy of the InMobile device-security SDK's plugin-generated serializer of ServerInstructionSet.ReplayDetection; nothing in the app names it (a @Serializable model gets its serializer from the serialization plugin), out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlinx.serialization.UnknownFieldException

/**
 * Field indices 0 (status) and 1 (threshold_time) follow the order registered here, and
 * deserialize and serialize depend on that order.
 */
internal object ReplayDetectionSerializer : cw8<ReplayDetection> {
    override val descriptor: fhh

    init {
        val serialDesc = fhe(
            "com.inmobile.sse.models.ServerInstructionSet.ReplayDetection",
            this, 2
        )
        serialDesc.j("status", false)
        serialDesc.j("threshold_time", false)
        descriptor = serialDesc
    }

    override fun a(): Array<efa<*>> {
        return tqc.g
    }

    override fun b(): Array<efa<*>> {
        return arrayOf(jai.a, mbb.a)
    }

    override fun deserialize(decoder: r16): ReplayDetection {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
        var localStatus: String? = null
        var localThresholdTime: Long = 0
        // Bitmask of the fields read: 0x1 for status, 0x2 for threshold_time. If only status
        // arrives, seen1 is 1 and the constructor receives it.
        var seen1 = 0
        var isElementIndicesRead = true
        while (isElementIndicesRead) {
            // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
            when (val elementIndex = composite.w(descriptor)) {
                -1 -> {
                    isElementIndicesRead = false
                }

                0 -> {
                    localStatus = composite.i(descriptor, 0)
                    seen1 = seen1 or 0x1
                }

                1 -> {
                    localThresholdTime = composite.q(descriptor, 1)
                    seen1 = (seen1 or 0x2)
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.b(descriptor)
        return ReplayDetection(seen1, localStatus, localThresholdTime)
    }

    override fun serialize(encoder: p07, value: ReplayDetection) {
        val descriptor = descriptor
        val output = encoder.c(descriptor)
        output.p(descriptor, 0, value.status)
        output.g(descriptor, 1, value.thresholdTime)
        output.b(descriptor)
    }
}
