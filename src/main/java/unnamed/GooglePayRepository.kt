package unnamed

// What the tickets screen's Google Pay use case (DelegatingHelper kind 28) wraps; the use case only keeps it, nothing in the app reads a member.
class GooglePayRepository
