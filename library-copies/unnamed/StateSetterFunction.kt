package unnamed

// Library copy of Compose foundation TextAnnotatedStringNode's text-substitution setter (StateSetterFunction kind 9: shows the substitution or the original text; nothing builds StateSetterFunction), out of the build: the build uses the library itself.
            9 -> {
                val textSubstitutionValue: TextSubstitutionValue = p1 as TextSubstitutionValue
                state.value =
                    if (textSubstitutionValue.isShowingSubstitution) {
                        textSubstitutionValue.substitution
                    } else {
                        textSubstitutionValue.original
                    }
            }
