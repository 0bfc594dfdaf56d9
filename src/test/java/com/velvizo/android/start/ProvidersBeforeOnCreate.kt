package com.velvizo.android.start

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import unnamed.AppConfigStore
import unnamed.ApplicationAdapter
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.RemoteConfigComponent
import java.net.URI
import com.velvizo.android.cache.domain.persisters.disk.CacheDatabase
import unnamed.MemoryCache
import kotlin.concurrent.thread

/**
 * The step of a device's start that Robolectric leaves out (robolectric/robolectric#8461): the platform creates
 * the manifest's content providers (FirebaseInitProvider, which sets up the default FirebaseApp, and androidx.startup's
 * InitializationProvider) before Application.onCreate. This Instrumentation shadow creates them in the manifest's
 * initOrder, then calls onCreate as Instrumentation.callApplicationOnCreate does. The device's key store provider,
 * which Robolectric lacks too, is installed first (AndroidKeyStoreStandIn), and Compose's main dispatcher gets back
 * the work that the last test's reset dropped (ComposeDispatcherRestart), and the result caches are emptied. Given start.baseUrl, the app's
 * backend settings, Firebase's auth emulator and its remote config's server point at the backend stand-in there.
 */
@Implements(Instrumentation::class)
class ProvidersBeforeOnCreate : ShadowInstrumentation() {

    @Implementation
    @Suppress("UNCHECKED_CAST")
    protected fun callApplicationOnCreate(app: Application) {
        AndroidKeyStoreStandIn.install()
        ComposeDispatcherRestart.restart()
        // A new test's app is a fresh install: the process-wide result caches a last test filled are emptied.
        MemoryCache.instance?.clearCache()
        thread { CacheDatabase.instance?.clearAllTables() }.join()
        System.getProperty("start.baseUrl")?.let { pointAppAt(app, it) }
        // A user's tracking choice kept from an earlier start (start.consent, e.g. TRACK): the consent-gated SDKs read it at start.
        System.getProperty("start.consent")?.let {
            app.getSharedPreferences("com.velvizo.mobile.android.LOCAL_STORAGE_PREFS", 0).edit().putString("CONSENT_KEY", it).commit()
        }
        // A new process has no FirebaseApp yet: the one a last test's app made (its remote config values, its auth) is dropped.
        FirebaseApp.clearInstancesForTest()
        // The app's process is named after its package, as a device's package parser sets it where the manifest names
        // no android:process (Robolectric leaves it null); WorkManager runs work in that process only.
        app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
        newProcessLifecycle()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach { info ->
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // A new process initialises WorkManager for its app: androidx.startup ran WorkManagerInitializer once, for the
        // first test's app of this JVM, so a later test's app gets its own as that initializer makes it.
        WorkManagerImpl.getInstance()?.takeIf { it.applicationContext !== app }?.let {
            WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))
        }
        // Sign-in goes to the backend stand-in too, as Firebase's auth emulator (FirebaseApp exists from its provider on).
        System.getProperty("start.baseUrl")?.let { URI(it) }?.let { FirebaseAuth.getInstance().useEmulator(it.host, it.port) }
        // So do the remote config's fetches (its feature flags are the stand-in's "features").
        System.getProperty("start.baseUrl")?.let { URI(it) }?.let {
            FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).forNamespace("firebase").useEmulator(it.host, it.port)
        }
        app.onCreate()
    }

    /**
     * The process lifecycle (ProcessLifecycleOwner, one per JVM, which follows the activities of the JVM's first app
     * only) as a new process's app finds it: no observer of a last test's app is left on it, and it is in the foreground
     * that a last test's activities left it in. A test that sent it to the background (ON_STOP) left it stopped for
     * every later test's app, whose start (StartObserver's foreground init, the app's lifecycle observers) then never ran.
     */
    private fun newProcessLifecycle() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (observers.get(process) as Iterable<Map.Entry<LifecycleObserver, Any>>).map { it.key }.forEach(process::removeObserver)
        if (process.currentState == Lifecycle.State.CREATED) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
    }

    /**
     * What the debug panel's server settings and the config store save (API, web and config base URLs), written
     * before the app builds its clients: the start command's backend stand-in (start.baseUrl).
     */
    private fun pointAppAt(app: Application, url: String) {
        app.getSharedPreferences("com.velvizo.mobile.android.API_URL_PREFS", 0).edit()
            .putString("api_base_url_override", url).commit()
        app.getSharedPreferences("com.velvizo.mobile.android.WEB_URL_PREFS", 0).edit()
            .putString("webview_base_url_override", url).commit()
        AppConfigStore(ApplicationAdapter(19, app)).baseUrl = url.removeSuffix("/") // the setting's own form (its default has no trailing slash)
    }
}
