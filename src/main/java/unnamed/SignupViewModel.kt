/*
 * Drives the sign-up form. It keeps a SignupViewState in a MutableStateFlow, checks the first
 * name, last name and password with Validator instances whose callbacks set the error flags in
 * that state, and submits a SignUpRequest through SignupSubmitLambda. The outcome comes back
 * through onSignupSuccess or onSignupError, which track analytics, and success also sends a
 * one-shot event. Field edits go through SelectorFunctionReference with a numeric kind. Property
 * initializers run in declaration order, so formInput must come before the fields derived from it,
 * and passwordRules must come before the validators that use it.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvizo.android.common.config.AppConfig
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.uicomponentscompose.textfields.VtrPasswordTextFieldData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.util.Locale
import javax.inject.Inject
import kotlin.text.trim
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import unnamed.UiHelpers.Companion.toPasswordRequirement

class SignupViewModel @Inject constructor(
    private val emailNotificationsUseCase: AssignmentsUseCase,
    private val networkStateUseCase: NetworkStateUseCase,
    val signUpUseCase: OperationHolder,
    private val localeUseCase: SingleDependencyUseCase,
    private val visitorUseCase: TaggedHolder6,
    val trackingUseCase: TrackingUseCase,
    private val trackingUserUseCase: TrackingUserUseCase,
    val webUrlProvider: TrackingUseCase,
    private val dispatchers: DispatchersProvider,
    private val environment: AppBuildInfo,
    val appConfig: AppConfig,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Throws if savedStateHandle holds a null email; a missing email becomes an empty string, as
     * in SignupFragmentArgs.fromBundle.
     */
    val formInput = SignupFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * This flag decides which password validator validateForm uses. When it is true,
     * passwordValidator runs whatever isPasswordIntermediate says.
     */
    private val hasPasswordRequirements = formInput.passwordRequirements != null
    /**
     * isEmailOptInByDefault reads only the default Locale, so it can run this early in
     * construction.
     */
    private val defaultOptInState: Boolean = isEmailOptInByDefault()
    /**
     * Each server rule becomes one requirement shown in the password field, and with no
     * requirements the list is empty.
     */
    private val defaultPasswordState: VtrPasswordTextFieldData = VtrPasswordTextFieldData(passwordRequirements = formInput.passwordRequirements?.rules?.map { it.toPasswordRequirement() } ?: emptyList())

    /**
     * The newsletter box starts checked or unchecked according to the locale.
     */
    private val _viewState = MutableStateFlow(SignupViewState(email = formInput.email, passwordData = defaultPasswordState, isEmailNewsletterChecked = defaultOptInState))
    /**
     * The getter returns the mutable flow itself, so a caller can also write the state.
     */
    val viewState: MutableStateFlow<SignupViewState> get() = _viewState
    /** Set once the password has been typed in; the field's lost-focus event then reports the requirement states. */
    var passwordEdited = false

    /** What the sign-up screen is told once, through [events]. */
    sealed class Event {
        /** The account was made: firstSignup as the request said, with the provider and the opt-in setting. */
        data class SignupSuccess(
            val firstSignup: Boolean,
            val authProvider: AuthProvider2,
            val isDynamicOptInEnabled: Boolean,
        ) : Event()
    }

    /**
     * Channel() has no buffer, so send suspends until the screen collects. receiveAsFlow hands
     * each event to one collector only once.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    /** The screen's one-off browser events (OpenBrowser, a tapped legal link). */
    private val browserEvents = Channel<SignupEvent>()

    /** What SignupFragment observes: the sign-up outcome ([events]) and the links to open. */
    val eventFlow: Flow<Any> = merge(events, browserEvents.receiveAsFlow())

    /**
     * Despite its name, this list checks the first name: validateForm passes the trimmed firstName
     * to emailValidator and emailValidatorNoTrim.
     */
    @VisibleForTesting
    val emailRules = listOf(NonBlankRule, ValidFirstNameLengthRule, NameWithoutForbiddenCharsRule)

    /**
     * Checks the last name, through confirmEmailValidator and confirmEmailValidatorNoTrim.
     */
    @VisibleForTesting
    val nameRules = listOf(NonBlankRule, LastNameLengthRule, NameWithoutForbiddenCharsRule)

    /**
     * Within this class, only the two opt-in validators use this list.
     */
    @VisibleForTesting
    val confirmEmailRules = listOf(NonBlankRule, EmailPatternRule)

    /**
     * Three fixed rules come first, then one RegexRule per server rule. With two server rules the
     * list has five entries, and with no requirements it has three, with an empty list of
     * disallowed phrases.
     */
    @VisibleForTesting
    val passwordRules: List<ValidationRule<String>> = listOf(
        NonBlankRule,
        MinimumLengthRule,
        DisallowedPhrasePredicate(
            formInput.passwordRequirements
                ?.disallowedPhrases
                ?: emptyList()
        )
    ) +
            (formInput.passwordRequirements?.rules ?: emptyList())
                .map { RegexRule(matchingRegex = it.matchingRegex, ruleId = it.ruleId) }

    /**
     * Adds the no-digit predicate and is chosen when isFirstNameIntermediate is true.
     */
    @VisibleForTesting
    val emailValidator: Validator<String> = Validator(
        emailRules,
        callback = { isValid -> onEmailValidationChanged(isValid) },
        intermediateValidationPredicate = ::isInputValidOnIntermediateNameValidation
    )

    /**
     * Has no intermediate predicate. The input is trimmed by validateForm in both cases, not by
     * the validator.
     */
    @VisibleForTesting
    val emailValidatorNoTrim: Validator<String> = Validator(
        emailRules,
        callback = { isValid -> onEmailValidationChangedForNoTrim(isValid) }
    )

    /**
     * Validates the last name with nameRules plus the no-digit predicate.
     */
    @VisibleForTesting
    val confirmEmailValidator: Validator<String> = Validator(
        nameRules,
        callback = { isValid -> onConfirmEmailValidationChanged(isValid) },
        intermediateValidationPredicate = ::isInputValidOnIntermediateNameValidation
    )

    @VisibleForTesting
    val confirmEmailValidatorNoTrim: Validator<String> = Validator(
        nameRules,
        callback = { isValid -> onConfirmEmailValidationChangedForNoTrim(isValid) }
    )

    /**
     * Its intermediate predicate accepts only the empty string.
     */
    @VisibleForTesting
    val optInValidator: Validator<String> = Validator(
        confirmEmailRules,
        callback = { isValid -> onOptInValidationChanged(isValid) },
        intermediateValidationPredicate = ::isInputValidOnIntermediateConfirmEmailValidation
    )

    @VisibleForTesting
    val optInValidatorDefault: Validator<String> = Validator(
        confirmEmailRules,
        callback = { isValid -> onOptInValidationChangedForDefault(isValid) }
    )

    // The opt-in validators check the password against confirmEmailRules and set the confirm-e-mail
    // error flag. Instead, with no password requirements the password is checked by these two,
    // against the password rules, and sets the password's error flag.
    @VisibleForTesting
    val passwordValidatorWithoutRequirements: Validator<String> = Validator(
        passwordRules,
        callback = { isValid -> onPasswordValidationChanged(isValid) },
        intermediateValidationPredicate = ::isInputValidOnIntermediatePasswordValidation
    )

    /**
     * Used only when there are no password requirements and isPasswordIntermediate is false.
     */
    @VisibleForTesting
    val passwordValidatorWithoutRequirementsDefault: Validator<String> = Validator(
        passwordRules,
        callback = { isValid -> onPasswordValidationChanged(isValid) }
    )

    /**
     * The only validator with a success-criteria predicate, used whenever the form arrived with
     * password requirements.
     */
    val passwordValidator: Validator<String> = Validator(
        passwordRules,
        callback = { isValid -> onPasswordValidationChanged(isValid) },
        intermediateValidationPredicate = ::isInputValidOnIntermediatePasswordValidation,
        successCriteriaValidationPredicate = ::isInputValidOnSuccessCriteriaPasswordValidation
    )

    /**
     * Locale equality covers language and country. For example, fr_CA (Locale.CANADA_FRENCH) is
     * not equal to Locale.CANADA and so is opted in, while en_CA is not.
     */
    private fun isEmailOptInByDefault(): Boolean {
        return Locale.getDefault() != Locale.CANADA && Locale.getDefault() != Locale.GERMANY
    }

    /**
     * Returns true only for "", and any typed text returns false.
     */
    private fun isInputValidOnIntermediateConfirmEmailValidation(input: String): Boolean {
        return input.isEmpty()
    }

    /**
     * isDigit also counts non-ASCII digits. For example, "Anna" gives true and "Anna2" gives
     * false.
     */
    private fun isInputValidOnIntermediateNameValidation(input: String): Boolean {
        val hasDigit = input.any { it.isDigit() }
        return !hasDigit
    }

    /**
     * The class is negated, so any character outside ASCII letters, digits, whitespace and the
     * listed punctuation counts as a match. For example, "é" or "€" makes the result false.
     */
    private fun isInputValidOnIntermediatePasswordValidation(input: String): Boolean {
        val allowedSpecialCharsRegex = "[^a-zA-Z0-9\\s!\"#\$%&'()*+,-./:;<=>?@\\\\^_`{|}~\\[\\]]".toRegex()
        val invalidSpecialChars = allowedSpecialCharsRegex.containsMatchIn(input)

        // Two or more whitespace characters in a row, or whitespace at either end, reject the
        // input. "pass word" passes, while "pass  word" and " pass" fail.
        val hasPrecedingOrSuccedingSpaces = Regex("\\s{2,}").containsMatchIn(input) || (input.trim().length != input.length)
        return !invalidSpecialChars && !hasPrecedingOrSuccedingSpaces
    }

    private fun isInputValidOnSuccessCriteriaPasswordValidation(input: String): Boolean {
        // Only ascending runs of three, matched case-sensitively, are listed. "xabcx" and "a890"
        // fail, but "ABC", "321" and "901" pass.
        val hasSequentialCharacters = input.contains(Regex("(123|234|345|456|567|678|789|890|abc|bcd|cde|def|efg|fgh|ghi|hij|ijk|jkl|klm|lmn|mno|nop|opq|pqr|qrs|rst|stu|tuv|uvw|vwx|wxy|xyz)"))
        return !hasSequentialCharacters
    }

    // Each flag picks the validator variant that also runs the intermediate predicate.
    fun validateForm(
        firstName: String = _viewState.value.firstName,
        lastName: String = _viewState.value.lastName,
        password: String = _viewState.value.passwordData.text.orEmpty(),
        isFirstNameIntermediate: Boolean = false,
        isLastNameIntermediate: Boolean = false,
        isPasswordIntermediate: Boolean = false
    ): Boolean {
        // The first name is trimmed in both branches; the flag only adds the no-digit check.
        val isEmailValid = if (isFirstNameIntermediate) {
            emailValidator.validate(firstName.trim())
        } else {
            emailValidatorNoTrim.validate(firstName.trim())
        }
        val isNameValid = if (isLastNameIntermediate) {
            confirmEmailValidator.validate(lastName.trim())
        } else {
            confirmEmailValidatorNoTrim.validate(lastName.trim())
        }
        // Password requirements take precedence over isPasswordIntermediate, and the password is
        // validated untrimmed.
        val isPasswordValid = if (hasPasswordRequirements) {
            passwordValidator.validate(password)
        } else if (isPasswordIntermediate) {
            passwordValidatorWithoutRequirements.validate(password)
        } else {
            passwordValidatorWithoutRequirementsDefault.validate(password)
        }
        // All three results are computed before the &&, so each validator runs on every call even
        // when an earlier field fails.
        return isEmailValid && isNameValid && isPasswordValid
    }

    fun onSignupSuccess(firstName: String?, firstSignup: Boolean) {
        // The loading flag is cleared before the event is sent, so the button stops spinning even
        // if nobody collects.
        _viewState.value = _viewState.value.copy(isCreateAccountButtonLoading = false)
        // The tracking user id is set from the firstName argument exactly as passed, null
        // included.
        trackingUserUseCase.setUserId(firstName)
        trackingUseCase.track(AnalyticsSignUp(method = AuthProvider2.EMAIL, success = true, null))
        // send suspends until the screen collects. Launching it keeps this method non-suspending
        // and cancels the send when viewModelScope ends.
        viewModelScope.launch {
            _events.send(Event.SignupSuccess(firstSignup, AuthProvider2.EMAIL, appConfig.onBoardingConfig.isDynamicOptInEnabled))
        }
    }

    fun onSignupError(e: Throwable) {
        trackingUserUseCase.setUserId(null)
        trackingUseCase.track(AnalyticsSignUp(method = AuthProvider2.EMAIL, success = false, "GENERIC_ERROR"))
        // generalError depends on the network state at the time of failure: the retry text when
        // networkStateUseCase.isEnabled() is true, otherwise the offline text.
        _viewState.value = _viewState.value.copy(
            isCreateAccountButtonLoading = false,
            generalError = if (networkStateUseCase.isEnabled()) {
                UiText.StringResource(R.string.velvizo_native_login_couldnt_create_account_try_again)
            } else {
                UiText.StringResource(R.string.velvizo_you_are_offline_reconnect_text)
            }
        )
        // Logging happens after the state update, so the screen already shows the error by then.
        logThrowableError("SignupViewModel", e)
    }

    /** The screen is shown: the sign-up screen view is tracked. */
    fun onResume() {
        // Runs on every call, so each return to the screen is tracked again.
        trackingUseCase.trackScreen(AnalyticsScreenType.Signup)
    }

    /**
     * The form is sent as it stands: the names trimmed, e-mail and password as entered, and the
     * newsletter box as the CRM opt-in (SignupSubmitLambda shows the progress and the outcome).
     */
    fun onCreateAccountClicked() {
        // A single snapshot of the state is read, so every request field comes from the same
        // moment.
        val state = _viewState.value
        // The arguments are positional, so their order (newsletter opt-in, email, password, first
        // name, last name) must match SignUpRequest's parameters.
        val request = SignUpRequest(
            state.isEmailNewsletterChecked,
            state.email,
            state.passwordData.text.orEmpty(),
            state.firstName.trim(),
            state.lastName.trim(),
        )
        // Runs in viewModelScope, so clearing the ViewModel cancels a submission still in
        // progress.
        viewModelScope.launch { SignupSubmitLambda(this@SignupViewModel, request).invoke() }
    }

    /**
     * The password field is tapped. Its focus is tracked by onPasswordFieldFocusChanged; the tap's
     * own event (DispatchingFunctionRef kind 22, AnalyticsEventName.SIGNUP_PASSWORD) is in no built file.
     */
    fun onPasswordFieldClicked() = Unit

    /** Hands a link of the legal text to the screen (SignupViewModel.onLinkClicked, OpenBrowser). */
    fun openLink(event: SignupEvent) {
        // browserEvents is also unbuffered, so this coroutine waits until the screen takes the
        // link.
        viewModelScope.launch { browserEvents.send(event) }
    }

    /** The disclaimer sheet is closed. */
    fun onDisclaimerBottomSheetDismissed() {
        // update retries its copy if another update lands in between, so no concurrent flag change
        // is lost.
        _viewState.update { it.copy(bottomSheetDisclaimer = null) }
    }

    // The form's field callbacks (SignupFragment's references) run in the merged reference class.
    fun onFirstNameFocusChanged(hasFocus: Boolean) { SelectorFunctionReference(this, 16).invoke(hasFocus) }
    /**
     * Each kind number tells SelectorFunctionReference which handler to run for this ViewModel, so
     * changing a number reroutes that callback.
     */
    fun onLastNameFocusChanged(hasFocus: Boolean) { SelectorFunctionReference(this, 17).invoke(hasFocus) }
    fun onFirstNameChanged(firstName: String) { SelectorFunctionReference(this, 19).invoke(firstName) }
    fun onLastNameChanged(lastName: String) { SelectorFunctionReference(this, 20).invoke(lastName) }
    fun onPasswordChanged(password: String) { SelectorFunctionReference(this, 21).invoke(password) }
    fun onCheckboxChanged(isSelected: Boolean) { SelectorFunctionReference(this, 22).invoke(isSelected) }
    fun onPasswordFieldFocusChanged(hasFocus: Boolean) { SelectorFunctionReference(this, 23).invoke(hasFocus) }

    /**
     * Each callback stores the inverse of the result. The trim and no-trim first-name callbacks
     * write the same flag, so the validator that ran last decides it.
     */
    private fun onEmailValidationChanged(isSuccess: Boolean) {
        _viewState.update { it.copy(hasEmailValidationError = !isSuccess) }
    }

    private fun onEmailValidationChangedForNoTrim(isSuccess: Boolean) {
        _viewState.update { it.copy(hasEmailValidationError = !isSuccess) }
    }

    private fun onConfirmEmailValidationChanged(isSuccess: Boolean) {
        _viewState.update { it.copy(hasConfirmEmailValidationError = !isSuccess) }
    }

    private fun onConfirmEmailValidationChangedForNoTrim(isSuccess: Boolean) {
        _viewState.update { it.copy(hasConfirmEmailValidationError = !isSuccess) }
    }

    /**
     * Both opt-in callbacks set the same confirm-email flag as the last-name callbacks.
     */
    private fun onOptInValidationChanged(isSuccess: Boolean) {
        _viewState.update { it.copy(hasConfirmEmailValidationError = !isSuccess) }
    }

    private fun onOptInValidationChangedForDefault(isSuccess: Boolean) {
        _viewState.update { it.copy(hasConfirmEmailValidationError = !isSuccess) }
    }

    /**
     * Shared by all three password validators, so the flag reflects whichever one validateForm
     * picked.
     */
    private fun onPasswordValidationChanged(isSuccess: Boolean) {
        _viewState.update { it.copy(hasPasswordValidationError = !isSuccess) }
    }
}
