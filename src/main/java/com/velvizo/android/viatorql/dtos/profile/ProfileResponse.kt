/*
 * Holds the optional User of a profile response. The class can be decoded with
 * kotlinx.serialization and passed between Android components as a Parcelable, and equality,
 * hashing and toString depend only on user.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.profile

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.User
import unnamed.ParcelableTypeSwitch
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public class ProfileResponse : Parcelable {
  public final val user: User?

  public constructor(seen: Int, user: User?) {
    // This constructor takes a mask in which bit 1 stands for the user key. If that bit is clear
    // it throws a missing-field error, so the key must be present even though its value may be
    // null.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, serializer().descriptor);
    }
    this.user = user;
  }

  public constructor(user: User?) {
    this.user = user;
  }

  public override fun describeContents(): Int {
    return 0;
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    } else if (other !is ProfileResponse) {
      return false;
    } else if (user != other.user) {
      return false;
    } else {
      return true;
    }
  }

  public override fun hashCode(): Int {
    return user?.hashCode() ?: 0;
  }

  public override fun toString(): String {
    return "ProfileResponse(user=" + user + ")";
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    val user = this.user
    // The parcel holds a 1 flag followed by the user's own fields, or a lone 0 when user is null,
    // so the reading side must take the flag first.
    if (user == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      user.writeToParcel(dest, flags);
    }
  }

  public companion object {
    /**
     * Android looks up this static field to rebuild instances from a Parcel. What
     * ParcelableTypeSwitch reads must match the flag-then-user layout written above.
     */
    @JvmField
    public final val CREATOR: Parcelable.Creator<ProfileResponse> = ParcelableTypeSwitch(13)
  }
}
