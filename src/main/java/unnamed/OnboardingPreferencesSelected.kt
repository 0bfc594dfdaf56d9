/*
 * Analytics event for the preferences picked during onboarding, reported under the label
 * vi_preference_selected. For the DATA_STREAM params type, the map holds two parallel lists, one
 * of references and one of texts, in preference order. For any other type, each preference gets
 * its own numbered keys starting at 1.
 */
package unnamed

data class OnboardingPreferencesSelected(val preferences: ArrayList<SelectedPreference>) :
    AnalyticsEvent() {

    override val label: String
        get() = VI_ON_BOARDING_PREFERENCE_SELECTED

    override fun emptyMapFor(
        eventName: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?>? {
        return if (paramsType == ParamsType.DATA_STREAM) {
            mapOf(
                PRODUCT_REFERENCES_PARAM_KEY to preferences.map { it.reference },
                PREFERENCES_PARAM_KEY to preferences.map { it.text },
            )
        } else {
            // For example, two preferences give product_reference_1, preference_1,
            // product_reference_2 and preference_2; an empty list gives an empty map.
            preferences
                .withIndex()
                .map { (index, preference) ->
                    with(index + 1) {
                        listOf(
                            "${PRODUCT_REFERENCE_PARAM_KEY}_$this" to preference.reference,
                            "${PREFERENCE_PARAM_KEY}_$this" to preference.text
                        )
                    }
                }
                .flatten()
                .toMap()
        }
    }

    internal companion object {
        private const val PRODUCT_REFERENCES_PARAM_KEY = "product_references"
        private const val PREFERENCES_PARAM_KEY = "preferences"
        private const val PRODUCT_REFERENCE_PARAM_KEY = "product_reference"
        private const val PREFERENCE_PARAM_KEY = "preference"
        private const val VI_ON_BOARDING_PREFERENCE_SELECTED = "vi_preference_selected"
    }

}
