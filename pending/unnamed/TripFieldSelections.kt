package unnamed

/**
 * Selection sets for the travelCompanionInvitation mutation, nested root, then status, summary
 * booking, product, and finally title text and photo.
 */
public object TripFieldSelections {
  /**
   * The lists are declared innermost first. Object properties initialize in source order, so a
   * list must come after every list it references, or it would read null.
   */
  public val __text = listOf(
    mc4("text", StringType.type, null, fo0.u(StringType.type, "text", "name", "type"), emptyList(), emptyList())
  )

  public val __photo = listOf(
    mc4("__typename", jfa.h(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    oc4("Photo", hpc.v("Photo", "Photo", "typeCondition", "possibleTypes"), emptyList(), pbe.c)
  )

  public val __product = listOf(
    mc4("productCode", jfa.h(ProductCodeType.type, "productCode", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    mc4("title", jfa.i(TitleType.type, "title", "name", "type"), null, emptyList(), hpc.w("selections", __text), __text),
    mc4("defaultPhoto", jfa.i(PhotoType.type, "defaultPhoto", "name", "type"), null, emptyList(), hpc.w("selections", __photo), __photo)
  )

  public val __booking = listOf(
    mc4("bookerFirstName", jfa.h(StringType.type, "bookerFirstName", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    mc4("departureDate", jfa.h(ChillDateType.type, "departureDate", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    mc4("calendarDaysUntilDeparture", jfa.h(ChillNumberType.type, "calendarDaysUntilDeparture", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    mc4("product", Product2T3.type, null, jfa.A(Product2T3.type, "product", "name", "type"), hpc.w("selections", __product), __product)
  )

  public val __status = listOf(
    mc4("status", qc4.b(TravelCompanionInvitationResultStatus.type), null, emptyList(), emptyList(), emptyList()),
    mc4("summary", Summary2T1.type, null, jfa.A(Summary2T1.type, "summary", "name", "type"), hpc.w("selections", __booking), __booking)
  )

  /**
   * Only the root field is built with arguments: the mutation's travelCompanionInvitationInput.
   */
  public val __root = listOf(
    mc4(
      "travelCompanionInvitation",
      TravelCompanionInvitationResultT3.type,
      null,
      vwg.w(TravelCompanionInvitationResultT3.type, "travelCompanionInvitation", "name", "type"),
      hpc.t(
        MutationType.travelCompanionInvitationInput,
        fad(jfa.j(MutationType.travelCompanionInvitationInput, "definition", "input")),
        "arguments",
        __status,
        "selections"
      ),
      __status
    )
  )
}
