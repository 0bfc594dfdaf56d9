/*
 * Holds one Apollo ObjectType named FlexibleDuration, built when the object first loads.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object FlexibleDurationDefinition {
    val flexibleDuration = ObjectType.Builder("FlexibleDuration").build()
}
