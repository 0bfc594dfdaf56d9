package unnamed

import com.apollographql.apollo.api.ObjectType

object TourOptionPriceDifferenceType {
    /**
     * Only the type name is set; every list argument is empty.
     */
    val TYPE = ObjectType.Builder("TourOptionPriceDifference").build()

    /** The same type, under the name SelectionSets reads. */
    val type: ObjectType get() = TYPE
}
