package unnamed

import androidx.navigation.NavArgs

/** reset_password's argument: the token of the reset link (may be null, then MissingToken is posted). */
data class ResetPasswordFragmentArgs(val token: String?) : NavArgs
