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
    companion object {
        // Element serializers in descriptor order, as InclusionExclusionDetailSerializer reads them (it uses 4).
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { InclusionExclusionDetailSerializer.childSerializers()[5] as KSerializer<Any> },
        )
    }
}
