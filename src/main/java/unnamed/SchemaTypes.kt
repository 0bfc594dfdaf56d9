package unnamed

import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** The products query field's type: a list of Product (ProductQuerySelections2). */
object SchemaTypes {
    val productsType: CompiledListType = ProductTypeHolder.productType.notNull().list()
}
