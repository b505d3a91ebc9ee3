/*
 * Holds an id and a name and writes them to a Parcel, with a creator that reads them back in the
 * same order.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable

data class RadiusResult(val id: Int, val name: String): Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RadiusResult> = RadiusResultCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }
}

class RadiusResultCreator: Parcelable.Creator<RadiusResult> {
    override fun newArray(size: Int): Array<RadiusResult?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(source: Parcel): RadiusResult {
        // Reads must follow the order used in writeToParcel: the int id first, then the name.
        return RadiusResult(source.readInt(), source.readString())
    }
}
