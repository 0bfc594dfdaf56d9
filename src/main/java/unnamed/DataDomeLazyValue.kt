package unnamed

import co.datadome.sdk.DataDomeInterceptor
import co.datadome.sdk.DataDomeSDK

/**
 * Builds DataDomeInitializer's two lazy values: selector 0 the DataDome SDK builder, which is handed
 * the app's DataDomeListener; any other selector the DataDome interceptor over that same builder.
 */
class DataDomeLazyValue(
    private val owner: DataDomeInitializer,
    private val selector: Int,
) : () -> Any {

    override fun invoke(): Any = when (selector) {
        0 -> DataDomeSDK.Builder(owner.dataDomeListener)
        else -> DataDomeInterceptor(owner.dataDomeInterceptor.value as DataDomeSDK.Builder)
    }
}
