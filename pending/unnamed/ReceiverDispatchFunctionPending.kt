/*
 * Runs the bound-function calls of ReceiverDispatchFunction for dispatch ids 0, 1 and 3 to 9, plus
 * a fallback branch. Each branch treats receiver and the single argument p1 as the types that id
 * expects. invokePending is an extension, so it reads dispatchId and receiver from the instance it
 * is called on, and callers choose a branch only through dispatchId. Branches update view models,
 * view bindings and navigation, or return a computed value. The value of the whole when is what
 * the call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.airbnb.lottie.LottieAnimationView
import com.velvizo.android.login.ui.magiclink.webbookerlogin.WebBookerLoginFragment
import com.velvizo.android.login.ui.magiclink.webbookerlogin.old.WebBookerLoginFragmentOld
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.android.whatsnew.ui.WhatsNewActivity
import java.nio.charset.Charset
import java.util.zip.Deflater
import kotlinx.datetime.internal.format.PropertyAccessor
import org.json.JSONObject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers

// ReceiverDispatchFunction's dispatch ids other than 2 (WebBookerLoginFragment's), moved unchanged so that the class
// comes in with that screen: their receivers (PersonalInfoViewModel3, WebBookerLoginFragmentOld, WebViewFragment, the
// consent SDK's view model, SessionReplayFlutterView, ...) do not build yet. invokePending holds them as invoke ran them.
internal object ReceiverDispatchFunctionPending {
    /**
     * Each branch casts receiver and p1 before using them, so a wrong pairing of id and receiver
     * fails with ClassCastException at the cast, not later. Branches that only cause side effects
     * end in Unit, while ids 0, 7, 8 and 9 return the value they compute.
     */
    fun ReceiverDispatchFunction.invokePending(p1: Any?): Any? = when (dispatchId) {
        0 -> {
            // Bound reference to PropertyAccessor.getterNotNull
            val receiverObj = receiver as PropertyAccessor<Any?, Any?>
            // The getter's result is returned unchanged as the result of the call.
            receiverObj.getterNotNull(p1)
        }
        1 -> {
            // Marks the state as loading and starts both background jobs
            val hometown = p1 as String?
            val receiverObj = receiver as PersonalInfoViewModel3
            run {
                val personalState = receiverObj.uiState
                // Only isLoading changes in the copied state, and it is written before either job
                // is launched, so the flag is set before any job runs. The cast fails if uiState
                // holds another state type.
                personalState.value = (personalState.value as UpdatePersonalInfoViewState).copy(isLoading = true)
                launch(receiverObj.viewModelScope, null, null, SourceUsageRecording8(receiverObj, null, 0), 3)
                val scopeCtx = receiverObj.viewModelScope
                // The first job runs on the view model scope's own context, while this second one
                // receives the hometown and runs on Dispatchers.IO.
                launch(scopeCtx, Dispatchers.IO, null, MultiStateSuspendLambda(hometown, receiverObj, null, 12), 2)
            }
            Unit
        }
        3 -> {
            // Navigates to the magic link sent screen, passing on the e-mail argument
            val metadataState = p1 as WebBookerLoginOldEvent
            val webBookerFragmentOld = receiver as WebBookerLoginFragmentOld
            when (metadataState) {
                WebBookerLoginOldEvent.NavigateToMagicLinkSent -> {
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(webBookerFragmentOld)
                    val argsBundle = webBookerFragmentOld.requireArguments()
                    // There are two separate failures. A missing email key is reported here as
                    // missing, while a key stored with a null value passes this check and is
                    // rejected on the next line.
                    if (!MiscUtils5.bundleContainsKey(argsBundle, "bundle", WebBookerLoginOldArgs::class.java, "email")) {
                        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
                    }
                    val emailValue = argsBundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                    WebBookerLoginOldArgs(emailValue)
                    MagicLinkSentAction(emailValue)
                    // The destination gets a fresh Bundle holding only email, not the fragment's
                    // whole argument bundle.
                    val navArgs = Bundle().apply {
                        putString("email", emailValue)
                    }
                    UiUtilsKt.navigateSafely(navController, com.velvizo.mobile.android.R.id.to_magic_link_sent, navArgs)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        4 -> {
            // Sets the toolbar title and loads the page, tagged with the active experiment if there is one
            val urlWithEnv = p1 as WebViewLoadRequest
            // When fragment.binding is null the run block is skipped, so neither the title nor the
            // page is set, and the call still returns Unit.
            val fragment = receiver as WebViewFragment
            (fragment.binding)?.run {
                val toolbarView = this.toolbar as Toolbar
                toolbarView.setTitle(fragment.toolbarTitle.value as String?)
                val webUrl = urlWithEnv.url
                val abTestId = fragment.getViewModel().experiments.activeExperimentId()
                // Example: "/p?a=1" with experiment 7 becomes "/p?a=1&velvizo-exp=7". Without an
                // active experiment, the URL is loaded unchanged.
                val finalUrl = abTestId?.let { exp ->
                    Uri.parse(webUrl).buildUpon().appendQueryParameter("velvizo-exp", exp.toString()).build().toString()
                } ?: webUrl
                val webView = this.webView as WebView
                // The request's headers are copied into a new mutable map and sent as extra HTTP
                // headers with the load.
                webView.loadUrl(finalUrl, urlWithEnv.headers.toMutableMap())
            }
            Unit
        }
        5 -> {
            // Shows the given page: button text, title, description and its animation segment
            val whatsNewState = p1 as WhatsNewState
            val whatsNewActivity = receiver as WhatsNewActivity
            val currentFeature = whatsNewActivity.getViewModel().currentFeature
            // The button label depends on the view model's current feature, not on whatsNewState.
            // The WIFI feature shows the done text and any other feature shows next.
            val buttonRes = if (currentFeature == WhatsNewFeature.WIFI) {
                com.velvizo.mobile.android.R.string.tf_tfios_common_done
            }
            else {
                com.velvizo.mobile.android.R.string.orion_pagination_next
            }
            (whatsNewActivity.getBinding().primaryButton as VtrButton).setText(whatsNewActivity.getResources().getString(buttonRes))
            val viewData = whatsNewState.viewData
            (whatsNewActivity.getBinding().titleText as VtrTextView).setText(whatsNewActivity.getResources().getString(viewData.titleResId))
            whatsNewActivity.getBinding().descriptionText.setText(whatsNewActivity.getResources().getString(viewData.descriptionResId))
            val startMarker = viewData.startMarker
            // The same animation view serves every page, so the minimum frame is reset to 0 when a
            // page has no start marker. Without that reset, an earlier page's start frame would
            // carry over.
            if (startMarker != null) {
                (whatsNewActivity.getBinding().animationView as LottieAnimationView).setMinFrame(startMarker)
            } else {
                (whatsNewActivity.getBinding().animationView as LottieAnimationView).setMinFrame(0)
            }
            (whatsNewActivity.getBinding().animationView as LottieAnimationView).setMaxFrame(viewData.endMarker)
            val animationView = whatsNewActivity.getBinding().animationView as LottieAnimationView
            // Playback covers only the frames between the minimum and maximum just set. For
            // example, a minimum of 30 and a maximum of 90 plays frames 30 to 90.
            animationView.playAnimation()
            Unit
        }
        6 -> {
            // Animates the progress indicator to the given value
            val progress = (p1 as Number).toInt()
            val activity = receiver as WhatsNewActivity
            // Given one value, ObjectAnimator takes the start from the bar's current progress. So
            // a bar at 40 told to reach 60 animates through the values in between over the default
            // duration.
            ObjectAnimator.ofInt(activity.getBinding().progressBar as ProgressBar, "progress", progress).start()
        }
        7 -> {
            // Serializes the event, adds the format version, deflates it and serializes the result
            val config = p1 as SequencedEvent
            val receiverObj = receiver as ConfigHolder3
            val configStore = receiverObj.jsonEncoder
            // The event is first encoded to JSON text, then parsed back into an object so the
            // format version key v can be added.
            val configString = configStore.encode(config)
            val jsonObj = JSONObject(configString)
            jsonObj.put("v", "v1")
            val jsonString = jsonObj.toString()
            val charset = Charset.forName("UTF-8")
            val inputBytes = jsonString.toByteArray(charset)
            // The output buffer is four times the input size, and deflate returns how many bytes
            // it wrote. For example, 1000 input bytes get a 4000-byte buffer, and a result of n
            // bytes keeps only those n via copyOfRange.
            val compressedBytes = ByteArray(inputBytes.size * 4)
            val deflater = Deflater()
            deflater.setInput(inputBytes)
            deflater.finish()
            val compressedData = compressedBytes.copyOfRange(0, deflater.deflate(compressedBytes))
            // end() frees the deflater's native memory, and the deflater is not used after this.
            deflater.end()
            val latin1Charset = Charsets.ISO_8859_1
            // ISO-8859-1 maps each byte value from 0 to 255 to exactly one char, so the compressed
            // bytes survive as a string one to one. That string is then encoded again to form the
            // returned value.
            val finalResult = String(compressedData, latin1Charset)
            configStore.encode(finalResult)
        }
        8 -> {
            // Bound reference to the session replay event serializer
            val event = p1 as SequencedEvent
            val transport = receiver as com.amplitude.android.sessionreplay.a
            com.amplitude.android.sessionreplay.a.`_access$eventToJson`(transport, event)
        }
        9 -> {
            // Looks up the consent status of the given SDK id
            val consentId = p1 as String
            val receiverObj = receiver as com.lansano.otpublishers.headless.UI.viewmodel.d
            receiverObj.d_3.getConsentStatusForSDKId(consentId)
        }
        else -> {
            // Handles the message in a coroutine on the view's own dispatcher
            val message = p1 as String
            val flutterView = receiver as SessionReplayFlutterView
            // Every id not matched above reaches this branch, so receiver is cast to
            // SessionReplayFlutterView. The view itself serves as the coroutine scope, and its
            // dispatcher is the coroutine's context.
            launch(flutterView, flutterView.dispatcher, null, MultiActionSuspendLambda(flutterView, message, null, 29), 2)
            Unit
        }
    }
}
