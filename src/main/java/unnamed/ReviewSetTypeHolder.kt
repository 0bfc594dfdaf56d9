/*
 * Holds the Apollo ObjectType named ReviewSet, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ReviewSetTypeHolder {
    @JvmField
    val type = ObjectType.Builder(
        "ReviewSet",
    ).build(
    )
}
