/*
 * Runs a MigrationEnrollmentCommand by sending an enrollment request to the MigrationRepository
 * and returning the command's transform applied to the result. Before the transform runs, a
 * successful MigrationSuccessResponse that carries a tmxSessionId has that id passed to the TMX
 * profiler and saved in ResultData, so later code can read it.
 */
package ru.evtatia.sdk.auth.migration.hardMigration.commands

import ru.evtatia.sdk.auth.Result
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.migration.MigrationRepository
import ru.evtatia.sdk.auth.migration.method.MigrationEnrollmentRequest
import ru.evtatia.sdk.auth.migration.method.MigrationSuccessResponse
import ru.evtatia.sdk.tmx.TmxProfiler

internal class MigrationEnrollmentCommandExecutor<ACTION>(
    migrationApiRepository: MigrationRepository,
    tmxProfiler: TmxProfiler,
    resultData: ResultData
) :
    CommandExecutor<ACTION, MigrationEnrollmentCommand<ACTION>> {
    private val migrationRepository = migrationApiRepository
    private val tmxProfiler = tmxProfiler
    private val resultData = resultData

    override suspend fun execute(command: MigrationEnrollmentCommand<ACTION>): ACTION {
        // The command's processId is sent under the obtainToken field, and uid is sent as is.
        val result = migrationRepository.migration(
            MigrationEnrollmentRequest(
                obtainToken = command.processId,
                uid = command.uid
            )
        )
        (result as? Result.Success<MigrationResponse>)
            ?.let { success ->
                val value = success.value
                if (value is MigrationSuccessResponse) {
                    // Profiling and storing only happen when the call succeeded, the payload is
                    // the success subtype and the id is non-null; any other outcome skips this
                    // block.
                    value.tmxSessionId?.let { tmxSessionId ->
                        tmxProfiler.profile(id = tmxSessionId)
                        resultData.setTmxSessionId(tmxSessionId = tmxSessionId)
                    }
                }
            }

        // Every result, failed ones included, goes to the transform unchanged, so the caller's
        // ACTION decides how errors are handled.
        return command.transform(result)
    }
}
