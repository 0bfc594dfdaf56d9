package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The FixedDuration object type, one member of the Duration union (FlexibleDurationDefinition
 * holds the other).
 */
object FixedDurationDefinition {
    val fixedDuration: ObjectType = ObjectType.Builder("FixedDuration").build()
}
