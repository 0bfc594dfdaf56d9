// Library copy of Firebase Sessions (com.google.firebase.sessions) SessionDataSerializer, out of the build: the build uses the library itself.
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.FileInputStream

class SessionDataSerializer(sessionGenerator: SessionGenerator) : SessionSerializer {
    val sessionGenerator = sessionGenerator
    override val defaultValue: SessionData
        get() {
            // Each read creates a new session, with no previous session data.
            return SessionData(this.sessionGenerator.create(null), null, null)
        }
    override fun readFrom(input: FileInputStream): SessionData {
        // Any parse failure is rethrown as CorruptionException, which DataStore treats as
        // corrupted data that a corruption handler can replace.
        try {
            val sessionJson: String = input.readBytes().decodeToString()
            return Json.Default.decodeFromString(SessionData.Companion.serializer(), sessionJson)
        } catch (e: Exception) {
            throw CorruptionException("Cannot parse session data", e)
        }
    }
    override fun writeTo(t: SessionData, output: OutputSink) {
        var sessionJson: String = Json.Default.encodeToString(SessionData.Companion.serializer(), t)
        var sessionBytes: ByteArray = sessionJson.encodeToByteArray()
        output.write(sessionBytes)
    }
}
