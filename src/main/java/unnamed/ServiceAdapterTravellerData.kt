package unnamed

import android.content.SharedPreferences
import com.velvizo.android.availability.domain.models.TravellerStoredData
import kotlinx.serialization.SerializationException

// ServiceAdapter's stored-travellers read: TravellerSelectionMapper and
// AvailabilityViewModel.shouldPreservePax read it; the stored JSON is read with the Json that
// AvailabilityViewModel.saveTravellers writes it with (was the minified r9a.b).
    /**
     * secondary must be the kind-21 adapter holding the SharedPreferences. A missing key gives
     * null. Malformed stored data is reported and also gives null, while other exceptions
     * propagate.
     */
    fun ServiceAdapter.loadTravellerData(): TravellerStoredData? {
        val prefsProvider = secondary as ServiceAdapter
        return try {
            val string = (prefsProvider.secondary as SharedPreferences).getString("traveller_data", null)
            if (string != null) {
                (prefsProvider.primary as JsonFormat).decodeFromString(TravellerStoredData.serializer(), string) as TravellerStoredData
            } else {
                null
            }
        } catch (e: SerializationException) {
            ErrorReporter.report("AvailabilityPrefsProviderFactoryImpl", e)
            null
        }
    }
