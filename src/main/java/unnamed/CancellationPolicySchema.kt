/*
 * Apollo object type for CancellationPolicy, declared by name only.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object CancellationPolicySchema {

    val policy: ObjectType = ObjectType.Builder("CancellationPolicy").build()
}
