/*
 * Immutable booking details for one traveller, keyed by travellerId. Every other field has a
 * default: empty text, empty lists, null indexes, not the lead traveller, and age group enabled.
 * This lets an instance be built from the id alone and filled in later with copy().
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.PaxRules.ProductAgeGroup as AgeGroupOption

data class TravellerColumnData(
    val travellerId: String,
    val isLeadTraveller: Boolean = false,
    val firstName: String = "",
    val lastName: String = "",
    val ageGroupEnabled: Boolean = true,
    val ageGroupIndex: Int? = null,
    val ageGroups: List<AgeGroupOption> = emptyList(),
    val dateOfBirth: String = "",
    val heightValue: String = "",
    val heightUnitIndex: Int? = null,
    val weightValue: String = "",
    val weightUnitIndex: Int? = null,
    val passportNumber: String = "",
    val passportExpiry: String = "",
    val nationality: String = "",
    val questions: List<BookingTraveller.Question> = emptyList()
)
