package unnamed

/**
 * Which answer a travel companion invitation got, carried by the invitation screen's states
 * (InviteStateCollector sets it; ConfirmationLoaded and ErrorState8 hold it).
 */
enum class InvitationState {
    ALREADY_ACCEPTED,
    OWNED_BY_THE_USER,
    INVALID,
}
