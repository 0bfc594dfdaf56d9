// Library copy of AndroidX Lifecycle's DefaultViewModelProviderFactory (create(KClass, CreationExtras) = JvmViewModelProviders.createViewModel(modelClass.java)); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.reflect.KClass

object ViewModelFactory5 : ViewModelFactory2 {
    override fun create(modelClass: KClass<*>, extras: yac): BaseViewModel {
        // The extras are ignored; only the model's Java class is passed on.
        return ExploreUtils.createViewModel(modelClass.java)
    }
}
