package unnamed

import android.content.Context
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * The application's component. VelvizoApplication's component manager creates it once, and the
 * activity and fragment components reach the singleton bindings through it. It builds the
 * singleton component, ServiceModule, over the application context the way
 * FragmentComponentManager builds it, and serves the members its callers read from the bindings
 * that ServiceModule holds.
 */
class AppComponentImpl(@JvmField val contextModule: ApplicationContextModule) : AppInjector {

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

    /** The main activity's class, for navigators that start it. */
    @JvmField
    val activityClassProvider = singletonComponent.mainActivityClassProvider

    @JvmField
    val appConfigProvider = singletonComponent.appConfig

    @JvmField
    val crashReporterProvider = singletonComponent.crashReporterProvider

    fun eventTracker(): EventTracker = singletonComponent.eventTrackerProvider.get() as EventTracker

    fun sessionManager(): SessionManager = singletonComponent.sessionManagerProvider.get() as SessionManager

    fun accountManager(): AccountManager = singletonComponent.accountManagerProvider.get() as AccountManager

    fun userRepository(): UserRepository = singletonComponent.userRepositoryProvider.get() as UserRepository

    fun currencyRepository(): CurrencyRepository =
        singletonComponent.currencyRepositoryProvider.get() as CurrencyRepository

    fun memoryCache(): MemoryCache = singletonComponent.memoryCacheProvider.get() as MemoryCache
}
