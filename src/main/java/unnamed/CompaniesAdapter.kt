/*
 * Reads and writes CompaniesHolder as a JSON object whose only field, the required "companies",
 * goes through CompanyContactsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CompaniesAdapter : Adapter<CompaniesHolder> {
    @JvmField
    val RESPONSE_FIELDS = listOf("companies")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompaniesHolder) {
        writer.name("companies")
        CompanyContactsAdapter.obj(false).toJson(writer, customScalarAdapters, value.companies)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompaniesHolder {
        var companies: CompaniesWrapper? = null
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            companies = CompanyContactsAdapter.obj(false).fromJson(reader, customScalarAdapters)
        }
        // Reaching here with companies still null means selectName never matched "companies".
        // missingField then throws, so a CompaniesHolder is never built around null.
        return CompaniesHolder(companies ?: missingField(reader, "companies"))
    }
}
