package unnamed

/** A profile's profilePhoto (`{ __typename ...CmsImageAttributes }`, ProfileAdapter): the HeroImage object. */
typealias TypenameWrapper = HeroImage
