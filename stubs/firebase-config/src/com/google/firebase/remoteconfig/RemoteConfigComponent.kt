// Stand-in for Firebase Remote Config (firebase-config, not served here): the per-FirebaseApp
// component the app asks for its config ("firebase" namespace). It makes one FirebaseRemoteConfig
// per namespace, all sharing one background executor for their config work. RemoteConfigRegistrar
// hands it to FirebaseApp's component runtime (the manifest names the registrar in the
// ComponentDiscoveryService meta-data, as for App Check).
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The remote configs of one FirebaseApp, one per namespace. */
class RemoteConfigComponent(private val context: Context) {

    private val executor: Executor = Executors.newSingleThreadExecutor()
    private val configs = HashMap<String, FirebaseRemoteConfig>()

    /** The config of [namespace], made on first use. */
    @Synchronized
    fun forNamespace(namespace: String): FirebaseRemoteConfig =
        configs.getOrPut(namespace) { FirebaseRemoteConfig(context, executor) }
}

/** Registers RemoteConfigComponent with FirebaseApp's components, one per FirebaseApp. */
class RemoteConfigRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(RemoteConfigComponent::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { container -> RemoteConfigComponent(container.get(Context::class.java)) }
            .build(),
    )
}
