package unnamed

/** ProductDetailsAdapter4 holds the supplierPhotos object that TypenameAdapter7 reads (TypedObject) under this name. */
typealias SupplierPhotoHolder = TypedObject
