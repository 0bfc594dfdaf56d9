package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema type of Query.detailedAvailability (DetailedAvailabilityQuery's root field, read by
 * ProductOptionQueries). Its GraphQL name is taken from this holder's name (chosen: the document
 * does not name the type), with no key fields, interfaces or embedded fields.
 */
object AvailabilityResultType {
    val availabilityResult: ObjectType = ObjectType.Builder("AvailabilityResult").build()
}
