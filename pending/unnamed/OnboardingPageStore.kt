package unnamed

class OnboardingPageStore(val storageFacade: StorageFacade) {
    val entries = StarterOnboardingPage.entries
    fun saveCurrentPage(page: StarterOnboardingPage?) {
        // A null page stores null under the key; otherwise the enum's toString value is stored.
        storageFacade.putString("new_starters_onboarding_current_page", page?.toString())
    }
}
