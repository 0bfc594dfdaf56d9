/*
 * Runs one activity's start-up injection, chosen by an integer kind fixed at construction. Each
 * kind names one activity class: the held activity is cast to it, and that activity's generated
 * component is fetched and cast to its matching injector type. A per-activity injected flag makes
 * this happen once, however often attach runs. Most kinds stop at that cast; a few copy a value
 * from the application graph reached through ActivityGraph into a field of the activity,
 * MainActivity has its injector fill its fields, and kind 0 instead runs the AppCompat delegate
 * setup. A kind that does not match the held activity's class fails with ClassCastException.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity

import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.deeplink.DeepLinkActivity
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.debugpanel.DebugStartActivity
import com.velvizo.android.debugpanel.abtesting.AbTestingActivity
import com.velvizo.android.debugpanel.accertify.AccertifyTransactionHistoryActivity
import com.velvizo.android.debugpanel.config.ui.ConfigActivity
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity
import com.velvizo.android.debugpanel.edgecaseproducts.ui.screen.EdgeCaseProductsActivity
import com.velvizo.android.debugpanel.experiments.ExperimentsActivity
import com.velvizo.android.debugpanel.featureflags.FeatureFlagsActivity
import com.velvizo.android.debugpanel.features.FeatureTogglesActivity
import com.velvizo.android.debugpanel.logging.LoggingActivity
import com.velvizo.android.debugpanel.onetrust.OneTrustLocationActivity
import com.velvizo.android.debugpanel.pushnotifications.PushNotificationsLogsActivity
import com.velvizo.android.debugpanel.remoteconfig.RemoteJsonValuesListActivity
import com.velvizo.android.debugpanel.remoteconfig.edit.EditRemoteConfigValueActivity
import com.velvizo.android.debugpanel.search.SearchPipelineActivity
import com.velvizo.android.debugpanel.servers.ServersActivity
import com.velvizo.android.debugpanel.spoofdeviceid.SpoofDeviceIdActivity
import com.velvizo.android.debugpanel.spoofversionnumber.SpoofVersionNumberActivity
import com.velvizo.android.debugpanel.storage.StorageActivity
import com.velvizo.android.debugpanel.tracking.TrackingActivity
import com.velvizo.android.debugpanel.whitelist.ui.WhitelistActivity
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.onetrust.ui.screen.privacyconsentactivity.PrivacyConsentActivity
import com.velvizo.android.pushnotifications.ui.PrePromptPushNotificationsActivity
import com.velvizo.android.pushnotifications.ui.SalesforceNotificationWrapperActivity
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity

/**
 * One instance serves exactly one activity class, and every branch works on the activity held from
 * construction.
 */
class ActivityInjector(private val activity: ComponentActivity, private val kind: Int) : ActivityAttacher {
    // Injects the dependencies of the activity selected by kind, once per activity
    override fun attach(activity: ComponentActivity) {
        // The kinds run 0 to 32 with no branch for 13 or 29, so those two values also reach the
        // else branch and need a SpoofVersionNumberActivity.
        when (kind) {
            0 -> {
                // Kind 0 is AppCompatActivity's own start-up step: the delegate installs its view
                // factory (only when the inflater has none: LayoutInflater takes one factory and
                // throws IllegalStateException on a second), then is created from the state saved
                // under "androidx:appcompat".
                val b = this.activity as AppCompatActivity
                val delegate = b.delegate
                delegate.installViewFactory()
                delegate.onCreate(b.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat"))

            }
            1 -> {
                val b = this.activity as AbTestingActivity
                // The flag is set before the component is fetched, so if this step throws, a
                // repeated attach skips it instead of running it again.
                if (!b.injected) {
                    b.injected = true
                    // The result is only cast, so this branch confirms that the component
                    // implements AbTestingActivityInjector and assigns nothing; a component of
                    // another type throws ClassCastException.
                    b.generatedComponent() as AbTestingActivityInjector
                }

            }
            // Kinds 2 through 5 repeat kind 1's check-only step, each for its own activity and
            // injector types.
            2 -> {
                val b = this.activity as AccertifyTransactionHistoryActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as AccertifyTransactionHistoryActivityInjector
                }

            }
            3 -> {
                val b = this.activity as ConfigActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as ConfigActivityInjector
                }

            }
            4 -> {
                val b = this.activity as CookiesActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as CookiesActivityInjector
                }

            }
            5 -> {
                val b = this.activity as CustomHeaderActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as CustomHeaderActivityInjector
                }

            }
            6 -> {
                val b = this.activity as DebugStartActivity
                if (!b.injected) {
                    b.injected = true
                    // The chain goes from the component through ActivityGraph to appGraph, so the
                    // component must implement both DebugStartActivityInjector and ActivityGraph;
                    // the provider's value must be a Navigator, or the cast throws.
                    b.viewModelFactory = ((b.generatedComponent() as DebugStartActivityInjector) as ActivityGraph).appGraph.navigatorProvider.get() as Navigator
                }

            }
            7 -> {
                val b = this.activity as DeepLinkActivity
                if (!b.injected) {
                    b.injected = true
                    // Same lookup as kind 6, but the Navigator is stored in router.
                    b.router = ((b.generatedComponent() as DeepLinkActivityInjector) as ActivityGraph).appGraph.navigatorProvider.get() as Navigator
                }

            }
            // Kinds 8 to 12 and 14 are check-only, like kind 1.
            8 -> {
                val b = this.activity as EdgeCaseProductsActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as EdgeCaseProductsActivityInjector
                }

            }
            9 -> {
                val b = this.activity as EditRemoteConfigValueActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as EditRemoteConfigValueActivityInjector
                }

            }
            10 -> {
                val b = this.activity as ExperimentsActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as ExperimentsActivityInjector
                }

            }
            11 -> {
                val b = this.activity as FeatureFlagsActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as FeatureFlagsActivityInjector
                }

            }
            12 -> {
                val b = this.activity as FeatureTogglesActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as FeatureTogglesActivityInjector
                }

            }
            14 -> {
                val b = this.activity as LoggingActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as LoggingActivityInjector
                }

            }
            15 -> {
                val b = this.activity as LoginActivity
                if (!b.injected) {
                    b.injected = true
                    // remoteConfig receives whatever appGraph.createFeaturesProvider() returns
                    // during this first attach; later attaches keep that value.
                    b.remoteConfig = ((b.generatedComponent() as LoginActivityInjector) as ActivityGraph).appGraph.createFeaturesProvider()
                }

            }
            16 -> {
                // Unlike the check-only kinds, the injector here is called with the activity
                // itself.
                val b = this.activity as MainActivity
                if (!b.injected) {
                    b.injected = true
                    // The activity component fills MainActivity's fields (MainActivityInjector).
                    (b.generatedComponent() as MainActivityInjector).inject(b)
                }

            }
            // Kinds 17, 18, 20 to 28 and 30 to 32 are check-only, like kind 1.
            17 -> {
                val b = this.activity as OnboardingResolutionActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as OnboardingResolutionActivityInjector
                }

            }
            18 -> {
                val b = this.activity as OneTrustLocationActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as OneTrustLocationActivityInjector
                }

            }
            19 -> {
                val b = this.activity as PrePromptPushNotificationsActivity
                if (!b.injected) {
                    b.injected = true
                    val serviceModule = ((b.generatedComponent() as PrePromptPushNotificationsActivityInjector) as ActivityGraph).appGraph
                    // The navigator is built from the application context and the Class that
                    // bookingClient provides; get() runs at injection time, and the cast fails if
                    // the provider yields anything other than a Class.
                    b.navigator = ComponentIntentFactory(serviceModule.applicationHolder.context, serviceModule.bookingClient.get() as Class<*>)
                }
            }
            20 -> {
                val b = this.activity as PrivacyConsentActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as PrivacyConsentActivityInjector
                }
            }
            21 -> {
                val b = this.activity as PushNotificationsLogsActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as PushNotificationsLogsActivityInjector
                }
            }
            22 -> {
                val b = this.activity as RemoteJsonValuesListActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as RemoteJsonValuesListActivityInjector
                }
            }
            23 -> {
                val b = this.activity as ReviewFilterSortActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as ReviewFilterSortActivityInjector
                }
            }
            24 -> {
                val b = this.activity as SalesforceNotificationWrapperActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as SalesforceNotificationWrapperActivityInjector
                }

            }
            25 -> {
                val b = this.activity as SearchPipelineActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as SearchPipelineActivityInjector
                }

            }
            26 -> {
                val b = this.activity as ServersActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as ServersActivityInjector
                }

            }
            27 -> {
                val b = this.activity as SplashActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as SplashActivityInjector
                }

            }
            28 -> {
                val b = this.activity as SpoofDeviceIdActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as SpoofDeviceIdActivityInjector
                }

            }
            30 -> {
                val b = this.activity as StorageActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as StorageActivityInjector
                }
            }
            31 -> {
                val b = this.activity as TrackingActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as TrackingActivityInjector
                }
            }
            32 -> {
                val b = this.activity as WhitelistActivity
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as WhitelistActivityInjector
                }
            }
            else -> {
                // Any kind outside 0 to 32 lands here, so an unexpected kind fails the cast unless
                // the activity is a SpoofVersionNumberActivity.
                val b = this.activity as SpoofVersionNumberActivity
                // The fallback keeps the same once-only guard as every numbered kind.
                if (!b.injected) {
                    b.injected = true
                    b.generatedComponent() as SpoofVersionNumberActivityInjector
                }

            }

        }
    }
}
