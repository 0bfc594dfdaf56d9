/*
 * Holds the data of one ticket card, overriding the owner, info, date, time, type and ctaItems
 * members of TicketCardItem and adding id, title, subtitle, image and status. The secondary
 * constructor takes its arguments in the order its callers use and copies the call-to-action list
 * into a new ArrayList. equals, hashCode and toString are written out by hand over all eleven
 * fields.
 */
package unnamed

public class TicketItem(id: String, title: String, subtitle: String?, type: ReaderErrors?, owner: String, info: String, date: String, time: String?, ctaItemList: ArrayList<*>, imageSource: UrlSource2, status: LabelData) : TicketCardItem() {
   public val id: String = id

   public val title: CharSequence = title

   public val subtitle: CharSequence? = subtitle

   public override val type: ReaderErrors? = type

   public override val owner: CharSequence = owner

   public override val info: CharSequence = info

   public override val date: CharSequence = date

   public override val time: CharSequence? = time

   public override val ctaItems: ArrayList<*> = ctaItemList

   public val imageSource: UrlSource2 = imageSource

   public val status: LabelData = status

   /** The card data as BookingTicketsEpoxyController names it: the ticket's barcode reader, owner and its info, its buttons and its pill. */
   public constructor(ticketId: String, title: String, subtitle: String?, reader: ReaderErrors?, imageSource: UrlSource2, date: String, time: String?, ownerName: String, ownerData: String, ctaList: List<CtaItemData>, pillInfo: LabelData) :
      this(ticketId, title, subtitle, reader, ownerName, ownerData, date, time, ArrayList(ctaList), imageSource, pillInfo)

   /**
    * Text fields are declared CharSequence but the constructors only take Strings, so == compares
    * their content; ctaItems compares element by element as lists.
    */
   public override operator fun equals(other: Any?): Boolean {
      if (this === `other`) {
         return true
      } else if (`other` !is TicketItem) {
         return false
      } else {
         val `ticketItem`: TicketItem = `other` as TicketItem
         if (this.id == `other`.id && this.title == `other`.title && this.subtitle == `other`.subtitle && this.type == `other`.type && this.owner == `other`.owner && this.info == `other`.info && this.date == `other`.date && this.time == `other`.time && this.ctaItems == `ticketItem`.ctaItems && this.imageSource == `ticketItem`.imageSource && this.status == `ticketItem`.status) {
            return true
         }

         return false
      }
   }

   /**
    * Folds the field hashes left to right with multiplier 31, using 0 for a null subtitle, type or
    * time and the hash of imageSource's data for the image; with id hash 1 and title hash 2 the
    * first step gives (1 * 31 + 2) * 31 = 1023.
    */
   public override fun hashCode(): Int {
      val id_hashCode: Int = this.id.hashCode()
      val title_hashCode_0: Int = (id_hashCode * 31 + this.title.hashCode()) * 31
      val subtitle_hashCode: Int = if ((this.subtitle == null)) 0 else this.subtitle.hashCode()
      val type_hashCode: Int = if ((this.type == null)) 0 else this.type.hashCode()
      val owner_hashCode: Int = this.owner.hashCode()
      val info_hashCode: Int = this.info.hashCode()
      val date_hashCode: Int = this.date.hashCode()
      val time_hashCode: Int = if ((this.time == null)) 0 else this.time.hashCode()
      val ctaItems_hashCode: Int = this.ctaItems.hashCode()
      val imageSource_hashCode: Int = this.imageSource.data.hashCode()
      return (imageSource_hashCode + (ctaItems_hashCode + (time_hashCode + (date_hashCode + (info_hashCode + (owner_hashCode + (type_hashCode + (subtitle_hashCode + title_hashCode_0) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + this.status.hashCode()
   }

   /**
    * Prints every field, with the call-to-action list under the name ctaItemList.
    */
   public override fun toString(): String {
      return "Ticket(id=${this.id}, title=${this.title}, subtitle=${this.subtitle}, type=${this.type}, owner=${this.owner}, info=${this.info}, date=${this.date}, time=${this.time}, ctaItemList=${this.ctaItems}, imageSource=${this.imageSource}, status=${this.status})"
   }
}
