package unnamed

/**
 * The keys under which an assignments request's audience attributes go to the experimentation
 * service as attributes (CommonUtils.buildAnalyticsParams; the experiment queries send each as
 * key/value). Chosen: not shown in the code - each key is the attribute's serial name in
 * AudienceAttributesDto, the name the same value has in the assignments request body.
 */
enum class AnalyticsKey(val value: String) {
    APP_OS("appOsDto"),
    APP_VERSION("appVelvizoVersion"),
    OS_VERSION("appOsVersion"),
    APP_BUILD_TYPE("appBuildType"),
    LANGUAGE("language"),
}
