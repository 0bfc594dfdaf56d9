package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable on/off setting whose serial name is fixed rather than taken from the class.
 */
@Serializable
@SerialName("com.velvizo.android.features.domain.models.WebViewCapture")
data class WebViewCapture(
    val enabled: Boolean
)
