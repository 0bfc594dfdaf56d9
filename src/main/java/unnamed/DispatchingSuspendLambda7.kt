package unnamed

import com.velvizo.android.profile.ui.profilemain.components.OldDebugSecretView
import io.ktor.utils.io.ByteReadChannel
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.combine

/**
 * One suspend lambda serves many call sites: kind picks the branch, and target must have the type
 * that branch casts to, or a ClassCastException is thrown. Kinds outside 0..28, and 17, fall to the
 * SplashViewModel branch.
 */
class DispatchingSuspendLambda7 private constructor(
    val target: Any?,
    val kind: Int,
    val readLimit: Int,
) : suspend (Any?) -> Any? {

    constructor(target: Any?, kind: Int) : this(target, kind, 0)

    /** The suspend-lambda form its launchers call; the continuation is the one invoke is given. */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, kind, 0)

    /**
     * Only kind 12 reads readLimit; the other constructor leaves it at 0.
     */
    constructor(owner: ByteReadChannel, readLimit: Int) : this(owner, 12, readLimit)

    override suspend fun invoke(input: Any?): Any? = when (kind) {
        3 -> {
            (target as OneTrustUiHolder).oneTrustUi.refresh()
            Unit
        }
        8 -> {
            (target as PushNotificationPrompter).events.send(PushNotificationPromptEvent)
            Unit
        }
        11 -> {
            val initializer = target as TrackingInitializer

            try {
                // Registration runs only for DEBUG, ADHOC, ADHOCPROD and RELEASE; nightly and
                // prerelease variants skip it.
                when (initializer.buildConfig.variant) {
                    BuildVariant.DEBUG, BuildVariant.ADHOC, BuildVariant.ADHOCPROD,
                    BuildVariant.RELEASE -> initializer.registry.register()
                    BuildVariant.NIGHTLY, BuildVariant.NIGHTLYPROD, BuildVariant.PRERELEASE,
                    BuildVariant.PRERELEASEPROD -> Unit
                }
            } catch (exception: Exception) {
                // Cancellation is rethrown so the coroutine still cancels; every other failure is
                // logged and the lambda returns Unit.
                if (exception is CancellationException) {
                    throw exception
                }

                AppLogger.logError("PushNotificationsRegistryUseCaseImpl", exception)
                Unit
            }
        }
        12 -> {
            // Ktor's source channel (RawSourceChannel) reads its source into its buffer until
            // readLimit bytes wait or the source ends, and then closes the source and itself.
            (target as ByteReadChannel).awaitContent(readLimit)
            Unit
        }
        15 -> {
            val fetcher = (target as RemoteConfigDeepLinksLifecycleObserver).fetcher

            val error = fetcher.getRemoteConfigDeepLinks().exceptionOrNull()
            // A failed fetch is only logged, never rethrown.
            if (error != null) {
                AppLogger.logError("RemoteConfigDeepLinksLifecycleObserver", error)
            }
            Unit
        }
        // Kind 20 is ReportReasonsViewModel's: a shown error follows the network state (ReasonsCollector).
        20 -> {
            val viewModel = target as ReportReasonsViewModel

            viewModel.networkStateUseCase.observe().collect(ReasonsCollector(viewModel, 0))
        }
        27 -> {
            (target as DeferredBatch).flush()
            Unit
        }
        // These kinds wait in DispatchingSuspendLambda7Pending.kt.
        0, 1, 2, 4, 5, 6, 7, 9, 10, 13, 14, 16, 18, 19, 21, 22, 23, 24, 25, 26, 28 ->
            error("DispatchingSuspendLambda7 kind $kind is in DispatchingSuspendLambda7Pending.kt")
        else -> {
            val splash = target as SplashViewModel

            val config = splash.remoteConfig.getFeature(ConfigKey.AppStartupConfig, AppStartupConfig.serializer())
            AppLogger.logMessage(12, "App startup config: $config", "TTID")
            // Waits config.appStartupSuccessThresholdMs, or 2000 ms when the remote config has none.
            delay(config?.appStartupSuccessThresholdMs ?: 2000L)

            if (splash.isSplashVisible) {
                AppLogger.logInfo("Splash screen threshold reached", "TTID")
            }
            // Set after the wait whether or not the splash is still visible; only the log depends
            // on visibility.
            splash.thresholdReached = true
            Unit
        }
    }
}
