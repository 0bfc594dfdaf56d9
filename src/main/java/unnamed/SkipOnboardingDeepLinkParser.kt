package unnamed

import android.net.Uri
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.mobile.android.R

/**
 *
 * SkipOnboardingDeepLinkParser is the [DeeplinkParser] created for skipping the onboarding flow.
 *
 * It handles the "skiponboarding" path segment and redirects to the Explore page.
 */

class SkipOnboardingDeepLinkParser(
	private val skipOnboardingUseCase: SkipOnboardingUseCase,
	private val navigator: DeeplinkNavigator,
) : DeeplinkParser {

	override val name: String
		get() = "SkipOnboardingDeepLinkParser"

	override val isAuthRequired: Boolean = false
	override val isNonRedirecting: Boolean = true

	/**
	 * Matching has side effects. Outside release builds, every match marks onboarding as skipped
	 * and runs the follow-up action again.
	 */
	override fun matches(uri: Uri): Boolean {
		val paths = uri.pathSegments
		if (paths.isEmpty()) {
			return false
		}
		// The segment counts at any position in the path, not only the first.
		if (paths.any { it == "skiponboarding" }) {
			// Onboarding is only skipped outside release builds
			if (skipOnboardingUseCase.source.buildType != BuildVariant.RELEASE) {
				skipOnboardingUseCase.target.markOnboardingSkipped(skipOnboarding = true)
				skipOnboardingUseCase.value.run()
			}
			// Returns true in release builds too, so the link still navigates to Explore.
			return true
		}
		return false
	}

	override val usesPathForLogin: Boolean = false

	override fun navigate(uri: Uri, payload: DeeplinkPayload?) {
		val explore = R.id.explore_fragment
		navigator.launchDestination(explore, null)
	}

	override fun shouldReportResolved(uri: Uri): Boolean {
		return true
	}

	override fun shouldUseFallback(uri: Uri): Boolean {
		// The rejection is tracked, and the result is always false.
		return false
	}
}
