package unnamed

/**
 * The name editor's callbacks (UpdateNameFragment names them NameUpdateAction, which is also the Java
 * callback class): onResume, back, and the save of the edited name (a NameUpdateParams), kept as the
 * Function1 the fragment passes.
 */
data class NameFormActions(
    val onResume: () -> Unit,
    val onCloseClick: () -> Unit,
    val onSaveClick: Function1<*, *>,
)
