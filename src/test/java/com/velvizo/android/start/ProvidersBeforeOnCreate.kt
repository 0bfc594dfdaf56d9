package com.velvizo.android.start

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The step of a device's start that Robolectric leaves out (robolectric/robolectric#8461): the platform creates
 * the manifest's content providers (FirebaseInitProvider, which sets up the default FirebaseApp, and androidx.startup's
 * InitializationProvider) before Application.onCreate. This Instrumentation shadow creates them in the manifest's
 * initOrder, then calls onCreate as Instrumentation.callApplicationOnCreate does. The device's key store provider,
 * which Robolectric lacks too, is installed first (AndroidKeyStoreStandIn).
 */
@Implements(Instrumentation::class)
class ProvidersBeforeOnCreate : ShadowInstrumentation() {

    @Implementation
    @Suppress("UNCHECKED_CAST")
    protected fun callApplicationOnCreate(app: Application) {
        AndroidKeyStoreStandIn.install()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach { info ->
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        app.onCreate()
    }
}
