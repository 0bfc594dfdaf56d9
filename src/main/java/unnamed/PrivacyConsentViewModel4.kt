package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.channels.Channel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PrivacyConsentViewModel4(
    trackingUseCase: MultiRoleHolder,
    oneTrustUseCase: OneTrustUseCase,
    state: SavedStateHandle,
) : BaseViewModel() {
    val trackingUseCase: MultiRoleHolder = trackingUseCase
    val oneTrustUseCase: OneTrustUseCase = oneTrustUseCase
    val uiState: MutableStateFlow<PrivacyConsentCookiesViewState> =
        MutableStateFlow(
            PrivacyConsentCookiesViewState(null, null, null, null, null),
        )
    val eventChannel: Channel<Any?> = Channel(0)
    val events: Channel<Any?> = eventChannel
    /**
     * If the stored value is not a String, this cast throws during construction.
     */
    val privacyConsentGroupName: String? = (state.get<Any>("privacyConsentGroupName") as String?)

    init {
        // With no consent state, uiState keeps its all-null initial value.
        oneTrustUseCase.getConsentState()?.let { consentState ->
            val allowedCookies =
                consentState.groups.filter { group ->
                    val groupName = privacyConsentGroupName
                    // A null group name keeps every group. Otherwise only groups whose name
                    // matches exactly are kept.
                    if (groupName != null) {
                        group.name == groupName
                    } else {
                        true
                    }
                }
            uiState.value =
                PrivacyConsentCookiesViewState(
                    "",
                    consentState.cookieListSearchPlaceholder,
                    consentState.showCookieDescription,
                    allowedCookies.flatMap { group -> group.cookies },
                    allowedCookies.flatMap { group -> group.cookies },
                )
        }
    }

    // The cookie list's actions (PrivacyConsentCookiesFragment's callbacks).

    /** The screen's state (uiState), as the fragment reads it. */
    val state: StateFlow<PrivacyConsentCookiesViewState> get() = uiState

    /** Back: one screen back inside the consent flow (ViewEventHandler2 kind 7). */
    fun onBackButtonClicked() {
        viewModelScope.launch { events.send(PrivacyConsentBack) }
    }

    /**
     * A group: the list shows only that group's cookies; the same group again shows every cookie
     * of the screen's groups. The chosen group stands as the state's searchText.
     */
    fun onCookieGroupClicked(group: String) {
        val consentState = oneTrustUseCase.getConsentState() ?: return
        val current = uiState.value
        val filtered = if (current.searchText == group) {
            current.allCookies
        } else {
            consentState.groups.filter { it.name == group }.flatMap { it.cookies }
        }
        uiState.value = current.copy(
            searchText = if (current.searchText == group) "" else group,
            filteredCookies = filtered
        )
    }

    /** A group's switch: the group's status in the stored consent state. */
    fun onCookieGroupToggled(groupId: String, toggleState: Boolean) {
        oneTrustUseCase.setGroupStatus(groupId, toggleState)
    }
}
