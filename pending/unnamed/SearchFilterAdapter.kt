package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object SearchFilterAdapter : Adapter<DeeplinkConfig> {
    /**
     * Order matters: selectName returns an index into this list, and the branches in fromResponse
     * match on that index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "pattern",
        "screen",
        "authRequired",
        "minAppVersion",
        "maxAppVersion",
        "experiment",
        "featureFlag"
    )

    /**
     * Reads fields in any order until selectName gives an index with no branch. Later duplicates
     * of a name overwrite earlier values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeeplinkConfig {
        var pattern: String? = null
        var screen: String? = null
        var authRequired: Boolean? = null
        var minAppVersion: String? = null
        var maxAppVersion: String? = null
        var experiment: NameVariant? = null
        var featureFlag: String? = null

        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                // Pattern, screen and authRequired use non-null adapters. If they are missing,
                // this is only detected after the loop.
                0 -> pattern = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> screen = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> authRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> minAppVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> maxAppVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Experiment may be JSON null. Otherwise it is read as an object through
                // NameVariantAdapter.
                5 -> experiment = NameVariantAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                6 -> featureFlag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields raise a missing-field error when absent
        return DeeplinkConfig(
            pattern = pattern ?: missingField(reader, "pattern"),
            screen = screen ?: missingField(reader, "screen"),
            authRequired = authRequired ?: missingField(reader, "authRequired"),
            minAppVersion = minAppVersion,
            maxAppVersion = maxAppVersion,
            experiment = experiment,    
            featureFlag = featureFlag    
        )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES, so fromResponse can
     * read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeeplinkConfig) {
        writer.name("pattern")
        StringAdapter.toJson(writer, customScalarAdapters, value.pattern)
        writer.name("screen")
        StringAdapter.toJson(writer, customScalarAdapters, value.screen)
        writer.name("authRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.authRequired)
        writer.name("minAppVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.minAppVersion)
        writer.name("maxAppVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.maxAppVersion)
        writer.name("experiment")
        NameVariantAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.experiment)
        writer.name("featureFlag")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.featureFlag)
    }
}
