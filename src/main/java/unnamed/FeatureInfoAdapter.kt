/*
 * Reads one JSON object into a ProductFeatureFragment through Apollo's JsonReader. The loop
 * matches each field name against RESPONSE_NAMES by index and stores the value in a local
 * variable; a repeated name overwrites the earlier value. Any index outside 0 to 2 ends the loop
 * and builds the result.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

abstract class FeatureInfoAdapter : com.apollographql.apollo.api.Adapter<ProductFeatureFragment> {
    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("featureType", "featureText", "secondaryText")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductFeatureFragment {
            var featureType: FeatureTypeEnum? = null
            var featureText: String? = null
            var secondaryText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // The value is compared with each enum rawValue in turn; an unmatched
                        // string such as a newly added server value becomes UNKNOWN__ instead of
                        // failing.
                        val rawValue = reader.nextString()!!
                        var match: FeatureTypeEnum? = null
                        for (candidate in FeatureTypeEnum.values()) {
                            if (candidate.rawValue == rawValue) {
                                match = candidate
                                break
                            }
                        }
                        featureType = match ?: FeatureTypeEnum.UNKNOWN__
                    }

                    1 -> featureText = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                    2 -> secondaryText = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> return ProductFeatureFragment(featureType ?: missingField(reader, "featureType"), featureText ?: missingField(reader, "featureText"), secondaryText)
                }
            }
        }
    }
}
