/*
 * Holds the Apollo object type built for the GraphQL type CartMoney.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CartMoneyConstants {
	@JvmField
	val cartMoneyType = ObjectType.Builder("CartMoney").build()
}
