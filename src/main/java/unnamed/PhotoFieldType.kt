package unnamed

import com.apollographql.apollo.api.ObjectType

object PhotoFieldType {
    /**
     * The schema's Photo object type, which the defaultPhoto fields select; all three list
     * arguments are empty.
     */
    val type: ObjectType = ObjectType.Builder("Photo").build()
}
