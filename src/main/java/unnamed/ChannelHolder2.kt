package unnamed

import kotlinx.coroutines.channels.SendChannel

/** The sending side of a producer's channel: its readers only send() values into it (HandleBase joins it with CoroutineScope, as ProducerScope does). */
typealias ChannelHolder2 = SendChannel<Any?>
