package com.talderix.dravivio.models

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** The sub forms a question currently shows. */
open class SubWebForms : EmbeddedRealmObject, Serializable, Parcelable {
    var forms: RealmList<WebForm> = realmListOf()

    override fun describeContents(): Int = 0

    /** Sub forms travel by their ids; their questions are read again from the form. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeIntArray(forms.map { it.formId }.toIntArray())
    }

    companion object CREATOR : Parcelable.Creator<SubWebForms> {
        override fun createFromParcel(source: Parcel): SubWebForms = SubWebForms().apply {
            source.createIntArray()?.forEach { id -> forms.add(WebForm().also { it.formId = id }) }
        }

        override fun newArray(size: Int): Array<SubWebForms?> = arrayOfNulls(size)
    }
}
