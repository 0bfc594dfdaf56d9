/*
 * Starts an SDK and sends data through it, retrying failed calls with a capped exponential backoff
 * taken from remote config. start launches initAccertifyWithRetry on a private IO scope, while
 * sendDataWithRetry runs in the caller's coroutine. Both wait while the network is down if the
 * config asks, make one suspending call, and on an InMobileException call themselves again with
 * callNumber + 1 until maxRetries. initResult follows initialization; isSending is true during a
 * send, and transaction ids returned by sends go to transactionIdStorage.
 */
package unnamed

import android.content.Context
import com.inmobile.InMobileException
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import unnamed.AccertifyInitSuccess as Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers

class AccertifyUseCaseImpl(
  dispatchersProvider: DispatchersProvider,
  mmeWrapper: MmeWrapper,
  val transactionIdStorage: AccertifyTransactionHistory,
  private val featuresUseCase: RemoteFeaturesUseCase,
  private val networkStateUseCase: NetworkStateUseCase,
) : AccertifyUseCase {

  private companion object {
    private const val INITIAL_ATTEMPT = 0
    private val DEFAULT_TIMEOUT = 8.seconds
    private val MIN_RETRY_DELAY = 5.seconds
  }

  /**
   * A fresh Job plus the IO dispatcher, so launched inits run off the main thread and are not
   * cancelled with the caller.
   */
  private val internalScope =
    CoroutineScope(Job() + Dispatchers.IO)
  /**
   * Written only by initAccertifyWithRetry: Initializing on each attempt, then Success with the
   * result map, or Failure once retrying stops.
   */
  private var initResult: AccertifyInitResult = Uninitialized
  val stateFlag = observableValueOf(false)
  val isSending = observableValueOf(false)

  /** The SDK is started only while its feature flag is on (AccertifyInitializer asks first). */
  override fun shouldInit(): Boolean = featuresUseCase.isFeatureEnabled(FeatureFlag.AccertifyEnabled)

  /** Initializes the SDK in the use case's own scope, retrying as the config says. */
  fun start(context: Context) {
    internalScope.launch { initAccertifyWithRetry(context, INITIAL_ATTEMPT) }
  }

  /**
   * backoffFactor to the power attempt, truncated to whole seconds and capped at maxDelayMs; with
   * factor 2.0 and attempt 3 this gives 8 s, or 5 s if maxDelayMs is 5000.
   */
  private fun computeRetryDelay(attempt: Int): Duration {
    val accertifyConfig = getConfig()
    return accertifyConfig.backoffFactor.pow(attempt).toLong().seconds.coerceAtMost(accertifyConfig.maxDelayMs.milliseconds)
  }

  /**
   * If the remote feature is absent, the config is built from the 8-second timeout alone, and its
   * other fields take the class defaults.
   */
  private fun getConfig() = featuresUseCase.getFeature(
    FeatureFlagEntry.AccertifyConfig,
    AccertifyConfig.serializer(),
  ) ?: AccertifyConfig(DEFAULT_TIMEOUT.inWholeMilliseconds)

  suspend fun initAccertifyWithRetry(context: Context, callNumber: Int) {
    initResult = Initializing

    // Holds the attempt, without counting it, until the network is back; each wait is at least 5
    // s, so attempt 0, whose backoff is 1 s, waits 5 s.
    if (getConfig().checkNetworkBeforeRetry) {
      while (!networkStateUseCase.isEnabled()) {
        val delayTimeMillis = computeRetryDelay(callNumber).coerceAtLeast(MIN_RETRY_DELAY)

        LogUtils.logDebug(
          12,
          "No network detected while initializing Accertify, retrying in $delayTimeMillis...",
          "AccertifyUseCaseImpl",
        )
        waitFor(delayTimeMillis)
      }
    }

    try {
      // Suspending call routed through the dispatcher by id; the array holds the target,
      // the arguments, the continuation and the default-argument mask
      val res = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        CallDispatcher.dispatch(33388, arrayOf(CallDispatcher.target, context, null, continuation, 2, null))
      } as Map<*, *>

      initResult = Success(res)

      LogUtils.logDebug(12, "Accertify init result: $res", "AccertifyUseCaseImpl")
    } catch (ex: InMobileException) {
      // The exception's b status decides: transient failures retry, while bad config or parameters
      // fail at once.
      val mustRetry = when (ex.b.name) {
        "FAILED", "SERVER_ERROR", "INVALID_RESPONSE", "UNKNOWN" -> true
        "INVALID_CONFIG", "INVALID_PARAMETER" -> false
        else -> throw NoWhenBranchMatchedException()
      }

      if (mustRetry && callNumber < getConfig().maxRetries) {
        // The first retry starts with no delay; later ones back off, so callNumber 1 with factor
        // 2.0 waits 2 s.
        val delayTimeMillis = if (callNumber == INITIAL_ATTEMPT) INITIAL_ATTEMPT.milliseconds else computeRetryDelay(callNumber)

        LogUtils.logDebug(
          12,
          "Accertify SDK initialization failed with InMobileException, retrying in $delayTimeMillis...",
          "AccertifyUseCaseImpl",
        )

        waitFor(delayTimeMillis)

        // The nested call sets initResult itself, so return keeps the Failure below from
        // overwriting it.
        initAccertifyWithRetry(context, callNumber + 1)

        return
      }

      LogUtils.logError(
        "Accertify failed to initialize with error: $ex, retries exhausted or non retryable error",
        12,
        "AccertifyUseCaseImpl",
        null,
      )

      initResult = Failure(ex)
    }
  }

  override suspend fun sendDataWithRetry(
    context: Context,
    source: String,
    callNumber: Int,
  ) {
    // Set before the network wait, so observers also see the waiting time as a send in progress.
    isSending.update(true)

    if (getConfig().checkNetworkBeforeRetry) {
      while (!networkStateUseCase.isEnabled()) {
        val delayTimeMillis = computeRetryDelay(callNumber).coerceAtLeast(MIN_RETRY_DELAY)

        LogUtils.logDebug(
          12,
          "No network detected while sending data to Accertify, retrying in $delayTimeMillis...",
          "AccertifyUseCaseImpl",
        )
        waitFor(delayTimeMillis)
      }
    }

    try {
      // Suspending call routed through the dispatcher by id; the array holds the target,
      // the arguments, the continuation and the default-argument mask
      val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        CallDispatcher.dispatch(90883, arrayOf(CallDispatcher.target, context, source, null, continuation, 4, null))
      } as Map<*, *>

      // Only a result holding transactionId is recorded and logged; an empty or id-less map is
      // dropped without a log.
      if (!result.isEmpty() && result.containsKey("transactionId")) {
        transactionIdStorage.addTransaction(result["transactionId"] as String)
        LogUtils.logDebug(12, "Accertify sendData result: $result", "AccertifyUseCaseImpl")
      }
    } catch (ex: InMobileException) {
      val mustRetry = when (ex.b.name) {
        "FAILED", "SERVER_ERROR", "INVALID_RESPONSE", "UNKNOWN" -> true
        "INVALID_CONFIG", "INVALID_PARAMETER" -> false
        else -> throw NoWhenBranchMatchedException()
      }

      if (mustRetry && callNumber < getConfig().maxRetries) {
        val delayTimeMillis = if (callNumber == INITIAL_ATTEMPT) INITIAL_ATTEMPT.milliseconds else computeRetryDelay(callNumber)

        LogUtils.logDebug(12, "Accertify sendData failed, retrying in $delayTimeMillis...", "AccertifyUseCaseImpl")

        waitFor(delayTimeMillis)

        // Each nested call sets isSending again and clears it in its own finally; return skips the
        // exhausted-retries log.
        sendDataWithRetry(context, source, callNumber + 1)

        return
      }

      LogUtils.logError(
        "Accertify failed to send data with error: $ex, retries exhausted.",
        12,
        "AccertifyUseCaseImpl",
        null,
      )
    } finally {
      isSending.update(false)
    }
  }
}
