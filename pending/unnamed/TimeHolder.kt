/*
 * Tags the wrapped value with kind 0 or 1, set by the constructor used.
 */
package unnamed

class TimeHolder private constructor(val kind: Int, val value: Any?) {
    constructor(clock: MultiRoleStub) : this(0, clock)
    constructor(scheduleFix: ActionCallback2?) : this(1, scheduleFix)
}
