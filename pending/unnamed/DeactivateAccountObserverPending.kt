package unnamed

/**
 * DeactivateAccountObserver's mode 0 (a text-entry screen's view model: textOptions, enteredText, resolveText,
 * declared nowhere), moved here unchanged so that the class comes in with DeactivateAccountFragment.
 */
fun DeactivateAccountObserver.onEnteredText(value: Any?) {
    run {
                val text = value as String?
                val viewModel = fragment.viewModel
                // Null text is ignored, and text that resolveText maps to null leaves enteredText
                // unchanged.
                if (text != null) {
                    val resolved = resolveText(text, viewModel.textOptions)
                    if (resolved != null) {
                        viewModel.enteredText.update(resolved)
                    }
                }
            }
    }
