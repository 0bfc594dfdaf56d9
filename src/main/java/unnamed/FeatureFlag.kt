package unnamed

/**
 * The app's feature and experiment keys: remote-config features are read by [key] through the
 * features repository (with local overrides from the debug panel), experiments by [key] through
 * the assignments use case. The debug panel lists the entries with their [description].
 */
enum class FeatureFlag(val key: String) {
    AccertifyEnabled("accertify_enabled"),
    AiAssistant("ai_assistant"),
    AllTTDView("all_ttd_view"),
    AnalyticToastsEvent("analytic_toasts_event"),
    AnalyticToastsScreen("analytic_toasts_screen"),
    AnalyticsEnabled("analytics_enabled"),
    AnalyticsScreenVisibilitySafety("analytics_screen_visibility_safety"),
    AppsFlyerDebug("apps_flyer_debug"),
    BrazeLoggingEnabled("braze_logging_enabled"),
    CallTourOperatorBookingDetails("call_tour_operator_booking_details"),
    Cart("cart"),
    Compare("compare"),
    ContactCs("contact_cs"),
    ContentInApp("content_in_app"),
    ControlEppoAaExperiments("control_eppo_aa_experiments"),
    Credits("credits"),
    DSACompliance("dsa_compliance"),
    DataDomeEnabled("data_dome_enabled"),
    DateInputInSearch("date_input_in_search"),
    // The things-to-do search debug info that TtdViewModel shows; the key is chosen: not shown in the code.
    DebugInfo("debug_info"),
    DisclaimerLinkToWebview("disclaimer_link_to_webview"),
    ExplicitDateSelection("explicit_date_selection"),
    FacebookLogin("facebook_login"),
    GoogleLogin("google_login"),
    InspirationForExplore("inspiration_for_explore"),
    KmmDataStreamConfig("kmm_data_stream_config"),
    MagicLinkAppSpecific("magic_link_app_specific"),
    NativeBridgeSharedFlowBased("native_bridge_shared_flow_based"),
    NativeCancellationFlow("native_cancellation_flow"),
    NativeConversation("native_conversation"),
    NewWishlistShare("new_wishlist_share"),
    OnboardingTravelPreferencesRemoval("onboarding_travel_preferences_removal"),
    OneTrustEnabled("one_trust_enabled"),
    PaxPreservation("pax_preservation"),
    PayPalPopupBridge("pay_pal_popup_bridge"),
    PdpLogisticsMap("pdp_logistics_map"),
    ProfileComposeMigration("profile_compose_migration"),
    RedesignedListProductCardsV2("redesigned_list_product_cards_v2"),
    RemoteConfigDeepLinks("remote_config_deep_links"),
    ReservationSharingRollout("reservation_sharing_rollout"),
    ReservationSharingSafety("reservation_sharing_safety"),
    SalesforceIntegrationBookings("salesforce_integration_bookings"),
    SalesforceIntegrationPDP("salesforce_integration_pdp"),
    SaveToWallet("save_to_wallet"),
    ScreenViewBooking("screen_view_booking"),
    ScreenViewPDP("screen_view_pdp"),
    ScreenViewSearch("screen_view_search"),
    SearchAndSortReviews("search_and_sort_reviews"),
    SearchbarWithSecondCTA("searchbar_with_second_cta"),
    ShowScreenFTTD("show_screen_fttd"),
    // The booking takeover that BookingsLifecycleObserver looks for; the key is chosen: not shown in the code.
    ShowBookingTakeover("show_booking_takeover"),
    ShowScreenUTTD("show_screen_uttd"),
    SignInMethodsDeprecation("sign_in_methods_deprecation"),
    SimplifiedMmb("simplified_mmb"),
    SimplifiedRatings("simplified_ratings"),
    SprigIntegration("sprig_integration"),
    TtdMapView("ttd_map_view"),
    TypeaheadRemoveProducts("typeahead_remove_products"),
    TypeaheadSearchInDestination("typeahead_search_in_destination"),
    UnifiedSearchBar("unified_search_bar"),
    Update("update"),
    UseThingsToDoQuery("use_things_to_do_query"),
    WebpageManageCards("webpage_manage_cards"),
    WinYourWishlist("win_your_wishlist");

    /** The entry name split into words, e.g. "Unified Search Bar". */
    val description: String
        get() = name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ")

    /** Orders entries by key, as the debug panel lists them. */
    class OrderingComparator : Comparator<FeatureFlag> {
        override fun compare(a: FeatureFlag, b: FeatureFlag): Int = a.key.compareTo(b.key)
    }
}

/** Callers name the same enum under these names too. */
typealias FeatureFlag2 = FeatureFlag
typealias FeatureFlag4 = FeatureFlag
typealias FeatureToggle = FeatureFlag
typealias FeatureKey = FeatureFlag
typealias ExperimentKey = FeatureFlag
typealias ExperimentFlag = FeatureFlag
typealias RemoteFeatureFlag = FeatureFlag
typealias RemoteFlag = FeatureFlag
