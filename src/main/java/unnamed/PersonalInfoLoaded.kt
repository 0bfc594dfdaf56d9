package unnamed

/**
 * The old personal-info screen's loaded state (OldPersonalInfoFragment reads it as Loaded): the
 * user's data that its rows show. PersonalInfoViewModel's state holds it after a load.
 */
data class PersonalInfoLoaded(val viewData: PersonalInfo)
