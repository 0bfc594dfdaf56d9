/*
 * Describes one deeplink rule: a pattern, a target screen and whether auth is required, plus
 * optional version bounds, an experiment and a feature flag, all defaulting to null.
 */
package unnamed

data class DeeplinkConfig(
    val pattern: String,
    val screen: String,
    val authRequired: Boolean,
    val minAppVersion: String? = null,
    val maxAppVersion: String? = null,
    val experiment: ExperimentConfig? = null,
    val featureFlag: String? = null
) {
    override fun toString(): String =
        "DeepLinksConfig(pattern=$pattern, screen=$screen, authRequired=$authRequired, " +
            "minAppVersion=$minAppVersion, maxAppVersion=$maxAppVersion, experiment=$experiment, " +
            "featureFlag=$featureFlag)"
}
