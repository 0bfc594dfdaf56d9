/*
 * Builds a Retrofit-backed client for one site and channel, then exposes two suspend fetches that
 * wrap each outcome in Result instead of throwing. The init block has to finish configuring the
 * inherited builders before api is created, because both fetch methods go through api. Each fetch
 * catches any Exception raised by the call or by reading the response and returns it as
 * Result.Error.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursResponse
import com.salesforce.android.smi.remote.internal.dto.response.remoteconfig.RemoteConfigurationResponse
import okhttp3.HttpUrl
import java.net.URL
import java.util.Locale
import java.util.Objects

public class RemoteConfigDataSource(
    url: URL,
    public val siteId: String,
    public val channel: String,
    public val headers: Map<String, String>,
) : BaseApiClient() {
    public val api: EmbeddedServiceApi

    init {
        val interceptor = TypefaceUtils.createDefault()
        val client = clientBuilder.addInterceptor(loggingInterceptor).addInterceptor(interceptor).build()
        val retrofitBuilder = retrofitBuilder
        // Fails with the message "baseUrl == null" before the URL is turned into a string for
        // HttpUrl.get, which throws IllegalArgumentException on a malformed URL.
        Objects.requireNonNull(url, "baseUrl == null")
        retrofitBuilder.b(HttpUrl.get(url.toString()))
        retrofitBuilder.c.add(ConverterFactories.create(createAdapterFactory()))
        retrofitBuilder.d(client)
        api = retrofitBuilder.c().b(EmbeddedServiceApi::class.java) as EmbeddedServiceApi
    }

    public suspend fun getBusinessHours(): Result<BusinessHoursInfo> =
        try {
            val response: BusinessHoursResponse = api.fetchBusinessHours(siteId, channel)
            // the business hours carry the response's timestamp
            Result.Success(response.businessHoursInfo.copy(timestamp = response.timestamp))
        } catch (e: Exception) {
            Result.Error(e)
        }

    public suspend fun getRemoteConfig() =
        try {
            val serializedHeaders = SessionTypeHelper.getLocalizedValue(headers)
            // Sends the default Locale's BCP 47 tag, for example "en-US"; this call passes channel
            // before siteId, the reverse of fetchBusinessHours.
            val response: RemoteConfigurationResponse =
                api.fetchRemoteConfiguration(channel, siteId, Locale.getDefault().toLanguageTag(), serializedHeaders)
            Result.Success(response.embeddedServiceConfig)
        } catch (e: Exception) {
            Result.Error(e)
        }
}
