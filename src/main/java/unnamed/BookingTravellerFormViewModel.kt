/*
 * Holds the state of a traveller edit form in manage-booking, first built from the traveller and
 * booking data found in the saved state. updateForm stores the new field values and then calls
 * updateValidity. updateValidity reads uiState back and writes a copy with the Save flag
 * recomputed, so uiState is the only state the two share. Two shared flows, one for booking
 * actions and one for info-dialog data, are also exposed read-only.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.ui.common.data.InfoDialogData
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class BookingTravellerFormViewModel(
    val trackingUseCase: TrackingUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Either read may give null; with no traveller the form starts empty, with a blank
     * travellerId.
     */
    val mmbData = savedStateHandle.get<MmbData>("mmbData")
    val traveller = savedStateHandle.get<BookingTraveller>("traveller")

    /**
     * Save starts disabled even when the traveller is already complete, until updateValidity runs.
     */
    val uiState = MutableStateFlow(
        EditTravellerViewState(
            data = traveller?.let {
                // Without booking data these lists are empty, so ageGroupIndex ends up null and no
                // questions are checked.
                val ageGroups = mmbData?.travellersDetail?.paxRules?.ageGroups.orEmpty()
                val questions = mmbData?.travellersDetail?.travellerQuestions.orEmpty()

                // ageGroupIndex is the position of the first group matching the traveller's age
                // group. For example, with three groups where the traveller's is the second, it is
                // 1. ageGroupEnabled starts false, so that index is left out of validation.
                TravellerColumnData(
                    travellerId = it.id,
                    isLeadTraveller = it.isLead,
                    firstName = it.firstName.orEmpty(),
                    lastName = it.lastName.orEmpty(),
                    ageGroupIndex = ageGroups.firstOrNull { ag -> ag.ageGroup == it.ageGroup }?.let { ag -> ageGroups.indexOf(ag) },
                    ageGroups = ageGroups,
                    ageGroupEnabled = false,
                    dateOfBirth = it.answerFor(
                        BookingTraveller.Question.Type.DATE_OF_BIRTH
                    ),
                    heightValue = it.answerFor(BookingTraveller.Question.Type.HEIGHT),
                    heightUnitIndex = it.answerUnitIndex(
                        questions,
                        BookingTraveller.Question.Type.HEIGHT
                    ),
                    weightValue = it.answerFor(BookingTraveller.Question.Type.WEIGHT),
                    weightUnitIndex = it.answerUnitIndex(
                        questions,
                        BookingTraveller.Question.Type.WEIGHT
                    ),
                    passportNumber = it.answerFor(
                        BookingTraveller.Question.Type.PASSPORT_NUMBER
                    ),
                    passportExpiry = it.answerFor(
                        BookingTraveller.Question.Type.PASSPORT_EXPIRY
                    ),
                    nationality = it.answerFor(
                        BookingTraveller.Question.Type.PASSPORT_NATIONALITY
                    ),
                    questions = questions
                )
            } ?: TravellerColumnData(travellerId = ""),
            isLeadTraveller = traveller?.isLead ?: false,
            enableSaveChanges = false
        )
    )
    val state = uiState.asStateFlow()

    /**
     * A MutableSharedFlow with default settings has no replay, so a value emitted while nothing
     * collects is not kept.
     */
    val events = MutableSharedFlow<BookingChangeAction>()
    val eventsFlow = events.asSharedFlow()

    val effects = MutableSharedFlow<InfoDialogData>()
    val effectsFlow = effects.asSharedFlow()

    /**
     * Builds one boolean per rule: both names, the age group only when enabled (listOfNotNull
     * drops the null otherwise), then one per question; reduce ANDs them. For example, filled
     * names, age groups disabled and one HEIGHT question with a value but no unit give [true,
     * true, false], so Save is off. The two name checks mean reduce never gets an empty list.
     */
    fun updateValidity() {
        val current = uiState.value
        current.data.run {
            listOfNotNull(
                // basic
                firstName.isNotBlank(),
                lastName.isNotBlank(),
                if (ageGroupEnabled) ageGroupIndex != null else null
            ) + questions.map { question ->
                when (question.type) {
                    BookingTraveller.Question.Type.DATE_OF_BIRTH -> dateOfBirth.isNotBlank()
                    BookingTraveller.Question.Type.HEIGHT -> heightValue.isNotBlank() && heightUnitIndex != null
                    BookingTraveller.Question.Type.WEIGHT -> weightValue.isNotBlank() && weightUnitIndex != null
                    BookingTraveller.Question.Type.PASSPORT_NUMBER -> passportNumber.isNotBlank()
                    BookingTraveller.Question.Type.PASSPORT_EXPIRY -> passportExpiry.isNotBlank()
                    BookingTraveller.Question.Type.PASSPORT_NATIONALITY -> nationality.isNotBlank()
                }
            }
        }.reduce { acc, valid -> acc && valid }
            .apply { this@BookingTravellerFormViewModel.uiState.value = current.copy(enableSaveChanges = this) }
    }

    /** The form's fields as the edit screen sets them; Save is enabled while they are complete (updateValidity). */
    fun updateForm(data: TravellerColumnData) {
        // The data must be written first, because updateValidity reads uiState.value again to
        // check it.
        uiState.value = uiState.value.copy(data = data)
        updateValidity()
    }
}
