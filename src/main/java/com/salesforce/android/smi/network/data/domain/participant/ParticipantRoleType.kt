package com.salesforce.android.smi.network.data.domain.participant

/**
 * The role a conversation participant plays. The entry store keeps it by name
 * (ParticipantMappers: `roleType.name` in, [enumValueOf] out).
 */
public enum class ParticipantRoleType {
    Agent,
    Chatbot,
    EndUser,
    Router,
    Supervisor,
    System,
    ;

    public companion object {
        /** The role with this exact name; a name no role has throws NoSuchElementException. */
        public fun enumValueOf(name: String?): ParticipantRoleType = entries.first { it.name == name }
    }
}
