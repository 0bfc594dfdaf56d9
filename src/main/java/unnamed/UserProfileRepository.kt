/*
 * Answers login state and runs the signed-in user's profile operations. Login needs both an auth
 * token and a stored user id; updateUser and fetchProfile check it first and make no request when
 * it fails. updateUser sends a GraphQL mutation holding only the fields the request sets, and
 * fetchProfile reads the profile through a cached network fetcher.
 */
package unnamed

import com.velvizo.android.auth.models.ProviderType as AuthType
import com.velvizo.android.auth.models.ProviderType as ProviderKind

import com.apollographql.apollo.api.Optional
import com.velvizo.android.viatorql.dtos.profile.ProfileResponse
import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

class UserProfileRepository(
    private val authProvider: AuthProvider,
    private val apolloService: ApolloOperationRunner,
    val userProvider: UserIdStore,
    private val profileNetworkFetcherFactory: ProfileNetworkFetcherFactory,
    private val errorHandler: UserProfileErrorMapper
) : UserRepository {

    /**
     * A null provider gives null, and each known provider maps to the constant of the same name.
     */
    override suspend fun fetchAuthProvider(): AuthType? {
        return when (authProvider.fetchProvider()) {
            ProviderKind.GOOGLE -> AuthType.GOOGLE
            ProviderKind.FACEBOOK -> AuthType.FACEBOOK
            ProviderKind.VELVIZO -> AuthType.VELVIZO
            null -> null
        }
    }

    /**
     * True only when AuthProvider.current() holds a token and the preferences store a string under
     * "id"; getLoggedInUserId reads the same key.
     */
    override fun isLoggedIn(): Boolean =
        AuthProvider.current().token != null && userProvider.preferences.getString("id", null) != null

    override fun getLoggedInUserId(): String? = userProvider.preferences.getString("id", null)

    override fun updateUser(request: UpdateUserRequest): Flow<UpdateUserResponse> {
        // Without login, a single response with no id and an UNKNOWN error is emitted, and no
        // mutation is run.
        if (!isLoggedIn()) return flowOf(UpdateUserResponse(null, listOf(UpdateUserResponse.Error.UNKNOWN)))
        // Each null request field becomes Optional.absent, so it is left out of the mutation
        // instead of being sent as null; a request with only email set sends only email.
        val updateUserMutation = UpdateUserMutation(
            UpdateUserInput(
                name = request.name?.let { Optional.present(NameInput(it.firstName, it.lastName)) }
                    ?: Optional.absent(),
                email = request.email?.let { Optional.present(it) } ?: Optional.absent(),
                phoneNumber = request.phoneNumber?.let {
                    // Inside a phone number, countryCode and diallingCode follow the same rule,
                    // while phoneNumber is passed as it is.
                    Optional.present(
                        PhoneNumberInput(
                            countryCode = it.countryCode?.let { code -> Optional.present(code) }
                                ?: Optional.absent(),
                            diallingCode = it.diallingCode?.let { code -> Optional.present(code) }
                                ?: Optional.absent(),
                            phoneNumber = it.phoneNumber
                        )
                    )
                } ?: Optional.absent(),
                dateOfBirth = request.dateOfBirth?.let { Optional.present(it) } ?: Optional.absent(),
                hometownGeoId = request.geoId?.let { Optional.present(it) } ?: Optional.absent(),
                subscribeToCrmEmails = request.subscribeToCrmEmails?.let { Optional.present(it) }
                    ?: Optional.absent()
            )
        )
        return apolloService.execute(updateUserMutation, errorHandler)
            .transform { apiResult ->
                // The updated user's id; a response without data is an UNKNOWN error.
                emit((apiResult.data as UpdateUserAction?)?.let { UpdateUserResponse(it.updateUser.user?.id, emptyList()) }
                    ?: UpdateUserResponse(null, listOf(UpdateUserResponse.Error.UNKNOWN)))
            }
            .asApiResult()
    }

    override fun fetchProfile(request: ApiRequestBody): Flow<CachingResult<ProfileResponse>> {
        // Without login, the flow completes without emitting anything.
        if (!isLoggedIn()) return flowOf()

        val timeProvider = profileNetworkFetcherFactory.timeProvider
        // The fetcher keys entries with ProfileRequestKey(0) under a fixed cache namespace and
        // stores ProfileResponse through its serializer; the result of fetchFlow is cast unchecked
        // to the profile result type.
        @Suppress("UNCHECKED_CAST")
        return fetchFlow(
            createCachedNetworkFetcher(
                profileNetworkFetcherFactory.fetcherFactory,
                CacheEntrySerializer(
                    ProfileRequestKey(0),
                    ProfileResponse.serializer(),
                    cacheNameSpace = "com.velvizo.android.user.profile"
                ),
                CacheRules(
                    cachePolicy = DefaultThreadPolicy.DEFAULT,
                    cacheValidator = NegatedCheckLambda(timeProvider, null, 0),
                ),
                ProfileFetcher(
                    apolloOperationRunner = profileNetworkFetcherFactory.apolloOperationRunner,
                    errorMapper = profileNetworkFetcherFactory.errorMapper,
                    loadRequest = request.params,
                ),
            ),
            request
        ) as Flow<CachingResult<ProfileResponse>>
    }
}
