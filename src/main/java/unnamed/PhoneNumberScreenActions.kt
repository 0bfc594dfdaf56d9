package unnamed

/** The phone number editor's callbacks (UpdatePhoneNumberFragment): resume, back, and the save of the edited number. */
data class PhoneNumberScreenActions(
    val onResume: () -> Unit,
    val onCloseClick: () -> Unit,
    val onSaveClick: (PhoneNumberViewData) -> Unit,
)
