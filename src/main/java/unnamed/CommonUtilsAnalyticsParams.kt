package unnamed

/**
 * The audience attributes as (key, value) pairs, in AudienceAttributesDto's field order; the OS
 * goes as its enum name.
 */
fun CommonUtils.buildAnalyticsParams(attributes: AudienceAttributesDto): List<Pair<AnalyticsKey, String>> =
    listOf(
        AnalyticsKey.APP_OS to attributes.appOsDto.name,
        AnalyticsKey.APP_VERSION to attributes.appVelvizoVersion,
        AnalyticsKey.OS_VERSION to attributes.appOsVersion,
        AnalyticsKey.APP_BUILD_TYPE to attributes.appBuildType,
        AnalyticsKey.LANGUAGE to attributes.language,
    )
