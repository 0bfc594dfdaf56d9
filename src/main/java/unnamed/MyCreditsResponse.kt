@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@Serializable(with = MyCreditsResponseSerializer::class)
data class MyCreditsResponse(
    val summary: CreditsSummary,
    val creditsLedger: CreditsLedger
)
{
    // Used by MyCreditsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, summary: CreditsSummary?, creditsLedger: CreditsLedger?) : this(
        summary = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, MyCreditsResponseSerializer.descriptor); summary!! },
        creditsLedger = creditsLedger!!,
    )
}
