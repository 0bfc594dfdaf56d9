// Library copy of Firebase Sessions' EventGDTLogger (sends each SessionEvent as JSON on the FIREBASE_APPQUALITY_SESSION transport); only other Firebase Sessions copies name it (ServiceProvider's publisher case, CrashlyticsSessionGate), out of the build: the build uses the library itself.
package unnamed

class SessionEventLogger(val transportFactoryProvider: TransportFactoryProvider) {

    /**
     * Each event is sent as JSON on the named transport at default priority and scheduled with
     * SettingsHolder(22).
     */
    fun logSessionEvent(sessionEvent: SessionEvent) {
        (transportFactoryProvider.get() as Transport<SessionEvent>)
            .send("FIREBASE_APPQUALITY_SESSION", Encoding("json")) { deserialize(it) }
            .schedule(TransportEvent(sessionEvent, Priority.DEFAULT, null), SettingsHolder(22))
    }
}
