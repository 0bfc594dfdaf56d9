// Library copy of androidx.browser CustomTabsSession.mayLaunchUrl and CustomTabsClient.newSession internals (ComposeHelpers3 launchUrlInCustomTab's prefetch, bindCustomTabService's session; AppServiceHolder(service, callback, componentName, 16) is CustomTabsSession), out of the build: the build calls the library itself.
        try {
            val service = session.service as CustomTabsServiceBinder
            val callback = session.callback as CustomTabsCallbackStub
            (service as CustomTabsServiceBinderImpl).prefetchUrl(callback, url, bundle)
        } catch (e: RemoteException) {
        }

        val client = CustomTabsBinding.client
        if (client != null) {
            val service = client.service as CustomTabsServiceBinder
            val callback = CustomTabsCallbackStub()
            callback.attachInterface(callback, CallbackDescriptor.descriptor)
            Handler(Looper.getMainLooper())

            // A session is only kept when the service accepted the callback.
            val accepted = try {
                (service as CustomTabsServiceBinderImpl).openSession(callback)
            } catch (e: RemoteException) {
                false
            }
            val session: AppServiceHolder? = if (accepted) {
                AppServiceHolder(service, callback, client.componentName as ComponentName, 16)
            } else {
                null
            }

            CustomTabsBinding.session = session
        }
// Library copy of the Facebook SDK's AppEventStore.persistEvents(accessTokenAppId, appEvents) (ComposeHelpers3 persistAppEvent; only the DispatchRunnable3 kind 5 copy calls it), out of the build: the build uses the library itself.
@Synchronized
fun persistAppEvent(accessTokenAppIdPair: AppProcessKey, appEvents: AppEventQueue) {
    // Once CrashShield has flagged this class, persisting is skipped entirely.
    if (CrashShield.isCrashing(ComposeHelpers3::class.java)) {
        return
    }
    try {
        // Read-modify-write of the store; @Synchronized keeps concurrent calls from overwriting
        // each other.
        val persistedEvents = PersistedEventStore.read()
        persistedEvents.addEvents(accessTokenAppIdPair, appEvents.events())
        PersistedEventStore.write(persistedEvents)
    } catch (e: Throwable) {
        CrashShield.handleThrowable(ComposeHelpers3::class.java, e)
    }
}
