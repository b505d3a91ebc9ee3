/*
 * Carries the eight personality answers as an Android Parcelable, so they can travel in Intents
 * such as the one sent to the update service. writeToParcel writes the seven strings and then the
 * optional list, and PersonalityDataCreator reads them back in exactly that order, so adding or
 * reordering a field means changing both sides together.
 */
package com.cynoza.soulmates.app.you.info.personality

import android.os.Parcel
import android.os.Parcelable

data class PersonalityData(
        val humourType: String?,
        val happiness: String?,
        val paceOfLife: String?,
        val ruler: String?,
        val socialType: String?,
        val freeTime: String?,
        val idealHome: String?,
        val partnerQualities: ArrayList<String>?
): Parcelable {

    override fun describeContents(): Int { return 0 }

    /**
     * Values are written by position with no tags, and createFromParcel depends on this exact
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(humourType)
        parcel.writeString(happiness)
        parcel.writeString(paceOfLife)
        parcel.writeString(ruler)
        parcel.writeString(socialType)
        parcel.writeString(freeTime)
        parcel.writeString(idealHome)
        // The list is written as a presence flag, then its size, then each entry; for example
        // ["kind","funny"] becomes 1, 2, "kind", "funny", and null becomes a lone 0. An empty list
        // becomes 1, 0, so null and empty come back as different values.
        partnerQualities?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { parcel.writeString(it) }
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField val CREATOR = PersonalityDataCreator()
    }

    class PersonalityDataCreator: Parcelable.Creator<PersonalityData> {
        override fun createFromParcel(parcel: Parcel): PersonalityData {
            return PersonalityData(
                    parcel.readString() as String?,
                    parcel.readString() as String?,
                    parcel.readString() as String?,
                    parcel.readString() as String?,
                    parcel.readString() as String?,
                    parcel.readString() as String?,
                    parcel.readString() as String?,
                    // A non-zero marker means a list follows, prefixed by its size
                    if (parcel.readInt() != 0) {
                        val count = parcel.readInt()
                        ArrayList<String>(count)
                                .apply {
                                    for (i in 0 until count)
                                        add(parcel.readString())
                                }
                    }
                    else  {
                        null
                    }
            )
        }
        override fun newArray(size: Int): Array<PersonalityData?> { return arrayOfNulls(size) }
    }

}
