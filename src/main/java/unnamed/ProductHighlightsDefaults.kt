/*
 * Holds the Apollo ObjectType for ProductHighlights, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductHighlightsDefaults {
    val productHighlights =
        ObjectType.Builder(
            "ProductHighlights",
        ).build(
        )
}
