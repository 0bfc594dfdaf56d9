package app.client.android.debug.servers

/** The server selection screen's argument, as the servers screen hands it on. */
typealias ServerSelectionFragmentArgs = app.base.core.debug.servers.ServerSelectionArgs
