package unnamed

import com.velvizo.android.credits.data.dtos.credits.BookedCredit
import kotlinx.serialization.Serializable

/**
 * bookedCredit is nullable, so a JSON null decodes without failing.
 */
@Serializable(with = BookedCreditResponseSerializer::class)
data class BookedCreditResponse(
    val bookedCredit: BookedCredit?
)
