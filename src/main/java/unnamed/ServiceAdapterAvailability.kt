package unnamed

import android.content.Context
import kotlinx.serialization.json.Json

// ServiceAdapter's availability roles, which the view-model map builds for AvailabilityViewModel's
// TravellerSelectionMapper: the availability repository (kind 22) over the availability prefs (kind 21).
// Kind 21's Json is the one that loadTravellerData reads the stored travellers with (JsonFormat; was the minified t9a.d).

    fun ServiceAdapter(availabilityPrefsProvider: ServiceAdapter, availabilityProviderFactory: NetworkDependencies2): ServiceAdapter = ServiceAdapter(22, null, null).apply {
        this.kind = 22
        this.primary = availabilityProviderFactory
        this.secondary = availabilityPrefsProvider
    }

    /**
     * Kind 21 holds the Json (Json.Default) and the availability prefs. Any other kind holds the context and an en0
     * executor for process.
     */
    fun ServiceAdapter(kind: Int, context: Context): ServiceAdapter = ServiceAdapter(kind, null, null).apply {
        this.kind = kind
        when (kind) {
            21 -> {
                this.primary = Json.Default
                this.secondary = context.getSharedPreferences("com.velvizo.mobile.android.availability.prefs", 0)
            }

            // The context-executor kinds wait in ServiceAdapterPending.kt (initContextExecutor); no file builds one.
            else -> error("ServiceAdapter kind $kind: its role is in ServiceAdapterPending.kt")
        }
    }
