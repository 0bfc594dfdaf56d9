package unnamed

import androidx.activity.ComponentActivity
import com.velvizo.android.app.splash.SplashActivity
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An injected activity's component and its manager in one. The activity creates it once, and its
 * generatedComponent() is this object: ActivityInjector reads the singleton component from it
 * (appGraph), and FragmentComponentManager builds each fragment's component from it
 * (singletonComponent, activityComponent), and its view-model factory reads the view models it
 * builds (ActivityEntryPointImpl). The application's component is reached through the
 * Application, which is attached before the activity's first injection.
 */
class ActivityComponentHolder(activity: ComponentActivity) :
    GeneratedComponent,
    ActivityGraph,
    ActivityEntryPointImpl,
    AbTestingActivityInjector,
    AccertifyTransactionHistoryActivityInjector,
    ConfigActivityInjector,
    CookiesActivityInjector,
    CustomHeaderActivityInjector,
    DebugStartActivityInjector,
    DeepLinkActivityInjector,
    EdgeCaseProductsActivityInjector,
    EditRemoteConfigValueActivityInjector,
    ExperimentsActivityInjector,
    FeatureFlagsActivityInjector,
    FeatureTogglesActivityInjector,
    InternalBrowserActivityInjector,
    LoggingActivityInjector,
    LoginActivityInjector,
    MainActivityInjector,
    OnboardingResolutionActivityInjector,
    OneTrustLocationActivityInjector,
    PrePromptPushNotificationsActivityInjector,
    PrivacyConsentActivityInjector,
    PushNotificationsLogsActivityInjector,
    RemoteJsonValuesListActivityInjector,
    ReviewFilterSortActivityInjector,
    SalesforceNotificationWrapperActivityInjector,
    SearchPipelineActivityInjector,
    ServersActivityInjector,
    SpoofDeviceIdActivityInjector,
    SpoofVersionNumberActivityInjector,
    SplashActivityInjector {

    @JvmField
    val applicationComponent: AppComponentImpl =
        (activity.application as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl

    @JvmField
    val singletonComponent: ServiceModule = applicationComponent.singletonComponent

    @JvmField
    val activityComponent: ActivityComponentHolder = this

    override val appGraph: ServiceModule
        get() = singletonComponent

    override val appComponent: ServiceModule
        get() = singletonComponent

    override fun viewModelKeys(): Map<Class<*>, Boolean> = ViewModelHolder.VIEW_MODEL_IDS.mapValues { true }

    fun generatedComponent(): Any = this

    // The component keeps no state tied to the activity's lifecycle, so creating and destroying
    // the activity needs nothing from it.
    fun onActivityCreated() {}

    fun release() {}

    // SplashActivity has no injected members.
    override fun inject(activity: SplashActivity) {}
}
