package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * The selection tree is built bottom-up: companies, velvizo, contactInformation, then the support
 * numbers and WhatsApp details.
 */
object CompanyInfoSelections {
    /**
     * Each list refers only to lists declared above it. Object properties initialize in order, so
     * moving a list below its user would leave null in the tree. __typename sits beside the
     * CompanyPhoneNumber fragment so that each number's concrete type is read.
     */
    val phoneNumberFields = listOf<CompiledSelection>(
        CompiledField("__typename", MiscUtils2.scalarFieldType(NullKeyword.type, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("CompanyPhoneNumber",
            PayloadUtils.singletonListOf("CompanyPhoneNumber", "CompanyPhoneNumber", "typeCondition", "possibleTypes"),
            emptyList(),
            PhoneNumberInfoSelections.selections)
    )
    /**
     * This is the same as phoneNumberFields, except the inline fragment's third argument also
     * carries the phone selections.
     */
    val phoneNumberFieldsWithSelections = listOf<CompiledSelection>(
        CompiledField("__typename", MiscUtils2.scalarFieldType(NullKeyword.type, "__typename", "name", "type"),
            null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("CompanyPhoneNumber",
            PayloadUtils.singletonListOf("CompanyPhoneNumber", "CompanyPhoneNumber", "typeCondition", "possibleTypes"),
            PayloadUtils.checkedEmptyList("selections", PhoneNumberInfoSelections.selections),
            PhoneNumberInfoSelections.selections)
    )
    val supportFields = listOf<CompiledSelection>(
        CompiledField("customerSupportNumber",
            MiscUtils2.objectFieldType(CustomerSupportType.type, "customerSupportNumber", "name", "type"),
            null, emptyList(), PayloadUtils.checkedEmptyList("selections", phoneNumberFieldsWithSelections),
            phoneNumberFieldsWithSelections),
        CompiledField("customerSupportUrl",
            MiscUtils2.scalarFieldType(UrlStringType.type, "customerSupportUrl", "name", "type"),
            null, emptyList(), emptyList(), emptyList())
    )
    /**
     * customerSupportNumbers is a list type, while customerSupportNumber under whatsAppInformation
     * is a single object.
     */
    val contactInformationFields = listOf<CompiledSelection>(
        CompiledField(
            "customerSupportNumbers",
            MiscUtils2.listFieldType(CustomerSupportType.type, "customerSupportNumbers", "name", "type"), null,
            emptyList(), PayloadUtils.checkedEmptyList("selections", phoneNumberFields), phoneNumberFields),
        CompiledField("whatsAppInformation",
            MiscUtils2.objectFieldType(WhatsAppInformationType.type, "whatsAppInformation", "name", "type"), null,
            emptyList(), PayloadUtils.checkedEmptyList("selections", supportFields), supportFields)
    )
    val companyDetailsFields = listOf<CompiledSelection>(
        CompiledField("contactInformation",
            MiscUtils2.objectFieldType(CompanyContactInformationType.companyContactInformation, "contactInformation",
                "name", "type"),
            null, emptyList(), PayloadUtils.checkedEmptyList("selections", contactInformationFields),
            contactInformationFields)
    )
    val companiesFields = listOf<CompiledSelection>(
        CompiledField("velvizo", MiscUtils2.objectFieldType(CompanyDetailsType.type, "velvizo", "name", "type"), null,
            emptyList(), PayloadUtils.checkedEmptyList("selections", companyDetailsFields), companyDetailsFields)
    )
    val rootFields = listOf<CompiledSelection>(
        CompiledField("companies", MiscUtils2.objectFieldType(CompaniesField.companies, "companies", "name", "type"),
            null, emptyList(), PayloadUtils.checkedEmptyList("selections", companiesFields), companiesFields)
    )
}
