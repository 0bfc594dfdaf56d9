package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.Serializable

/**
 * Money must also be serializable for this class to compile.
 */
@Serializable(with = CreditExpirySerializer::class)
data class CreditExpiry(val expiredAmount: Money)
