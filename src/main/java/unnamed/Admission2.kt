package unnamed

// MultiTypeAdapter3's Apollo 3 enum role and StartPointAttributesAdapter read the admission by raw
// value: the schema's AdmissionType (INCLUDED, NOT_INCLUDED, FREE, UNKNOWN__).
typealias Admission2 = AdmissionType
