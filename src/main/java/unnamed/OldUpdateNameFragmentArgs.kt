package unnamed

import androidx.navigation.NavArgs

/** The name editor's arguments, as PersonalInfoUpdateLambda passes them (bundle keys firstName, lastName). */
data class OldUpdateNameFragmentArgs(val firstName: String, val lastName: String) : NavArgs
