package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the marketingContent query field (a Destination or an Attraction). */
object MarketingContentType {
    // chosen: not shown in the code (the schema's name for this abstract type)
    val type: ObjectType = ObjectType.Builder("MarketingContent").build()
}
