package app.core.modules.views

/** The older screens' view helpers: ByteCodec's companion holds hideKeyboard(view). */
typealias ViewUtils = unnamed.ByteCodec
