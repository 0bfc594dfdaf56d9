package unnamed

import com.apollographql.apollo.api.ObjectType

// The "Query" root type.
object QueryTypeHolder2 {
    /**
     * Built once, on first access to the object, with all three lists empty.
     */
    val queryType: ObjectType = ObjectType.Builder("Query").build()
}
