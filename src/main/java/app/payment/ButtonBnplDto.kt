/*
 * Gson-mapped DTO that turns itself into a ButtonBnpl domain object through load(). It passes both
 * logo strings through and refuses a response whose header or content is null.
 */
package app.payment

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.bnpl.ButtonBnpl

data class ButtonBnplDto(
    @SerializedName("activeButtonLogo")
    private val activeButtonLogo: String,
    @SerializedName("inactiveButtonLogo")
    private val inactiveButtonLogo: String,
    @SerializedName("header")
    private val header: String?,
    @SerializedName("content")
    private val content: String?
) : Loader<ButtonBnpl> {
    /**
     * Header is checked before content, so when both are null the exception names header.
     */
    override fun load(): ButtonBnpl =
        ButtonBnpl(
            activeButtonLogo,
            inactiveButtonLogo,
            header ?: throw RequiredFieldMissingException("header"),
            content ?: throw RequiredFieldMissingException("content")
        )

}
