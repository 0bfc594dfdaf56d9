package unnamed

/**
 * The one-shot events of the personal-info screens: the edit fragments (email, date of birth) react
 * to a save's outcome, PersonalInfoViewModel's effects send Success and Close.
 */
sealed class PersonalInfoEvent : PersonalInfoBaseAction2 {
    object SaveSuccess : PersonalInfoEvent()

    object ErrorSaving : PersonalInfoEvent()

    object ChangeDateOfBirthSuccess : PersonalInfoEvent()

    object Success : PersonalInfoEvent()

    object Close : PersonalInfoEvent()
}
