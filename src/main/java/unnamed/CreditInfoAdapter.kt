/*
 * Decodes a description-and-year award entry from Apollo JSON through a static companion function
 * that requires both fields. The abstract class declares no members of its own, so decoding goes
 * through the companion rather than an instance.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

@Suppress("ktlint")
abstract class CreditInfoAdapter() : Adapter<VelvizoExperienceAwardsFragment> {

    companion object {
        private val RESPONSE_NAMES = listOf(
            "description", "year"
        )

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VelvizoExperienceAwardsFragment {
            var description: String? = null
            var year: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws when a key never appeared, so a partial object fails instead of
            // getting defaults; for example, {"year":2020} alone fails on description.
            return VelvizoExperienceAwardsFragment(
                description = description ?: missingField(reader, "description"),
                year = year ?: missingField(reader, "year")
            )
        }
    }
}
