/*
 * Holds an assignments repository and an assignments value that stays null until something sets
 * it.
 */
package unnamed

class AssignmentsController(assignmentsRepository: AssignmentsRepository) {
    val assignmentsRepository = assignmentsRepository
    var assignments: Assignments? = null
}
