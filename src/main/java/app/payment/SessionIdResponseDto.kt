/*
 * Receives the session ID response body through Gson serialized names and turns it into a
 * SessionIdResponseBody via load. Every field starts as null and stays null if the JSON does not
 * contain it. load requires five string fields and throws one fixed message for whichever is
 * missing first, while isBnplEnabled may stay null. equals, hashCode and toString all cover the
 * same six fields.
 */
package app.payment

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class SessionIdResponseDto: Loader<SessionIdResponseBody> {
    @SerializedName("deeplink")
    private var deeplink: String? = null

    @SerializedName("state")
    private var state: String? = null

    @SerializedName("sessionId")
    private var sessionId: String? = null

    @SerializedName("clientId")
    private var clientId: String? = null

    @SerializedName("nonce")
    private var nonce: String? = null

    /**
     * The one field that may be absent without load failing.
     */
    @SerializedName("isBnplEnabled")
    private var isBnplEnabled: Boolean? = null

    /**
     * Checks run in declaration order. All of them throw the same message, so the text does not
     * tell which field was missing.
     */
    override fun load(): SessionIdResponseBody {
        val deeplink = this.deeplink ?: throw Exception("Неверный запрос/ответ")
        val state = this.state ?: throw Exception("Неверный запрос/ответ")
        val sessionId = this.sessionId ?: throw Exception("Неверный запрос/ответ")
        val clientId = this.clientId ?: throw Exception("Неверный запрос/ответ")
        val nonce = this.nonce ?: throw Exception("Неверный запрос/ответ")
        // Passed through as is, so the result can carry a null isBnplEnabled.
        val isBnplEnabled = this.isBnplEnabled


        return SessionIdResponseBody(
            deeplink = deeplink,
            state = state,
            sessionId = sessionId,
            clientId = clientId,
            nonce = nonce,
            isBnplEnabled = isBnplEnabled
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionIdResponseDto) return false

        if (deeplink != other.deeplink) return false
        if (state != other.state) return false
        if (sessionId != other.sessionId) return false
        if (clientId != other.clientId) return false
        if (nonce != other.nonce) return false
        if (isBnplEnabled != other.isBnplEnabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches the fields in equals, with each null counting as 0. A DTO with all fields null
        // hashes to 0.
        var result = deeplink?.hashCode() ?: 0
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (sessionId?.hashCode() ?: 0)
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (nonce?.hashCode() ?: 0)
        result = 31 * result + (isBnplEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints all six values, sessionId and nonce included, with null shown as "null".
        return "SessionIdResponseBodyDto(deeplink=$deeplink, state=$state, sessionId=$sessionId, clientId=$clientId, nonce=$nonce, isBnplEnabled=$isBnplEnabled)"
    }


}
