package unnamed

/**
 * Test tags of the booking screens' buttons (BookingUiUtils.ContactCsButtons, ChatOperatorButton), read
 * as [id]. chosen: not shown in the code (each tag is its name in lower case).
 */
enum class ButtonIds(val id: String) {
    BTN_CHAT_NOW("btn_chat_now"),
    BTN_CALL_PHONE("btn_call_phone"),
    BTN_CHAT_OPERATOR("btn_chat_operator"),
}
