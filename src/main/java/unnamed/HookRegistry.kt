package unnamed

import io.ktor.client.plugins.api.ClientPluginBuilder

/** The app's name for Ktor's ClientPluginBuilder, the receiver of a createClientPlugin body. */
typealias HookRegistry<TConfig> = ClientPluginBuilder<TConfig>
