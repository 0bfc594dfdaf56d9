/*
 * Returns true only when permission is granted, location is enabled, and sessionReplayAllowed is
 * true or missing; a null value counts as allowed.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.location.NearbyLocationResponse

internal class NearbyAvailabilityLambda {
    suspend operator fun invoke(
        hasPermission: Boolean,
        locationEnabled: Boolean,
        response: NearbyLocationResponse,
    ): Boolean = hasPermission && locationEnabled && (response.sessionReplayAllowed ?: true)
}
