package unnamed

/**
 * The view model that the chat and attachment screens are handed as their shared model and build
 * their own view models from (ViewModelFactory7, ViewModelFactory6): ChatFeedViewModel is it.
 * The members those screens read of it belong to another version of it (see the README).
 */
interface SharedViewModel
