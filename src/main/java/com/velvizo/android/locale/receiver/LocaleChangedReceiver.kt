/*
 * Injects dependencies once, on the first broadcast, by pulling a provider from the application's
 * Hilt component. Every later broadcast then launches a coroutine on the IO dispatcher that runs a
 * dispatch lambda given the intent and this receiver.
 */
package com.velvizo.android.locale.receiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Job
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.Contexts
import unnamed.SuspendDispatchLambda
import unnamed.CoroutineUtils
import unnamed.DispatchersProvider
import unnamed.LocaleChangedReceiverInjector
import unnamed.LocaleProvider
import unnamed.SingletonComponentImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocaleChangedReceiver : BroadcastReceiver() {

    private val lock = Any()

    /**
     * Volatile so the unlocked check in inject sees a write made under the lock on another thread.
     */
    @Volatile
    private var injected = false

    lateinit var localeManager: DispatchersProvider
    lateinit var hiltComponent: LocaleProvider

    /**
     * Double-checked: the fast path skips locking once injected, and the re-check under the lock
     * stops two threads from both initialising.
     */
    private fun inject(context: Context, intent: Intent) {
        if (injected) return
        synchronized(lock) {
            if (injected) {
                return
            }

            val application: Application = Contexts.getApplication(context.applicationContext)
            // Throws IllegalArgumentException when the application is not a Hilt-generated
            // component holder.
            require(application is GeneratedComponentManager<*>) {
                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: ${application.javaClass}"
            }
            hiltComponent = ((application.generatedComponent() as LocaleChangedReceiverInjector) as SingletonComponentImpl)
                .localeProvider.get()
            // Created directly rather than taken from the component.
            localeManager = DispatchersProvider()
            // Set last, so a thread that sees true also sees both fields assigned.
            injected = true
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        inject(context, intent)
        // Each broadcast gets a new scope with its own Job, unrelated to any other, and onReceive
        // returns without waiting for the coroutine.
        CoroutineScope(Job() + localeManager.io).launch(block = SuspendDispatchLambda(intent, this, null, 18) as suspend CoroutineScope.() -> Unit)
    }
}
