/*
 * Both overloads do the same work for their own fragment type. Each call builds a new
 * ConsentService, which reads the stored choice when it is built. The URL provider comes from the
 * application's generated singleton component.
 */
package core.platform.common.injection

import com.velvizo.android.consent.ui.GdprDialog
import com.velvizo.android.consent.ui.GdprFragment
import core.platform.common.consent.ConsentService
import unnamed.AppComponentImpl
import dagger.hilt.internal.GeneratedComponentManager

/** Sets the @Inject fields of the legacy consent screens, in onAttach: the consent choice and the web URL provider. */
object FragmentInjector {

    internal fun inject(fragment: GdprDialog) {
        // requireContext and requireActivity throw IllegalStateException while the fragment is
        // detached, so this must run from onAttach or later.
        fragment.consentService = ConsentService(fragment.requireContext().applicationContext)
        fragment.webUrlProvider = appComponent(fragment).singletonComponent.createBridgeVersions()
    }

    internal fun inject(fragment: GdprFragment) {
        fragment.consentService = ConsentService(fragment.requireContext().applicationContext)
        fragment.webUrlProvider = appComponent(fragment).singletonComponent.createBridgeVersions()
    }

    /**
     * Both casts throw ClassCastException unless the application implements
     * GeneratedComponentManager and its component is an AppComponentImpl.
     */
    private fun appComponent(fragment: androidx.fragment.app.Fragment): AppComponentImpl =
        (fragment.requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
}
