package unnamed

import com.velvizo.android.pushnotifications.data.dtos.RegisterOrUpdateDeviceTokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow over [source] that kind maps: kind 1 (the device registration, PushNotificationsRepository.registerDevice) gives
 * whether the registerOrUpdatePushToken answer has no error, as its result.
 */
class SuspendingCollector2(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> source.collect { collector.emit((it as RegisterOrUpdateDeviceTokenResponse?)?.error == null) }
            else -> error("SuspendingCollector2 kind $kind: not shown in the code")
        }
    }
}
