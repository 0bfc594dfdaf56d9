package unnamed

/** What OldDebugSecretView runs when a secret click sequence starts or ends (SecretDialogClickListener invokes it with no arguments). */
typealias ClickSequenceListener = () -> Unit
