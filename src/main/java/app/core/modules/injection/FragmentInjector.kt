package app.core.modules.injection

import com.velvizo.android.login.ui.viatorlogin.VelvizoLoginFragment
import unnamed.FragmentComponentImpl
import unnamed.FragmentComponentManager
import unnamed.McidAttributionHandler

/** Sets the @Inject fields of the older login screen from its host activity's components, in onAttach. */
object FragmentInjector {
    fun inject(fragment: VelvizoLoginFragment) {
        val component = (FragmentComponentManager(fragment).generatedComponent() as FragmentComponentImpl).singletonComponent
        fragment.loginProvider = component.loginUseCase()
        fragment.loginTracker = component.createVersionProvider()
        fragment.deviceIdProvider = component.deviceIdProvider()
        fragment.attributionTracker = McidAttributionHandler(component.deepLinkStore.get())
    }
}
