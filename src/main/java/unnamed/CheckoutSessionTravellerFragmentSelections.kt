package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull

/**
 * The CheckoutSessionTravellerAttributes fragment's fields (`checkoutSessionTravellerRef createdAt
 * updatedAt ageBand`), all required as CheckoutSessionTravellerAttributes holds them.
 */
object CheckoutSessionTravellerFragmentSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("checkoutSessionTravellerRef", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("createdAt", DateTimeScalar.type.notNull()).build(),
        CompiledField.Builder("updatedAt", DateTimeScalar.type.notNull()).build(),
        CompiledField.Builder("ageBand", AgeBand3.type.notNull()).build()
    )
}

/** The SeatLocationAttributes fragment's fields (`section row seat`), all required as SeatLocationAttributes holds them. */
object CheckoutSeatLocationSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("section", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("row", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("seat", GraphQLString.type.notNull()).build()
    )
}

/** CartItemSelections2's name for the CheckoutSessionTraveller type (CheckoutSessionTravellerHolder). */
object CheckoutSessionTravellerType {
    val TYPE: ObjectType get() = CheckoutSessionTravellerHolder.checkoutSessionTraveller
}
