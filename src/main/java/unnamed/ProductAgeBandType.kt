/*
 * Apollo type descriptor for the GraphQL object ProductAgeBand, built once, with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.emptyList

object ProductAgeBandType {
    val productAgeBand = ObjectType.Builder(
        name = "ProductAgeBand",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
