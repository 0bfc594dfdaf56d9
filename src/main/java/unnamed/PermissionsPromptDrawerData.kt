/*
 * Holds the string resources and image a permissions prompt drawer shows, including two steps each
 * paired with an example. applyColorFilter defaults to true.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class PermissionsPromptDrawerData(
    val title: UiText.StringResource,
    val description: UiText.StringResource,
    val stepOne: UiText.StringResource,
    val stepOneExample: UiText.StringResource,
    val stepTwo: UiText.StringResource,
    val stepTwoExample: UiText.StringResource,
    val ctaText: UiText.StringResource,
    val settingImage: DrawableResSource,
    val applyColorFilter: Boolean = true
)
