package unnamed

/** Reads the visitor reference saved in the travel preferences. */
class VisitorReferenceStore(
  private val travelPrefsProvider: VisitorPreferences
) {

  /**
   * Returns null when nothing is stored under the key.
   */
  fun getVisitorReference(): String? = travelPrefsProvider.preferences.getString(VISITOR_REFERENCE, null)
  private companion object {
    private const val VISITOR_REFERENCE = "visitor_reference"
  }
}
