package unnamed

/**
 * The personal-info screen's state after its profile load failed.
 */
class PersonalInfoErrorState
