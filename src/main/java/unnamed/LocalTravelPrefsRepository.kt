package unnamed

// Second dependency of MultiRoleHolder's travel preferences role (kind 14); the holder only keeps it, nothing in the app reads a member.
class LocalTravelPrefsRepository
