package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/**
 * One page of an inputs form. The entry store keeps the kind by name ([sectionType]).
 */
public sealed class InputSection(public val sectionType: SectionType) {

    /**
     * A page with a single [input]. [nextSectionInputId] names the input of the page that comes
     * next (null: the following page); [submitForm] true makes this the page that submits.
     */
    public data class SingleInputSection(
        public val nextSectionInputId: String?,
        public val submitForm: Boolean?,
        public val input: Input,
    ) : InputSection(SectionType.SingleInputSection)

    public enum class SectionType {
        SingleInputSection,
    }
}
