package unnamed

import android.content.Intent

/**
 * Sign-in and account calls of the login part. AuthServiceImpl is the app's implementation
 * (binding 35); the component hands it out under this type (accountStore, loginRepository).
 */
interface AuthService {
    fun isLoggedIn(): Boolean

    suspend fun registerUser(request: RegisterRequest): AuthResult

    suspend fun authenticateWithFacebook(requestCode: Int, resultCode: Int, data: Intent): AuthResult

    suspend fun authenticateWithGoogle(data: Intent): AuthResult

    suspend fun checkEmailRegistered(email: String): Result<Boolean>

    suspend fun getLoginSuggestions(params: EmailParams): Result<List<String>>

    suspend fun sendPasswordReset(email: String): Result<Boolean>

    suspend fun removeAccount(): Result<Boolean>

    suspend fun requestOneTimeLoginCode(email: String): Result<Unit>

    suspend fun authenticateWithEmail(email: String, password: String): AuthResult

    suspend fun authenticateWithEmailLink(email: String, link: String): AuthResult
}
