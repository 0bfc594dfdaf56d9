/*
 * Apollo schema descriptor for the CompanyContactInformation object type, with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CompanyContactInformationType {
    val companyContactInformation = ObjectType.Builder(
        name = "CompanyContactInformation",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
