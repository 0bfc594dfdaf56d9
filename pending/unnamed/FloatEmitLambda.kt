package unnamed

/**
 * Builds a block that, when launched, emits DEFAULT_COLOR transformed by backEvent.progress.
 */
internal fun floatEmitLambda(
    owner: AnimatorHolder,
    backEvent: BackEventData,
): suspend LaunchScope.() -> Unit = {
    owner.animatable.emit(ColorDefaults.DEFAULT_COLOR.transform(backEvent.progress))
}
