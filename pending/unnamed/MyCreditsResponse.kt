package unnamed

import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable(with = MyCreditsResponseSerializer::class)
data class MyCreditsResponse(
    val summary: CreditsSummary,
    val creditsLedger: CreditsLedger
)
