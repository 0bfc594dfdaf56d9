/*
 * Holds a timezone plus the location and feature-flag values that ExploreRequest declares, as an
 * immutable data class.
 */
package unnamed

data class GenericLocationContext(
    val timezone: String,
    override val featureFlags: Map<FeatureFlag, Experiment>,
    override val locationEnabled: Boolean,
    override val latitude: Double?,
    override val longitude: Double?
) : ExploreRequest() {
    /**
     * Replaces the generated toString so the output begins with Generic instead of the class name.
     */
    override fun toString(): String =
        "Generic(timezone=$timezone, featureFlags=$featureFlags, locationEnabled=$locationEnabled, latitude=$latitude, longitude=$longitude)"
}
