/*
 * Provides two lazily created values, each built on first access by DataDomeLazyValue with this
 * instance and a selector of 0 or 1.
 */
package unnamed

import android.content.Context

class DataDomeInitializer(
    val context: Context,
    val environment: AppBuildInfo,
    val baseUrlProvider: WishlistRepository,
    val dataDomeListener: DataDomeListener,
) : DataDomeProvider {

    val dataDomeInterceptor = lazy(DataDomeLazyValue(this, 0))

    val dataDomeWebView = lazy(DataDomeLazyValue(this, 1))

}
