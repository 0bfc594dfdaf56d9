package unnamed

import com.velvizo.android.auth.models.ProviderType as AuthType

import com.velvizo.android.viatorql.dtos.profile.ProfileResponse
import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse
import kotlinx.coroutines.flow.Flow

/** The signed-in user's account and profile (UserProfileRepository, ServiceModule's binding id 99). */
interface UserRepository {
    suspend fun fetchAuthProvider(): AuthType?

    fun isLoggedIn(): Boolean

    /** The signed-in user's id as the sign-in stored it, null when none is signed in (the push token update's check). */
    fun getLoggedInUserId(): String?

    fun updateUser(request: UpdateUserRequest): Flow<UpdateUserResponse>

    fun fetchProfile(request: ApiRequestBody): Flow<CachingResult<ProfileResponse>>
}
