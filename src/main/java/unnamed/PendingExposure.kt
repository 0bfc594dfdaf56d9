/*
 * Holds an assignments request, a subject id, a key list, an exposure-time string and a
 * skipLogging flag, encoded by PendingExposureSerializer. The serializer builds instances through
 * the seen0 constructor, which requires all five fields. Direct callers can use the four-argument
 * constructor. The companion keeps element serializers created lazily in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask 0x1f covers all five fields. For example, seen0 = 0x0f leaves skipLogging (bit 4)
 * unread, so construction throws before any !! runs.
 */
@Serializable(with = PendingExposureSerializer::class)
public data class PendingExposure(
    val assignmentsRequest: AssignmentsRequestDto,
    val subjectId: String,
    val keys: List<String>,
    val exposedAt: String,
    val skipLogging: Boolean,
) {
    // Used by PendingExposureSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, assignmentsRequest: AssignmentsRequestDto?, subjectId: String?, keys: List<*>?, exposedAt: String?, skipLogging: Boolean?) : this(
        assignmentsRequest = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, PendingExposureSerializer.descriptor); assignmentsRequest!! },
        subjectId = subjectId!!,
        keys = keys as List<String>,
        exposedAt = exposedAt!!,
        skipLogging = skipLogging!!,
    )

    /**
     * Sets skipLogging to false and does not go through the seen0 check.
     */
    public constructor(
        assignmentsRequest: AssignmentsRequestDto,
        subjectId: String,
        keys: List<String>,
        exposedAt: String,
    ) : this(assignmentsRequest, subjectId, keys, exposedAt, false)

    /**
     * PUBLICATION lets threads racing on the first read each build a serializer, but all of them
     * end up using the first value stored.
     */
    companion object {
        // Element serializers in descriptor order, as PendingExposureSerializer reads them (it uses 2).
        @JvmField
        val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { PendingExposureSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
        )
    }
}
