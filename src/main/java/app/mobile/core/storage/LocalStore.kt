package app.mobile.core.storage

import unnamed.StorageFacade

/** The app's local storage (ServiceModule's binding id 42), as the fragments inject it. */
typealias LocalStore = StorageFacade
