/*
 * Bundles a numeric job selector with two untyped arguments into one Runnable, so many small
 * unrelated jobs can be posted to a thread or executor without a class each. run switches on type,
 * casts l and r to the pair that branch expects, and does one action: calling a listener, running
 * JavaScript in a WebView, enqueueing or recording an event, rescheduling an upload timer,
 * fetching advertising-ID state or parsing a response. Each branch reads only its own arguments.
 * No state is shared between branches except fields of the objects passed in.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.g0
import androidx.fragment.app.h0
import com.amplitude.android.sessionreplay.a
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.facebook.AccessToken
import com.facebook.login.j
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.velvizo.android.viatorwebbridge.PaymentData
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

/**
 * Runnable that performs one of several small tasks, selected by [type], on the objects [l] and [r].
 */
class TaskRunnable(val type: Int, val l: Any?, val r: Any?) : Runnable {

  /**
   * Fixes the selector at 23, with the context as l and the JSON object as r; the helper argument
   * is not kept.
   */
  constructor(
    helper: com.lansano.otpublishers.headless.Internal.Helper.n,
    context: Context,
    contextData: JSONObject,
  ) : this(23, context, contextData)

  /**
   * Each branch casts l and r directly, so a caller that pairs a type with the wrong argument
   * classes gets a ClassCastException. Any type outside 0 to 23 falls through to the final else
   * branch.
   */
  override fun run() {
    when (type) {
      0 -> {
        val login = l as j
        val bundle = r as Bundle
        // The body runs only while the crash shield has not flagged j. Any throwable is passed to
        // the shield instead of escaping the runnable.
        if (!CrashShieldHandler.isObjectCrashing(j::class.java)) {
          try {
            login.b.t(bundle, "fb_mobile_login_heartbeat")
          } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, j::class.java)
          }
        }
      }
      1 -> {
        val view = l as View
        val helper = r as EditTextHelper
        if (!CrashShieldHandler.isObjectCrashing(EditTextHelper::class.java)) {
          try {
            // Only EditText views reach the helper; other views are ignored, but the crash shield
            // guard still applies.
            if (view is EditText) helper.onEditTextDetected(view)
          } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, EditTextHelper::class.java)
          }
        }
      }
      2 -> {
        val feature = l as ViewFeature
        val event = r as FeatureEvent
        (feature as ViewFeatureApi).dispatchEvent(event, Unit)
      }
      3 -> {
        val bridge = l as JsBridgeHelper
        val script = r as String
        // The WebView is held weakly, so it may already have been collected; the script is then
        // skipped silently.
        val webView = bridge.webViewRef.get() as WebView?
        if (webView != null) {
          webView.evaluateJavascript(script, null)
        }
      }
      4 -> {
        val webView = l as WebView
        val script = r as String
        // A null callback means the script's result is discarded.
        webView.evaluateJavascript(script, null)
      }
      5 -> {
        val tracker = l as ExecutionTracker
        val id = r as WorkGenerationalId
        // Listeners are walked while holding tracker.lock, so code that changes the list under the
        // same lock cannot interleave. Every listener gets the id with false.
        synchronized(tracker.lock) {
          for (listener in tracker.listeners) {
            listener.onExecuted(id, false)
          }
        }
      }
      6 -> {
        val sender = l as EventSender
        val latch = r as CountDownLatch
        // Any Exception while building or enqueueing the event is ignored. The latch is still
        // counted down afterwards, so a thread waiting on it is released whether or not the
        // enqueue worked.
        try {
          val event = (sender.owner.eventData as EventData).withPriority(EventPriority.HIGHEST)
          Analytics.getInstance().dispatcher.enqueue(event, 1)
        } catch (e: Exception) {
        }
        latch.countDown()
      }
      7 -> {
        val receiver = l as TypefaceReceiver
        val typeface = r as Typeface
        receiver.onTypefaceChanged(typeface)
      }
      8 -> {
        val controller = l as h0
        val operation = r as g0
        // The operation is removed from both of the controller's collections, b and c.
        controller.b.remove(operation)
        controller.c.remove(operation)
      }
      9 -> {
        val wrapper = l as DiskLruCacheWrapper
        val token = r as CacheToken
        (wrapper.launcher as WorkLauncher).startWork(token, 3)
      }
      10 -> {
        val task = l as Runnable
        val lock = r as ReleasableLock
        // The finally block releases the lock even if the task throws, and the throwable still
        // propagates.
        try {
          task.run()
        } finally {
          lock.release()
        }
      }
      11 -> {
        val handler = l as SharedEventHandler
        val payload = r as EventPayload
        handler.sendEvent(payload.name, payload.value)
      }
      12 -> {
        val plugins = l as AnalyticsPlugins
        // The list is saved under plugins.key as given, with no copying or filtering here.
        val items = r as List<*>
        (plugins.store as UserDataStore).save(plugins.key as String, items)
      }
      13 -> {
        val uploader = l as ViewHierarchyUploader
        val indexingTask = r as ScreenshotReportTask
        if (!CrashShieldHandler.isObjectCrashing(ViewHierarchyUploader::class.java)) {
          try {
            try {
              // The previous timer is cancelled first, so only one fixed-rate schedule is ever
              // driven from this uploader. Clearing lastSentTree makes the next tree count as new
              // in type 14, even if it matches the last one sent. The task then runs at once and
              // every 1000 ms.
              val t = uploader.timer
              t?.cancel()
              uploader.lastSentTree = null
              val t2 = Timer()
              t2.scheduleAtFixedRate(indexingTask, 0, 1000)

              uploader.timer = t2
            } catch (e: Exception) {
            }
          } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, ViewHierarchyUploader::class.java)
          }
        }
      }
      14 -> {
        val tree = l as String
        val uploader = r as ViewHierarchyUploader
        if (!CrashShieldHandler.isObjectCrashing(ViewHierarchyUploader::class.java)) {
          try {
            // MD5 hex digest of the tree; stays null when MD5 is unavailable
            var treeHash: String? = null
            val bytes = tree.toByteArray(Charsets.UTF_8)
            val instance = try { MessageDigest.getInstance("MD5") } catch (e: NoSuchAlgorithmException) { null }
            if (instance != null) {
              instance.update(bytes)
              val digest = instance.digest()
              val hexValue = StringBuilder()
              // Each byte becomes two lowercase hex digits, high nibble first. Masking with 0x0F
              // cancels the sign extension of negative bytes: the byte -85 (0xAB) gives "a" then
              // "b". The 16-byte MD5 digest yields 32 characters.
              digest.forEach {
                hexValue.append(Integer.toHexString((it.toInt() shr 4) and 0x0F))
                hexValue.append(Integer.toHexString(it.toInt() and 0x0F))
              }
              treeHash = hexValue.toString()
            }
            val date = AccessToken.m
            val token = AccessTokenStore.getCurrentAccessToken()
            // A null hash, when MD5 is unavailable, always counts as changed, so the tree is sent
            // every time. Otherwise a tree identical to the last one sent is skipped.
            if (treeHash == null || treeHash != uploader.lastSentTree) {
              val tag = ViewHierarchyUploader.TAG
              val appId = ApplicationProvider.getApplicationId()
              val request = ProductUtils.buildAppIndexingRequest(tree, token, appId)
              uploader.onTreeSent(request, treeHash)
            }
          } catch (ex: Throwable) {
            CrashShieldHandler.handleThrowable(ex, ViewHierarchyUploader::class.java)
          }
        }
      }
      15 -> {
        val queriedEvent = l as String
        val buttonText = r as String
        val pending = PredictionProcessor.pendingEvents
        // The event is recorded with an empty feature array.
        MmeWrapper.record(queriedEvent, buttonText, floatArrayOf())
      }
      16 -> {
        val paymentData = l as PaymentData
        val holder = r as ServiceHolder
        val jsonObject = PaymentDataMapper.toJson(paymentData)

        val nativeBridgeEventScript: String
        val weakRef = holder.target as WeakReference<*>
        val webView = weakRef.get() as WebView?
        if (webView != null) {
          // trimMargin strips everything up to and including each leading '|', leaving an
          // immediately invoked function. The JSON object is inserted through its string form as
          // the detail of the custom event.
          nativeBridgeEventScript = """
                |(function() {
                |  var event = new CustomEvent(
                |    'NATIVE_BRIDGE_EVENT', {'detail': $jsonObject}
                |  );
                |  document.dispatchEvent(event);
                |}());
                """.trimMargin()
          webView.evaluateJavascript(nativeBridgeEventScript, JsResultCallback(1))
        }
      }
      17 -> {
        val paymentData = l as PaymentData
        val holder = r as ServiceHolder
        val jsonObject = PaymentDataMapper.toJson(paymentData)

        val nativeBridgeEventScript: String
        val weakRef = holder.target as WeakReference<*>
        val webView = weakRef.get() as WebView?
        if (webView != null) {
          // The script is built the same way as in type 16.
          nativeBridgeEventScript = """
                |(function() {
                |  var event = new CustomEvent(
                |    'NATIVE_BRIDGE_EVENT', {'detail': $jsonObject}
                |  );
                |  document.dispatchEvent(event);
                |}());
                """.trimMargin()
          webView.evaluateJavascript(nativeBridgeEventScript, JsResultCallback(1))
        }
      }
      18 -> {
        a.a(l as a, r as List<*>)
      }
      19 -> {
        a.a(l as a, r as SessionReplayConfig)
      }
      20 -> {
        sprig.i.b.a(l as sprig.i.b, r as Rect)
      }
      21 -> {
        sprig.i.b.a(l as Activity, r as sprig.i.b)
      }
      22 -> {
        sprig.i.b.a(l as View, r as sprig.i.b)
      }
      23 -> {
        val context = l as Context
        val contextData = r as JSONObject
        OTLogger.c("GoogleAdInfo", 4, "Getting AdvertisingIdClient info in BG thread")
        try {
          // getAdvertisingIdInfo blocks and must not run on the main thread, so this job is meant
          // for a background thread. Failures, including a missing Play services client, end in
          // the catch block below.
          val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
          val limitAdvertisingTrackingEnabled = info.isLimitAdTrackingEnabled
          // The state is saved only when this check accepts the limit-ad-tracking flag; otherwise
          // nothing is stored.
          if (com.lansano.otpublishers.headless.Internal.Helper.a(9, context).E(limitAdvertisingTrackingEnabled)) {
            com.lansano.otpublishers.headless.Internal.Helper.n.b(context, contextData, limitAdvertisingTrackingEnabled)
          }
        } catch (e: Exception) {
          ErrorLogger.log(6, e, "Error on saveAndConsentLogGooglePermissionState. Error = ", "GoogleAdInfo")
        }
      }
      else -> {
        val fragment = l as com.lansano.otpublishers.headless.UI.TVUI.fragments.n
        val response = r as HttpResponse
        val vendorFragment = fragment.c as com.lansano.otpublishers.headless.UI.TVUI.fragments.p
        try {
          // A null body leaves the fragment unchanged. On success, the parsed details go to y.c
          // and F is set to 1. A malformed body throws inside the try and is logged, with neither
          // field changed.
          if (response.body != null) {
            val json = JSONObject(response.body as String)
            val details = vendorFragment.i(com.lansano.otpublishers.headless.UI.TVUI.datautils.e.a(), json)
            vendorFragment.y.c = details
            vendorFragment.F = 1
          }
        } catch (e: Exception) {
          ErrorLogger.log(6, e, "Error while fetching IAB Vendor Disclosure details:  ", "TV Vendor")
        }
      }
    }
  }
}
