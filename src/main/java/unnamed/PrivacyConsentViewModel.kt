package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PrivacyConsentViewModel(
  private val trackingUseCase: TrackPrivacyConsentUseCase,
  oneTrustUseCase: OneTrustUseCase,
  state: SavedStateHandle
) : BaseViewModel() {

  /**
   * Stays all-null unless a consent state exists and one of its groups matches.
   */
  internal val uiState: MutableStateFlow<PrivacyConsentGroupViewState> =
    MutableStateFlow(PrivacyConsentGroupViewState(null, null, null, null, null, null))

  private val mutableEventFlow = MutableSharedFlow<PrivacyConsentEvents>()
  val eventFlow = mutableEventFlow
  /**
   * Read once from saved state; null when the key is missing.
   */
  private val privacyConsentGroupName: String? =state[KEY_CONSENT_ITEM]
  init {
    val consentState = oneTrustUseCase.getConsentState()
    if (consentState != null) {
      // find takes the first group whose name equals the key, compared with ==.
      consentState.groups.find { group -> group.name == privacyConsentGroupName}.let {groupItem ->
        if (groupItem != null) {
          // Argument order must match the constructor: description, name, SDK link flag, status,
          // order, cookie link title.
          uiState.value = PrivacyConsentGroupViewState(
            groupItem.description,
            groupItem.name,
            groupItem.showSDKListLink,
            groupItem.status,
            groupItem.order,
            consentState.cookieLinkTitle
          )
        }
      }
    }
  }

  // The group screen's actions (PrivacyConsentGroupFragment's callbacks).
  private val consentManager = oneTrustUseCase

  /** The screen's state (uiState), as the fragment reads it. */
  internal val state: StateFlow<PrivacyConsentGroupViewState> get() = uiState

  /** The screen's one-off events, collected by the fragment's effects. */
  val events get() = eventFlow

  /** The group's switch: its status in the stored consent state and on screen. */
  fun toggleCookieGroupState(groupName: String, isActive: Boolean) {
    consentManager.setGroupStatus(groupName, isActive)
    uiState.value = uiState.value.copy(status = groupStatus(isActive))
  }

  /** The group's cookie list link: opens the cookies of this group. */
  fun onTabClicked(groupName: String) {
    viewModelScope.launch { mutableEventFlow.emit(ShowGroupCookies(groupName)) }
  }

  companion object {
    private const val KEY_CONSENT_ITEM = "privacyConsentGroupName"
  }
}
