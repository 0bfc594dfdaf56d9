/*
 * Serves Hilt's view-model factory through one component object per view model. Hilt drives
 * Builder: savedStateHandle stores the handle, viewModelLifecycle is accepted and ignored, and
 * build pairs that handle with the singleton ServiceModule in a new ViewModelHolder. The factory
 * then reads getHiltViewModelMap, whose providers pass each class's id from VIEW_MODEL_IDS to
 * FeatureViewModelProvider together with this holder. The same holder offers defaultClient and
 * client, which build dependencies that some of those view models take. The companion's
 * stateHandle exposes the handle from outside.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.velvizo.android.braze.ui.BrazeViewModel
import com.velvizo.android.explore.ui.ExploreViewModel
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/**
 * A view model's component. The Hilt view-model factory builds one for each view model it
 * creates, over the singleton component and that view model's SavedStateHandle, and takes the
 * view model from its map: FeatureViewModelProvider builds each view-model class under its id.
 */
class ViewModelHolder(
    @JvmField val component: ServiceModule,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * The map is built fresh from VIEW_MODEL_IDS on each call and has the same keys. Each value is
     * a Provider whose get makes a new FeatureViewModelProvider over the singleton component, this
     * holder and the class's id, then casts its result to ViewModel; nothing is cached here.
     * Example: ExploreViewModel maps to 51, so its provider runs
     * FeatureViewModelProvider(component, this, 51).get(). A class absent from VIEW_MODEL_IDS has
     * no entry, and a result that is not a ViewModel fails the cast with ClassCastException.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
        VIEW_MODEL_IDS.mapValues { (_, id) -> Provider { FeatureViewModelProvider(component, this, id).get() as ViewModel } }

    /**
     * This component registers no assisted view-model factories, so getHiltViewModelMap is the
     * only place a view model can come from.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** The consent UI that the view models holding one are built with (ids 64, 70, 89). */
    fun defaultClient(): OneTrustUi =
        OneTrustUi(component.applicationHolder.context, component.createConsentRepository())

    /**
     * The open-Salesforce-conversation use case of the view models with a message-support action (ids 13, 14,
     * 16, 94, 143): opens the in-app messaging screen (the Salesforce SDK's activity) through the messaging launcher,
     * on the conversation it keeps (the last push's, else its own), from the caller's context, in a new task when
     * that context is no activity.
     */
    fun client(): suspend (Context) -> Unit = { context ->
        val launcher = component.salesforceMessagingRepository.get()
        val intent = launcher.createIntent(launcher.conversationId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Builds the component for one view model, over the singleton component. */
    class Builder(private val component: ServiceModule) : ViewModelComponentBuilder {
        /**
         * Null until Hilt calls savedStateHandle; build needs it, so each builder must receive a
         * handle before build is called.
         */
        private var savedStateHandle: SavedStateHandle? = null

        /**
         * Returns this same builder so the calls can be chained; calling it again replaces the
         * earlier handle, and only the last one reaches the built holder.
         */
        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply {
            // This is the only per-view-model input the builder keeps, because viewModelLifecycle
            // leaves the builder unchanged.
            savedStateHandle = handle
        }

        // No binding here depends on the view model's lifecycle.
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        /**
         * Throws NullPointerException through the not-null assertion if savedStateHandle was never
         * called. Each build returns a new holder, but every holder shares the one ServiceModule
         * given to this Builder, so two view models' components differ only in their
         * SavedStateHandle.
         */
        override fun build(): ViewModelComponent = ViewModelHolder(component, savedStateHandle!!)
    }

    /**
     * VIEW_MODEL_IDS is the only table behind getHiltViewModelMap: a view-model class missing from
     * it cannot be supplied through this component, and each id must be one that
     * FeatureViewModelProvider builds. The ids are not contiguous: 61 and 156 through 159 have no
     * class, and the largest is 161, for 157 entries in all. Because mapOf keeps the last value
     * for a repeated key, a class listed twice would quietly keep only its later id, and the
     * earlier one would never be reached.
     */
    companion object {
        @JvmStatic
        fun stateHandle(holder: ViewModelHolder): SavedStateHandle = holder.savedStateHandle

        /** Each view-model class with the FeatureViewModelProvider id that builds it. */
        @JvmField
        val VIEW_MODEL_IDS: Map<Class<*>, Int> = mapOf(
            FeaturesAbTestingViewModel::class.java to 0,
            TransactionIdHolder::class.java to 1,
            AccountViewModel::class.java to 2,
            AddToCartConfirmationViewModel::class.java to 3,
            TravellerViewModel::class.java to 4,
            AiAssistantViewModel::class.java to 5,
            MmbTravellersViewModel::class.java to 6,
            AmendConfirmationViewModel::class.java to 7,
            ArticlesViewModel::class.java to 8,
            AvailabilityViewModel::class.java to 9,
            BookingConfirmationViewModel::class.java to 10,
            CartViewModel2::class.java to 11,
            BookingDetailsViewModel::class.java to 12,
            BookingDepartureDetailsViewModel::class.java to 13,
            ComposeBookingDetailsViewModel::class.java to 14,
            BookingsListViewModel::class.java to 15,
            BookingTakeoverViewModel::class.java to 16,
            BookingTicketDetailsViewModel::class.java to 17,
            BookingTicketsViewModel::class.java to 18,
            BrazeViewModel::class.java to 19,
            WebUrlRepository::class.java to 20,
            TrackingViewModel::class.java to 21,
            EmptyViewModel::class.java to 22,
            CancellationViewModel::class.java to 23,
            CancellationReasonViewModel::class.java to 24,
            MmbCancellationViewModel2::class.java to 25,
            CancellationSummaryViewModel::class.java to 26,
            CartViewModel::class.java to 27,
            ChangeCardCancelViewModel::class.java to 28,
            AuthRedirectViewModel::class.java to 29,
            CompareViewModel::class.java to 30,
            LoginViewModel3::class.java to 31,
            ContactUsViewModel::class.java to 32,
            ConversationViewModel2::class.java to 33,
            WebCookieViewModel::class.java to 34,
            CountryCodePickerViewModel::class.java to 35,
            CreditsViewModel::class.java to 36,
            ConfigProvider::class.java to 37,
            ConfigViewModel::class.java to 38,
            DebugSettingsViewModel::class.java to 39,
            DeepLinkViewModel::class.java to 40,
            SearchViewModel2::class.java to 41,
            DisclaimerViewModel::class.java to 42,
            EdgeCaseProductsViewModel::class.java to 43,
            FeatureFlagsViewModel::class.java to 44,
            PersonalInfoViewModel9::class.java to 45,
            TravellersViewModel::class.java to 46,
            WishlistShareViewModel::class.java to 47,
            EmailNotificationsViewModel::class.java to 48,
            ChatHistoryViewModel::class.java to 49,
            ExperimentsViewModel::class.java to 50,
            ExploreViewModel::class.java to 51,
            FaqListViewModel::class.java to 52,
            CheckoutTrackingViewModel::class.java to 53,
            CheckoutViewModel2::class.java to 54,
            FeatureFlagsViewModel2::class.java to 55,
            ForgotPasswordViewModel::class.java to 56,
            TrackingFlowHolder::class.java to 57,
            TrackingViewModel4::class.java to 58,
            ItineraryViewModel::class.java to 59,
            LoginViewModel2::class.java to 60,
            TtdSearchTrackerPlaceholder::class.java to 62,
            LoginViewModel8::class.java to 63,
            OneTrustUiState::class.java to 64,
            LoginViewModel6::class.java to 65,
            LogisticsMapViewModel::class.java to 66,
            LoginViewModel4::class.java to 67,
            LoginViewModel7::class.java to 68,
            LoginViewModel::class.java to 69,
            AppStartupViewModel::class.java to 70,
            ActivityViewModel::class.java to 71,
            ConversationsViewModel::class.java to 72,
            MmbCancellationViewModel::class.java to 73,
            MmbConfirmChangeViewModel::class.java to 74,
            MmbHubViewModel::class.java to 75,
            MyWishlistsViewModel::class.java to 76,
            DeleteUrlViewModel::class.java to 77,
            ContentListViewModel::class.java to 78,
            AccountSettingsViewModel::class.java to 79,
            PersonalInfoViewModel::class.java to 80,
            ProfileViewModel::class.java to 81,
            SearchGeoViewModel::class.java to 82,
            SetPushNotificationsViewModel2::class.java to 83,
            PersonalInfoViewModel7::class.java to 84,
            PersonalInfoViewModel2::class.java to 85,
            PersonalInfoViewModel4::class.java to 86,
            PersonalInfoViewModel5::class.java to 87,
            PersonalInfoViewModel10::class.java to 88,
            OneTrustUiHolder::class.java to 89,
            LandingViewModel2::class.java to 90,
            OnboardingViewModel::class.java to 91,
            OneTrustDebugViewModel::class.java to 92,
            PayNowViewModel::class.java to 93,
            PdpViewModel::class.java to 94,
            ProfileEditViewModel::class.java to 95,
            PhotoGalleryViewModel::class.java to 96,
            OnboardingViewModel4::class.java to 97,
            BookingUrlsViewModel::class.java to 98,
            PrivacyConsentViewModel4::class.java to 99,
            PrivacyConsentViewModel::class.java to 100,
            PrivacyConsentViewModel2::class.java to 101,
            PrivacyConsentViewModel3::class.java to 102,
            ExceptionHandler::class.java to 103,
            AnalyticsViewModelPlaceholder::class.java to 104,
            WishlistViewModel2::class.java to 105,
            ActionFlowViewModel::class.java to 106,
            FeaturesViewModel::class.java to 107,
            ReportViewModel::class.java to 108,
            CartFailureHandler::class.java to 109,
            ReportReasonsViewModel::class.java to 110,
            ReservationSharingViewModel::class.java to 111,
            NotificationSettingsViewModel::class.java to 112,
            LoginViewModel5::class.java to 113,
            ReviewListViewModel::class.java to 114,
            RewardsTakeoverViewModel::class.java to 115,
            TrackingViewModel2::class.java to 116,
            SearchGeoViewModel2::class.java to 117,
            SearchDebugViewModel::class.java to 118,
            SearchViewModel::class.java to 119,
            SelectWishlistViewModel::class.java to 120,
            ServerSettingsViewModel::class.java to 121,
            CurrencyPickerViewModel::class.java to 122,
            SetPushNotificationsViewModel::class.java to 123,
            SignupViewModel::class.java to 124,
            OnboardingViewModel2::class.java to 125,
            SplashViewModel::class.java to 126,
            DeviceIdViewModel::class.java to 127,
            VersionInfoHolder::class.java to 128,
            CacheInfoViewModel::class.java to 129,
            ContactCsOptionsViewModel2::class.java to 130,
            ContextViewModelPlaceholder::class.java to 131,
            LandingContentViewModel::class.java to 132,
            BookingTravellerFormViewModel::class.java to 133,
            TtdFilterViewModel::class.java to 134,
            TtdViewModel::class.java to 135,
            BookingListScreenViewModel::class.java to 136,
            UpdateHometownViewModel::class.java to 137,
            DateOfBirthViewModel::class.java to 138,
            PrivacyPreferencesViewModel::class.java to 139,
            EmailPreferencesViewModel::class.java to 140,
            PushPreferencesViewModel::class.java to 141,
            NoOpWorker::class.java to 142,
            CallUsViewModel::class.java to 143,
            EmptyServerUrlSection::class.java to 144,
            TrackingViewModel3::class.java to 145,
            LoginTrackingViewModel::class.java to 146,
            WebScreenViewModel::class.java to 147,
            WhatsNewViewModel::class.java to 148,
            AppConfigViewModel::class.java to 149,
            WishlistDetailsViewModel::class.java to 150,
            PrePromptPushNotificationsViewModel::class.java to 151,
            LandingViewModel::class.java to 152,
            EmailSentViewModel::class.java to 153,
            PersonalInfoScreenViewModel::class.java to 154,
            TravellerSelectionViewModel::class.java to 155,
            ContactViewModel::class.java to 160,
            cancelbooking.CancelBookingViewModel::class.java to 161,
        )
    }
}
