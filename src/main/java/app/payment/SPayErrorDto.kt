/*
 * Holds an error body read through its Gson serialized names and makes it parcelable. load turns
 * it into a domain SPayApiError only when both fields are present. Equality and hashing compare
 * the two fields by value.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import spay.sdk.domain.model.response.SPayApiError

@Parcelize
internal class SPayErrorDto(
    @SerializedName("errorCode")
    private val errorCode: String?,
    @SerializedName("description")
    private val description: String?
) : Loader<SPayApiError>, Parcelable {

    override fun toString(): String {
        return "SPayErrorDto(" +
                "errorCode=$errorCode, " +
                "description=$description)"
    }

    /**
     * errorCode is checked first, so when both fields are null the exception names errorCode.
     */
    override fun load(): SPayApiError {

        val errorCode= this.errorCode
            ?: throw MissingFieldException("errorCode")
        val description= this.description
            ?: throw MissingFieldException("description")

        return SPayApiError(
            errorCode = errorCode,
            description = description,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SPayErrorDto) return false

        if (errorCode != other.errorCode) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, with a null counting as 0. Example: errorCode null and
        // description "x" gives 31 * 0 + "x".hashCode().
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }
}
