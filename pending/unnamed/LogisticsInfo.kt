@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/** The PDP response's logistics (PdpResponse.logisticsInfo), read and written by LogisticsInfoSerializer. */
class LogisticsInfo(
    val principalAddress: String?,
    val endAddress: String?,
    val startPoints: List<LogisticsPointResponse>,
    val endPoints: List<LogisticsPointResponse>?,
    val pickupAvailable: Boolean,
    val pickupPointCount: Int,
) {
    // Used by LogisticsInfoSerializer: bit i of seen0 marks element i as read. All six elements are
    // required, so a missing one throws MissingFieldException.
    constructor(
        seen0: Int,
        principalAddress: String?,
        endAddress: String?,
        startPoints: List<LogisticsPointResponse>?,
        endPoints: List<LogisticsPointResponse>?,
        pickupAvailable: Boolean,
        pickupPointCount: Int,
    ) : this(
        principalAddress = kotlin.run {
            if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, LogisticsInfoSerializer.descriptor)
            principalAddress
        },
        endAddress = endAddress,
        startPoints = startPoints!!,
        endPoints = endPoints,
        pickupAvailable = pickupAvailable,
        pickupPointCount = pickupPointCount,
    )

    companion object {
        // Element serializers in descriptor order, as LogisticsInfoSerializer reads them (it uses 2 and 3).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<LogisticsPointResponse>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<LogisticsPointResponse>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
        )
    }
}
