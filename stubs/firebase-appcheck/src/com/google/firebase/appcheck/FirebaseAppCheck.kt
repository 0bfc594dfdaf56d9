// Stand-in for Firebase App Check (package com.google.firebase.appcheck), which no reachable
// registry serves. App Check proves the app to Google's attestation servers, which can't be reached
// here, so the stand-in only keeps the provider factory that the app installs for its FirebaseApp.
// FirebaseAppCheckRegistrar hands it to FirebaseApp's component runtime, as the SDK does; the
// manifest names the registrar in the ComponentDiscoveryService meta-data.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency

/** Makes the App Check providers of one FirebaseApp. */
fun interface AppCheckProviderFactory {
    fun create(firebaseApp: FirebaseApp): AppCheckProvider
}

/** Attests the app; the stand-in's providers have no attestation service to ask. */
interface AppCheckProvider

/** A token that attests the app to the backend. */
abstract class AppCheckToken {
    abstract val token: String
}

/** App Check of one FirebaseApp: the provider made by the installed factory. */
class FirebaseAppCheck(val firebaseApp: FirebaseApp) {

    var appCheckProvider: AppCheckProvider? = null
        private set

    /** Installs the factory and makes this app's provider with it. */
    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        appCheckProvider = factory.create(firebaseApp)
    }

    /**
     * The app's App Check token. Getting one needs the attestation servers, which the stand-in
     * cannot reach, so the task always fails, as the SDK's does when attestation is unavailable.
     */
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> =
        Tasks.forException(FirebaseException("App Check attestation is not available"))

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAppCheck = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(firebaseApp: FirebaseApp): FirebaseAppCheck = firebaseApp.get(FirebaseAppCheck::class.java)
    }
}

/** Registers FirebaseAppCheck with FirebaseApp's components, one per FirebaseApp. */
class FirebaseAppCheckRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseAppCheck::class.java)
            .add(Dependency.required(FirebaseApp::class.java))
            .factory { container -> FirebaseAppCheck(container.get(FirebaseApp::class.java)) }
            .build(),
    )
}
