/*
 * Reads and writes SessionConfig as Apollo JSON. The __typename field and the RegionSessionReplay
 * fragment both come from the same JSON object, and the fragment is read in a second pass after
 * rewinding.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SessionConfigAdapter : Adapter<SessionConfig> {

    @JvmField
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionConfig {
        var __typename: String? = null
        while (true) {
            // A result of 0 means __typename was read; any other result ends this loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val sessionConfig_RegionSessionReplayFragment =
            RegionSessionReplayAdapter.fromJson(reader, customScalarAdapters)

        // This check runs only after the fragment pass, so a missing __typename is reported once
        // both passes have read the object.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        return SessionConfig(
            __typename = __typename,
            sessionConfig_RegionSessionReplayFragment = sessionConfig_RegionSessionReplayFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionConfig) {
        with(writer) {
            name("__typename")
            StringAdapter.toJson(this, customScalarAdapters, value.__typename)
        }

        // The fragment's fields go to the same writer with no new object, so they sit beside
        // __typename in one JSON object.
        RegionSessionReplayAdapter.toJson(writer, customScalarAdapters, value.sessionConfig_RegionSessionReplayFragment)
    }
}
