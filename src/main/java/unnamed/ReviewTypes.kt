package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a booking's review field ({ hasSubmittedReview review }, BookingSelections). */
object ReviewTypes {
    // chosen: not shown in the code (the schema's name for this object type)
    val TYPE: ObjectType = ObjectType.Builder("BookingReviewDetails").build()
}
