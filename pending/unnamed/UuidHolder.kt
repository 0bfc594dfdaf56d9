/*
 * Keeps one lazily created shared UuidHolder whose uuid stays null until something sets it.
 */
package unnamed

class UuidHolder(val uuidHelper: UuidHelper = UuidHelper(6)) {
    var uuid: String? = null

    companion object {
        val instance by lazy { UuidHolder() }
    }
}
