package unnamed

/**
 * The name-update screen's starting data (UpdatePersonalInfoViewState.initialData of
 * PersonalInfoViewModel7) and the request that MultiStepCoroutine's name update sends.
 */
data class NameUpdateParams(val firstName: String, val lastName: String)
