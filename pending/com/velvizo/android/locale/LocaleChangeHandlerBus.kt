package com.velvizo.android.locale

import components.ComponentHolder
import di.ApplicationComponent
import events.EventDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localeevents.LocaleChangeHandler
import localeevents.LocaleEvent
import unnamed.CoroutineUtils
import unnamed.DispatchersProvider

// The members LocaleChangedReceiver reads under other names than the ones the component and the
// locale binding hold.

/** The application's component: GeneratedComponentManager.generatedComponent(). */
internal fun ComponentHolder.component(): Any = generatedComponent()

/** The locale binding's provider (ServiceModule id 16). */
internal val ApplicationComponent.localeChangeHandlerProvider
    get() = localeProvider

/** The locale binding's event bus: a LOCALE_CHANGED on it is one emission on LocaleProvider.events. */
internal val LocaleChangeHandler.eventBus: LocaleEventBus
    get() = LocaleEventBus(this)

internal class LocaleEventBus(private val handler: LocaleChangeHandler) {
    /**
     * Emits in a new scope on the io dispatcher, as the receiver package's LocaleChangedReceiver
     * does, so that onReceive returns before the collectors have run.
     */
    val dispatcher: Any = EventDispatcher { event ->
        if (event == LocaleEvent.LOCALE_CHANGED) {
            CoroutineUtils.createScope(Job() + DispatchersProvider().io).launch { handler.events.emit(Unit) }
        }
    }
}
