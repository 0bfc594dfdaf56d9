/*
 * Receives system broadcasts and forwards a locale change as a LOCALE_CHANGED event through the
 * dispatcher of a handler's event bus. The handler comes from the application's component on the
 * first delivery. Double-checked locking on a volatile flag means that, once one lookup succeeds,
 * no later call repeats it, even under concurrent onReceive calls. onReceive always runs the
 * injection step before it reads the handler.
 */
package com.velvizo.android.locale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import components.ComponentHolder

import contexts.ApplicationResolver

import di.ApplicationComponent

import events.EventDispatcher

import localeevents.LocaleChangeHandler
import localeevents.LocaleChangedReceiverInjector
import localeevents.LocaleEvent

class LocaleChangedReceiver : BroadcastReceiver() {
    /**
     * Written only inside the lock but read outside it first. Being volatile makes a true value,
     * and the handler stored before it, visible to other threads without taking the lock.
     */
    @Volatile
    private var injected = false

    private val lock = Any()

    private var component: LocaleChangeHandler? = null

    private fun injectIfNeeded(context: Context, intent: Intent?) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val application = ApplicationResolver.getApplication(context.applicationContext)

                    // If the resolved application is not a ComponentHolder, the exception leaves
                    // injected false, so the next delivery tries the lookup again.
                    if (application is ComponentHolder) {
                        component = (application.component() as LocaleChangedReceiverInjector as ApplicationComponent)
                            .localeChangeHandlerProvider.get() as LocaleChangeHandler
                        injected = true
                    } else {
                        throw IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: ${application.javaClass}",
                        )
                    }
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        injectIfNeeded(context, intent)

        // A null intent or any other action falls through and does nothing.
        when (intent?.action) {
            Intent.ACTION_LOCALE_CHANGED -> {
                (component!!.eventBus.dispatcher as EventDispatcher).dispatch(LocaleEvent.LOCALE_CHANGED)
            }
        }
    }
}
