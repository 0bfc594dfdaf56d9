package core.app.base.store

/** The app's local storage (ServiceModule's binding id 42), as the debug panel's storage fragment injects it. */
typealias LocalStore = unnamed.StorageFacade
