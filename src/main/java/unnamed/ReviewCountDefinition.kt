/*
 * Holds the shared Apollo ObjectType definition for the "ReviewCount" type name.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ReviewCountDefinition {

    companion object {
        @JvmField
        val reviewCount: ObjectType =
            ObjectType.Builder("ReviewCount").build()
    }
}
