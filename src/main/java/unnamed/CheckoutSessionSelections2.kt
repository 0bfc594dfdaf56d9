/*
 * Apollo compiled selection sets that describe which fields are read from a checkout session.
 * checkoutSessionSelections selects the session reference, the creation and update times, and an
 * items list. Each item in that list uses checkoutSessionItemSelections, which adds __typename and
 * a CheckoutSessionItem fragment that reuses the cart item selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import unnamed.GraphQLID as SessionRefScalar

object CheckoutSessionSelections2 {
    /**
     * This property must stay above checkoutSessionSelections, which reads it while the object is
     * being initialized.
     */
    val checkoutSessionItemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CheckoutSessionItem", listOf("CheckoutSessionItem"),
        ).selections(
            CartItemSelections2._addCartItemListBuilder
        ).build(
        ),
    )

    /**
     * The items type is a nullable list of non-null elements: notNull wraps the element and list
     * wraps the result.
     */
    val checkoutSessionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("checkoutSessionRef", SessionRefScalar.type.notNull(),
        ).build(
        ),
        CompiledField.Builder("createdAt", DateTimeScalar.type.notNull()).build(),
        CompiledField.Builder("updatedAt", DateTimeScalar.type.notNull()).build(),
        CompiledField.Builder("items", CheckoutSessionItemDefinitions.checkoutSessionItem.notNull().list(),
        ).selections(
            checkoutSessionItemSelections
        ).build(
        ),
    )
}
