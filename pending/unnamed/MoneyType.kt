package unnamed

import com.apollographql.apollo.api.ObjectType

object MoneyType {
    /**
     * The schema's Money object type, which the price fields select; all three list arguments
     * are empty.
     */
    val type: ObjectType = ObjectType.Builder("Money").build()
}
