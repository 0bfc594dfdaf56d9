package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.auth.models.ProviderType
import com.velvizo.android.viatorql.dtos.shared.User
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The personal-info screen's user data, what its rows show (the lowered screen, ComposeScreenLambda2,
 * reads fullName(), email, phoneNumber(), dateOfBirth and hometown).
 */
data class PersonalInfo(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: com.velvizo.android.viatorql.dtos.shared.PhoneNumber?,
    val dateOfBirth: LocalDate?,
    val hometown: String?,
) {
    fun fullName(): String? = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { null }

    fun phoneNumber(): String? = phone?.let { (it.diallingCode + " " + it.phoneNumber).trim() }

    /** The phone's dialling code and number apart, and the date of birth, as the old personal-info screen's row actions read them. */
    val phoneCode: String? get() = phone?.diallingCode

    val phoneNumber: String? get() = phone?.phoneNumber

    val dob: LocalDate? get() = dateOfBirth

    /**
     * The date of birth as the rows show it and the date editor reads it: the locale's best pattern for MMM d yyyy,
     * as the older personal info screen hands it on and DateOfBirthViewModel parses it.
     */
    fun dateOfBirthText(): String? = dateOfBirth?.let { DateFormatter.formatBestPatternInZone(it, "MMM d yyyy", ZoneId.systemDefault()) }

    companion object {
        fun from(user: User): PersonalInfo = PersonalInfo(
            user.firstName,
            user.lastName,
            user.email,
            user.phoneNumber,
            user.dateOfBirth,
            user.hometown?.displayName,
        )
    }
}

/** The personal-info screen's state: loading, the loaded user data, and whether its email row can be edited. */
data class PersonalInfoViewState(
    val isLoading: Boolean,
    val info: PersonalInfo?,
    val showEmailAction: Boolean,
) : PersonalInfoState

/**
 * PersonalInfoFragment's view model: loads the signed-in user's profile (refresh, each time the
 * screen is the navigation destination), tracks the screen, and turns the row clicks into the
 * ProfileUpdate navigation events that NavigateLambda kind 5 opens the editors with.
 */
class PersonalInfoScreenViewModel(
    val userRepository: UserRepository,
    val trackingUseCase: TrackingUseCase,
) : BaseViewModel() {

    val state = MutableStateFlow(PersonalInfoViewState(isLoading = true, info = null, showEmailAction = false))

    private val events = Channel<ProfileUpdate>(Channel.BUFFERED)

    val navigationEvents: Flow<ProfileUpdate> = events.receiveAsFlow()

    /** Reloads the profile from the network; a failed or empty load shows the generic error. */
    fun refresh() {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true)
            val user = runCatching {
                (userRepository.fetchProfile(NetworkOnlyRequest(Unit)).firstOrNull() as? CachingResult.Success)?.getData()?.user
            }.getOrNull()
            if (user == null) {
                state.value = state.value.copy(isLoading = false)
                events.send(ShowGenericError())
                return@launch
            }
            // chosen: not shown in the code: the email is edited here only for an email (Velvizo) sign-in;
            // a Facebook or Google account's email belongs to that provider.
            val emailSignIn = runCatching { userRepository.fetchAuthProvider() == ProviderType.VELVIZO }.getOrDefault(false)
            state.value = PersonalInfoViewState(false, PersonalInfo.from(user), emailSignIn)
        }
    }

    fun onResume() {
        trackingUseCase.trackScreen(Screen.ProfilePersonalInfo)
    }

    fun onBackPress() = send(ProfileUpdateDismissed)

    fun onAddOrEditNameClick() = send(NavigateToNameUpdate(info()?.firstName.orEmpty(), info()?.lastName.orEmpty()))

    fun onAddOrEditEmailClick() = send(NavigateToEmailUpdate(info()?.email.orEmpty()))

    fun onAddOrEditPhoneNumberClick() {
        val phone = info()?.phone
        send(ProfileUpdatePhone(phone?.diallingCode.orEmpty(), phone?.phoneNumber.orEmpty(), phone?.isoCountryCode.orEmpty()))
    }

    fun onAddOrEditDobClick() = send(NavigateToDateUpdate(info()?.dateOfBirthText().orEmpty()))

    fun onAddOrEditHometownClick() = send(NavigateToHometownUpdate(info()?.hometown.orEmpty()))

    private fun info(): PersonalInfo? = state.value.info

    private fun send(event: ProfileUpdate) {
        viewModelScope.launch { events.send(event) }
    }
}
