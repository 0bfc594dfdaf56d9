package unnamed

import kotlinx.serialization.Serializable

/**
 * No property has a default, so input that lacks any field fails to decode.
 */
@Serializable(with = AmplitudeSessionReplayConfigSerializer::class)
data class AmplitudeSessionReplayConfig(
	val enabled: Boolean,
	val samplingRate: Double,
	val maskingLevel: String,
	val webviewCapture: WebviewCaptureConfig,
) {
  companion object;
}
