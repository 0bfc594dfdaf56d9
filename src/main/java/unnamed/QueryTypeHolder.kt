/*
 * Holds one Apollo ObjectType named Query with no key fields, interfaces or embedded fields, built
 * once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object QueryTypeHolder {
    @JvmField
    val queryType: ObjectType = ObjectType.Builder(
        "Query",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
