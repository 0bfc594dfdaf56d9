/*
 * Suspending wrapper that passes an error to OnboardingViewModel.handleError for this view model.
 */
package unnamed

private suspend fun OnboardingViewModel.handleErrorSuspend(
    error: Throwable,
) {
    OnboardingViewModel.handleError(this, error)
}
