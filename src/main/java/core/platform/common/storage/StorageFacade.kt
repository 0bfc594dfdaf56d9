package core.platform.common.storage

/** The legacy debug screen's name for the app's local storage (ServiceModule's binding 42). */
typealias StorageFacade = unnamed.StorageFacade
