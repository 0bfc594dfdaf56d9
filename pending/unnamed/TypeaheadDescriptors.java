package unnamed;

public abstract class TypeaheadDescriptors {
    /**
     * Descriptor that groups the five member types under the name TypeaheadResponseItem.
     */
    public static final NamedMemberGroup TypeaheadResponseItemDescriptor = new NamedMemberGroup("TypeaheadResponseItem", PdpProductSelections.INSTANCE.getProductType(), DestinationFields2.INSTANCE.getDESTINATION(), DestinationTagType.destinationTag, AttractionType.attraction, GeoLocationSchema.geoLocation);
}
