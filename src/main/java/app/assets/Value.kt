package app.assets

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * [Parcelable] [Value] model of the corresponding value assets.
 */
data class Value(
        @SerializedName("value") val value: String,
        @SerializedName("APIFieldValue") val apiField: String?)
    : Parcelable {

    /**
     * Returns the value defined by the [apiField] or if omitted the [value].
     */
    fun getFieldOrValue(): String {
        // Only a null apiField falls back to value. An empty apiField string is returned
        // unchanged.
        return apiField?: value
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: value first, then
        // apiField.
        parcel.writeString(value)
        parcel.writeString(apiField)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Value> = ValueCreator()
    }

    class ValueCreator: Parcelable.Creator<Value> {
        /**
         * Reads in the same order writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel): Value = Value(source.readString(), source.readString())
        override fun newArray(size: Int): Array<out Value?> = arrayOfNulls(size)

    }
}
