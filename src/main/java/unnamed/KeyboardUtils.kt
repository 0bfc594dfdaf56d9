package unnamed

/** ResetPasswordTextWatcher's keyboard helper: ByteCodec's companion holds hideKeyboard(view). */
typealias KeyboardUtils = ByteCodec
