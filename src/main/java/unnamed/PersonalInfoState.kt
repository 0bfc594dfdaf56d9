package unnamed

/**
 * A state of the personal-info screens: PersonalInfoViewModel5 (the personal-info update) holds its
 * screen state as one. The screens' own states implement it; it declares no members, as its holder
 * reads none.
 */
interface PersonalInfoState
