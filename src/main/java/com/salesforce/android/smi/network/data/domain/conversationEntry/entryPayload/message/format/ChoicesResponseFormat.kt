/*
 * Declares the reply formats a Choices message can carry. Each subclass fixes its formatType to
 * one constant of the nested enum, and each one has a JSON adapter. formatType is initialised in
 * the class body, not taken as a constructor parameter, so neither adapter reads or writes it.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

/**
 * Supported format for Choices types.
 */
public sealed interface ChoicesResponseFormat : MessageFormat {
    /**
     * Narrows the inherited formatType so that each implementation must return a
     * ChoicesResponseFormatType.
     */
    override val formatType: ChoicesResponseFormatType

    /**
     * Supported format types for Choices.
     */
    public enum class ChoicesResponseFormatType(
        override val scopedName: String,
    ) : MessageFormat.FormatType {
        Selections("Selections"),
        /**
         * The constant name and its scopedName differ here, so the two kinds of lookup give
         * different results.
         */
        ExperienceType("ChoicesResponseExperienceType");

        internal companion object :
            MessageFormat.FormatType.EnumValueTypeHelper<ChoicesResponseFormatType> {
            /**
             * Compares against the Kotlin constant name, not scopedName, and scans values() in
             * order. For example, "ExperienceType" returns ExperienceType, while
             * "ChoicesResponseExperienceType" returns null.
             */
            override fun enumValueOfOrNull(name: String): ChoicesResponseFormatType? {
                return ChoicesResponseFormatType
                    .values()
                    .firstOrNull { value -> value.name == name }
            }
        }
    }

    /**
     * Selections supported format.
     */
    @JsonClass(generateAdapter = true)
    public class ChoicesResponseSelectionsFormat(
        public val selectedOptions: List<OptionItem.SelectionsOptionItem>,
    ) : ChoicesResponseFormat {
        /**
         * Set at construction for each instance and never read from JSON.
         */
        override val formatType: ChoicesResponseFormatType =
            ChoicesResponseFormatType.Selections
    }

    /**
     * ExperienceType supported format.
     */
    @JsonClass(generateAdapter = true)
    public class ExperienceTypeFormat(
        public val experienceTypeResponse: ExperienceTypeChoicesResponse,
    ) : ChoicesResponseFormat {
        override val formatType: ChoicesResponseFormatType =
            ChoicesResponseFormatType.ExperienceType
    }
}
