package core.app.base.util

import com.velvizo.android.debugpanel.storage.StorageFragment
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppComponentImpl

/** Sets the debug panel storage fragment's @Inject fields from the singleton component, in onAttach. */
fun StorageFragment.inject() {
    val component = ((requireActivity().application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl)
        .singletonComponent
    store = component.storageFacade.get()
}
