/*
 * Holds the schema's CartItem object type, built once as a shared constant.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class CartItemSchema {
    companion object {
        val cartItemType: ObjectType =
            ObjectType.Builder("CartItem").build()
    }
}
