/*
 * Holds a suspend lambda and a SwitchFunction1 as plain mutable JVM fields, both null until
 * assigned.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendLambdaHolder2() {
    @JvmField
    var block: SuspendLambda? = null

    @JvmField
    var switchFunction: SwitchFunction1? = null
}
