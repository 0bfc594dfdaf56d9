package unnamed

/** One-off events that AppStartupViewModel sends to MainActivity. */
sealed interface AppEvent {
    /** The profile tab's screen changed with the profile migration toggle; its menu item is added again. */
    data object ProfileMigrationChange : AppEvent

    /** The cart's item count changed (cartItemCount holds it): the activity shows it on the cart tab's badge. */
    data object CartBadgeEvent : AppEvent
}
