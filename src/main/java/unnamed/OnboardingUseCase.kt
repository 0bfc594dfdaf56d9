package unnamed

import kotlin.enums.EnumEntries

/** The onboarding questionnaire's pages and the store that remembers where the user is. */
class OnboardingUseCase(val pageStore: OnboardingPageStore) {
    val pages: EnumEntries<OnboardingPage> get() = pageStore.entries
}
