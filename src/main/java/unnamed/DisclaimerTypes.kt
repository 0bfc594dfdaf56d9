package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's object type of appConfig's disclaimers entries, as ConfigSchemas names it.
 */
object DisclaimerTypes {
    // chosen: not shown in the code (the type's schema name; the field is disclaimers)
    @JvmField
    val disclaimer: ObjectType = ObjectType.Builder("Disclaimer").build()
}
