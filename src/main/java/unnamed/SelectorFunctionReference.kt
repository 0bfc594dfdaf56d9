/*
 * Routes calls made through one function reference type to many screen handlers. The constructor
 * derives owner, name and signature from the selector through ownerOf, nameOf and signatureOf, and
 * invoke branches on the same selector to run that screen's handling. The branches update
 * view-model state, launch coroutines in the view model's scope to emit page events, write search
 * debug preferences, recompute signup form validity, and start activities from the splash screen.
 * Every branch returns Unit except two: 15 returns the resolved Int?, and the fallback returns
 * whatever starting the suspend emit yields.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.content.Intent
import android.net.Uri
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.velvizo.android.app.MainActivity
import com.velvizo.android.login.ui.LoginActivity
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import com.velvizo.android.app.splash.SplashActivity
import com.velvizo.android.braze.ui.ContentCardAction
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.pdp.ui.data.PdpViewData
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.uicomponentscompose.textfields.PasswordRequirement
import com.velvizo.android.uicomponentscompose.textfields.VtrPasswordTextFieldData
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
     * Fixes arity at 1 and flags at 0, and fills owner, name and signature from the selector. For
     * example, selector 10 yields ReviewListViewModel, "onImageClick" and
     * "onImageClick(Ljava/util/List;)V". These values go to FunctionReferenceImpl, whose equality
     * and naming use them, while invoke reads only selector, receiver and p1.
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
        // Several selectors share a body: 5, 7 and 10 pass the list to onImageClick, 6, 8 and 11
        // flag a review by id, and 16 and 17 are identical. They differ only in the owner, name
        // and signature the constructor derives.
        return when (selector) {
            0 -> {
                val images = p1 as List<ImageSource>
                val viewModel = receiver as PdpViewModel
                // Nothing happens while getPdpData() is null, so image clicks before the page data
                // loads are dropped. Otherwise each image becomes a PhotoData with its other three
                // fields null, and the loaded data is republished with the full-screen gallery on.
                // For example, two images give a fullscreenPhotos list of two.
                val pdpData = viewModel.getPdpData()
                if (pdpData != null) {
                    val uiState = viewModel.uiState
                    val photos = images.map { image -> PhotoData(image, null, null, null) }
                    val updated: PdpViewData = pdpData.copy(showFullScreenPhotos = true, fullscreenPhotos = photos)
                    uiState.value = LoadedState4(updated)
                }
                Unit
            }

            1 -> {
                val faqs = p1 as List<Any?>
                val viewModel = receiver as PdpViewModel
                // The emit runs in a coroutine on viewModelScope, so invoke returns Unit without
                // waiting for the event to be emitted.
                CoroutineHelpers.launch(viewModel.viewModelScope) {
                    viewModel.eventChannel.emit(OpenFaqFullList(faqs))
                }
                Unit
            }

            2 -> {
                val starter = p1 as String
                val viewModel = receiver as PdpViewModel
                // PdpViewModel has no handler of its own: the starter opens the AI assistant for
                // this product through the page's events.
                CoroutineHelpers.launch(viewModel.viewModelScope) {
                    // Title and product code are read when the coroutine runs, not when the
                    // starter is clicked, and the title is null while page data is missing.
                    viewModel.eventChannel.emit(
                        OpenAiAssistant(viewModel.getPdpData()?.baseProductData?.title, viewModel.productCode, starter)
                    )
                }
                Unit
            }

            3 -> {
                // A null action is passed through to ContentCardClicked unchanged.
                val contentCardAction = p1 as ContentCardAction?
                val viewModel = receiver as PdpViewModel
                CoroutineHelpers.launch(viewModel.viewModelScope) {
                    viewModel.eventChannel.emit(ContentCardClicked(contentCardAction))
                }
                Unit
            }

            5 -> {
                // Selectors 5 to 8, 10 and 11 delegate straight to the review list view model with
                // no checks of their own.
                val reviews = p1 as List<ImageSource>
                (receiver as ReviewListViewModel).onImageClick(reviews)
                Unit
            }

            6 -> {
                val reviewId = p1 as String
                (receiver as ReviewListViewModel).onFlagReviewClick(reviewId)
                Unit
            }

            7 -> {
                val reviewImages = p1 as List<ImageSource>
                (receiver as ReviewListViewModel).onImageClick(reviewImages)
                Unit
            }

            8 -> {
                val reviewId = p1 as String
                (receiver as ReviewListViewModel).onFlagReviewClick(reviewId)
                Unit
            }

            10 -> {
                val images = p1 as List<ImageSource>
                (receiver as ReviewListViewModel).onImageClick(images)
                Unit
            }

            11 -> {
                val reviewId = p1 as String
                (receiver as ReviewListViewModel).onFlagReviewClick(reviewId)
                Unit
            }

            12 -> {
                val enabled = p1 as Boolean
                val viewModel = receiver as SearchDebugViewModel
                val store = viewModel.searchDebugUseCase.preferences.store
                val state = viewModel.mutableState
                // A read-only state ignores the toggle entirely, so neither the stored flag nor
                // the state changes. Turning debug off also clears the stored pipeline id and the
                // pipelineId in state, so re-enabling starts with no pipeline.
                if (!state.value.isReadOnly) {
                    store.putBoolean("search_debug_enabled", enabled)
                    if (!enabled) {
                        store.putString("search_debug_pipeline_id", null)
                        state.value = state.value.copy(isEnabled = false, pipelineId = null)
                    } else {
                        state.value = state.value.copy(isEnabled = true)
                    }
                }
                Unit
            }

            13 -> {
                val pipelineId = p1 as String?
                val viewModel = receiver as SearchDebugViewModel
                val state = viewModel.mutableState
                // The pipeline id is stored and shown only while debug is enabled. A null id is
                // written as null, which clears it the same way disabling does.
                if (state.value.isEnabled) {
                    viewModel.searchDebugUseCase.preferences.store.putString("search_debug_pipeline_id", pipelineId)
                    state.value = state.value.copy(pipelineId = pipelineId)
                }
                Unit
            }

            // Whatever resolve returns is cast to Int? and returned, so a non-Int result throws
            // ClassCastException.
            15 -> {
                (receiver as IntResolver).resolve(p1) as Int?
            }

            16 -> {
                val visible = p1 as Boolean
                val viewModel = receiver as SignupViewModel
                // Only a false value re-validates the form and updates the create-account button;
                // true leaves the view state untouched.
                if (!visible) {
                    val isValid = viewModel.validateForm()
                    val viewState = viewModel.viewState
                    viewState.value = viewState.value.copy(isCreateAccountButtonEnabled = isValid)
                }
                Unit
            }

            17 -> {
                val isVisible = p1 as Boolean
                val viewModel = receiver as SignupViewModel
                // Same handling as selector 16.
                if (!isVisible) {
                    val isValid = viewModel.validateForm()
                    val viewState = viewModel.viewState
                    viewState.value = viewState.value.copy(isCreateAccountButtonEnabled = isValid)
                }
                Unit
            }

            19 -> {
                val firstName = p1 as String
                val viewModel = receiver as SignupViewModel
                // The new value is passed to validateForm directly because viewState still holds
                // the old one until the copy below is published. firstNameError is cleared on
                // every change.
                val isValid = viewModel.validateForm(firstName = firstName, isFirstNameIntermediate = true)
                val viewState = viewModel.viewState
                viewState.value = viewState.value.copy(
                    firstName = firstName, firstNameError = null, isCreateAccountButtonEnabled = isValid
                )
                Unit
            }

            20 -> {
                val lastName = p1 as String
                val viewModel = receiver as SignupViewModel
                // Like selector 19, but no last-name error field is cleared here.
                val isValid = viewModel.validateForm(lastName = lastName, isLastNameIntermediate = true)
                val viewState = viewModel.viewState
                viewState.value = viewState.value.copy(lastName = lastName, isCreateAccountButtonEnabled = isValid)
                Unit
            }

            21 -> {
                val password = p1 as String
                val viewModel = receiver as SignupViewModel
                val isValid = viewModel.validateForm(password = password, isPasswordIntermediate = true)
                // Set on every change, including to an empty string; selector 23 checks it when
                // the password field loses focus. The text is written into the nested passwordData
                // copy so that its other fields, such as passwordRequirements, are kept.
                viewModel.passwordEdited = true
                val viewState = viewModel.viewState
                viewState.value = viewState.value.copy(
                    passwordData = viewState.value.passwordData.copy(text = password),
                    isCreateAccountButtonEnabled = isValid
                )
                Unit
            }

            22 -> {
                val isSelected = p1 as Boolean
                val viewModel = receiver as SignupViewModel
                val analytics = viewModel.trackingUseCase
                // The opt-in event is tracked on every toggle, whether isSelected is true or
                // false, before the checkbox state is updated.
                val source = OptInSource.SIGNUP_CRM
                analytics.trackEvent(CrmOptInEvent(source))
                val viewState = viewModel.viewState
                viewState.value = viewState.value.copy(isEmailNewsletterChecked = isSelected)
                Unit
            }

            23 -> {
                val hasFocus = p1 as Boolean
                val viewModel = receiver as SignupViewModel
                val viewState = viewModel.viewState
                val analytics = viewModel.trackingUseCase
                // Gaining focus only logs a focus event. Losing focus after any password edit logs
                // the requirement states. Losing focus with no edit re-validates the form and
                // updates the button instead.
                if (hasFocus) {
                    val fieldName = SignupField.CREATE_PASSWORD.value
                    analytics.trackEvent(AnalyticsPasswordFieldFocus(fieldName))
                } else if (viewModel.passwordEdited) {
                    val fieldName = SignupField.CREATE_PASSWORD.value
                    val requirements = viewState.value.passwordData.passwordRequirements
                    // Maps each requirement's label to whether it is satisfied, in requirement
                    // order; a later duplicate label overwrites the earlier value.
                    val requirementStates = requirements.associateTo(LinkedHashMap<String?, Boolean?>()) { requirement: PasswordRequirement ->
                        requirement.label to requirement.isSatisfied
                    }
                    analytics.trackEvent(AnalyticsPasswordFieldLostFocus(fieldName, requirementStates))
                } else {
                    val isValid = viewModel.validateForm()
                    viewState.value = viewState.value.copy(isCreateAccountButtonEnabled = isValid)
                }
                Unit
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
                        // NEW_TASK with CLEAR_TASK removes the splash task before onboarding
                        // starts, and finish() closes the splash as well.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                        activity.finish()
                    }

                    is MainScreenEvent -> {
                        // No flags here: the splash is simply finished after starting the main
                        // screen.
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                        activity.finish()
                    }

                    // A magic link that did not sign in: login over the main screen, which stays when login closes.
                    is MagicLinkLoginScreenEvent -> {
                        val login = LoginActivity.createLoginIntent(activity)
                        // A link goes in as MAGIC_LINK_URL; without one, the login is told to show
                        // its expired state.
                        if (event.link != null) login.putExtra("MAGIC_LINK_URL", event.link) else login.putExtra("SHOW_LOGIN_EXPIRED", true)
                        activity.startActivities(arrayOf(Intent(activity, MainActivity::class.java), login))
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
                        // Screen tracking goes through the splash view model, taken from
                        // viewModelLazy, before the intent carried by the event is started.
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
                // The string is handed to openUri as is, without parsing.
                val uri = p1 as String
                (receiver as UriOpener).openUri(uri)
                Unit
            }

            else -> {
                val continuation = p1 as Continuation<Any?>
                val events = (receiver as EventSource).events
                // The lambda emits one Unit on the receiver's events and is started on the
                // caller's continuation without dispatch. If the emit completes at once, its Unit
                // is returned directly. Otherwise the suspension marker is returned and the
                // continuation resumes later.
                val emit: suspend () -> Unit = { events.emit(Unit) }
                emit.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
    }
}

/**
 * Only 1 to 3, 9 to 11 and 27 have their own owner; every other selector, including 0 and 5 to 8,
 * reports PdpViewModel.
 */
private fun ownerOf(selector: Int): Class<*> = when (selector) {
    1, 2, 3 -> PdpViewModel::class.java
    9, 10, 11 -> ReviewListViewModel::class.java
    27 -> UriOpener::class.java
    else -> PdpViewModel::class.java
}

/**
 * Selectors without an entry, such as 0, 5 and 12, all report onReviewImageClick.
 */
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

/**
 * Each string is a JVM method descriptor: parameter types in parentheses, then the return type,
 * with V for void. A $-suffixed name such as onFlagReviewClick$reviews_release is the mangled form
 * of an internal member. Selector 14 has the suspend shape: a trailing Continuation and an Object
 * result.
 */
private fun signatureOf(selector: Int): String = when (selector) {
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
