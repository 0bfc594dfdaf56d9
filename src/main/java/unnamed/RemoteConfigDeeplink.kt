/*
 * Holds one deep-link rule in read-only properties: a pattern string, an optional screen, an
 * authRequired flag, optional minimum and maximum app version strings, an optional experiment and
 * an optional feature flag. equals compares all seven fields and hashCode mixes the same seven, so
 * equal instances hash alike.
 */
package unnamed

class RemoteConfigDeeplink(
	@get:JvmName("getPattern")
	val pattern: String,
	@get:JvmName("getScreen")
	val screen: DeeplinkScreen?,
	@get:JvmName("getAuthRequired")
	val authRequired: Boolean,
	@get:JvmName("getMinAppVersion")
	val minAppVersion: String?,
	@get:JvmName("getMaxAppVersion")
	val maxAppVersion: String?,
	@get:JvmName("getRemoteConfigDeeplinkExperiment")
	val remoteConfigDeeplinkExperiment: RemoteConfigDeeplinkExperiment?,
	@get:JvmName("getFeatureFlag")
	val featureFlag: String?,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RemoteConfigDeeplink) return false
		if (pattern != other.pattern) return false
		if (screen != other.screen) return false
		if (authRequired != other.authRequired) return false
		if (minAppVersion != other.minAppVersion) return false
		if (maxAppVersion != other.maxAppVersion) return false
		if (remoteConfigDeeplinkExperiment != other.remoteConfigDeeplinkExperiment) return false
		if (featureFlag != other.featureFlag) return false
		return true
	}

	override fun hashCode(): Int {
		var result = pattern.hashCode()
		// A null field adds 0, so a null screen hashes like a screen whose hashCode is 0; equals
		// still tells the two apart.
		result = 31 * result + (screen?.hashCode() ?: 0)
		result = 31 * result + authRequired.hashCode()
		result = 31 * result + (minAppVersion?.hashCode() ?: 0)
		result = 31 * result + (maxAppVersion?.hashCode() ?: 0)
		result = 31 * result + (remoteConfigDeeplinkExperiment?.hashCode() ?: 0)
		result = 31 * result + (featureFlag?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String =
		"RemoteConfigDeeplink(pattern=$pattern, screen=$screen, authRequired=$authRequired, minAppVersion=$minAppVersion, maxAppVersion=$maxAppVersion, remoteConfigDeeplinkExperiment=$remoteConfigDeeplinkExperiment, featureFlag=$featureFlag)"
}
