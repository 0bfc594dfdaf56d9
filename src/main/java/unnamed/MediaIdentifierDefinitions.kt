package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema's MediaIdentifier object type (a photo's mediaIdentifier field). */
object MediaIdentifierDefinitions {
    val mediaIdentifierDefinition: ObjectType = ObjectType.Builder(name = "MediaIdentifier").build()
}
