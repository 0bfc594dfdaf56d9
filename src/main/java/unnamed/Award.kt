/*
 * Serializable credit item wrapping a single CreditAward as its data.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.credits.CreditAward
import kotlinx.serialization.Serializable

@Serializable
internal data class Award(val data: CreditAward) : CreditItem()
