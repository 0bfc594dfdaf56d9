package unnamed

/**
 * Where a CRM e-mail opt-in was given (SelectorFunctionReference 22: the signup form's newsletter
 * checkbox). value is the name the analytics event reports; chosen: not shown in the code.
 */
enum class OptInSource(val value: String) {
    SIGNUP_CRM("signup_crm"),
}
