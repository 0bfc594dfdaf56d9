@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.common.Money
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Money must also be serializable for this class to compile.
 */
@Serializable(with = CreditExpirySerializer::class)
data class CreditExpiry(val expiredAmount: Money)
{
    // Used by CreditExpirySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, expiredAmount: Money?) : this(
        expiredAmount = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CreditExpirySerializer.descriptor); expiredAmount!! },
    )
}
