package unnamed

import androidx.navigation.NavArgs

/** The email editor's arguments, as PersonalInfoUpdateLambda passes them (bundle key email). */
data class OldUpdateEmailFragmentArgs(val email: String) : NavArgs
