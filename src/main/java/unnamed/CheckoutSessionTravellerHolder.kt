/*
 * Holds one shared Apollo object type named CheckoutSessionTraveller, built once in the companion.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class CheckoutSessionTravellerHolder {

    companion object {
        @JvmField
        val checkoutSessionTraveller: ObjectType =
            ObjectType.Builder("CheckoutSessionTraveller").build()
    }
}
