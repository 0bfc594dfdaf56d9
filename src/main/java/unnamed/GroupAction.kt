package unnamed

/** The resume action of the consent group screen callbacks (PrivacyConsentGroupCallbacks.onResume); nothing calls a member of it. */
interface GroupAction
