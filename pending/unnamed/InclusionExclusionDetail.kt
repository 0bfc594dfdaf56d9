package unnamed

import kotlinx.serialization.Serializable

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
