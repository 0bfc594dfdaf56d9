package unnamed

/**
 * The one-off actions ProfileEditViewModel's email screen receives through stateView: the personal-info
 * events (PersonalInfoEvent: a save's outcome).
 */
interface PersonalInfoBaseAction2
