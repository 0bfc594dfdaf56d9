/*
 * Groups a location's display name, city, region and country, each optional.
 */
package unnamed

data class PrimaryLocation7(
	val displayName: String?,
	val city: String?,
	val region: String?,
	val country: String?
)
