package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.NothingSerializer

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
            lazy(LazyThreadSafetyMode.PUBLICATION) { NothingSerializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { NothingSerializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { NothingSerializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { NothingSerializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { NothingSerializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { NothingSerializer() as KSerializer<Any> },
        )
    }
}
