// Library copy of a Compose Material3 predictive-back progress lambda (the back event's progress through the predictive-back easing into an animatable); nothing in the app names it, out of the build: the build uses the library itself.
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
