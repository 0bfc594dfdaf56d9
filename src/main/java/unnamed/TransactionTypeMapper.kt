package unnamed

import com.velvizo.android.viatorql.dtos.booking.TransactionType

/** The schema's transaction type as the booking DTOs give it; one the app doesn't know is null. */
object TransactionTypeMapper {
    fun map(type: TransactionType2): TransactionType? =
        when (type) {
            TransactionType2.PAYMENT -> TransactionType.PAYMENT
            TransactionType2.REFUND -> TransactionType.REFUND
            TransactionType2.FREE_CHARGE -> TransactionType.FREE_CHARGE
            TransactionType2.UNKNOWN__ -> null
        }
}
