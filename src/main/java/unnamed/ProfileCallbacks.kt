package unnamed

/** The profile screen's click handlers, one a row or button; ProfileFragment forwards each to its view model. */
class ProfileCallbacks(
    val onPersonalInfoClick: () -> Unit,
    val onAccountInfoClick: () -> Unit,
    val onPaymentMethodsClick: () -> Unit,
    val onCreditsSummaryClick: () -> Unit,
    val onLogInClick: () -> Unit,
    val onSprigClick: () -> Unit,
    val onCurrencyChanged: () -> Unit,
    val onAuthTapClick: () -> Unit,
    val onAboutClick: () -> Unit,
    val onNotificationPreferencesClick: () -> Unit,
    val onPushNotificationClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onWheelchairAccessibilityClick: () -> Unit,
    val onManagePrivacy: () -> Unit,
    val onLogOutClick: () -> Unit,
    val onVersionIdClick: () -> Unit,
    val onVersionIdLongClick: () -> Unit,
    val onDebugMenuClick: () -> Unit,
)
