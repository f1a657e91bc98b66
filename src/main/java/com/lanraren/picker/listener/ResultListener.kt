/*
 * Declares a Parcelable callback that receives a picked item of any type, with parcel methods
 * writing nothing.
 */
package com.lanraren.picker.listener

import android.os.Parcel
import android.os.Parcelable

interface ResultListener : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing to write
    }

    fun <T> onSetResult(item: T)

}
