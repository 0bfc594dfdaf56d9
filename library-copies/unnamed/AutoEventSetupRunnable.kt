// Library copy of the Facebook SDK's UserSettingsManager codeless-setup check (graph request for auto_event_setup_enabled with the advertiser id, then saves the setting); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Bundle

class AutoEventSetupRunnable(val timestampMs: Long) : Runnable {

  override fun run() {
    runOnWorker(timestampMs)
  }

  private fun runOnWorker(timestampMs: Long) {
    // A class already reported as crashed is skipped entirely.
    if (CrashShieldTracker.isTracked(AutoEventSetup::class.java)) {
      return
    }

    try {
      if (AutoEventSetup.setupFeature.isEnabled) {
        val config = ConfigFetcher.fetchConfig(ApplicationProvider.getApplicationId(), false)
        if (config != null && config.enabled) {
          val attrIdentifiers =
              JsonMapper.getAttributionIdentifiers(ApplicationProvider.getApplicationContext())
          // Without an advertiser id, no request is sent and nothing is saved.
          val androidId =
              if (attrIdentifiers == null || attrIdentifiers.getAdvertiserId() == null) null
              else attrIdentifiers.getAdvertiserId()
          if (androidId != null) {
            val graphRequestParameters =
                Bundle().apply {
                  putString("advertiser_id", androidId)
                  putString("fields", "auto_event_setup_enabled")
                }
            val request =
                GraphRequestFactory.newGraphPathRequest(/* accessToken= */ null, "app", /* callback= */ null)
                    .apply { parameters = graphRequestParameters }

            val response = request.execute()
            val responseJSON = response.jsonObject
            // A response without a JSON body leaves the stored state unchanged, and a missing flag
            // is stored as false.
            if (responseJSON != null) {
              val accessState = AutoEventSetup.state
              accessState.isAutoEventSetupEnabled =
                  responseJSON.optBoolean("auto_event_setup_enabled", false)
              // Stores the timestamp given at construction, not the time of the response.
              accessState.timestamp = timestampMs

              AutoEventSetup.instance.save(accessState)
            }
          }
        }
      }
      // Cleared only when no exception is thrown; after a failure isRunning keeps its value.
      AutoEventSetup.isRunning.set(false)
    } catch (e: Throwable) {
      CrashShieldTracker.reportCrash(AutoEventSetup::class.java, e)
    }
  }
}
