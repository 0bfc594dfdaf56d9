/*
 * GraphQL query that takes no variables and fetches customer-support phone numbers and messaging
 * contact details. The document, name and id describe the operation, and rootField's selections
 * together with CompaniesAdapter parse the reply into CompaniesHolder.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ContactCsQuery : Query<CompaniesHolder> {
    override fun adapter(): Adapter<CompaniesHolder> =
        CompaniesAdapter.obj(false)

    override fun document(): String =
        "query ContactCsQuery { companies { velvizo { contactInformation { customerSupportNumbers { __typename ...ContactInformationAttributes } whatsAppInformation { customerSupportNumber { __typename ...ContactInformationAttributes } customerSupportUrl } } } } }  fragment ContactInformationAttributes on CompanyPhoneNumber { countryText countryCode phoneNumber }"

    override fun name() =
        "ContactCsQuery"

    override fun id() =
        "7c89023f1af67b275d32006425cd812b60c38e869ed60b76d286c0d53184654d"

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            "data",
            CustomQuery,
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            CompanyInfoSelections.rootFields
        ).build(
        )

    /**
     * Left empty because the operation declares no variables, so no JSON is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        maxFlingDistance: Boolean,
    ) {
    }

    /**
     * The query holds no state, so any two instances of exactly this class are equal; a subclass
     * instance is not equal, because the Java classes differ.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class.java == this::class.java

    /**
     * Hashes the class, so every equal instance gets the same hash.
     */
    override fun hashCode(): Int =
        this::class.hashCode()
}
