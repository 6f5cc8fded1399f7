package ru.evtatia.sdk.auth.account.phoneChange.method

import com.google.gson.annotations.SerializedName
import ru.evtatia.sdk.auth.account.model.ChangePhoneProcess

/**
 * Data class for phone response
 * { "process": { ... }, "tmxSessionId": "..."}
 * @param process состояние процесса
 * @param tmxSessionId идентификатор tmx-сессии
 */
internal data class PhoneSuccessResponse(
    @SerializedName("process")
    val process: ChangePhoneProcess,
    @SerializedName("tmxSessionId")
    val tmxSessionId: String
)
