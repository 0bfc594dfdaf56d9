/*
 * Retrofit API for the embedded-service remote configuration and business hours, both fetched by
 * org id and config name.
 */
package unnamed

import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursResponse
import com.salesforce.android.smi.remote.internal.dto.response.remoteconfig.RemoteConfigurationResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface EmbeddedServiceApi {

    /**
     * Retrofit leaves a null overrideLanguage out of the query string, while language is always
     * sent.
     */
    @GET(value = "embeddedservice/v1/embedded-service-config")
    suspend fun getEmbeddedServiceConfig(
        @Query("esConfigName") esConfigName: String,
        @Query("orgId") orgId: String,
        @Query("language") language: String,
        @Query("overrideLanguage") overrideLanguage: String?
    ): RemoteConfigurationResponse

    /**
     * The query parameters are the same two as in the config call, in the opposite order, but
     * query order does not change the request's meaning.
     */
    @GET(value = "embeddedservice/v1/businesshours")
    suspend fun getBusinessHours(
        @Query("orgId") orgId: String,
        @Query("esConfigName") esConfigName: String,
    ): BusinessHoursResponse
}
