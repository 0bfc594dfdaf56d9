package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a booking's tourGrade field (`tourGrade { name }`). */
object TourGradeType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("TourGrade").build()
}
