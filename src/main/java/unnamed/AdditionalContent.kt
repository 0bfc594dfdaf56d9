package unnamed

/** The additional content a ProductPickerData may hold (no file reads its members). */
interface AdditionalContent
