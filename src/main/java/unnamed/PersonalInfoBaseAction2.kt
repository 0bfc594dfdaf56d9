package unnamed

/**
 * The one-off actions ProfileEditViewModel's email screen receives through stateView. No file names a
 * member or a subtype of it, so it is a plain marker type.
 */
interface PersonalInfoBaseAction2
