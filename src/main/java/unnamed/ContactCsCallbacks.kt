package unnamed

/**
 * Bundles the six handlers for contact option clicks, selection and back.
 * ContactCsOptionsFragment hands them to its screen (ComposableLambdaWrapper); a link is a url, a selection the option's type.
 */
data class ContactCsCallbacks(
    val onContactTourOperatorClicked: () -> Unit,
    val onCallVelvizoButtonClicked: () -> Unit,
    val onChatNowButtonClicked: () -> Unit,
    val onLinkClicked: (String) -> Unit,
    val onRadioButtonSelected: (ContactCsType) -> Unit,
    val onBackButtonClick: BookingActionHandler
)
