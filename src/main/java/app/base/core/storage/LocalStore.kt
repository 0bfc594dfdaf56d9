package app.base.core.storage

/** The app's local storage (ServiceModule's binding id 42), as the debug panel's servers screen injects it. */
typealias LocalStore = unnamed.StorageFacade
