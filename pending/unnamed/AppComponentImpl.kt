package unnamed

import android.content.Context
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent

/**
 * The application's component. VelvizoApplication's component manager creates it once, and the
 * activity and fragment components reach the singleton bindings through it. It builds the
 * singleton component, ServiceModule, over the application context the way
 * FragmentComponentManager builds it, and serves the members its callers read from the bindings
 * that ServiceModule holds.
 */
class AppComponentImpl(@JvmField val contextModule: ApplicationContextModule) :
    AppInjector,
    LocaleChangedReceiverInjector,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    @JvmField
    val context: Context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)

    @JvmField
    val singletonComponent: ServiceModule = ServiceModule(
        ShareDataProvider(context, 0.toChar()),
        ErrorDefinition(19),
        GraphQlAdapter(20),
        SpacerModelFactory(0),
        UrlAdapter2(),
    )

    // Each member below serves the binding that DependencyProvider2 builds under the id that the
    // ServiceModule field is created with (the id is named after each member).

    /** Id 24: the main activity's class, for navigators that start it. */
    @JvmField
    val activityClassProvider = singletonComponent.mainActivityClassProvider

    /** Id 17: AppConfigStore. */
    @JvmField
    val appConfigProvider = singletonComponent.appConfig

    /** Id 12: AppBuildInfo. */
    @JvmField
    val buildConfigurationProvider = singletonComponent.environmentProvider

    /** Id 3: FirebaseAnalytics. */
    @JvmField
    val firebaseAnalyticsProvider = singletonComponent.provider3

    /** Id 9: AppsFlyerLib. */
    @JvmField
    val appsFlyerProvider = singletonComponent.provider9

    /** Id 29: HttpLoggingStrategy. */
    @JvmField
    val httpLoggingSettingsProvider = singletonComponent.provider29

    /** Id 121: RewardsTakeoverRepository. */
    @JvmField
    val rewardsRepositoryProvider = singletonComponent.provider121

    /** Id 16: LocaleProvider. */
    @JvmField
    val localeProvider = singletonComponent.localeProvider

    /** Id 2. */
    fun eventTracker(): TrackingRepository = singletonComponent.eventTrackerProvider.get() as TrackingRepository

    /** Id 35. */
    fun sessionManager(): SessionManager = singletonComponent.accountManagerProvider.get() as SessionManager

    /** Id 7. */
    fun memoryCache(): MemoryCache = singletonComponent.memoryCacheProvider.get() as MemoryCache

    /** Id 99. */
    fun userRepository(): UserAccountRepository = singletonComponent.userRepositoryProvider.get() as UserAccountRepository

    /** Id 23. */
    fun navigator(): DeeplinkNavigator = singletonComponent.callbackDelegateProvider.get() as DeeplinkNavigator

    /** Id 16. */
    fun localeSettings(): LocaleProvider = singletonComponent.localeProvider.get() as LocaleProvider

    // No binding here reads the retained SavedStateHandle.
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = ActivityRetainedComponentImpl()
    }
}
