/*
 * Declares the GraphQL union type TypeaheadResponseItem and its five possible member types, each
 * taken from its shared descriptor object.
 */
package unnamed;

import com.apollographql.apollo.api.UnionType;

public abstract class TypeaheadDescriptors {
    public static final UnionType TypeaheadResponseItemDescriptor = new UnionType("TypeaheadResponseItem", PdpProductSelections.INSTANCE.getProductType(), DestinationFields2.INSTANCE.getDESTINATION(), DestinationTagType.Companion.getDestinationTag(), AttractionType.attraction, GeoLocationSchema.geoLocation);
}
