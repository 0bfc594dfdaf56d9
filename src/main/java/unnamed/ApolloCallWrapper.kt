package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.velvizo.android.pushnotifications.data.dtos.RegisterOrUpdateDeviceTokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A GraphQL call's responses as the repository that made it reads them; [kind] picks the mapping. Kind 15 is the
 * push token mutation's (PushNotificationsRepository.createRequest): the backend's error, or a response without data,
 * is the token request's FAILED.
 */
class ApolloCallWrapper(private val call: Flow<ApolloResponse<*>>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        call.collect { response ->
            when (kind) {
                15 -> {
                    val result = (response.data as RegisterPushTokenData?)?.registerOrUpdatePushToken
                    collector.emit(RegisterOrUpdateDeviceTokenResponse(if (result == null || result.error != null) DeviceTokenError.FAILED else null))
                }
                else -> error("ApolloCallWrapper kind $kind: not shown in the code")
            }
        }
    }
}
