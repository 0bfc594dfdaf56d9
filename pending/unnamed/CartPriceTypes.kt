package unnamed

import com.apollographql.apollo.api.ObjectType

object CartPriceTypes {
    /**
     * Object type with no key fields, interfaces or possible types.
     */
    val cartPriceType = ObjectType.Builder("CartPrice").build()
}
