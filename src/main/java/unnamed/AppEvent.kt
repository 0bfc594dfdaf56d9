package unnamed

/** One-off events that AppStartupViewModel sends to MainActivity. */
sealed interface AppEvent {
    /** The profile tab's screen changed with the profile migration toggle; its menu item is added again. */
    data object ProfileMigrationChange : AppEvent
}
