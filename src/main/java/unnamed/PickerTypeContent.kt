package unnamed

/** The type content a ProductPickerData holds (no file reads its members). */
interface PickerTypeContent
