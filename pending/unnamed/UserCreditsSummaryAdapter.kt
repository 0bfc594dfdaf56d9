package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the `summary { availableBalance { ... } }` object of the
 * UserCreditsSummaryAttributes fragment; an absent availableBalance stays null.
 */
object UserCreditsSummaryAdapter : Adapter<UserCreditsSummary> {
    val RESPONSE_NAMES: List<String> = listOf("availableBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCreditsSummary {
        var availableBalance: AvailableBalance? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            availableBalance = AvailableBalanceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        return UserCreditsSummary(availableBalance)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCreditsSummary) {
        writer.name("availableBalance")
        AvailableBalanceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.availableBalance)
    }
}
