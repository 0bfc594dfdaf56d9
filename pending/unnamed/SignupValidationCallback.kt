/*
 * Applies one validation outcome to the signup screen state held in viewModel.viewState, choosing
 * the field and the handling by the constructor's selector. Every branch reads the current state,
 * builds a changed copy with copy(), and writes the whole value back. Because of this, later
 * writes in a loop build on earlier ones, and when two rules in one list touch the same field, the
 * rule that comes later in the list decides the result. List branches treat any list that contains
 * NonBlankRule as the case that suppresses the other error messages. Selector 2 also reports
 * password errors through the view model's trackingUseCase, and selector 3 marks a single password
 * requirement as satisfied.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.jvm.functions.Function1

/**
 * Applies the result of a signup form validation to the view state.
 * [selector] picks which field and which validation result is handled.
 */
internal class SignupValidationCallback(
    private val viewModel: SignupViewModel,
    private val selector: Int,
) : Function1<Any?, Unit> {
    /**
     * Selectors 1, 2, 4 and 6 cast p0 to a list, so a non-list argument throws ClassCastException.
     * Selector 3 returns without changes unless p0 is a RegexRule. Selectors 0 and 5 ignore p0,
     * and any selector outside 0 to 6 falls into the else branch.
     */
    override operator fun invoke(p0: Any?) {
        when (selector) {
            0 -> {
                // Clears the first-name message whatever p0 holds.
                viewModel.viewState.value = viewModel.viewState.value.copy(firstName = null)
            }
            1 -> {
                val viewState = viewModel.viewState
                // An empty list runs no iterations, so the state stays unchanged.
                val rules = p0 as List<*>
                // contains compares with equals, so this is true exactly when the NonBlankRule
                // object appears somewhere in the list, not only at its start.
                val isBlankRuleSuccessful = rules.contains(NonBlankRule)
                for (rule in rules) {
                    when {
                        // Resets the password field to Default and clears its helper text.
                        rule is NonBlankRule -> {
                            viewState.value =
                                viewState.value.copy(
                                    passwordData =
                                        viewState.value.passwordData.copy(
                                            textFieldState = VtrTextFieldState.Default,
                                            helperText = null,
                                        ),
                                )
                        }
                        // For example, [ValidPasswordRule] puts the field into Error with the
                        // password message, while [NonBlankRule, ValidPasswordRule] leaves it in
                        // Default with no message.
                        rule is ValidPasswordRule && !isBlankRuleSuccessful -> {
                            viewState.value =
                                viewState.value.copy(
                                    passwordData =
                                        viewState.value.passwordData.copy(
                                            textFieldState = VtrTextFieldState.Error,
                                            helperText = UiText.StringResource(R.string.velvizo_native_signup_password_error),
                                        ),
                                )
                        }
                    }
                }
            }
            2 -> {
                val viewState = viewModel.viewState
                val state = viewModel
                val analyticsTrackingUseCase = state.trackingUseCase
                val rules = p0 as List<*>
                // Same check as in branch 1, and it guards the NoSpacesRule and
                // DisallowedPhrasePredicate cases below.
                val isBlankRuleSuccessful = rules.contains(NonBlankRule)

                // Only requirement rules failed (or none at all): clear the error state
                if (rules.all { it is RegexRule }) {
                    // This reset runs before the loop, so a list such as [RegexRule, RegexRule]
                    // first clears any earlier error text and then only marks requirements in the
                    // loop.
                    viewState.value =
                        viewState.value.copy(
                            passwordData =
                                viewState.value.passwordData.copy(
                                    textFieldState = VtrTextFieldState.Default,
                                    helperText = null,
                                ),
                        )
                }

                // If both NoSpacesRule and DisallowedPhrasePredicate appear without NonBlankRule,
                // the helper text of whichever comes later is kept, yet both analytics events are
                // sent.
                for (rule in rules) {
                    when {
                        rule is NonBlankRule -> {
                            viewState.value =
                                viewState.value.copy(
                                    passwordData =
                                        viewState.value.passwordData.copy(
                                            textFieldState = VtrTextFieldState.Default,
                                            helperText = null,
                                        ),
                                )
                        }
                        // For example, [NoSpacesRule] gives Error with the no-spaces message,
                        // while [NonBlankRule, NoSpacesRule] skips this case, so the field ends in
                        // Default.
                        rule is NoSpacesRule && !isBlankRuleSuccessful -> {
                            viewState.value =
                                viewState.value.copy(
                                    passwordData =
                                        viewState.value.passwordData.copy(
                                            textFieldState = VtrTextFieldState.Error,
                                            helperText =
                                                UiText.StringResource(R.string.velvizo_authentication_signup_password_error_no_spaces),
                                        ),
                                )
                            // One event is sent each time this case matches, so a list holding the
                            // rule twice sends two events.
                            analyticsTrackingUseCase.trackEvent(
                                AnalyticsPasswordErrorVisible(
                                    field = AnalyticsFieldName.CREATE_PASSWORD.value,
                                    errorCode = AnalyticsErrorCode.SPACES_ENTERED.value,
                                ),
                            )
                        }
                        rule is DisallowedPhrasePredicate && !isBlankRuleSuccessful -> {
                            val formInput = state.formInput
                            val requirements = formInput.passwordRequirements
                            // If passwordRequirements or its message is null, the field still
                            // turns to Error, but its helper text is an empty string.
                            val errorMessage = requirements?.disallowedPhraseErrorMessage ?: ""

                            viewState.value =
                                viewState.value.copy(
                                    passwordData =
                                        viewState.value.passwordData.copy(
                                            textFieldState = VtrTextFieldState.Error,
                                            helperText = UiText.DynamicString(errorMessage),
                                        ),
                                )
                            analyticsTrackingUseCase.trackEvent(
                                AnalyticsPasswordErrorVisible(
                                    field = AnalyticsFieldName.CREATE_PASSWORD.value,
                                    errorCode = AnalyticsErrorCode.COMMON_PASSWORD.value,
                                ),
                            )
                        }
                        // This case has no NonBlankRule guard and changes only the requirement
                        // list, leaving textFieldState and helperText as earlier steps set them.
                        rule is RegexRule -> {
                            viewState.value =
                                viewState.value.copy(
                                    passwordData =
                                        viewState.value.passwordData.copy(
                                            passwordRequirements =
                                                viewState.value.passwordData.passwordRequirements.map {
                                                    // Every entry whose ruleId matches is marked
                                                    // unsatisfied, and if none matches, the list comes
                                                    // back with the same entries.
                                                    if (it.ruleId == rule.ruleId) {
                                                        it.withSatisfied(isSatisfied = false)
                                                    } else {
                                                        it
                                                    }
                                                },
                                        ),
                                )
                        }
                    }
                }
            }

            3 -> {
                val rule = p0
                // A null or non-RegexRule argument leaves the state untouched.
                if (rule !is RegexRule) return

                viewModel.viewState.let { viewState ->

                    viewState.value =
                        viewState.value.copy(
                            passwordData =
                                viewState.value.passwordData.copy(
                                    passwordRequirements =
                                        viewState.value.passwordData.passwordRequirements.map {
                                            // This is the counterpart of branch 2: it sets the
                                            // matching requirement to satisfied and leaves all
                                            // others as they are.
                                            if (it.ruleId == rule.ruleId) {
                                                it.withSatisfied(isSatisfied = true)
                                            } else {
                                                it
                                            }
                                        },
                                ),
                        )
                }
            }

            4 -> {
                val viewState = viewModel.viewState
                val rules = p0 as List<*>
                // Same check as in the password branches, here gating the first-name error
                // messages.
                val isBlankRuleSuccessful = rules.contains(NonBlankRule)
                for (rule in rules) {
                    when {
                        rule is NonBlankRule -> {
                            // Clears the first-name message.
                            viewState.value = viewState.value.copy(firstName = null)
                        }
                        // With [NameWithoutForbiddenCharsRule, ValidFirstNameLengthRule] and no
                        // NonBlankRule, this message is set first and then replaced by the length
                        // message, because the later rule wins.
                        rule is NameWithoutForbiddenCharsRule && !isBlankRuleSuccessful -> {
                            viewState.value =
                                viewState.value.copy(
                                    firstName =
                                        UiText.StringResource(R.string.orion_distribution_marketing_lead_firstname_error_invalid),
                                )
                        }
                        // Like the forbidden-characters case, this is skipped whenever the list
                        // contains NonBlankRule.
                        rule is ValidFirstNameLengthRule && !isBlankRuleSuccessful -> {
                            viewState.value =
                                viewState.value.copy(
                                    firstName =
                                        UiText.StringResource(R.string.orion_checkout_first_name_invalid_length),
                                )
                        }
                    }
                }
            }

            5 -> {
                // Clears the last-name message whatever p0 holds.
                viewModel.viewState.value = viewModel.viewState.value.copy(lastName = null)
            }
            6 -> {
                val viewState = viewModel.viewState
                val rules = p0 as List<*>
                // Mirrors branch 4 for the last name, using the last-name messages and
                // LastNameLengthRule.
                val isBlankRuleSuccessful = rules.contains(NonBlankRule)
                for (rule in rules) {
                    when {
                        rule is NonBlankRule -> {
                            viewState.value = viewState.value.copy(lastName = null)
                        }
                        rule is NameWithoutForbiddenCharsRule && !isBlankRuleSuccessful -> {
                            viewState.value =
                                viewState.value.copy(
                                    lastName =
                                        UiText.StringResource(R.string.orion_distribution_marketing_lead_lastname_error_invalid),
                                )
                        }
                        // When this rule and NameWithoutForbiddenCharsRule both appear without
                        // NonBlankRule, the one later in the list sets the message.
                        rule is LastNameLengthRule && !isBlankRuleSuccessful -> {
                            viewState.value =
                                viewState.value.copy(
                                    lastName = UiText.StringResource(R.string.orion_checkout_last_name_invalid_length),
                                )
                        }
                    }
                }
            }

            else -> {
                // Any selector outside 0 to 6 resets the password field to Default with no helper
                // text and ignores p0.
                viewModel.viewState.value =
                    viewModel.viewState.value.copy(
                        passwordData =
                            viewModel.viewState.value.passwordData.copy(
                                textFieldState = VtrTextFieldState.Default,
                                helperText = null,
                            ),
                    )
            }
        }
    }
}
