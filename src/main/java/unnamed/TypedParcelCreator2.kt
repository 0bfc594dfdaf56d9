/*
 * Rebuilds one of many unrelated Parcelable types from an android.os.Parcel, and allocates typed
 * arrays for it, choosing the type by the integer kind passed to the constructor. Kinds 0 through
 * 18 read values one after another in the order they were written: counts before list entries, an
 * int flag before each nullable object, and enum constants by name. Kinds 10 and 12 hand the
 * parcel to the type's own constructor instead. Kinds 19 through 28, and the fallback for any
 * other kind, read Google Play services SafeParcel data, where each field carries an id and a
 * size, so fields are matched by id and unknown ones can be skipped. Both methods switch on the
 * same kind, which is the only state the class holds.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.facebook.login.WebViewLoginMethodHandler
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzahv
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.internal.zzab
import com.google.firebase.auth.internal.zzaf
import com.google.firebase.auth.internal.zzah
import com.google.firebase.auth.internal.zzal
import com.google.firebase.auth.internal.zzam
import com.google.firebase.auth.internal.zzbj
import com.google.firebase.auth.zzan
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.login.data.dtos.auth.VerifyUserTokenResponse
import com.velvizo.android.travelprefs.data.dtos.UpdateDestinationPrefResponse
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.TtdMapData
import com.velvizo.android.uicomponents.primitives.text.expandable.VtrExpandableView
import com.velvizo.android.uicomponentscompose.textfields.PasswordRequirement
import com.velvizo.android.uicomponentscompose.textfields.VtrPasswordTextFieldData
import com.velvizo.android.uicomponentscompose.textfields.VtrTextFieldState
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.itinerary.Variation
import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.ReviewSummary
import com.velvizo.android.viatorql.dtos.shared.User
import com.velvizo.android.viatorql.dtos.ttd.ValueTag
import com.velvizo.android.viatorql.dtos.ttd.ValueTags
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse
import com.velvizo.android.whatsnew.ui.data.WhatsNewViewData
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistItem
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistOwner
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct

import java.time.LocalDate
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

/**
 * Each instance serves exactly one type, fixed by kind when it is built. createFromParcel and
 * newArray switch on that same value, so the kind must match the type that was written to the
 * parcel. With a mismatched kind the reads fall out of step with the data and either throw or
 * produce a wrong object.
 */
class TypedParcelCreator2<T : Any?>(val kind: Int) : Parcelable.Creator<T> {

    /**
     * Reading starts at the parcel's current position and must end just past this object's data,
     * because callers that read several values in a row depend on each branch consuming exactly
     * what its writer wrote. The whole result is cast to T without a check, since T is erased. A
     * wrong kind therefore surfaces only where the caller uses the value, as a ClassCastException.
     */
    override fun createFromParcel(parcel: Parcel): T {
        return when (kind) {
            0 -> {
                // A list here is a count followed by that many entries. A count of 0 skips the
                // loop and gives an empty list. A negative count makes the ArrayList constructor
                // throw IllegalArgumentException before any entry is read.
                val mapItemCount = parcel.readInt()
                val mapItems = ArrayList<Any?>(mapItemCount)
                var index = 0
                while (index != mapItemCount) {
                    // The helper's return value becomes the next loop index, and the loop stops
                    // once it equals mapItemCount. For example, with a count of 2 the loop ends
                    // when the helper has returned 2.
                    index = MiscUtils3.readParcelableInto(
                        TtdMapData::class.java,
                        parcel,
                        mapItems,
                        index,
                        1,
                    )
                }
                // The product list begins right after the last map entry and uses the same
                // count-then-entries layout. Its entries have no null flag: each one is read
                // straight through ProductItem.CREATOR.
                val productItemCount = parcel.readInt()
                val productItems = ArrayList<ProductItem>(productItemCount)
                var productIndex = 0
                while (productIndex != productItemCount) {
                    // The run block adds the element and yields productIndex + 1, so this loop
                    // advances by one per entry, like the helper-driven loop above.
                    productIndex = run { productItems.add(ProductItem.CREATOR.createFromParcel(parcel)); productIndex + 1 }
                }
                // The cast to ArrayList<Parcelable> is unchecked because generic types are erased,
                // so no element's type is verified here.
                TtdMapData(
                    mapItems as ArrayList<Parcelable>,
                    productItems,
                )
            }

            1 -> {
                // Same count-then-entries layout as the map list in kind 0, driven by the same
                // helper with TypeaheadResponse's class. A count of 0 gives an empty list, and a
                // negative count throws from the ArrayList constructor.
                val resultCount = parcel.readInt()
                val results = ArrayList<Any?>(resultCount)
                var index = 0
                while (index != resultCount) {
                    index = MiscUtils3.readParcelableInto(
                        TypeaheadResponse::class.java,
                        parcel,
                        results,
                        index,
                        1,
                    )
                }
                // The List<Nothing> cast only satisfies the compiler. With erasure, no element is
                // checked at this point.
                TypeaheadResponse(
                    results as List<Nothing>,
                )
            }

            2 -> {
                // A boolean is stored as an int. Only 0 reads as false, and any other value (1, or
                // 7) reads as true.
                UpdateDestinationPrefResponse(
                    parcel.readInt() != 0,
                )
            }

            3 -> {
                // Twelve values are read strictly in constructor-argument order: five strings, a
                // LocalDate, a nullable GeoLocation, a nullable PhoneNumber, a boolean int, a
                // string, a Locale and a nullable CreditsSummary. Each nullable object is preceded
                // by an int flag; when the flag is 0 the argument is null and nothing more is read
                // for it. LocalDate and Locale go through Java serialization via readSerializable,
                // which returns null when null was written. parcelableCreator supplies the
                // Parcelable.Creator for the named type.
                User(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as LocalDate?,
                    if (parcel.readInt() == 0) null else parcelableCreator<GeoLocation>().createFromParcel(
                        parcel,
                    ),
                    if (parcel.readInt() == 0) null else parcelableCreator<PhoneNumber>().createFromParcel(
                        parcel,
                    ),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readSerializable() as Locale?,
                    if (parcel.readInt() == 0) null else parcelableCreator<CreditsSummary>().createFromParcel(
                        parcel,
                    ),
                )
            }

            4 -> {
                // The layout is two strings and then a value read by readValue, which first reads
                // a type tag and then the value itself. ValueTag's class loader is used to resolve
                // any Parcelable or Serializable class named inside that value.
                ValueTag(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(
                        ValueTag::class.java.classLoader,
                    ),
                )
            }

            5 -> {
                // The bytes read are the same as in kind 4, but this builds the ValueTag from the
                // filter package. That is a different class, so kinds 4 and 5 cannot be swapped
                // even though their layouts match.
                com.velvizo.android.viatorql.dtos.filter.ValueTag(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(
                        com.velvizo.android.viatorql.dtos.filter.ValueTag::class.java.classLoader,
                    ),
                )
            }

            6 -> {
                // The name string comes before the count. The tag entries that follow have no null
                // flags, so every element is non-null.
                val name = parcel.readString()
                val tagCount = parcel.readInt()
                val tags = ArrayList<ValueTag<Any?>>(tagCount)
                var index = 0
                while (index != tagCount) {
                    // parcelableCreator is called again on each iteration rather than once before
                    // the loop, and each element is read through the creator it returns.
                    index = run { tags.add(parcelableCreator<ValueTag<Any?>>().createFromParcel(parcel)); index + 1 }
                }
                ValueTags(
                    name,
                    tags,
                )
            }

            7 -> {
                // Mirrors kind 6 for the filter-package types. Each element is read through that
                // ValueTag's CREATOR and cast to ValueTag<Any?> without a check.
                val name = parcel.readString()
                val tagCount = parcel.readInt()
                val tags = ArrayList<com.velvizo.android.viatorql.dtos.filter.ValueTag<Any?>>(tagCount)
                var index = 0
                while (index != tagCount) {
                    index = run { tags.add(com.velvizo.android.viatorql.dtos.filter.ValueTag.CREATOR.createFromParcel(parcel) as com.velvizo.android.viatorql.dtos.filter.ValueTag<Any?>); index + 1 }
                }
                com.velvizo.android.viatorql.dtos.filter.ValueTags(
                    name,
                    tags,
                )
            }

            8 -> {
                // The enum is stored by constant name. A null string throws NullPointerException
                // at the !!, and a name that matches no constant makes valueOf throw
                // IllegalArgumentException. Renaming a Variation constant therefore stops parcels
                // holding the earlier name from being read.
                Variation.valueOf(
                    parcel.readString()!!,
                )
            }

            9 -> {
                // Two strings are followed by a flag for the nullable enum. A flag of 0 gives null
                // and no name is read; any other value reads a name and resolves it with valueOf,
                // with the same failure cases as kind 8.
                VerifyUserTokenResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else UserTokenType.valueOf(
                        parcel.readString()!!,
                    ),
                )
            }

            10 -> {
                // All reading is done by SavedState's own parcel constructor. This branch consumes
                // exactly what that constructor reads.
                VtrExpandableView.SavedState(
                    parcel,
                )
            }

            11 -> {
                // The values go into locals first because the parcel must be read in sequence:
                // text, state, the requirement list, then uiText. Changing the order of these
                // reads would misalign every later value.
                val text = parcel.readString()
                // readParcelable uses VtrPasswordTextFieldData's class loader to load the concrete
                // class named in the parcel, and returns null when null was written.
                val state = parcel.readParcelable<VtrTextFieldState>(
                    VtrPasswordTextFieldData::class.java.classLoader,
                )
                // The requirement list has a count followed by entries without null flags, each
                // read through PasswordRequirement.CREATOR. A count of 0 gives an empty list.
                val requirementCount = parcel.readInt()
                val requirements = ArrayList<PasswordRequirement>(requirementCount)
                var index = 0
                while (index != requirementCount) {
                    index = run { requirements.add(PasswordRequirement.CREATOR.createFromParcel(parcel)); index + 1 }
                }
                // uiText is read only after the whole requirement list, because it follows the
                // last entry in the stream.
                val uiText = parcel.readParcelable<UiText>(
                    VtrPasswordTextFieldData::class.java.classLoader,
                )
                VtrPasswordTextFieldData(
                    text,
                    state,
                    requirements,
                    uiText,
                )
            }

            12 -> {
                // As in kind 10, the handler's parcel constructor does all the reading.
                WebViewLoginMethodHandler(
                    parcel,
                )
            }

            13 -> {
                // The two ints precede the two strings in the parcel
                val firstInt = parcel.readInt()
                val secondInt = parcel.readInt()
                val firstString = parcel.readString()
                val secondString = parcel.readString()
                // Locals hold the values in parcel order (two ints, then two strings), which is
                // also the constructor order (title, description, start marker, end marker).
                WhatsNewViewData(
                    firstInt,
                    secondInt,
                    firstString,
                    secondString,
                )
            }

            14 -> {
                // The enum name comes first and must be non-null, with the same failure cases as
                // kind 8. It is followed by three strings in argument order.
                WishlistError(
                    WishlistErrorCode.valueOf(
                        parcel.readString()!!,
                    ),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            15 -> {
                // A string is followed by a flag for the nullable product. A flag of 0 leaves the
                // product null without reading anything more; any other value reads it through
                // WishlistProduct.CREATOR.
                WishlistItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else WishlistProduct.CREATOR.createFromParcel(
                        parcel,
                    ),
                )
            }

            16 -> {
                // id and name are read first. The owner follows with no null flag, so it is always
                // read.
                val id = parcel.readString()
                val name = parcel.readString()
                val owner = WishlistOwner.CREATOR.createFromParcel(
                    parcel,
                )
                val itemCount = parcel.readInt()
                // Unlike the other lists in this class, every entry of this list carries its own
                // null flag, so the resulting list can hold nulls.
                val items = ArrayList<WishlistItem?>(itemCount)
                var index = 0
                while (index != itemCount) {
                    // For example, a count of 3 with flags 1, 0, 1 gives [item, null, item]. The
                    // null entry takes up only its int flag in the stream.
                    items.add(
                        if (parcel.readInt() == 0) null else WishlistItem.CREATOR.createFromParcel(
                            parcel,
                        ),
                    )
                    index++
                }
                WishlistListItem(
                    id,
                    name,
                    owner,
                    items,
                )
            }

            17 -> {
                // A string is followed by the owner-type enum name. That name must be non-null and
                // must match a constant, as in kind 8.
                WishlistOwner(
                    parcel.readString(),
                    WishlistOwnerType.valueOf(
                        parcel.readString()!!,
                    ),
                )
            }

            18 -> {
                // Six values are read in this order: a string, a PricingInfo, the item list, a
                // string, a ProductLocation and a ReviewSummary. The three single Parcelables are
                // loaded with WishlistProduct's class loader and may come back null.
                val firstString = parcel.readString()
                val pricingInfo = parcel.readParcelable<PricingInfo>(
                    WishlistProduct::class.java.classLoader,
                )
                val itemCount = parcel.readInt()
                val items = ArrayList<Any?>(itemCount)
                var index = 0
                while (index != itemCount) {
                    // The item list is driven by the same helper pattern as kind 0. The returned
                    // index must reach itemCount before the next string is read.
                    index = MiscUtils3.readParcelableInto(
                        WishlistProduct::class.java,
                        parcel,
                        items,
                        index,
                        1,
                    )
                }
                val secondString = parcel.readString()
                val location = parcel.readParcelable<ProductLocation>(
                    WishlistProduct::class.java.classLoader,
                )
                val reviewSummary = parcel.readParcelable<ReviewSummary>(
                    WishlistProduct::class.java.classLoader,
                )
                // items is cast to List<Nothing> without a check, as in kind 1.
                WishlistProduct(
                    firstString,
                    pricingInfo,
                    items as List<Nothing>,
                    secondString,
                    location,
                    reviewSummary,
                )
            }

            19 -> {
                // Each local starts at a default: false, 0 or null. A field id that is missing
                // from the parcel keeps that default. For example, a parcel carrying only fields 1
                // and 7 sets url and handleCodeInApp, and every other argument stays at its
                // default.
                var androidInstallApp: Boolean = false
                var handleCodeInApp: Boolean = false
                var url: String? = null
                var iOSBundle: String? = null
                var androidPackageName: String? = null
                var androidMinimumVersion: Int = 0
                var dynamicLinkDomain: String? = null
                var tenantId: String? = null
                var androidInstallIfNotAvailable: String? = null
                var androidMinimumVersionString: String? = null
                var linkDomain: String? = null
                // validateObjectHeader reads the object header and returns the position where this
                // object's data ends, throwing SafeParcelReader.ParseException if the header is
                // not an object header. The loop below reads one field at a time until the
                // position reaches that end.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                while (parcel.dataPosition() < validateObjectHeader) {
                    // Each field header holds the field id and also carries or leads to the
                    // field's size. getFieldId extracts the id, and the read and skip calls take
                    // the size from the same header.
                    val fieldHeader = SafeParcelReader.readHeader(
                        parcel,
                    )
                    // Fields are matched by id, not by position, so their order in the parcel does
                    // not matter. If an id appears twice, the later value overwrites the earlier
                    // one.
                    when (SafeParcelReader.getFieldId(fieldHeader)) {
                        1 -> {
                            url = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        2 -> {
                            iOSBundle = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        3 -> {
                            androidPackageName = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        4 -> {
                            dynamicLinkDomain = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        5 -> {
                            androidInstallApp = SafeParcelReader.readBoolean(
                                parcel,
                                fieldHeader,
                            )
                        }

                        6 -> {
                            androidMinimumVersionString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        7 -> {
                            handleCodeInApp = SafeParcelReader.readBoolean(
                                parcel,
                                fieldHeader,
                            )
                        }

                        8 -> {
                            tenantId = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        9 -> {
                            androidMinimumVersion = SafeParcelReader.readInt(
                                parcel,
                                fieldHeader,
                            )
                        }

                        10 -> {
                            androidInstallIfNotAvailable = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        11 -> {
                            linkDomain = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        else -> {
                            // An id with no branch is skipped using its size instead of failing,
                            // so extra fields in the data are tolerated.
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader,
                            )
                        }
                    }
                }
                // ensureAtEnd throws SafeParcelReader.ParseException unless the position is
                // exactly at the end returned by the header. This catches a field whose reader
                // consumed more than its declared size.
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader,
                )
                // The arguments follow field-id order from 1 through 11. Fields 5 and 7 are
                // booleans, field 9 is an int, and all the others are strings.
                ActionCodeSettings(
                    url,
                    iOSBundle,
                    androidPackageName,
                    dynamicLinkDomain,
                    androidInstallApp,
                    androidMinimumVersionString,
                    handleCodeInApp,
                    tenantId,
                    androidMinimumVersion,
                    androidInstallIfNotAvailable,
                    linkDomain,
                )
            }

            20 -> {
                // All eight locals default to null, or to false for forceResend. Any id absent
                // from the parcel keeps that default.
                var email: String? = null
                var password: String? = null
                var tenantProjectId: String? = null
                var signInLink: String? = null
                var sessionInfo: String? = null
                var phoneNumber: String? = null
                var forceResend = false
                var smsReceiverPhone: String? = null
                // The header, field loop, skip and end check work the same way as in kind 19, with
                // a separate set of locals.
                val validateObjectHeader2 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                while (parcel.dataPosition() < validateObjectHeader2) {
                    val fieldHeader2 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader2)) {
                        1 -> {
                            email = SafeParcelReader.createString(
                                parcel,
                                fieldHeader2,
                            )
                        }

                        2 -> {
                            password = SafeParcelReader.createString(
                                parcel,
                                fieldHeader2,
                            )
                        }

                        3 -> {
                            signInLink = SafeParcelReader.createString(
                                parcel,
                                fieldHeader2,
                            )
                        }

                        4 -> {
                            sessionInfo = SafeParcelReader.createString(
                                parcel,
                                fieldHeader2,
                            )
                        }

                        5 -> {
                            phoneNumber = SafeParcelReader.createString(
                                parcel,
                                fieldHeader2,
                            )
                        }

                        6 -> {
                            smsReceiverPhone = SafeParcelReader.createString(
                                parcel,
                                fieldHeader2,
                            )
                        }

                        7 -> {
                            forceResend = SafeParcelReader.readBoolean(
                                parcel,
                                fieldHeader2,
                            )
                        }

                        8 -> {
                            tenantProjectId = SafeParcelReader.createString(
                                parcel,
                                fieldHeader2,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader2,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader2,
                )
                // In terms of field ids, the arguments are ordered 1, 2, 5, 4, 3, 6, 7, 8, not in
                // id order. Moving an id to a different local changes which constructor parameter
                // receives it.
                zzab(
                    email,
                    password,
                    phoneNumber,
                    sessionInfo,
                    signInLink,
                    smsReceiverPhone,
                    forceResend,
                    tenantProjectId,
                )
            }

            21 -> {
                // Here the object header is read before the locals are declared. This changes
                // nothing, since declaring the locals does not touch the parcel.
                val validateObjectHeader3 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                // There are thirteen fields, ids 1 through 13. Single nested objects are read with
                // createParcelable and the type's CREATOR, lists with createTypedList or
                // createStringList, and the rest as strings and booleans.
                var apiResponse: zzahv? = null
                var userInfo: zzab? = null
                var firstString: String? = null
                var secondString: String? = null
                var userInfos: ArrayList<zzab>? = null
                var stringList: ArrayList<String>? = null
                var thirdString: String? = null
                var optionalFlag: Boolean? = null
                var timestamps: zzah? = null
                var flag = false
                var authExtra: com.google.firebase.auth.zze? = null
                var extraInfo: zzbj? = null
                var extraEntries: ArrayList<zzan>? = null
                while (parcel.dataPosition() < validateObjectHeader3) {
                    val fieldHeader3 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader3)) {
                        1 -> {
                            // createParcelable returns null when the field's size is 0. Otherwise
                            // it builds the nested object through the given CREATOR from that
                            // field's bytes.
                            apiResponse = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader3,
                                zzahv.CREATOR,
                            )
                        }

                        2 -> {
                            userInfo = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader3,
                                zzab.CREATOR,
                            )
                        }

                        3 -> {
                            firstString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader3,
                            )
                        }

                        4 -> {
                            secondString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader3,
                            )
                        }

                        5 -> {
                            // createTypedList also returns null for a zero-size field. Otherwise
                            // it reads a list whose elements are built by zzab.CREATOR.
                            userInfos = SafeParcelReader.createTypedList(
                                parcel,
                                fieldHeader3,
                                zzab.CREATOR,
                            )
                        }

                        6 -> {
                            stringList = SafeParcelReader.createStringList(
                                parcel,
                                fieldHeader3,
                            )
                        }

                        7 -> {
                            thirdString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader3,
                            )
                        }

                        8 -> {
                            // readBooleanObject returns null for a zero-size field, so
                            // optionalFlag can be null, true or false. The plain readBoolean used
                            // for field 10 has only true or false.
                            optionalFlag = SafeParcelReader.readBooleanObject(
                                parcel,
                                fieldHeader3,
                            )
                        }

                        9 -> {
                            timestamps = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader3,
                                zzah.CREATOR,
                            )
                        }

                        10 -> {
                            // readBoolean treats any nonzero int as true. If field 10 is absent,
                            // flag stays false.
                            flag = SafeParcelReader.readBoolean(
                                parcel,
                                fieldHeader3,
                            )
                        }

                        11 -> {
                            authExtra = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader3,
                                com.google.firebase.auth.zze.CREATOR,
                            )
                        }

                        12 -> {
                            extraInfo = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader3,
                                zzbj.CREATOR,
                            )
                        }

                        13 -> {
                            extraEntries = SafeParcelReader.createTypedList(
                                parcel,
                                fieldHeader3,
                                zzan.CREATOR,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader3,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader3,
                )
                // The object is made with its no-argument constructor, and then the one-letter
                // fields b through n receive fields 1 through 13 in id order. An id absent from
                // the parcel leaves null there, or false for k.
                zzaf().apply {
                    b = apiResponse
                    c = userInfo
                    d = firstString
                    e = secondString
                    f = userInfos
                    g = stringList
                    h = thirdString
                    i = optionalFlag
                    j = timestamps
                    k = flag
                    l = authExtra
                    m = extraInfo
                    n = extraEntries
                }
            }

            22 -> {
                val validateObjectHeader4 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                // Both longs default to 0 if their field is absent. The constructor takes field 1
                // first and field 2 second.
                var lastSignInTimestamp: Long = 0
                var createdAt: Long = 0
                while (parcel.dataPosition() < validateObjectHeader4) {
                    val fieldHeader4 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader4)) {
                        1 -> {
                            lastSignInTimestamp = SafeParcelReader.readLong(
                                parcel,
                                fieldHeader4,
                            )
                        }

                        2 -> {
                            createdAt = SafeParcelReader.readLong(
                                parcel,
                                fieldHeader4,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader4,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader4,
                )
                zzah(
                    lastSignInTimestamp,
                    createdAt,
                )
            }

            23 -> {
                var uid: String? = null
                val validateObjectHeader5 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                while (parcel.dataPosition() < validateObjectHeader5) {
                    val fieldHeader5 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    // Only id 1 is recognized. Every other id is skipped by size, and if id 1
                    // appears more than once the last value is kept.
                    if (SafeParcelReader.getFieldId(fieldHeader5) != 1) {
                        SafeParcelReader.skipUnknownField(
                            parcel,
                            fieldHeader5,
                        )
                    } else {
                        // If no field 1 is present, uid stays null and the credential is built
                        // with null.
                        uid = SafeParcelReader.createString(
                            parcel,
                            fieldHeader5,
                        )
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader5,
                )
                GithubAuthCredential(
                    uid,
                )
            }

            24 -> {
                // Two string fields, ids 1 and 2, are passed to the constructor in id order.
                // Either one stays null if absent.
                var idToken: String? = null
                var accessToken: String? = null
                val validateObjectHeader6 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                while (parcel.dataPosition() < validateObjectHeader6) {
                    val fieldHeader6 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader6)) {
                        1 -> {
                            idToken = SafeParcelReader.createString(
                                parcel,
                                fieldHeader6,
                            )
                        }

                        2 -> {
                            accessToken = SafeParcelReader.createString(
                                parcel,
                                fieldHeader6,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader6,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader6,
                )
                GoogleAuthCredential(
                    idToken,
                    accessToken,
                )
            }

            25 -> {
                // Three string fields, ids 1 to 3, are passed to zzan's constructor in id order.
                // Absent fields stay null.
                var firstString: String? = null
                var secondString: String? = null
                var thirdString: String? = null
                val validateObjectHeader7 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                while (parcel.dataPosition() < validateObjectHeader7) {
                    val fieldHeader7 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader7)) {
                        1 -> {
                            firstString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader7,
                            )
                        }

                        2 -> {
                            secondString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader7,
                            )
                        }

                        3 -> {
                            thirdString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader7,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader7,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader7,
                )
                zzan(
                    firstString,
                    secondString,
                    thirdString,
                )
            }

            26 -> {
                // Six fields are read: two typed lists (ids 1 and 6), nested zzam (id 2) and zzaf
                // (id 5) objects, a string (id 3) and a nested zze (id 4).
                var phoneFactors: ArrayList<PhoneMultiFactorInfo>? = null
                var sessionData: zzam? = null
                var stringValue: String? = null
                var authExtra: com.google.firebase.auth.zze? = null
                var userData: zzaf? = null
                var totpFactors: ArrayList<TotpMultiFactorInfo>? = null
                val validateObjectHeader8 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                while (parcel.dataPosition() < validateObjectHeader8) {
                    val fieldHeader8 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader8)) {
                        1 -> {
                            phoneFactors = SafeParcelReader.createTypedList(
                                parcel,
                                fieldHeader8,
                                PhoneMultiFactorInfo.CREATOR,
                            )
                        }

                        2 -> {
                            sessionData = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader8,
                                zzam.CREATOR,
                            )
                        }

                        3 -> {
                            stringValue = SafeParcelReader.createString(
                                parcel,
                                fieldHeader8,
                            )
                        }

                        4 -> {
                            authExtra = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader8,
                                com.google.firebase.auth.zze.CREATOR,
                            )
                        }

                        5 -> {
                            userData = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader8,
                                zzaf.CREATOR,
                            )
                        }

                        6 -> {
                            totpFactors = SafeParcelReader.createTypedList(
                                parcel,
                                fieldHeader8,
                                TotpMultiFactorInfo.CREATOR,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader8,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader8,
                )
                // The constructor arguments follow field ids 1 through 6 in order.
                zzal(
                    phoneFactors,
                    sessionData,
                    stringValue,
                    authExtra,
                    userData,
                    totpFactors,
                )
            }

            27 -> {
                // Field id 3 has no branch, so it falls to skipUnknownField and is discarded even
                // when present.
                var firstString: String? = null
                var secondString: String? = null
                var flag = false
                var thirdString: String? = null
                var fourthString: String? = null
                val validateObjectHeader9 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                while (parcel.dataPosition() < validateObjectHeader9) {
                    val fieldHeader9 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader9)) {
                        1 -> {
                            firstString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader9,
                            )
                        }

                        2 -> {
                            secondString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader9,
                            )
                        }

                        4 -> {
                            thirdString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader9,
                            )
                        }

                        5 -> {
                            flag = SafeParcelReader.readBoolean(
                                parcel,
                                fieldHeader9,
                            )
                        }

                        6 -> {
                            fourthString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader9,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader9,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader9,
                )

                // The boolean from field 5 comes first, followed by the strings from fields 1, 2,
                // 4 and 6.
                PhoneAuthCredential(
                    flag,
                    firstString,
                    secondString,
                    thirdString,
                    fourthString,
                )
            }

            28 -> {
                // Five fields are read: strings for ids 1 and 2, typed lists for ids 3 and 4, and
                // a nested zzaf for id 5.
                var firstString: String? = null
                var secondString: String? = null
                var phoneFactors: ArrayList<PhoneMultiFactorInfo>? = null
                var totpFactors: ArrayList<TotpMultiFactorInfo>? = null
                var userData: zzaf? = null
                val validateObjectHeader10 = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                while (parcel.dataPosition() < validateObjectHeader10) {
                    val fieldHeader10 = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader10)) {
                        1 -> {
                            firstString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader10,
                            )
                        }

                        2 -> {
                            secondString = SafeParcelReader.createString(
                                parcel,
                                fieldHeader10,
                            )
                        }

                        3 -> {
                            phoneFactors = SafeParcelReader.createTypedList(
                                parcel,
                                fieldHeader10,
                                PhoneMultiFactorInfo.CREATOR,
                            )
                        }

                        4 -> {
                            totpFactors = SafeParcelReader.createTypedList(
                                parcel,
                                fieldHeader10,
                                TotpMultiFactorInfo.CREATOR,
                            )
                        }

                        5 -> {
                            userData = SafeParcelReader.createParcelable(
                                parcel,
                                fieldHeader10,
                                zzaf.CREATOR,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader10,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader10,
                )
                // As in kind 21, the no-argument constructor is followed by assignments: b through
                // f receive fields 1 through 5 in order. Absent ids leave null.
                zzam().apply {
                    b = firstString
                    c = secondString
                    d = phoneFactors
                    e = totpFactors
                    f = userData
                }
            }

            else -> {
                // Every kind outside 0 through 28, including negative values, reaches this branch.
                // An out-of-range kind is therefore read with this layout instead of failing up
                // front.
                val validateObjectHeader = SafeParcelReader.validateObjectHeader(
                    parcel,
                )
                var phoneNumber: String? = null
                var uid: String? = null
                var displayName: String? = null
                // creationTimestamp defaults to 0 if field 3 is absent. The strings default to
                // null.
                var creationTimestamp: Long = 0
                while (parcel.dataPosition() < validateObjectHeader) {
                    val fieldHeader = SafeParcelReader.readHeader(
                        parcel,
                    )
                    when (SafeParcelReader.getFieldId(fieldHeader)) {
                        1 -> {
                            uid = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        2 -> {
                            displayName = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        3 -> {
                            creationTimestamp = SafeParcelReader.readLong(
                                parcel,
                                fieldHeader,
                            )
                        }

                        4 -> {
                            phoneNumber = SafeParcelReader.createString(
                                parcel,
                                fieldHeader,
                            )
                        }

                        else -> {
                            SafeParcelReader.skipUnknownField(
                                parcel,
                                fieldHeader,
                            )
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(
                    parcel,
                    validateObjectHeader,
                )
                // The long from field 3 is the first argument, followed by the strings from fields
                // 1, 2 and 4.
                PhoneMultiFactorInfo(
                    creationTimestamp,
                    uid,
                    displayName,
                    phoneNumber,
                )
            }
        } as T
    }

    /**
     * Uses the same kind-to-type mapping as createFromParcel. Each branch allocates a null-filled
     * array whose runtime element class is the concrete type, so callers that store into it get
     * the right array type. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out T?> {
        return when (kind) {
            0 -> {
                arrayOfNulls<TtdMapData>(size)
            }

            1 -> {
                arrayOfNulls<TypeaheadResponse>(size)
            }

            2 -> {
                arrayOfNulls<UpdateDestinationPrefResponse>(size)
            }

            3 -> {
                arrayOfNulls<User>(size)
            }

            4 -> {
                // The star projection creates an array of the erased ValueTag class. The element
                // type arguments do not exist at runtime.
                arrayOfNulls<ValueTag<*>>(size)
            }

            5 -> {
                // This is the filter-package ValueTag class, kept separate from kind 4 just as in
                // createFromParcel.
                arrayOfNulls<com.velvizo.android.viatorql.dtos.filter.ValueTag<*>>(size)
            }

            6 -> {
                arrayOfNulls<ValueTags<*>>(size)
            }

            7 -> {
                arrayOfNulls<com.velvizo.android.viatorql.dtos.filter.ValueTags<*>>(size)
            }

            8 -> {
                arrayOfNulls<Variation>(size)
            }

            9 -> {
                arrayOfNulls<VerifyUserTokenResponse>(size)
            }

            10 -> {
                arrayOfNulls<VtrExpandableView.SavedState>(size)
            }

            11 -> {
                arrayOfNulls<VtrPasswordTextFieldData>(size)
            }

            12 -> {
                arrayOfNulls<WebViewLoginMethodHandler>(size)
            }

            13 -> {
                arrayOfNulls<WhatsNewViewData>(size)
            }

            14 -> {
                arrayOfNulls<WishlistError>(size)
            }

            15 -> {
                arrayOfNulls<WishlistItem>(size)
            }

            16 -> {
                arrayOfNulls<WishlistListItem>(size)
            }

            17 -> {
                arrayOfNulls<WishlistOwner>(size)
            }

            18 -> {
                arrayOfNulls<WishlistProduct>(size)
            }

            19 -> {
                arrayOfNulls<ActionCodeSettings>(size)
            }

            20 -> {
                arrayOfNulls<zzab>(size)
            }

            21 -> {
                arrayOfNulls<zzaf>(size)
            }

            22 -> {
                arrayOfNulls<zzah>(size)
            }

            23 -> {
                arrayOfNulls<GithubAuthCredential>(size)
            }

            24 -> {
                arrayOfNulls<GoogleAuthCredential>(size)
            }

            25 -> {
                arrayOfNulls<zzan>(size)
            }

            26 -> {
                arrayOfNulls<zzal>(size)
            }

            27 -> {
                arrayOfNulls<PhoneAuthCredential>(size)
            }

            28 -> {
                arrayOfNulls<zzam>(size)
            }

            else -> {
                // This fallback matches the else branch of createFromParcel. Every numbered branch
                // in the two methods has to stay aligned with its counterpart, so that a kind's
                // arrays hold the type it reads.
                arrayOfNulls<PhoneMultiFactorInfo>(size)
            }
        } as Array<out T?>
    }

}
