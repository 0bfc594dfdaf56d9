package unnamed

/** A node of a view hierarchy walk; ViewHolderBinding is one (a view and its layout node, if any). */
interface ViewHierarchyNode
