/*
 * Holds the compiled selection tree for a GraphQL read of company contact details: companies, then
 * velvizo, then contactInformation, which selects the support phone numbers and the WhatsApp
 * details. rootFields is the top, and each list is built from lists declared above it. Every field
 * has empty conditions and arguments, so each one is selected unconditionally. An object's
 * properties are initialized top to bottom, so a list must stay declared after every list it uses,
 * or it would pick up null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The selection tree is built bottom-up: companies, velvizo, contactInformation, then the support
 * numbers and WhatsApp details.
 */
object CompanyInfoSelections {
    /**
     * Used for each entry of customerSupportNumbers: it selects __typename, plus the
     * PhoneFormFields selections when the object's type is CompanyPhoneNumber.
     */
    val phoneNumberFields = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull(),
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledFragment.Builder("CompanyPhoneNumber",
            listOf("CompanyPhoneNumber"),
        ).condition(
            emptyList(),
        ).selections(
            PhoneFormFields.selections
        ).build(
        )
    )
    /**
     * Same contents as phoneNumberFields; this list feeds the single customerSupportNumber inside
     * supportFields.
     */
    val phoneNumberFieldsWithSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", GraphQLString.type.notNull(),
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
        ).build(
        ),
        CompiledFragment.Builder("CompanyPhoneNumber",
            listOf("CompanyPhoneNumber"),
        ).condition(
            emptyList(),
        ).selections(
            PhoneFormFields.selections
        ).build(
        )
    )
    /**
     * These are the selections under whatsAppInformation: one non-null phone number object and a
     * non-null URL scalar with no sub-selections.
     */
    val supportFields = listOf<CompiledSelection>(
        CompiledField.Builder("customerSupportNumber",
            CustomerSupportType.type.notNull(),
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections(
            phoneNumberFieldsWithSelections
        ).build(
        ),
        CompiledField.Builder("customerSupportUrl",
            UrlTypes.URL.notNull(),
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( emptyList()
        ).build(
        )
    )
    /**
     * customerSupportNumbers is typed as a non-null list of non-null items, so neither the list
     * nor any entry is expected to be null.
     */
    val contactInformationFields = listOf<CompiledSelection>(
        CompiledField.Builder(
            "customerSupportNumbers",
            CustomerSupportType.type.notNull().list().notNull(),
        ).condition(
            emptyList(),
        ).arguments( emptyList(),
        ).selections( phoneNumberFields
        ).build(
        ),
        CompiledField.Builder("whatsAppInformation",
            WhatsAppInformationType.type.notNull(),
        ).condition(
            emptyList(),
        ).arguments( emptyList(),
        ).selections( supportFields
        ).build(
        )
    )
    val companyDetailsFields = listOf<CompiledSelection>(
        CompiledField.Builder("contactInformation",
            CompanyContactInformationType.companyContactInformation.notNull(),
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections(
            contactInformationFields
        ).build(
        )
    )
    val companiesFields = listOf<CompiledSelection>(
        CompiledField.Builder("velvizo", CompanyDetailsType.type.notNull(),
        ).condition(
            emptyList(),
        ).arguments( emptyList(),
        ).selections( companyDetailsFields
        ).build(
        )
    )
    val rootFields = listOf<CompiledSelection>(
        CompiledField.Builder("companies", companies.notNull(),
        ).condition( emptyList(),
        ).arguments( emptyList(),
        ).selections( companiesFields
        ).build(
        )
    )
}
