/*
 * Extension steps for the onboarding view model that move the pager and then call
 * navigateToCurrentPage. One advances past the pages and hides the question card. One restores a
 * saved page. One submits the chosen page refs and reports the outcome.
 */
package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

private suspend fun OnboardingViewModel.advanceToNextPage() {
        val state = pageState.value
        // The target is one past the page count: with 3 pages it scrolls to index 4.
        val nextPage = pageState.value.pages.size + 1
        state.scrollToPage(nextPage)
        uiState.value =
            uiState.value.copy(questionCardVisible = false)
        navigateToCurrentPage()
    }

private suspend fun OnboardingViewModel.restoreSavedPage() {
        val saved = onboardingUseCase.store.getStartersOnboardingCurrentPage()
        // Scrolls only when a page was stored and it differs from the current one. Navigation
        // still runs in every case.
        if (saved != null && saved != currentPage()) {
            val state = pageState.value
            val idx =
                pageEntries.indexOf(saved).coerceAtLeast(0)
            state.scrollToPage(idx)
        }
        navigateToCurrentPage()
    }

private suspend fun OnboardingViewModel.submitQuestionnaire() {
        val pages =
            pages.map { page ->
                page.ref
            }
        // flowOn moves the upstream work to the io dispatcher. Errors go to handleError, and only
        // emitted responses update the connection state.
        travelPrefsUseCase.submitQuestionnaire(pages)
            .flowOn(dispatchersProvider.io)
            .catch { handleError(it) }
            .collect { response ->
                updateConnectionState(
                    response.updatedSuccessfully
                )
            }
    }
