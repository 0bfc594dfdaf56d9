@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Only title is required. A null hasExtraFees is distinct from false.
 */
@Serializable(with = InclusionExclusionDetailSerializer::class)
public data class InclusionExclusionDetail(
  public final val title: String,
  public final val description: String?,
  public final val extraFeesAwareDescription: String?,
  public final val extraFeesAwareAdditionalInfo: String?,
  public final val extraFeeCalculationStrategy: ExtraFeeCalculationStrategy?,
  public final val hasExtraFees: Boolean?
)
{
    // Used by InclusionExclusionDetailSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; the serializer adds all six elements as required.
    @Suppress("DEPRECATION_ERROR")
    constructor(seen0: Int, title: Any?, description: Any?, extraFeesAwareDescription: Any?, extraFeesAwareAdditionalInfo: Any?, extraFeeCalculationStrategy: Any?, hasExtraFees: Any?) : this(
        title = kotlin.run { if (0x3f != (seen0 and 0x3f)) kotlinx.serialization.internal.throwMissingFieldException(seen0, 0x3f, InclusionExclusionDetailSerializer.descriptor); title as String },
        description = description as String?,
        extraFeesAwareDescription = extraFeesAwareDescription as String?,
        extraFeesAwareAdditionalInfo = extraFeesAwareAdditionalInfo as String?,
        extraFeeCalculationStrategy = extraFeeCalculationStrategy as ExtraFeeCalculationStrategy?,
        hasExtraFees = hasExtraFees as Boolean?,
    )

    companion object {
        // Element serializers in descriptor order, as InclusionExclusionDetailSerializer reads them (it uses 4).
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExtraFeeCalculationStrategy>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[5] as KSerializer<Any> },
        )
    }
}
