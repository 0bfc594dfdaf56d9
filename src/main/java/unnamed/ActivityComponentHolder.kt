package unnamed

import androidx.activity.ComponentActivity
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.whatsnew.ui.WhatsNewActivity
import androidx.fragment.app.Fragment
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An injected activity's component and its manager in one. The activity creates it once, and its
 * generatedComponent() is this object: ActivityInjector reads the singleton component from it
 * (appGraph), and FragmentComponentManager builds each fragment's component from it
 * (singletonComponent, activityComponent), and its view-model factory reads the view models it
 * builds (ActivityEntryPointImpl). Hilt's own managers reach the same through its entry points
 * (fragment component builder, view-model factory). The application's component is reached
 * through the Application, which is attached before the activity's first injection.
 */
class ActivityComponentHolder(activity: ComponentActivity) :
    ActivityComponent,
    GeneratedComponent,
    FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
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
    StorageActivityInjector,
    TrackingActivityInjector,
    WhitelistActivityInjector,
    SplashActivityInjector,
    WhatsNewActivityInjector {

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

    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: Fragment): FragmentComponentBuilder = this

        override fun build(): FragmentComponent = FragmentComponentImpl(singletonComponent, this@ActivityComponentHolder)
    }

    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), ViewModelHolder.Builder(singletonComponent))

    // What hiltViewModel() in a screen's composition (a navigation entry's factory) builds its view models with.
    override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModelKeys()

    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelHolder.Builder(singletonComponent)

    // The component keeps no state tied to the activity's lifecycle, so creating and destroying
    // the activity needs nothing from it.
    fun onActivityCreated() {}

    fun release() {}

    // SplashActivity has no injected members.
    override fun inject(activity: SplashActivity) {}

    // What's new goes on to the main screen when it is not opened for a result (as the push pre-prompt does).
    override fun inject(activity: WhatsNewActivity) {
        activity.launchTarget = ComponentIntentFactory(singletonComponent.applicationHolder.context, singletonComponent.bookingClient.get())
    }

    // MainActivity fills its fields from the singleton component, querying each provider once
    // per injection.
    override fun inject(activity: MainActivity) {
        val serviceModule = singletonComponent
        serviceModule.configRepositoryProvider.get() as ConfigRepository
        serviceModule.createFeaturesProvider()
        activity.featureFlags = serviceModule.createFeatureFlags()
        activity.bookingTakeoverController = BookingTakeoverController(
            BookingsLifecycleObserver(
                serviceModule.applicationHolder.context,
                serviceModule.createServiceHolder(),
                serviceModule.createFeaturesProvider(),
                serviceModule.createAppServiceHolder(),
                DispatchersProvider()
            )
        )
        activity.appPreferences = serviceModule.explorePreferencesProvider.get()
        activity.deepLinkNavigator = serviceModule.navigatorProvider.get()
    }
}
