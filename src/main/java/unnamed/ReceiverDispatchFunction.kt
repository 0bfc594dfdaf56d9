/*
 * A function reference that also acts as a one-argument function, choosing its behaviour by
 * dispatchId. The arity, receiver, owner, name, signature and flags go unchanged to
 * FunctionReferenceImpl, which keeps the bound receiver. With id 2, invoke takes a
 * WebBookerLoginEvent and treats the receiver as a WebBookerLoginFragment. It then reads the
 * required "email" argument from that fragment and navigates to the magic-link-sent destination
 * with a bundle that carries only that email.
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
import com.velvizo.android.uicomponents.primitives.buttons.VtrButton
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.webview.ui.WebViewFragment
import com.velvizo.android.whatsnew.ui.WhatsNewActivity

import java.nio.charset.Charset
import java.util.zip.Deflater

import kotlinx.datetime.internal.format.PropertyAccessor

import org.json.JSONObject
import androidx.lifecycle.viewModelScope

public class ReceiverDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    public val dispatchId: Int
): kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Default form: a bound reference to PropertyAccessor.getterNotNull, using dispatchId 0.
     */
    public constructor(receiver: Any?) : this(
        1,
        receiver,
        PropertyAccessor::class.java,
        "getterNotNull",
        "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;",
        0,
        0
    )

    /**
     * Id 2 is the only branch handled here; any other id reaches error() and throws
     * IllegalStateException with the id in its message.
     */
    public override fun invoke(p1: Any?): Any? = when (dispatchId) {
        2 -> {
            // Navigates to the magic link sent screen, passing on the e-mail argument
            val metadataState = p1 as WebBookerLoginEvent
            val webBookerFragment = receiver as WebBookerLoginFragment
            when (metadataState) {
                WebBookerLoginEvent.NavigateToMagicLinkSent -> {
                    // Throws IllegalStateException when the fragment has no NavController, before
                    // any arguments are read.
                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(webBookerFragment)
                    // requireArguments throws IllegalStateException if the fragment was created
                    // without an arguments bundle.
                    val argsBundle = webBookerFragment.requireArguments()
                    // If the check reports "email" missing, navigation stops here with the stated
                    // IllegalArgumentException.
                    if (!MiscUtils5.bundleContainsKey(argsBundle, "bundle", WebBookerLoginArgs::class.java, "email")) {
                        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
                    }
                    // A key that is present but holds null also fails, with a separate message.
                    val emailValue = argsBundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                    WebBookerLoginArgs(emailValue)
                    MagicLinkSentAction(emailValue)
                    // Builds a new bundle holding only the email rather than passing on the
                    // fragment's own arguments.
                    val navArgs = Bundle().apply {
                        putString("email", emailValue)
                    }
                    navController.navigateSafely(com.velvizo.mobile.android.R.id.to_magic_link_sent, navArgs)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The branch yields Unit as the result of invoke once navigation has been requested.
            Unit
        }
        // The other dispatch ids (0, 1, 3 to 9 and the last branch) are in ReceiverDispatchFunctionPending.kt until
        // their receivers build; kind 2 is WebBookerLoginFragment's processViewEvent.
        else -> error("ReceiverDispatchFunction dispatchId $dispatchId is in ReceiverDispatchFunctionPending.kt")
    }
}
