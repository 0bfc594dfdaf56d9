/*
 * Auth event carrying the sign-up email and optional password requirements.
 */
package unnamed

import com.velvizo.android.login.domain.models.PasswordRequirements

data class SignUp2(
    val email: String,
    val passwordRequirements: PasswordRequirements?
) : AuthEvent2()
