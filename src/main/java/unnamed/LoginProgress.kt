package unnamed

/** The email login's progress that LoginViewModel8 emits: IDLE before any call, LOADING while one runs. */
enum class LoginProgress {
    IDLE,
    LOADING,
}
