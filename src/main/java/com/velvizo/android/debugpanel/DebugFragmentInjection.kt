package com.velvizo.android.debugpanel

import core.platform.common.injection.FragmentInjector
import core.platform.common.logging.LoggerFacade
import core.platform.common.network.whitelist.WhitelistedUrlsProvider
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppComponentImpl
import unnamed.MultiRoleHolder

/**
 * Sets DebugFragment's @Inject fields from the singleton component, in onAttach (the legacy
 * injector's form for the debug screen, kept beside the fragment).
 */
internal fun FragmentInjector.inject(fragment: DebugFragment) {
    val component = ((fragment.requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl)
        .singletonComponent
    fragment.screenTracker = component.createVersionProvider()
    fragment.httpClientFacade = component.httpClientProvider.get()
    fragment.httpLoggingStrategy = component.deviceStore.get()
    fragment.storageFacade = component.storageFacade.get()
    // The whitelist holder as the debug panel's view model gets it (MultiRoleHolder kind 26).
    fragment.whitelistedUrlsProvider =
        WhitelistedUrlsProvider(MultiRoleHolder(component.applicationHolder.context, component.appConfig.get(), 26))
    fragment.loggerFacade = LoggerFacade(fragment.storageFacade, fragment.httpLoggingStrategy, fragment.whitelistedUrlsProvider)
}
