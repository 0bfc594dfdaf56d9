/*
 * Holds the Apollo ObjectType for the GraphQL type CartPax, built from its name alone.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal sealed class CartPaxType {
  companion object {
    val cartPaxType: ObjectType = ObjectType.Builder("CartPax",
    ).build(
    )
  }
}
