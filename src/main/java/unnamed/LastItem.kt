/*
 * Holds a typename, recommendation list and cart item attributes for one item.
 */
package unnamed

data class LastItem(val __typename: String, val affinityRecommendations: ArrayList<Any>, val cartItemAttributes: CartItemAttributes)
