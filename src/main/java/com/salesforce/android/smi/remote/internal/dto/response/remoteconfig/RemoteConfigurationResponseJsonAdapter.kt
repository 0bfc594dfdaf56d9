/*
 * Reads and writes RemoteConfigurationResponse as a JSON object holding an embeddedServiceConfig
 * object and a numeric timestamp. Parsing collects both values and then calls the constructor,
 * whose init step applies the timestamp and links the form data. Writing outputs the stored config
 * as it is after that step, followed by the timestamp.
 */
package com.salesforce.android.smi.remote.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteConfigurationResponse>() {
    /**
     * selectName returns 0 for embeddedServiceConfig and 1 for timestamp, which must match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("embeddedServiceConfig",
                    "timestamp")

    /**
     * The nested configuration is parsed by whatever RemoteConfiguration adapter the given Moshi
     * instance supplies.
     */
    private val remoteConfigurationAdapter: JsonAdapter<RemoteConfiguration> =
            moshi.adapter(RemoteConfiguration::class.java, emptySet(), "embeddedServiceConfig")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "timestamp")

    /**
     * The order of keys in the input does not matter, since both values wait in locals until the
     * object closes.
     */
    override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
        var embeddedServiceConfig: RemoteConfiguration? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null configuration value fails at once rather than producing an empty config.
                0 -> embeddedServiceConfig = remoteConfigurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("embeddedServiceConfig",
                                "embeddedServiceConfig", reader)
                // A null timestamp throws here; a number outside the Long range fails inside the
                // Long adapter.
                1 -> timestamp = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped with their values, so the response can gain
                    // fields without breaking parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values are required; for example, a body with only timestamp throws missingProperty
        // for embeddedServiceConfig.
        return RemoteConfigurationResponse(
                embeddedServiceConfig = embeddedServiceConfig
                        ?: throw Util.missingProperty("embeddedServiceConfig", "embeddedServiceConfig", reader),
                timestamp = timestamp
                        ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    /**
     * A null value cannot be written unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("embeddedServiceConfig")
        // The config written here already holds the response timestamp, because the constructor
        // stamped it on.
        remoteConfigurationAdapter.toJson(writer, value_.embeddedServiceConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemoteConfigurationResponse)"
}
