/*
 * Holds one navigation stack entry, a fragment tag with an optional group name, with hand-written
 * Parcelable code so it can be saved and rebuilt.
 */
package com.calvator.medusalib.navigator.data

import android.os.Parcel
import android.os.Parcelable

data class StackItem(
    val fragmentTag : String,
    val groupName : String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fragmentTag)
        dest.writeString(groupName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StackItem> {
        override fun createFromParcel(parcel: Parcel): StackItem {
            // Reads follow writeToParcel's order; both strings were written non-null.
            return StackItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StackItem?> {
            return arrayOfNulls(size)
        }
    }

}
