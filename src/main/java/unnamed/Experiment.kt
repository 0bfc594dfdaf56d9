@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ExperimentSerializer::class)
data class Experiment(val key: String, val variant: ExperimentVariant,
                      val unallocatedReason: UnallocatedReason? = null) {
    // Used by ExperimentSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, key: String?, variant: ExperimentVariant?, unallocatedReason: UnallocatedReason?) : this(
        key = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, ExperimentSerializer.descriptor); key!! },
        variant = variant!!,
        unallocatedReason = if ((seen0 and 4) == 0) null else unallocatedReason,
    )

    /**
     * True for every variant other than Control, not only VariantA.
     */
    val isNotControl get() = variant != ExperimentVariant.Control
    val isEnabled get() = isNotControl
    val isVariantA get() = variant == ExperimentVariant.VariantA

    companion object {
        // Element serializers in descriptor order, as ExperimentSerializer reads them (it uses 1, 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExperimentVariant>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<UnallocatedReason>() as KSerializer<Any> },
        )
    }
}
