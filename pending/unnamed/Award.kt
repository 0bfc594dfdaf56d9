package unnamed

import com.velvizo.android.viatorql.dtos.credits.CreditAward

/**
 * Wraps a CreditAward so it can appear among CreditItem entries.
 */
@Serializable2
internal data class Award(val data: CreditAward) : CreditItem()
