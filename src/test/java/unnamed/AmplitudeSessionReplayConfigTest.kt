/*
 * Decodes and re-encodes the remote config with the default kotlinx Json. It checks that the
 * object round-trips to the identical string and that the fields shown are required.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The session replay's remote config (ConfigKey.AmplitudeSessionReplayConfig) as the remote config JSON gives it. */
class AmplitudeSessionReplayConfigTest {

    /**
     * Keys follow the serializer's property order with no spaces, so re-encoding reproduces this
     * exact string.
     */
    private val json = """{"enabled":true,"samplingRate":0.25,"maskingLevel":"medium","webViewCapture":{"enabled":false}}"""

    @Test
    fun theConfigIsReadWithItsWebViewCaptureAndWrittenBackTheSame() {
        val config = Json.decodeFromString(AmplitudeSessionReplayConfig.serializer(), json)
        assertEquals(AmplitudeSessionReplayConfig(true, 0.25, "medium", WebViewCapture(false)), config)
        assertEquals(json, Json.encodeToString(AmplitudeSessionReplayConfig.serializer(), config))
    }

    @Test
    fun aConfigMissingAnyFieldIsRefused() {
        // Neither samplingRate nor the nested webViewCapture has a default: removing either one
        // makes decoding throw MissingFieldException.
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(AmplitudeSessionReplayConfig.serializer(), json.replace(""""samplingRate":0.25,""", ""))
        }
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(AmplitudeSessionReplayConfig.serializer(), json.replace(""","webViewCapture":{"enabled":false}""", ""))
        }
    }
}
