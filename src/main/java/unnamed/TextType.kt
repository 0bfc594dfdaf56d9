package unnamed

/** The selections' name for the FormattedText type (TextType.type), as PriceSelectionSets imports it. */
typealias TextType = FormattedTextType
