/*
 * Holds the add-travellers screen state for managing an existing booking, built from the "mmbData"
 * and "travellers" entries of the SavedStateHandle and exposed read-only as travellerEvents. Every
 * change goes through travellersState: updateForm and addAnotherTraveller replace the value and
 * then call updateValidity, which recomputes both button flags from the form, the added travellers
 * and the booking's pax rules. addedTravellersChange reads the final state to build the
 * confirm-change data, and travellerActionsAdapter exposes a shared flow of screen actions.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.booking.ui.addtraveller.data.BookingTravellerList
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.booking.PaxRules
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ScreenAction as MmnErrorState

class TravellerViewModel(
    private val trackingUseCase: MultiRoleHolder,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    private val mmbData: MmbData? = savedStateHandle["mmbData"]
    /**
     * In the initial state, totalPax counts cached plus already booked travellers and currentPax
     * counts only the booked ones, so 2 cached and 3 booked give 5 and 3. The height and weight
     * unit indexes come from the lead booked traveller, and both buttons start disabled until the
     * first updateValidity.
     */
    private val travellersState = MutableStateFlow(value = savedStateHandle.get<BookingTravellerList>("travellers").let { cachedTravellerList ->
            val leadTraveller = mmbData?.travellersDetail?.travellers?.find { traveller ->
                traveller.isLead
            }
            val travellerQuestions = mmbData?.travellersDetail?.travellerQuestions ?: emptyList()
            AddTravellerViewState(
                totalPax = (cachedTravellerList?.travellers ?: emptyList()).size +
                        (mmbData?.travellersDetail?.travellers ?: emptyList()).size,
                currentPax = (mmbData?.travellersDetail?.travellers ?: emptyList()).size,
                data = TravellerColumnData(ageGroups = mmbData?.travellersDetail?.paxRules?.ageGroups
                        ?: emptyList(), heightUnitIndex = leadTraveller?.unitIndexFor(
                        travellerQuestions,
                        BookingTraveller.Question.Type.HEIGHT,
                    ), weightUnitIndex = leadTraveller?.unitIndexFor(
                        travellerQuestions,
                        BookingTraveller.Question.Type.WEIGHT,
                    ), questions = travellerQuestions,
                    travellerId = "",
                ),
                travellers = cachedTravellerList?.travellers ?: emptyList(),
                enableAddTravellerBtn = false,
                enableContinueBtn = false,
            )
        },
    )

    val travellerEvents: StateFlow<AddTravellerViewState> = travellersState.asStateFlow()
    private val travellerActions = MutableSharedFlow<MmnErrorState>()
    val travellerActionsAdapter = travellerActions.asSharedFlow()

    /**
     * Counts travellers in this age group among the added ones, the form's traveller when
     * includesCurrent is set, and the booked ones, and allows one more only while that count is
     * below maxPerBooking. With a cap of 4, 1 booked, 2 added and the form's traveller make 4, so
     * the answer is false.
     */
    fun hasRoomForAgeGroup(ageGroup: PaxRules.ProductAgeGroup, includesCurrent: Boolean): Boolean {
        val addedTravellers = travellersState.value.travellers.toMutableList()
        if (includesCurrent) {
            addedTravellers.add(travellersState.value.data.toBookingTraveller())
        }
        return (addedTravellers.filter { it.ageGroup == ageGroup.ageGroup }.size +
                ((mmbData?.travellersDetail?.travellers?.filter { it.ageGroup == ageGroup.ageGroup })?.size
                    ?: 0)) < ageGroup.maxPerBooking
    }

    fun updateValidity() {
        // With mmbData present, its travellersDetail, travellers and paxRules must be non-null or
        // this throws. The incomplete flag is true while added travellers, the form's one and the
        // booked ones stay under maxTravelers: 1 added plus the form plus 2 booked is 4, which is
        // below 5. Without mmbData the flag is false.
        travellersState.value.let { updatedValue ->
            val incompleteTravellerList = mmbData != null && mmbData.travellersDetail!!.travellers!!
                .size.let { numCompletedTravellers ->
                    val addedTravellers = travellersState.value.travellers.toMutableList()
                    addedTravellers.add(travellersState.value.data.toBookingTraveller())
                    addedTravellers.size + numCompletedTravellers < mmbData.travellersDetail!!.paxRules!!.maxTravelers
                }
            // The age group entry only counts while age group selection is enabled
            val nameOk = listOfNotNull(
                updatedValue.data.firstName.isNotBlank(),
                updatedValue.data.lastName.isNotBlank(),
                updatedValue.data.ageGroupEnabled.takeIf { it }?.let { it && updatedValue.data.ageGroupIndex != null },
            )
            // One flag per traveller question, with the when covering every question type; a
            // height or weight answer also needs its unit chosen.
            val questionsOk = updatedValue.data.questions.map {
                when (it.type) {
                    BookingTraveller.Question.Type.DATE_OF_BIRTH -> updatedValue.data.dateOfBirth.isNotBlank()
                    BookingTraveller.Question.Type.HEIGHT -> updatedValue.data.heightValue.isNotBlank() && updatedValue.data.heightUnitIndex != null
                    BookingTraveller.Question.Type.WEIGHT -> updatedValue.data.weightValue.isNotBlank() && updatedValue.data.weightUnitIndex != null
                    BookingTraveller.Question.Type.PASSPORT_EXPIRY -> updatedValue.data.passportExpiry.isNotBlank()
                    BookingTraveller.Question.Type.PASSPORT_NATIONALITY -> updatedValue.data.nationality.isNotBlank()
                    BookingTraveller.Question.Type.PASSPORT_NUMBER -> updatedValue.data.passportNumber.isNotBlank()
                }
            }

            // nameOk always holds at least the two name checks, so reduce never meets an empty
            // list; with age groups disabled, the third check was null and listOfNotNull dropped
            // it.
            val formValid =
                listOf(nameOk, questionsOk).flatten().reduce { acc, valid -> acc && valid }
            // The add button needs a valid form, room left in the booking, and at least one age
            // group still under its cap with the form's traveller counted; having no age groups
            // gives false.
            val hasUnfilledAgeGroups = formValid && incompleteTravellerList &&
                (mmbData?.travellersDetail?.paxRules?.ageGroups?.any {
                    hasRoomForAgeGroup(it, includesCurrent = true)
                } ?: false)

            travellersState.value = updatedValue.copy(
                enableAddTravellerBtn = hasUnfilledAgeGroups,
                enableContinueBtn = formValid,
                )
        }
    }

    /** The form's fields as the add screen sets them; the buttons follow the form's validity (updateValidity). */
    fun updateForm(data: TravellerColumnData) {
        travellersState.value = travellersState.value.copy(data = data)
        updateValidity()
    }

    /**
     * "Add another traveller": the form's traveller joins the added ones and the form starts again empty, with the
     * same age groups, questions and units.
     */
    fun addAnotherTraveller() {
        val state = travellersState.value
        // totalPax grows by one while currentPax stays at the booked count; fields not passed here
        // take TravellerColumnData's defaults.
        travellersState.value = state.copy(
            totalPax = state.totalPax + 1,
            travellers = state.travellers + state.data.toBookingTraveller(),
            data = TravellerColumnData(
                travellerId = "",
                ageGroups = state.data.ageGroups,
                questions = state.data.questions,
                heightUnitIndex = state.data.heightUnitIndex,
                weightUnitIndex = state.data.weightUnitIndex,
            ),
        )
        // Recomputes both buttons for the fresh form and the longer list.
        updateValidity()
    }

    /** Continue: the confirm-change screen's data, the added travellers with the form's one (null without a booking). */
    fun addedTravellersChange(): MmbConfirmChangeData? {
        val booking = mmbData?.booking ?: return null
        val state = travellersState.value
        return MmbConfirmChangeData(
            MmbConfirmChangeMapper.toConfirmChangeSummary(booking),
            MmbConfirmChangeType.AddTravellers(state.travellers + state.data.toBookingTraveller()),
        )
    }
}
