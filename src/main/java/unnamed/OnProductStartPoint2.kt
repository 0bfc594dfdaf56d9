/*
 * Pairs a GraphQL __typename with logistics point attributes; toString prints the class name
 * without the trailing 2.
 */
package unnamed

data class OnProductStartPoint2(
    val `__typename`: String,
    val genericLogisticsPointAttributes: LogisticsPointAttributes,
) {
    override fun toString(): String =
        "OnProductStartPoint(__typename=$__typename, genericLogisticsPointAttributes=$genericLogisticsPointAttributes)"
}
