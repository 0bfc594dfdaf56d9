/*
 * Provides EventHandlerRef factories and the body that runs an EventHandlerRef by its id, casting
 * the receiver and the argument as each id requires. The no-argument factory makes id 21, a
 * reference to AlwaysTruePredicate.test, whose branch returns true for any argument. The
 * (receiver, id) factory fills the owner class, name and JVM signature from referenceOwner,
 * referenceName and referenceSignature, so those three must group ids identically. invokePending
 * covers login landing, onboarding, chat navigation, booking hub, product page, profile,
 * enum-to-string mapping and OkHttp client setup. Any id it does not list falls to the final
 * branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.velvizo.android.auth.models.LogInMethod
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.ui.landing.LandingFragment
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld
import com.velvizo.android.onboarding.ui.OnboardingFragment
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.pdp.ui.data.PdpProductData
import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.whatsnew.ui.WhatsNewActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import io.ktor.client.plugins.HttpTimeoutConfig

// EventHandlerRef's ids other than OldProfileFragment's 16 and 17 and LandingFragment's 2 and 3 (OnboardingFragment, the old login landing, WhatsNewActivity,
// the chat navigator, the product page, the booking hub, the OkHttp client, ...), moved here unchanged so that the class can come in
// with OldProfileFragment: invoke's branches (16 and 17 as another version of OldProfileFragment renders its ProfileUiState), and the
// no-argument and (receiver, id) forms, as factory functions over the class's constructor, with the companion's metadata. Gaps:
// AlwaysTruePredicate, ChatNavigator, the receiver read from outside the class. Move each back with its caller.

fun EventHandlerRef(): EventHandlerRef =
   EventHandlerRef(1, AlwaysTruePredicate, AlwaysTruePredicate::class.java, "test", "test(Ljava/lang/Object;)Z", 0, 21)

/**
 * For example, id 9 gives ChatNavigator, navigateToAttachmentViewer and a String-taking signature,
 * while ids outside 8–13 and 29 get MmbHubViewModel's onMoreInformationActionClicked. The
 * receiver's type is not checked here, only when invokePending casts it.
 */
fun EventHandlerRef(receiver: Any?, id: Int): EventHandlerRef =
   EventHandlerRef(1, receiver, referenceOwner(id), referenceName(id), referenceSignature(id), 0, id)

   /**
    * A receiver or argument of the wrong type fails with ClassCastException at the cast. Most
    * branches return Unit. The exceptions are 7 (label string), 15 (built OkHttpClient), 19 (table
    * lookup), 20 (predicate result) and 21 (true).
    */
   fun EventHandlerRef.invokePending(argument: Any?): Any? {
      return when (id) {
         0 -> {
            val booleanValue = argument as Boolean
            val receiver = this.receiver as ItineraryTracking
            val tracker = receiver.tracker
            val productCode = receiver.productCode
            // true tracks the pass-by element and false the stop element, both against the
            // receiver's product code.
            val elementId = if (booleanValue) "pdp_itinerary_passby" else "pdp_itinerary_stop"
            tracker.track(UiClickEvent(productCode, elementId, null, null, null, 28))
            Unit
         }
         1 -> {
            val error = argument as Throwable
            (this.receiver as ErrorReporter).onError(error)
            Unit
         }
         4 -> {
            val result = argument as LoginResult
            val receiver = this.receiver as LandingFragmentOld
            // Success navigates on and failure shows a short toast. Cancellation does nothing, and
            // any other result type throws.
            if (result is LoginSucceeded) {
               receiver.navigateAfterLogin(true)
            } else if (result is LoginFailed) {
               Toast.makeText(receiver.context, com.velvizo.mobile.android.R.string.velvizo_native_login_couldnt_log_in, 0).show()
            } else if (result !is LoginCancelled) {
               throw NoWhenBranchMatchedException()
            }
            Unit
         }
         5 -> {
            val event = argument as LandingEventOld
            val receiver: Fragment = this.receiver as LandingFragmentOld
            if (event is OldNavigateToVelvizoLogin) {
               val navController: NavigationController = FragmentNavigation.navController(receiver)
               val email = event.email
               val methods: Array<LogInMethod> = event.logInMethods.toTypedArray()
               VelvizoLoginArgs(email, methods, null)
               val bundle = Bundle()
               // The bundle is filled by hand. Its keys and value types have to line up with what
               // the to_velvizo_login destination reads.
               bundle.putString("deepLinkUri", null)
               bundle.putString("email", email)
               bundle.putParcelableArray("logInMethods", methods)
               NavigationActions.navigate(navController, com.velvizo.mobile.android.R.id.to_velvizo_login, bundle)
            } else if (event is OldNavigateToSignUp) {
               val navController: NavigationController = FragmentNavigation.navController(receiver)
               val email = event.email
               val passwordRequirements: PasswordRequirements = event.passwordRequirements
               NavigationActions.navigate(navController, com.velvizo.mobile.android.R.id.to_sign_up, SignUpArgs(email, passwordRequirements, null).toBundle())
            } else if (event is OldShowTryDifferentMethod) {
               // Shows a long toast with the try-different-method text.
               Toast.makeText(receiver.requireContext(), receiver.getString(com.velvizo.mobile.android.R.string.velvizo_native_login_try_different_method_body), 1).show()
            } else if (event is OldNavigateToWebBookerLogin) {
               val navController: NavigationController = FragmentNavigation.navController(receiver)
               val email = event.email
               WebBookerLoginOldArgs(email)
               val bundle = Bundle()
               bundle.putString("email", email)
               NavigationActions.navigate(navController, com.velvizo.mobile.android.R.id.to_web_booker_login_old, bundle)
            } else {
               if (event !is OldLaunchSignInIntent) {
                  throw NoWhenBranchMatchedException()
               }

               // The result of this intent comes back through the fragment's onActivityResult with
               // request code 1001.
               receiver.startActivityForResult(event.signIn.intent, 1001)
            }
            Unit
         }
         6 -> {
            val action = argument as MmbMoreInformationAction
            val receiver = this.receiver as MmbHubViewModel
            // Contact support only launches hub action block 3 in the view model scope. Contacting
            // the tour operator first tracks a CTA click from whatever booking fields the current
            // state has, using null for any that are missing, then launches block 4.
            when (action) {
               MmbMoreInformationAction.CONTACT_SUPPORT -> {
                  receiver.viewModelScope.launch(block = MmbHubActionBlock(receiver, null, 3) as suspend CoroutineScope.() -> Unit)
               }
               MmbMoreInformationAction.CONTACT_TOUR_OPERATOR -> {
                  val state = receiver.currentState()
                  val tracker = receiver.tracker
                  val ctaName = CtaName.CONTACT_TOUR_OPERATOR
                  val productCode = state?.bookingData?.booking?.productCode
                  val bookingId = state?.bookingDetails?.bookingId
                  val productTitle = state?.bookingDetails?.productTitle
                  val supplierName = state?.bookingData?.booking?.supplier?.name
                  val eventDetails = BookingCtaEventDetails(productTitle, supplierName)
                  tracker.track(CtaClickEvent(ctaName, 0, null, productCode, null, bookingId, eventDetails, 22))
                  receiver.viewModelScope.launch(block = MmbHubActionBlock(receiver, null, 4) as suspend CoroutineScope.() -> Unit)
               }
            }
            Unit
         }
         7 -> {
            val receiver = this.receiver as IntEnumStringMapper
            val descriptor = receiver.descriptor
            val intValue = (descriptor.valueReader.read(argument) as Number).toInt()
            // Offsets the read int by minValue to index the names. For example, minValue 1 and
            // value 3 picks names[2]. A value with no name returns a descriptive message string
            // instead of throwing.
            var label: String? = receiver.names.getOrNull(intValue - descriptor.minValue)
            if (label == null) {
               val builder = TextBuilders.wrap(intValue, "The value ", " of ")
               label = TextConcat.finish(descriptor.serialName, " does not have a corresponding string representation", builder)
            }

            label
         }
         8 -> {
            val mode = argument as PreChatMode
            val navHost = (this.receiver as ChatNavigator).navHost
            // Conversation start navigates with options built from the nav host; session start and
            // submission receipt navigate without options.
            when (mode) {
               PreChatMode.ConversationStart ->
                  navHost.navigate(PreChatDestination(mode), NavOptionsFactory.build(NavOptionsBlock(navHost, false, 1)))
               PreChatMode.SessionStart, PreChatMode.SubmissionReceipt ->
                  navHost.navigate(PreChatDestination(mode), null)
            }
            Unit
         }
         9 -> {
            val attachmentId = argument as String
            val navHost = (this.receiver as ChatNavigator).navHost
            navHost.navigate(AttachmentViewerDestination(attachmentId), null)
            Unit
         }
         10 -> {
            val formId = argument as String
            val navHost = (this.receiver as ChatNavigator).navHost
            navHost.navigate(FormDestination(formId), null)
            Unit
         }
         // All three ids make the same navigateToChatFeed call.
         11, 12, 13 -> {
            (this.receiver as ChatNavigator).navigateToChatFeed(argument as String)
            Unit
         }
         14 -> {
            (this.receiver as com.amplitude.android.sessionreplay.a).storeEventsForSessionInBackgroundQueue(argument as List<*>)
            Unit
         }
         15 -> {
            val timeouts = argument as HttpTimeoutConfig?
            val clientConfig = (this.receiver as HttpClientFactory).clientConfig
            // Starts from the shared base client's builder with a new Dispatcher, so this client
            // does not share the base dispatcher. The configure block runs before the timeouts, so
            // any timeouts given here override what it sets.
            val builder = (HttpClientFactory.baseClient.value as OkHttpClient).newBuilder()
            builder.dispatcher(Dispatcher())
            clientConfig.configure.invoke(builder)
            if (timeouts != null) {
               val connectTimeout = timeouts.connectTimeout
               if (connectTimeout != null) {
                  val longValue = connectTimeout.toLong()
                  // Long.MAX_VALUE maps to 0, which OkHttp treats as no timeout; any other value,
                  // such as 15000, is used as milliseconds.
                  builder.connectTimeout(if (longValue == Long.MAX_VALUE) 0L else longValue, TimeUnit.MILLISECONDS)
               }

               val readWriteTimeout = timeouts.readWriteTimeout
               if (readWriteTimeout != null) {
                  val longValue = readWriteTimeout.toLong()
                  // The read-write value sets both the read and the write timeout, using the same
                  // mapping.
                  val timeout = if (longValue == Long.MAX_VALUE) 0L else longValue
                  val unit = TimeUnit.MILLISECONDS
                  builder.readTimeout(timeout, unit)
                  builder.writeTimeout(if (longValue != Long.MAX_VALUE) longValue else 0L, unit)
               }
            }

            builder.build()
         }
         16 -> {
            val state = argument as ProfileUiState
            val receiver = this.receiver as OldProfileFragment
            // Loading shows only the progress indicator. Content-visible shows content and header
            // and hides the indicator. Logged-in and guest states render the profile, with guest
            // passing no user and no email badge.
            if (state is ProfileLoading) {
               ViewVisibility.show(receiver.binding().progressIndicator)
               ViewVisibility.hide(receiver.binding().contentContainer)
               ViewVisibility.hide(receiver.binding().headerView.container as ConstraintLayout)
            } else if (state is ProfileContentVisible) {
               ViewVisibility.show(receiver.binding().contentContainer)
               ViewVisibility.show(receiver.binding().headerView.container as ConstraintLayout)
               ViewVisibility.hide(receiver.binding().progressIndicator)
            } else if (state is ProfileLoggedIn) {
               receiver.renderProfile(state.menuItems, state.user, true, state.appVersion, state.showEmailBadge, state.banner)
            } else {
               if (state !is ProfileGuest) {
                  throw NoWhenBranchMatchedException()
               }

               receiver.renderProfile(state.menuItems, null, false, state.appVersion, false, state.banner)
            }
            Unit
         }
         17 -> {
            val event = argument as ProfileNavigationEvent
            val receiver = this.receiver as OldProfileFragment
            if (event is ProfileStartActivity) {
               val context: Context? = receiver.context
               // A null context skips starting the activity without any error.
               if (context != null) {
                  context.startActivity(event.intent)
               }
            } else if (event is ProfileOpenUrl) {
               // URL and deep-link events both go through openLink.
               OldProfileFragment.openLink(receiver, event.link)
            } else if (event is ProfileOpenDeepLink) {
               OldProfileFragment.openLink(receiver, event.link)
            } else if (event is ProfileOpenHelpCenter) {
               val url = event.url
               val title = receiver.getString(com.velvizo.mobile.android.R.string.velvizo_profile_helpcenter_title)
               val bundle = WebViewArgs(url, title, false, false, null, 252).toBundle()
               NavigationActions.navigate(FragmentNavigation.navController(receiver), com.velvizo.mobile.android.R.id.webview_fragment_from_profile, bundle)
            } else if (event is ProfileOpenPaymentMethods) {
               val url = event.url
               val title = receiver.getString(com.velvizo.mobile.android.R.string.velvizo_native_profile_menu_entry_manage_payment_methods)
               val bundle = WebViewArgs(url, title, false, false, null, 248).toBundle()
               NavigationActions.navigate(FragmentNavigation.navController(receiver), com.velvizo.mobile.android.R.id.webview_fragment_from_profile, bundle)
            } else if (event is ProfileOpenPrivacySettings) {
               // When the settings data is unavailable, the event is logged instead of navigating.
               if (event.isAvailable) {
                  NavigationActions.navigate(FragmentNavigation.navController(receiver), com.velvizo.mobile.android.R.id.to_privacy_consent_settings, null)
               } else {
                  ErrorLogger.log("Privacy Consent Settings Data is not available", 14, null, null)
               }
            } else {
               if (event != ProfileOpenEmailNotifications) {
                  throw NoWhenBranchMatchedException()
               }

               NavigationActions.navigate(FragmentNavigation.navController(receiver), com.velvizo.mobile.android.R.id.to_email_notifications_fragment, null)
            }
            Unit
         }
         18 -> {
            val event = argument as OnboardingEvent
            val receiver = this.receiver as OnboardingFragment
            // Continue moves to the next screen. What's-new starts WhatsNewActivity with
            // SHOULD_RETURN_RESULT false, and push prompt launches the prompt. Both of those
            // finish the hosting activity afterwards.
            if (event == OnboardingContinue) {
               receiver.navigator.navigateToNextScreen(receiver)
            } else if (event == OnboardingShowWhatsNew) {
               val navigator = receiver.navigator
               val context = (navigator.contextHolder as ContextHolder).context
               val intent = Intent(context, WhatsNewActivity::class.java)
               intent.putExtra("SHOULD_RETURN_RESULT", false)
               intent.addFlags(268468224)
               (navigator.activityContext as Context).startActivity(intent)
               receiver.requireActivity().finish()
            } else {
               if (event != OnboardingShowPushPrompt) {
                  throw NoWhenBranchMatchedException()
               }

               val navigator = receiver.navigator
               PushPromptLauncher.launch(navigator.activityContext as Context, null, true)
               receiver.requireActivity().finish()
            }
            Unit
         }
         19 -> (this.receiver as LookupTable).table.get(argument)
         20 -> (this.receiver as ItemPredicate).test(argument)
         // Backs the no-argument factory's AlwaysTruePredicate reference, which accepts every
         // argument.
         21 -> true
         22 -> {
            val text = argument as UiText
            val receiver = this.receiver as PdpViewModel
            val value = receiver.uiState.value
            val loadedState = if (value is PdpLoadedState) value else null
            val productData: PdpProductData? = loadedState?.productData
            val price: Number? = productData?.pricing?.price
            val currencyCode: String? = productData?.pricing?.currencyCode
            val discountPercentage: Int? = productData?.specialOffer?.discountPercentage
            // The disclaimer event is tracked only for a loaded state with price, currency and
            // discount all present. The drawer opens either way, with the argument as its body
            // text.
            if (price != null && currencyCode != null && discountPercentage != null) {
               val intValue: Int = discountPercentage
               val doubleValue = price.toDouble()
               val tracker = receiver.tracker
               val productCode = receiver.productCode
               tracker.track(SpecialOfferDisclaimerEvent(doubleValue, intValue, productCode, currencyCode))
            }

            val resource = UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_special_offer_disclaimer_title)
            receiver.showDrawer(PdpDrawerData.InfoDrawerData(resource, text, "pdp_special_offer_bottom_sheet",
               "pdp_special_offer_bottom_sheet_btn", "pdp_special_offer_bottom_sheet_lbl_title"))
            Unit
         }
         23 -> {
            val featureType = argument as ProductFeatureType
            val receiver = this.receiver as PdpViewModel
            // Only the recommendation label is tracked on view; every other feature type is
            // ignored.
            when (featureType) {
               ProductFeatureType.RECOMMENDATION_LABEL -> {
                  val tracker = receiver.tracker
                  val productCode = receiver.productCode
                  tracker.track(RecommendationLabelViewEvent(productCode))
               }
               else -> {}
            }
            Unit
         }
         24 -> {
            val operatorNotes = argument as List<*>
            val receiver = this.receiver as PdpViewModel
            // Tracks the additional-info CTA, then opens an inclusions drawer with the operator
            // notes.
            receiver.trackEvent(CtaName.PDP_ADDITIONAL_INFO, receiver.productCode)
            val resource = UiText.StringResource(com.velvizo.mobile.android.R.string.velvizo_pdp_additional_info_title)
            receiver.showDrawer(PdpDrawerData.InclusionsDrawerData(resource, operatorNotes, null, null, null))
            Unit
         }
         25 -> {
            val conditions = argument as List<*>
            val receiver = this.receiver as PdpViewModel
            // Records the cancellation-policy interaction and opens an overview drawer with an
            // empty string and the conditions list.
            receiver.onInteraction(CancellationPolicyInteraction)
            val resource = UiText.StringResource(com.velvizo.mobile.android.R.string.orion_product_cancelation_policy)
            receiver.showDrawer(PdpDrawerData.OverviewDrawerData(resource, "", conditions, null))
            Unit
         }
         26 -> {
            val label = argument as PredefinedLabel
            val receiver = this.receiver as PdpViewModel
            val element: InfoElement
            // LTSO, special offer and promoted labels are each tracked with their own InfoElement.
            // A generic label returns before any tracking or drawer, and any other label type
            // throws. The info drawer opens only when the label has a description.
            if (label is LtsoLabel) {
               element = InfoElement.LTSO_LABEL
            } else if (label is SpecialOfferLabel) {
               element = InfoElement.SPECIAL_OFFER_LABEL
            } else {
               if (label !is PromotedLabel) {
                  if (label !is GenericLabel) {
                     throw NoWhenBranchMatchedException()
                  }

                  return Unit
               }

               element = InfoElement.PROMOTED_LABEL
            }

            val tracker = receiver.tracker
            val productCode = receiver.productCode
            tracker.track(InfoClickEvent(element, null, null, productCode, 4))
            val description = label.description
            if (description != null) {
               receiver.showDrawer(PdpDrawerData.InfoDrawerData(label.title, description, "pdp_label_info_bottom_sheet_content"))
            }
            Unit
         }
         27 -> {
            val featureType = argument as ProductFeatureType
            val receiver = this.receiver as PdpViewModel
            when (featureType) {
               // Records the interaction, and launches the award load only when product data and
               // an award id both exist.
               ProductFeatureType.VELVIZO_EXPERIENCE_AWARD_WINNER -> {
                  receiver.onInteraction(AwardWinnerInteraction)
                  val productData: PdpProductData? = receiver.productData()
                  if (productData != null) {
                     val awardId = productData.awardId
                     if (awardId != null) {
                        receiver.viewModelScope.launch(block = PdpAwardBlock(receiver, awardId, null) as suspend CoroutineScope.() -> Unit)
                     }
                  }
               }
               // Tracks both the learn-more CTA and an info click, then launches the
               // recommendation block.
               ProductFeatureType.RECOMMENDATION_LABEL -> {
                  receiver.trackEvent(CtaName.PDP_RECOMMENDATION_LABEL_LEARN_MORE, receiver.productCode)
                  val tracker = receiver.tracker
                  val element = InfoElement.PDP_RECOMMENDATION_LABEL_INFO
                  val productCode = receiver.productCode
                  tracker.track(InfoClickEvent(element, null, null, productCode, 6))
                  receiver.viewModelScope.launch(block = PdpRecommendationBlock(receiver, null) as suspend CoroutineScope.() -> Unit)
               }
               // These feature types do nothing.
               ProductFeatureType.DURATION,
               ProductFeatureType.AVAILABILITY,
               ProductFeatureType.INSTANT_CONFIRMATION,
               ProductFeatureType.MOBILE_TICKET,
               ProductFeatureType.FREE_CANCELLATION,
               ProductFeatureType.RESERVE_NOW_AND_PAY_LATER,
               ProductFeatureType.GROUP_SIZE,
               ProductFeatureType.LANGUAGE_AVAILABLE,
               ProductFeatureType.TOUR_LANGUAGES,
               ProductFeatureType.PICKUP_OFFERED,
               ProductFeatureType.UNKNOWN -> {}
            }
            Unit
         }
         28 -> {
            val interaction = argument as PdpInteraction
            (this.receiver as PdpViewModel).onInteraction(interaction)
            Unit
         }
         else -> {
            // Every id not listed above, including 29 from the (receiver, id) factory, is handled
            // as a review click on a PdpViewModel.
            val reviewId = argument as String
            (this.receiver as PdpViewModel).onReviewsClick(reviewId)
            Unit
         }
      }
   }

      /**
       * Ids 8–13 belong to chat navigation and 29 to the product page; every other id falls to the
       * booking hub.
       */
      fun referenceOwner(id: Int): Class<*> {
         return when (id) {
            8, 9, 10, 11, 12, 13 -> ChatNavigator::class.java
            29 -> PdpViewModel::class.java
            else -> MmbHubViewModel::class.java
         }
      }

      /**
       * Must follow the same id grouping as referenceOwner and referenceSignature, or a
       * reference's name and owner disagree.
       */
      fun referenceName(id: Int): String {
         return when (id) {
            8 -> "navigateToPreChat"
            9 -> "navigateToAttachmentViewer"
            10 -> "navigateToForm"
            11, 12, 13 -> "navigateToChatFeed"
            29 -> "onReviewsClick"
            else -> "onMoreInformationActionClicked"
         }
      }

      /**
       * Id 29's signature carries the module-mangled name onReviewsClick$pdp_release, which Kotlin
       * gives internal members on the JVM.
       */
      fun referenceSignature(id: Int): String {
         return when (id) {
            8 -> "navigateToPreChat(Lcom/salesforce/android/smi/ui/navigation/PreChatMode;)V"
            9 -> "navigateToAttachmentViewer(Ljava/lang/String;)V"
            10 -> "navigateToForm(Ljava/lang/String;)V"
            11, 12, 13 -> "navigateToChatFeed(Ljava/lang/String;)V"
            29 -> "onReviewsClick\$pdp_release(Ljava/lang/String;)V"
            else -> "onMoreInformationActionClicked(Lcom/velvizo/android/booking/ui/mmbhub/data/MmbMoreInformationAction;)V"
         }
      }
