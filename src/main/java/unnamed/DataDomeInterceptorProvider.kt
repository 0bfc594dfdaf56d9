/*
 * With DataDomeEnabled off, requests pass through untouched; otherwise they go to the DataDome
 * interceptor held by the provider, which must be a DataDomeInitializer or the cast throws.
 */
package unnamed

import co.datadome.sdk.DataDomeInterceptor
import okhttp3.Interceptor
import okhttp3.Response

class DataDomeInterceptorProvider(
    private val dataDomeProvider: DataDomeProvider,
    private val featuresUseCase: FeaturesUseCase
) : HttpInterceptor2 {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!featuresUseCase.isFeatureEnabled(FeatureFlag2.DataDomeEnabled)) {
            return chain.proceed(chain.request())
        }
        return ((dataDomeProvider as DataDomeInitializer).dataDomeWebView.value as DataDomeInterceptor).intercept(chain)
    }
}
