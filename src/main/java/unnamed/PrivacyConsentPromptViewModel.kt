package unnamed

/**
 * The privacy consent prompt's view model (PrivacyConsentPromptFragment): PrivacyConsentViewModel2,
 * which the view-model factory builds (ViewModelHolder id 101); its uiState is the prompt's state.
 */
typealias PrivacyConsentPromptViewModel = PrivacyConsentViewModel2
