package unnamed

import androidx.profileinstaller.Encoding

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
