/*
 * Holds per-stage execution times as string-keyed integer maps, plus a nullable total, and is
 * serialized through ExecutionTimeExportModelSerializer. The serializer decodes the elements with
 * the lazily built child serializers in the companion, then passes them to the seen-mask
 * constructor, which checks that the elements were present before casting the raw maps to
 * Map<String, Int>.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask 0x1f covers all five elements, so each one must be read even though each may be null.
 * For example, seen0 = 0x0f, where total was not read, throws MissingFieldException against the
 * serializer's descriptor.
 */
@Serializable(with = ExecutionTimeExportModelSerializer::class)
public data class ExecutionTimeExportModel(
    public val candidateGenerators: Map<String, Int>?,
    public val mixer: Map<String, Int>?,
    public val queryTransformer: Map<String, Int>?,
    public val rankers: Map<String, Int>?,
    public val total: Int?,
)
{
    // Used by ExecutionTimeExportModelSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, candidateGenerators: Map<*, *>?, mixer: Map<*, *>?, queryTransformer: Map<*, *>?, rankers: Map<*, *>?, total: Int?) : this(
        candidateGenerators = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, ExecutionTimeExportModelSerializer.descriptor); candidateGenerators as Map<String, Int>? },
        mixer = mixer as Map<String, Int>?,
        queryTransformer = queryTransformer as Map<String, Int>?,
        rankers = rankers as Map<String, Int>?,
        total = total,
    )

    /**
     * With PUBLICATION mode, concurrent first accesses may each build a serializer, but every
     * caller sees the first value stored.
     */
    companion object {
        // Element serializers in descriptor order, as ExecutionTimeExportModelSerializer reads them (it uses 0, 1, 2, 3).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Map<String, Int>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Map<String, Int>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Map<String, Int>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Map<String, Int>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
        )
    }
}
