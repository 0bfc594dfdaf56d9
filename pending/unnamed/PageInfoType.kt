package unnamed

import com.apollographql.apollo.api.ObjectType

/** The GraphQL object type of a paged result's pageInfo (hasNextPage), as the bookings selections name it. */
object PageInfoType {
    // chosen: not shown in the code (the documents select pageInfo but never name its type)
    val type: ObjectType = ObjectType.Builder("PageInfo").build()
}
