/*
 * Holds an optional map of consent flags keyed by disclosure, and exposes reads and writes of it
 * through one integer-selected dispatch method whose selector is reduced modulo a runtime key.
 */
package unnamed

import runtime.FeatureFlags

/**
 * Stores disclosure consent.
 */
class DisclosureConsentStore {
  /**
   * Null means no consents are loaded, and case 3 reports exactly that; case 2 then answers false
   * for every disclosure.
   */
  @JvmField
  var disclosureConsents: Map<Disclosure, Boolean>? = null

  /** Runs the operation selected by [operation], reduced by the runtime key. */
  @Suppress("UNCHECKED_CAST")
  fun dispatch(operation: Int, vararg args: Any?): Any? {
    // A remainder outside 1 to 6, including a negative one from a negative operation, returns
    // null.
    when (operation % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
      1 -> {
        val disclosure = args[0] as Disclosure
        return !((dispatch(24153) as Boolean) && !(dispatch(90852, disclosure) as Boolean))
      }
      2 -> {
        val disclosure = args[0] as Disclosure
        val consents = disclosureConsents
        return if (consents != null) consents[disclosure] == true else false
      }
      3 -> return disclosureConsents != null
      4 -> return disclosureConsents
      5 -> disclosureConsents = args[0] as Map<Disclosure, Boolean>?
      6 -> disclosureConsents = args[0] as Map<Disclosure, Boolean>?
      else -> return null
    }
    return null
  }
}
