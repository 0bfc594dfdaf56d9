/*
 * Fills the full photo viewer's injected store and photo fetcher by hand, from the application's
 * generated component.
 */
package app.mobile.core.di

import androidx.fragment.app.Fragment
import com.velvizo.android.photoviewer.ui.full.FullPhotoViewerFragment
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppComponentImpl

/** Sets the @Inject fields of the fragments that call it, from the application's component. */
object FragmentInjector {

    fun inject(fragment: FullPhotoViewerFragment) {
        val component = appComponent(fragment)
        fragment.store = component.keyValueStorageProvider.get()
        fragment.fetcherFactory = component.singletonComponent.galleryStore.get()
    }

    /**
     * Throws unless the fragment is attached and the application's generated component is an
     * AppComponentImpl.
     */
    internal fun appComponent(fragment: Fragment): AppComponentImpl =
        (fragment.requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
}
