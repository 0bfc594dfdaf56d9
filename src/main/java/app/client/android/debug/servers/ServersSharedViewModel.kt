package app.client.android.debug.servers

/** The debug graph's shared view model of the servers screens. */
typealias ServersSharedViewModel = app.base.core.debug.servers.ServersSharedViewModel
