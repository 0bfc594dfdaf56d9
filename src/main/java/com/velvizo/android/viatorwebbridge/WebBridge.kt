/*
 * Two-way bridge between a WebView page and the app. Inbound messages reach the app through
 * JsBridge, which is exposed under namespace only between onResume and onPause. The page calls
 * postMessage with JSON, which is parsed with BridgeMessage.moshiAdapter and passed to
 * bridgeMessageListener. Outbound, dispatchAction serializes an AppToWebActionData through a
 * polymorphic adapter that adds a "type" field. It then runs a script that fires a
 * NATIVE_BRIDGE_EVENT CustomEvent carrying that JSON as its detail. Because the WebView is held
 * weakly, both directions quietly do nothing once it has been collected.
 */
package com.velvizo.android.viatorwebbridge

import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.main.common.bridge.BridgeMessageListener
import app.main.common.util.FragmentInjector
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.ref.WeakReference

class WebBridge(
  wv: WebView,
  private val namespace: String,
  private val bridgeMessageListener: BridgeMessageListener
) : DefaultLifecycleObserver {

  inner class JsBridge {

    /**
     * WebView invokes this from a background thread rather than the UI thread, so
     * bridgeMessageListener also runs on that thread.
     */
    @JavascriptInterface
    fun postMessage(msg: String) {
      // Input that fails to parse with an IOException, or a null result, is dropped without
      // notice.
      // So is input that parses but does not match the expected shape (JsonDataException).
      val bridgeMessage = try {
        BridgeMessage.moshiAdapter.fromJson(msg)
      } catch (ex: IOException) {
        null
      } catch (ex: JsonDataException) {
        null
      }
      if (bridgeMessage != null) {
        bridgeMessageListener.onMessageReceived(bridgeMessage)
      }
    }

  }

  private val webViewRef = WeakReference(wv)

  private val moshiLazy = FragmentInjector.lazyInit {
    val moshiBuilder = Moshi.Builder()
    // Adds a "type" key with the subtype's label when writing; for example, a PaymentCancelData
    // becomes {"type":"payment_cancel","reason":...}. A subtype not registered here cannot be
    // serialized through this adapter.
    moshiBuilder.add(PolymorphicJsonAdapterFactory
      .of(AppToWebActionData::class.java, "type")
      .withSubtype(
        PaymentSuccessData::class.java,
        "payment_success"
      )
      .withSubtype(
        PaymentCancelData::class.java,
        "payment_cancel"
      )
      .withSubtype(
        PaymentErrorData::class.java,
        "payment_error"
      )
      .withSubtype(
        GooglePayIsReadyResult::class.java,
        "googlePay_isReadyToPay"
      )
    )
    // Moshi tries factories in the order they were added, so the polymorphic factory claims the
    // base type and this reflective factory writes each subtype's own fields.
    moshiBuilder.add(KotlinJsonAdapterFactory())
    moshiBuilder.build()
      .adapter(AppToWebActionData::class.java)
  }

  override fun onResume(owner: LifecycleOwner) {
    webViewRef.get()?.addJavascriptInterface(JsBridge(), namespace)
  }

  override fun onPause(owner: LifecycleOwner) {
    webViewRef.get()?.removeJavascriptInterface(namespace)
  }

  fun dispatchAction(actionData: AppToWebActionData) {
    // evaluateJavascript must run on the UI thread, so the work is posted there; this also lets
    // dispatchAction be called from any thread.
    webViewRef.get()?.post {
      val jsonString = moshiLazy.value.toJson(actionData)
      // The JSON is placed directly into the script as an object literal, and trimMargin strips
      // each line up to its '|' margin.
      val js =
        """
        |(function() {
        |  var event = new CustomEvent(
        |    'NATIVE_BRIDGE_EVENT', {'detail': $jsonString}
        |  );
        |  document.dispatchEvent(event);
        |}());""".trimMargin()
      // The reference is read again because the WebView may have been collected between posting
      // and running.
      webViewRef.get()?.evaluateJavascript(js, NoOpCallback.NO_OP)
    }
  }

  /**
   * The script's return value is not needed, so one shared callback that discards it is used.
   */
  private class NoOpCallback<T> : ValueCallback<T> {
    override fun onReceiveValue(value: T?) {
    }

    companion object {
      val NO_OP = NoOpCallback<String>()
    }
  }

}
