package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AccertifyInitializer(
    private val context: Context,
    private val accertifyUseCase: AccertifyUseCase,
    private val featuresUseCase: FeaturesUseCase,
    private val consentUseCase: ConsentUseCase,
    dispatchersProvider: DispatchersProvider
) : Startable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var initialized = false

    override fun init() {
        scope.launch {
            // The flag is set only after a non-empty device ID is found, so an empty ID lets a
            // later init() try again.
            if (accertifyUseCase.shouldInit() && !initialized) {
                val deviceId = getAccertifyDeviceParser(context).getDeviceID()
                if (deviceId.isNotEmpty()) {

                    initialized = true
                    ABTesting(deviceId)
                }
            }
        }
    }

}
