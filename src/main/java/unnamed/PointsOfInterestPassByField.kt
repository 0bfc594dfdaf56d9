/*
 * Defines the Apollo object type ProductPointsOfInterestPassBy with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object PointsOfInterestPassByField {
    val pointsOfInterestPassBy = ObjectType.Builder(
        name = "ProductPointsOfInterestPassBy",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf()
    ).build(
    )
}
