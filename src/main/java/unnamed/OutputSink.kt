package unnamed

import io.ktor.utils.io.ByteWriteChannel

/**
 * The channel a request body writes its bytes to: ktor's ByteWriteChannel (SuspendRequestBody
 * writes into it, ChannelCoroutineScope hands it to the code it runs).
 */
typealias OutputSink = ByteWriteChannel
