@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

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
	// Used by AmplitudeSessionReplayConfigSerializer: bit i of seen0 marks element i as read. A required element not read
	// throws MissingFieldException.
	constructor(seen0: Int, enabled: Boolean?, samplingRate: Double?, maskingLevel: String?, webviewCapture: WebviewCaptureConfig?) : this(
		enabled = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, AmplitudeSessionReplayConfigSerializer.descriptor); enabled!! },
		samplingRate = samplingRate!!,
		maskingLevel = maskingLevel!!,
		webviewCapture = webviewCapture!!,
	)

  companion object;
}
