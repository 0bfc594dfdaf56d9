package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda the lowered screens hand to lazy lists, nav graphs and sheets:
 * ComposableLambdaHolder(block, tracked, key) is the Compose runtime's composable lambda instance
 * for that key.
 */
typealias ComposableLambdaHolder = ComposableLambda

fun ComposableLambdaHolder(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
