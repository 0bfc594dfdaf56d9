/*
 * Holds an Apollo ObjectType built with the type name ReviewCount.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ReviewCountConstants {
    val REVIEW_COUNT: ObjectType = ObjectType.Builder("ReviewCount").build()
}
