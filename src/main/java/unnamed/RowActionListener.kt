package unnamed

/** The old personal-info screen's row actions (index 0 name, 1 email, 2 phone, 3 date of birth, 4 hometown). */
typealias RowActionListener = PersonalInfoUpdateLambda
