/*
 * Declares a Parcelable callback that receives a picked date as a Calendar, with parcel methods
 * that write nothing.
 */
package com.lanraren.picker.listener

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

interface PickerListener : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing to write
    }

    fun onSetResult(calendar: Calendar)

}
