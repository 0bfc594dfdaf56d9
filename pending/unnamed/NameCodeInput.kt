package unnamed

/** NameCodeInputAdapter's { name code } object is the one NameCodeAdapter reads: TourGrade. */
typealias NameCodeInput = TourGrade
