/*
 * Declares the GraphQL object type ExtraChargesSummary for Apollo.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

@JvmField
public val extraChargesSummaryType: ObjectType =
    ObjectType.Builder("ExtraChargesSummary").build()
