package unnamed

/** The `{ text }` response objects' adapters (TextAdapter6, TextValueAdapter ...) name TextData this way. */
typealias TextValue = TextData

/** Other `{ text }` objects of the operations (titles, the RNPL policy text), read by their own text adapters. */
typealias TextValue2 = TextData
typealias TextValue4 = TextData
typealias TextImpl2 = TextData
typealias TextObject = TextData
typealias TextResponse = TextData
typealias TextFieldData = TextData
typealias Title2 = TextData
typealias TimedConfirmationDto = TextData

/** The `{ text }` objects that TextInputAdapter2/4/5, TextAdapter16 and TextAdapter18 read (nullable text). */
typealias TextInput = TextData
typealias TextBlock = TextData
