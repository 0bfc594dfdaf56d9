/*
 * Loads the stored consent once into a state flow that is true only for TRACK; a missing value
 * counts as UNDEFINED.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ConsentStorage(val storageFacade: StorageFacade) {

    val trackingConsent: MutableStateFlow<Boolean>

    init {
        val s = storageFacade.getString("CONSENT_KEY")

        trackingConsent = MutableStateFlow(
            TrackingConsent.valueOf(s ?: "UNDEFINED") == TrackingConsent.TRACK
        )
    }
}
