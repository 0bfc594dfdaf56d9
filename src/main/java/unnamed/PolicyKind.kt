package unnamed

/**
 * The kind of a tour option's booking terms, as AvailabilityMapper.toCancellationPolicies names them:
 * its value goes into the terms' automation id ("tourgradepicker_card_lbl_<value>_policy_title").
 * The values are the constants' names in lower case (chosen: not shown in the code).
 */
enum class PolicyKind(val value: String) {
    FREE_CANCELLATION("free_cancellation"),
    NON_REFUNDABLE("non_refundable"),
    PARTIALLY_REFUNDABLE("partially_refundable"),
    RNPL("rnpl"),
}
