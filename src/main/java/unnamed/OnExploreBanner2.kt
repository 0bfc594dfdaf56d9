/*
 * Data holder whose toString prints the name OnExploreBanner, without the trailing 2.
 */
package unnamed

data class OnExploreBanner2(
	val __typename: String,
	val exploreBannerAttributes: ExploreBannerAttributes,
) {
	override fun toString(): String = "OnExploreBanner(__typename=$__typename, exploreBannerAttributes=$exploreBannerAttributes)"
}
