/*
 * Resolves an incoming URI to a remote-config deep link, and opens links through the navigator or
 * the context. resolve walks the configured entries in order and takes the first whose pattern
 * matches and whose app-version range, feature flag and experiment checks all pass. Reasons for
 * rejected entries and pattern errors are gathered in local state only to label the fallback log.
 * A resolved SkipOnboarding screen also runs the skip-onboarding use case before returning. The
 * other methods hand a URI to the browser, the web-view destination, a restarted MainActivity or a
 * caller-built intent.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvizo.android.app.MainActivity
import com.velvizo.mobile.android.R

class DeepLinkResolver(
    val context: Context,
    val navigator: DeeplinkNavigator,
    private val remoteConfigDeepLinksUseCase: GetRemoteDeepLinksConfigUseCase,
    private val featuresUseCase: FeaturesUseCase,
    private val assignmentsUseCase: AssignmentsUseCase,
    private val versionNumberProvider: MultiRoleHolder,
    private val versionNumberMapper: VersionNumberMapper,
    val userRepository: LoginUseCase,
    private val skipOnboardingUseCase: SkipOnboardingUseCase,
) : RemoteConfigDeepLinkParser {

    override fun resolve(uri: Uri, shouldLog: Boolean, source: DeeplinkSource): RemoteConfigDeeplink? {
        // With no remote config the call returns null at once, before any logging, so not even the
        // received event is logged.
        val config = remoteConfigDeepLinksUseCase() ?: return null
        if (shouldLog) Logger.d(
            """
                DeepLink_Received
                uri: $uri
                source: ${source.value}
            """.trimIndent(),
            "REMOTE_CONFIG_DEEPLINK"
        )
        // Filled by the firstOrNull lambda as entries are rejected; being a set, it keeps each
        // reason once, in the order first seen.
        val fallbackReasons = mutableSetOf<String>()
        var invalidPatternEncountered = false
        val matchedDeeplink = config.deepLinks
            .firstOrNull { deeplink ->
                val matches = try {
                    // A pattern that throws is logged and counted as no match, so one bad entry
                    // does not stop the search of later entries.
                    AppUtils.matchUriPattern(uri, deeplink.pattern) != null
                } catch (e: Exception) {
                    if (shouldLog) Logger.w(
                        """
                            Invalid pattern encountered: ${e.message}
                            uri: $uri
                            pattern: ${deeplink.pattern}
                        """.trimIndent(),
                        "REMOTE_CONFIG_DEEPLINK",
                        e
                    )
                    invalidPatternEncountered = true
                    false
                }

                if (!matches) return@firstOrNull false

                // With both bounds absent the check passes; otherwise an unknown installed version
                // fails, and so does a bound that is given but does not parse, through
                // minSatisfied or maxSatisfied. Example: if min parses to code 100 and the
                // installed code is 99, floorSatisfied is false.
                val versionRangeMatches = when {
                    deeplink.minAppVersion == null && deeplink.maxAppVersion == null -> true
                    else -> {
                        val currentVersion = versionNumberProvider.getInstalledVersion()?.toCode()
                        when (currentVersion) {
                            null -> false
                            else -> {
                                val min = deeplink.minAppVersion?.let { versionNumberMapper.parseVersion(it) }?.toCode()
                                val max = deeplink.maxAppVersion?.let { versionNumberMapper.parseVersion(it) }?.toCode()
                                val minSatisfied = deeplink.minAppVersion == null || min != null
                                val maxSatisfied = deeplink.maxAppVersion == null || max != null
                                val floorSatisfied = min == null || currentVersion >= min
                                val ceilingSatisfied = max == null || currentVersion <= max
                                minSatisfied && maxSatisfied && floorSatisfied && ceilingSatisfied
                            }
                        }
                    }
                }

                // No flag, or a flag the assignments use case reports enabled, passes; otherwise
                // the flag is looked up among FeatureFlag keys ignoring case, and an unknown key
                // fails.
                val featureFlagMatches = deeplink.featureFlag
                    ?.takeIf { !assignmentsUseCase.isEnabled(it) }
                    ?.let { flag ->
                        FeatureFlag.entries.firstOrNull { flagEntry -> flagEntry.key.equals(flag, ignoreCase = true) }
                            ?.let { featureFlag -> featuresUseCase.isFeatureEnabled(featureFlag) }
                            ?: false
                    } ?: true

                val experimentMatches =
                    deeplink.remoteConfigDeeplinkExperiment?.let { remoteExperiment ->
                        val expectedVariant = remoteExperiment.variant
                        val experimentName = remoteExperiment.name
                        val assignment = assignmentsUseCase.getAssignment(experimentName)
                        // Variant A is checked through isVariantA rather than an equality test,
                        // unlike the other two.
                        val remoteExperimentMatch = when (expectedVariant) {
                            DeepLinkVariantDto.CONTROL -> assignment.variant == AssignmentVariant.Control
                            DeepLinkVariantDto.A -> assignment.isVariantA
                            DeepLinkVariantDto.B -> assignment.variant == AssignmentVariant.VariantB
                        }
                        // If the assignment disagrees, the feature-string value is checked as
                        // well. An experiment with no AbFeature keyed by its name fails.
                        if (remoteExperimentMatch) {
                            true
                        } else {
                            AbFeature.fromKey(experimentName)
                                ?.let { meta ->
                                    val assignedValue = featuresUseCase.getFeatureString(meta)
                                    when (expectedVariant) {
                                        DeepLinkVariantDto.CONTROL -> assignedValue == AbTestingValue.CONTROL.value
                                        // Any value in EXPERIMENT_VALUES counts as variant A,
                                        // while control and B each need one exact value.
                                        DeepLinkVariantDto.A -> assignedValue in AbTestingValue.EXPERIMENT_VALUES
                                        DeepLinkVariantDto.B -> assignedValue == AbTestingValue.B.value
                                    }
                                }
                                ?: false
                        }
                    } ?: true

                // All three checks are computed first, but they are tested in this order, so only
                // the first failing one is recorded for an entry.
                val allowDeeplink = when {
                    !versionRangeMatches -> {
                        fallbackReasons += "version_mismatch"
                        false
                    }
                    !featureFlagMatches -> {
                        fallbackReasons += "feature_flag_disabled"
                        false
                    }
                    !experimentMatches -> {
                        fallbackReasons += "experiment_not_assigned"
                        false
                    }
                    else -> true
                }

                if (!allowDeeplink) {
                    false
                } else {
                    true
                }
            }

        // firstOrNull stops at the first allowed entry, so an allowed entry with no screen ends
        // the search as unmapped_screen even if a later entry has one.
        if (matchedDeeplink == null || matchedDeeplink.screen == null) {
            if (shouldLog) {
                // Reasons are ranked: unmapped screen, then the gathered rejections joined by
                // spaces (e.g. "version_mismatch experiment_not_assigned"), then a pattern error,
                // else no match; a pattern error is not reported whenever any entry was rejected.
                val reason = when {
                    matchedDeeplink != null -> "unmapped_screen"
                    fallbackReasons.isNotEmpty() -> fallbackReasons.joinToString(" ")
                    invalidPatternEncountered -> "invalid_pattern"
                    else -> "no_match"
                }
                Logger.d(
                    """
                        DeepLink_Fallback
                        uri: $uri
                        pattern: ${matchedDeeplink?.pattern}
                        reason: $reason
                        source: ${source.value}
                    """.trimIndent(),
                    "REMOTE_CONFIG_DEEPLINK"
                )
            }
            return null
        }

        if (shouldLog) Logger.d(
            """
                DeepLink_Resolved
                uri: $uri
                pattern: ${matchedDeeplink.pattern}
                screen: ${matchedDeeplink.screen?.name}
                experiment: ${matchedDeeplink.remoteConfigDeeplinkExperiment?.name}
                source: ${source.value}
            """.trimIndent(),
            "REMOTE_CONFIG_DEEPLINK"
        )

        // Runs whether or not logging is on, on every call that resolves to this screen, so
        // repeated resolution repeats the use case call.
        if (matchedDeeplink.screen == DeeplinkScreen.SkipOnboarding) {
            skipOnboardingUseCase()
        }

        return matchedDeeplink
    }

    override fun openInBrowser(uri: Uri) {
        navigator.openInBrowser(uri)
    }

    override fun openWebView(uri: Uri) {
        // The URI travels as the url string in the web-view fragment's arguments bundle.
        val webViewArgs = WebViewFragmentArgs(
            url = uri.toString()
        )
        val bundle = webViewArgs.toBundle()
        navigator.launchDestination(
            destinationId = R.id.webview_fragment,
            args = bundle
        )
    }

    /**
     * Opens a link whose screen has no route of its own in MainActivity, whose navigation graph
     * takes the link from the intent.
     */
    fun navigateByUri(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK clears the
        // existing task first so that MainActivity becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    override fun launchIntent(uri: Uri, intent: Intent?) {
        // Without an intent the uri is opened directly
        if (intent == null) {
            context.openUri(uri)
            return
        }
        try {
            // Only ActivityNotFoundException is caught and logged at info level; any other failure
            // from startActivity reaches the caller.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.i(e.message.orEmpty(), "REMOTE_CONFIG_DEEPLINK")
        }
    }
}
