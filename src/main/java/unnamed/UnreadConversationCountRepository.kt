package unnamed

// Second dependency of MultiRoleHolder's conversations role (kind 19); the holder only keeps it, nothing in the app reads a member.
class UnreadConversationCountRepository
