package unnamed

/**
 * The callbacks of the single-value profile editors (UpdateEmailFragment, UpdateDobFragment): onEdit when the
 * editor opens for editing, onSave to save the edited value, onChange with the value's text as it is edited
 * (the email editor also hands on its password, which the change of address needs). The editors build it
 * under the name UpdatePersonalInfoActions, which is also the traveller-info callbacks class (onResume,
 * onCloseClick, onSaveClick); the factory below gives them this form.
 */
data class PersonalInfoEditorActions(
    val onEdit: () -> Unit,
    val onSave: () -> Unit,
    val onChange: (String) -> Unit,
    val onPasswordChange: (String) -> Unit = {},
)

/** The editors' form of UpdatePersonalInfoActions (named arguments onEdit, onSave, onChange). */
fun UpdatePersonalInfoActions(
    onEdit: () -> Unit,
    onSave: () -> Unit,
    onChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit = {},
): PersonalInfoEditorActions = PersonalInfoEditorActions(onEdit, onSave, onChange, onPasswordChange)
