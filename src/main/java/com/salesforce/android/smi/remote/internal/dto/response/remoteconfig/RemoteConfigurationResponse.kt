/*
 * Builds the remote configuration from the parsed payload by stamping the response timestamp onto
 * it. It then attaches each choice-list field of the first form to its matching choice list and
 * flags that form's hidden fields as hidden. All of this runs once, in the constructor.
 */
package com.salesforce.android.smi.remote.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

internal class RemoteConfigurationResponse (
    embeddedServiceConfig: RemoteConfiguration,
    val timestamp: Long
) {
    val embeddedServiceConfig: RemoteConfiguration

    init {
        // The stored config carries the response timestamp in place of whatever the payload held.
        val config = embeddedServiceConfig.copy(timestamp = timestamp)

        val choiceListConfig = config.choiceListConfiguration
        // Only the first form is enriched; with no forms, both steps below do nothing.
        val publicFormConfiguration = config.forms.firstOrNull()

        // Intertwine the choice lists and form fields
        publicFormConfiguration?.formFields?.filterIsInstance<ChoiceListField>()?.forEach { formField ->
            choiceListConfig?.choiceList?.firstOrNull { choice ->
                choice.choiceListId == formField.choiceListId
            }?.let { choiceList ->
                formField.choiceList = choiceList
            }
        }

        // Mark every hidden form field as hidden.
        publicFormConfiguration?.hiddenFormFields?.let {
            // This flag is set on field objects reached through the copied config.
            it.forEach { field ->
                field.hidden = true
            }
        }

        // The property is assigned only after the linking, so readers never see a config without
        // its choice lists.
        this.embeddedServiceConfig = config
    }
}
