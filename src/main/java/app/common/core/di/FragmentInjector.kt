package app.common.core.di

import com.velvizo.android.login.ui.forgotpassword.EmailSentFragment
import unnamed.FragmentComponentImpl
import unnamed.FragmentComponentManager

/** Sets the @Inject fields of the older login screens from their host activity's components, in onAttach. */
object FragmentInjector {
    /** The forgot-password email-sent screen: its web URL provider, from the singleton component. */
    fun inject(fragment: EmailSentFragment) {
        val component = FragmentComponentManager(fragment).generatedComponent() as FragmentComponentImpl
        fragment.stateHolder = component.singletonComponent.createBridgeVersions()
    }
}
