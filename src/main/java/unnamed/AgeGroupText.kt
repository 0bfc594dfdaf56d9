/*
 * Turns traveler counts per age group into localized plural texts: each AgeGroupCount is mapped to
 * a plural string resource for its group, and the results are joined into one UiText with a comma
 * and a space between them.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import com.velvizo.mobile.android.R

object AgeGroupText {

    /**
     * Keeps the input order: for [ADULT 2, CHILD 1] the result joins the adult plural for 2 and
     * the child plural for 1, and an empty list gives a JoinStrings with no parts.
     */
    fun joinAgeGroups(ageGroupCounts: List<AgeGroupCount>): UiText.JoinStrings {
        val uiTexts = ageGroupCounts.map { ageGroupCount -> toPluralText(ageGroupCount) }

        return UiText.JoinStrings(uiTexts, ", ")
    }

    /**
     * The count is used both as the plural quantity that picks the form and as the single format
     * argument; the when has no else branch, so every AgeGroup constant must be listed for this to
     * compile.
     */
    fun toPluralText(ageGroupCount: AgeGroupCount): UiText.PluralStringResource {
        return when (ageGroupCount.group) {
            AgeGroup.ADULT -> {
                UiText.PluralStringResource(
                    arrayOf<Any>(ageGroupCount.count),
                    R.plurals.orion_traveler_adult_plurals,
                    ageGroupCount.count,
                )
            }

            AgeGroup.SENIOR ->
                UiText.PluralStringResource(
                    arrayOf<Any>(ageGroupCount.count),
                    R.plurals.orion_traveler_senior_plurals,
                    ageGroupCount.count,
                )

            AgeGroup.YOUTH ->
                UiText.PluralStringResource(
                    arrayOf<Any>(ageGroupCount.count),
                    R.plurals.orion_traveler_youth_plurals,
                    ageGroupCount.count,
                )

            AgeGroup.CHILD ->
                UiText.PluralStringResource(
                    arrayOf<Any>(ageGroupCount.count),
                    R.plurals.orion_traveler_child_plurals,
                    ageGroupCount.count,
                )

            AgeGroup.INFANT ->
                UiText.PluralStringResource(
                    arrayOf<Any>(ageGroupCount.count),
                    R.plurals.orion_traveler_infant_plurals,
                    ageGroupCount.count,
                )

            // UNKNOWN falls back to a general travelers plural instead of a group-specific one.
            AgeGroup.UNKNOWN -> UiText.PluralStringResource(
                arrayOf<Any>(ageGroupCount.count),
                R.plurals.attractions_booking_tourgrade_travelers_plural_2,
                ageGroupCount.count,
            )
        }
    }
}
