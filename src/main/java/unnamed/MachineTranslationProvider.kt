package unnamed

import kotlinx.serialization.Serializable

/**
 * Who machine-translated a review (the Review query's machineTranslationProvider string).
 * ReviewMapper maps a name it does not know to OTHER; GOOGLE is the provider that the review list
 * labels as "translated by Google".
 */
@Serializable
enum class MachineTranslationProvider {
    GOOGLE,
    OTHER
}
