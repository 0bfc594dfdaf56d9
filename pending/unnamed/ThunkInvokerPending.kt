/*
 * Runs one action chosen by the invoker's id on its target and returns the result, or Unit when
 * the action is only a side effect. Each branch casts the shared target to the one type it
 * expects, so the id and the target must be set together. Branches finish activities, track
 * screens, navigate, look up HTTP clients or caches, build a SQLite open helper, size an in-memory
 * cache from device memory and launch view-model work. Any id without its own branch falls to the
 * last branch, which treats the target as the login view model.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.pay.Pay
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.checkoutwebview.ui.fastcheckout.FastCheckoutFragment
import com.velvizo.android.debugpanel.browser.InternalBrowserActivity
import com.velvizo.android.debugpanel.edgecaseproducts.ui.screen.EdgeCaseProductsActivity
import com.velvizo.android.debugpanel.experiments.ExperimentsActivity
import com.velvizo.android.itinerary.ui.itineraryDetails.ItineraryDetailsFragment
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld
import com.velvizo.android.uicomponents.primitives.textfields.VtrTextFieldStandard
import java.io.File
import java.io.IOException
import java.util.HashMap
import okhttp3.Call
import okhttp3.internal.http2.Http2Connection
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.platform.WeakCache
import androidx.compose.runtime.mutableStateOf

// ThunkInvoker's ids whose branches need classes or members that no file holds yet (DensityOwner, GraphClient,
// ExploreNavigation, LazyOpenHelper/FrameworkOpenHelper, CacheStore2, ReviewServiceClient,
// HttpClientHolder, the login view models' session/appInfo and LandingViewedEvent, ...), moved unchanged so that the
// class and ServiceHolder's remote config client (id 11) can come in; 1, 4, 22, 26 and 27 work on screens
// that do not compile yet. The last branch is the LoginViewModel's.
// Id 10 (VerifyEmailClient's client: its OkHttpClientProvider waits on HeaderInterceptor -> RequestHeaderBuilder ->
// HeaderFactory -> StepSuspendLambda) moved here in session 13, so that ThunkInvoker and ServiceHolder do not wait on it;
// move it back when VerifyEmailClient comes in.
internal object ThunkInvokerPending {
    /**
     * The target is read once, and the id alone picks the branch. A target of the wrong type for
     * its id fails at the cast with a ClassCastException before any work is done.
     */
    fun ThunkInvoker.invokePending(): Any? {
        val target = this.target
        return when (id) {
            0 -> (target as DensityOwner).requireDensity().resolve(PaddingSpec.DEFAULT)
            1 -> {
                (target as EdgeCaseProductsActivity).finish()
                Unit
            }
            3 -> {
                (target as TravellersViewModel).trackingUseCase.trackScreen(AnalyticsScreenType.EditTravellers)
                Unit
            }
            4 -> {
                (target as ExperimentsActivity).finish()
                Unit
            }
            5 -> ViewModelHostKt.findCache((target as NormalizedCacheGateway).apolloClient.value as GraphClient)
            6 -> ((target as BookingUrlsUseCase).delegate as GetAssignmentsUseCase)
                .isEnabled(FeatureFlag.AnalyticsScreenVisibilitySafety.key)
            8 -> {
                val fragment = target as FastCheckoutFragment
                val checkoutTracker = fragment.checkoutTracker
                ExploreNavigation.navigateToExplore(checkoutTracker, androidx.navigation.fragment.NavHostFragment.findNavController(fragment), null, null, 14)
                Unit
            }
            10 -> {
                val httpClientProvider = (target as VerifyEmailClient).httpClientProvider
                httpClientProvider.getClient(HttpClientType.DEFAULT)
            }
            // Builds the open helper for the stored database name. With a non-null name and
            // noBackup set, the database path is an absolute path under the context's no-backup
            // directory. Otherwise the name is passed as given, and a null name gives
            // SQLiteOpenHelper an in-memory database.
            13 -> {
                val factory = target as LazyOpenHelper
                val name = factory.name
                val helper: SQLiteOpenHelper
                if (name != null && factory.noBackup) {
                    val context = factory.context
                    val file = File(context.noBackupFilesDir, name)
                    helper = FrameworkOpenHelper(factory.context, file.absolutePath, ReferenceHolder(25), factory.callback, factory.flag)
                } else {
                    helper = FrameworkOpenHelper(factory.context, factory.name, ReferenceHolder(25), factory.callback, factory.flag)
                }
                // Write-ahead logging is applied to the helper after construction, taken from the
                // factory's own flag, so both paths get the same setting.
                helper.setWriteAheadLoggingEnabled(factory.writeAheadLogging)
                helper
            }
            16 -> Http2Connection.o0(target as Http2Connection)
            // Sizes a memory cache as a share of the app's memory class. The share is 0.2, or 0.15
            // on a low-RAM device. If the system lookup throws, the share stays at 0.2.
            17 -> {
                val context = (target as BookingUrlsUseCase).context as Context
                var percent = 0.2
                try {
                    if (context.getSystemService(ActivityManager::class.java)!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val weakCache = WeakCache(0)
                // The memory class is in megabytes and defaults to 256 if the lookup throws. When
                // the application's flags have the tested bit set, largeMemoryClass is used
                // instead of memoryClass.
                var memoryClass = 256
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                }
                // Multiplying by 1048576 converts megabytes to bytes. For example, 0.2 × 256 ×
                // 1048576 = 53687091.2, which truncates to 53687091 bytes. A low-RAM device with
                // memoryClass 128 gets 0.15 × 134217728 = 20132659 bytes.
                val cacheStore2 = CacheStore2((percent * (memoryClass * 1048576L)).toLong(), weakCache)
                LockedTimestampSetter(cacheStore2, weakCache)
            }
            18 -> {
                (target as ClickableItem).onClick?.invoke()
                Unit
            }
            19 -> {
                val context = (target as TaggedHolder).value as Context
                val applicationContext = context.applicationContext
                // The application context is preferred so the review client does not hold the
                // given context; the given context is used only when applicationContext is null.
                val reviewContext = applicationContext ?: context
                com.google.android.play.core.review.b(ReviewServiceClient(reviewContext))
            }
            20 -> AnimationHelpers.durationScale((target as LaunchScope).coroutineContext)
            // Yields null if the view's context has no input method service.
            21 -> ((target as ServiceAdapter).view as View).context.getSystemService("input_method") as InputMethodManager?
            22 -> {
                val webUrlRepository = (target as InternalBrowserActivity).viewModel.value as WebUrlRepository
                // Launching in viewModelScope ties the work to the repository's lifetime, so it is
                // cancelled when the view model is cleared.
                webUrlRepository.viewModelScope.launch(block = StepSuspendLambda(webUrlRepository, null, 15) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            23 -> {
                val itineraryViewModel = (target as ItineraryDetailsFragment).viewModel.value as ItineraryViewModel
                itineraryViewModel.trackingUseCase.trackScreen(AnalyticsScreenType.Itinerary)
                Unit
            }
            25 -> (target as HttpClientHolder).clientSource.client as Call.Factory
            26 -> {
                (target as LandingFragment).navigateAfterLogin(false)
                Unit
            }
            27 -> {
                (target as LandingFragmentOld).navigateAfterLogin(false)
                Unit
            }
            else -> {
                // Tracks the landing screen first and then sends a LandingViewedEvent. The event
                // carries a newly generated id, the session token, the app version and the Android
                // platform value.
                val loginViewModel = target as LoginViewModel
                val trackingUseCase = loginViewModel.trackingUseCase
                trackingUseCase.trackScreen(AnalyticsScreenType.LoginSignupLanding)
                val deviceId = IdProvider.generate()
                // A missing session token is sent as an empty string rather than null.
                val sessionToken = (loginViewModel.session.store as SessionStore).getSessionToken() ?: ""
                val version = loginViewModel.appInfo.version
                val platform = Platform.ANDROID
                trackingUseCase.trackEvent(LandingViewedEvent(platform, version, sessionToken, deviceId))
                Unit
            }
        }
    }
}
