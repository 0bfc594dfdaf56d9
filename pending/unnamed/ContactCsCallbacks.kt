package unnamed

/**
 * Bundles the six handlers for contact option clicks, selection and back.
 */
data class ContactCsCallbacks(
    val onContactTourOperatorClicked: ContactCsOptionsAction,
    val onCallVelvizoButtonClicked: DownloadStatusProvider,
    val onChatNowButtonClicked: SharingCallback,
    val onLinkClicked: ClickHandler2,
    val onRadioButtonSelected: ClickHandler2,
    val onBackButtonClick: BookingActionHandler
)
