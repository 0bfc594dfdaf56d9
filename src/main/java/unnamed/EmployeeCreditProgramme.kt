package unnamed

/** Source4 names its `... on EmployeeCreditProgramme { id }` part by the type's own name; one class, OnEmployeeCreditProgramme. */
typealias EmployeeCreditProgramme = OnEmployeeCreditProgramme
