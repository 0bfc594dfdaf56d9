package unnamed

import kotlinx.coroutines.flow.firstOrNull

/** What the user use case loads the signed-in user for; the profile screen asks for PROFILE. */
enum class ProfileUserKey {
    PROFILE
}

/** The signed-in user as a load gives it: the view data the profile screen shows, null without a user. */
data class ProfileUser(val data: ProfileUserViewData?)

/** How a user load ended (ProfileViewModel.loadProfile): the user, or the request's error. */
sealed class UserLoadResult

data class Success3(val value: ProfileUser) : UserLoadResult()

data class ApolloFailure(val throwable: Throwable) : UserLoadResult()

/** SessionHelper's user role (its delegate is the UserRepository): the user loads by key. */
fun SessionHelper.user(): ProfileUserSource = ProfileUserSource(delegate as UserRepository)

class ProfileUserSource(private val repository: UserRepository) {
    /**
     * Fetches the profile from the network (as DelegatingHelper's profile read does) and gives its
     * user as the profile screen's view data; a failed or empty fetch is an ApolloFailure.
     */
    suspend fun key(key: ProfileUserKey): UserLoadResult =
        when (val result = repository.fetchProfile(NetworkOnlyRequest(Unit)).firstOrNull()) {
            is CachingResult.Success -> Success3(ProfileUser(result.getData()?.user?.let {
                ProfileUserViewData(it.firstName, it.lastName, it.email, it.creditsSummary?.availableBalance)
            }))
            is CachingResult.Failure -> ApolloFailure(result.getThrowable())
            null -> ApolloFailure(IllegalStateException("The profile fetch gave no result"))
        }
}
