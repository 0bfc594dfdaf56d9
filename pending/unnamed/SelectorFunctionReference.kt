@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.content.Intent
import android.net.Uri
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.velvizo.android.app.MainActivity
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
// The emitting reference's receiver: the locale binding, whose events take one Unit per locale change.
import unnamed.LocaleProvider as EventSource
import androidx.compose.ui.platform.UriHandler as UriOpener

/**
 * One function reference type whose behaviour is chosen by selector. invoke casts both p1 and the
 * receiver to the types that selector expects, so pairing a receiver with the wrong selector
 * throws ClassCastException. Any unlisted value takes a Continuation as p1 and
 * returns the suspend call's result unchanged (selector 14 is in SelectorFunctionReferencePending.kt).
 */
class SelectorFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any?, Any?>,
    SuspendFunction {

    /**
     * Arity is always 1 and flags are always 0. Owner, name and signature only describe the
     * reference; invoke dispatches on selector alone.
     */
    constructor(receiver: Any?, selector: Int) : this(
        1,
        receiver,
        ownerOf(selector),
        nameOf(selector),
        signatureOf(selector),
        0,
        selector
    )

    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            15 -> {
                (receiver as IntResolver).resolve(p1) as Int?
            }

            24 -> {
                val event = p1 as OpenScreenEvent
                val activity = receiver as SplashActivity
                when (event) {
                    is OnboardingScreenEvent -> {
                        val isMagicLinkLogin = event.isMagicLinkLogin
                        val supportBookersJourney = event.supportBookersJourney
                        val intent = Intent(activity, OnboardingResolutionActivity::class.java)
                        intent.putExtra("IS_MAGIC_LINK_LOGIN", isMagicLinkLogin)
                        intent.putExtra("SUPPORT_BOOKERS_JOURNEY", supportBookersJourney)
                        // NEW_TASK together with CLEAR_TASK discards the existing task, so Back
                        // cannot return to the splash screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    is MainScreenEvent -> {
                        // No flags are set here. finish is what removes the splash screen from the
                        // back stack.
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }

                    // SplashActivity has no link opener: an internal link is followed inside the app
                    // (as LoginNavigator.openDeepLink does), an external one goes to the browser.
                    is InternalLinkScreenEvent -> activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(event.link)).setPackage(activity.packageName)
                    )
                    is ExternalLinkScreenEvent -> activity.openBrowser(Uri.parse(event.link))
                    is BackScreenEvent -> activity.onBackPressed()
                    is MessagingScreenEvent -> {
                        val intent = event.intent
                        (activity.viewModelLazy.value as SplashViewModel).analytics
                            .trackScreen(AnalyticsScreenType.SfMessagingView)
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            27 -> {
                val uri = p1 as String
                (receiver as UriOpener).openUri(uri)
                Unit
            }

            else -> {
                // This branch catches every selector not listed above, not just one. The emit call
                // can suspend, and its result is returned to the caller.
                val continuation = p1 as Continuation<Any?>
                val events = (receiver as EventSource).events
                val emit: suspend () -> Unit = { events.emit(Unit) }
                emit.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
    }
}

/**
 * Only some selectors have their own entry here. All others, including 0 and 4 to 8, share the
 * same fallback owner, name and signature, so this metadata alone cannot tell them apart.
 */
private fun ownerOf(selector: Int): Class<*> = when (selector) {
    27 -> UriOpener::class.java
    // The view models' owners (PdpViewModel, ReviewListViewModel) wait in SelectorFunctionReferencePending.kt with
    // their selectors; the rest name the reference's own class.
    else -> SelectorFunctionReference::class.java // chosen: not shown in the code (the owner of the kept selectors)
}

private fun nameOf(selector: Int): String = when (selector) {
    1 -> "onViewAllFaqsClick"
    2 -> "onConversationStarterClicked"
    3 -> "onBrazeCardClick"
    9 -> "onRatingFilterSelected"
    10 -> "onImageClick"
    11 -> "onFlagReviewClick"
    14 -> "readLastEventId"
    27 -> "openUri"
    else -> "onReviewImageClick"
}

private fun signatureOf(selector: Int): String = when (selector) {
    // The suffix after the dollar sign is the JVM name Kotlin gives an internal member. It has to
    // match the declaration if that member or its module is renamed.
    1 -> "onViewAllFaqsClick\$pdp_release(Ljava/util/List;)V"
    2 -> "onConversationStarterClicked(Ljava/lang/String;)V"
    3 -> "onBrazeCardClick(Lcom/velvizo/android/braze/ui/ContentCardAction;)V"
    9 -> "onRatingFilterSelected(Ljava/lang/Integer;)V"
    10 -> "onImageClick(Ljava/util/List;)V"
    11 -> "onFlagReviewClick\$reviews_release(Ljava/lang/String;)V"
    14 -> "readLastEventId(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    27 -> "openUri(Ljava/lang/String;)V"
    else -> "onReviewImageClick\$pdp_release(Ljava/util/List;)V"
}
