// Library copy of AndroidX Navigation's NavHostController (setLifecycleOwner, setViewModelStore over NavController's private state); its callers name the library's NavHostController through the NavOwnerBinder typealias, out of the build: the build uses the library itself.
package unnamed

import android.content.Context

internal class NavOwnerBinder(context: Context) : NavController(context) {

    /**
     * Moves the navigation lifecycle observer from the previous lifecycle owner to [owner].
     *
     * @param owner The lifecycle owner of the components that contain the navHost.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        val navCtl = this
        val navigator = navCtl.navigator
        val lifecycleObserver = navigator.lifecycleObserver
        // Same owner: return early so the observer is not removed and added again.
        if (owner == navigator.lifecycleOwner) return
        // Detach from the old owner first so the observer is never registered with two lifecycles.
        navigator.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        navigator.lifecycleOwner = owner
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Sets the view model store from which the navigation view model is obtained.
     *
     * @param viewModelStore The view model store of the components that contain the navHost.
     * @throws IllegalStateException if the back stack is no longer empty, i.e. the graph was already set.
     */
    fun setViewModelStore(viewModelStore: ViewModelStore) {
        val navCtl = this
        val navigator = navCtl.navigator
        if (navigator.navViewModel == viewModelStore.obtainNavViewModel()) return
        // A changed store is accepted only while the back stack is empty. Passing the same store
        // again returns early above, even after the graph is set.
        check(navigator.backStack.isEmpty()) { "ViewModelStore should be set before setGraph call" }
        navigator.navViewModel = viewModelStore.obtainNavViewModel()
    }

}
