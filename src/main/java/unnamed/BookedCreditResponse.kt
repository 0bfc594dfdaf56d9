@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import com.velvizo.android.credits.data.dtos.credits.BookedCredit
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * bookedCredit is nullable, so a JSON null decodes without failing.
 */
@Serializable(with = BookedCreditResponseSerializer::class)
data class BookedCreditResponse(
    val bookedCredit: BookedCredit?
)
{
    // Used by BookedCreditResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, bookedCredit: BookedCredit?) : this(
        bookedCredit = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, BookedCreditResponseSerializer.descriptor); bookedCredit },
    )
}
