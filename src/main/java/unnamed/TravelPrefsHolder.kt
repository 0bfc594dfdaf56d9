/*
 * Wraps one VisitorPreferences instance in a read-only public property.
 */
package unnamed

class TravelPrefsHolder(val travelPrefsProvider: VisitorPreferences)
