package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

abstract class SummaryAdapter4 : Adapter<UserCreditsSummaryAttributes> {
    companion object {
        val RESPONSE_NAMES = listOf("summary")

        fun readSummary(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCreditsSummaryAttributes {
            var summary: UserCreditsSummary? = null
            // If summary is absent, the result holds a null summary rather than raising an error.
            // If it repeats, the last value wins.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                summary = UserCreditsSummaryAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
            }
            return UserCreditsSummaryAttributes(summary)
        }
    }
}
