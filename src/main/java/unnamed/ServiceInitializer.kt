package unnamed

import com.velvizo.android.pushnotifications.service.VelvizoFirebaseMessagingService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The initializers of VelvizoFirebaseMessagingService's lazy fields; [kind] is the field: 0 the
 * component's entry point, 1 the push token registry, 2 the push handling use case, 4 the service
 * scope, 5 the token scope.
 */
class ServiceInitializer(private val service: VelvizoFirebaseMessagingService, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> EntryPointAccessors.fromApplication(service, PushNotificationServiceEntryPoint::class.java)
        1 -> (service.pushDependencies.value as PushNotificationServiceEntryPoint).pushTokenInitializer()
        2 -> (service.pushDependencies.value as PushNotificationServiceEntryPoint).pushNotificationManager()
        // Both scopes on the IO dispatcher (chosen: not shown in the code); the service scope runs on
        // the service's job, which onDestroy cancels with it, and the token scope on its own.
        4 -> CoroutineScope(Dispatchers.IO + service.serviceJob)
        5 -> CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Kind 3 (unusedLazyDependency): nothing reads it, and what it holds is not shown in the code.
        else -> error("ServiceInitializer kind $kind: not shown in the code")
    }
}
