/*
 * Auth event carrying the entered email and optional password requirements.
 */
package unnamed

import com.velvizo.android.login.domain.models.PasswordRequirements

data class SignUp(
    val email: String,
    val passwordRequirements : PasswordRequirements?
) : AuthEvent2()
