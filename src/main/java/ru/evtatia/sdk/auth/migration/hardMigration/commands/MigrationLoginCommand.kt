/*
 * Carries the uid and process id for a migration login call, plus the transform that turns the
 * repository's Result into the caller's ACTION.
 */
package ru.evtatia.sdk.auth.migration.hardMigration.commands

import ru.evtatia.sdk.auth.Result
import ru.evtatia.sdk.auth.migration.method.MigrationResponse
import ru.evtatia.sdk.march.Command

internal class MigrationLoginCommand<ACTION> internal constructor(
    val uid: String,
    val processId: String,
    override val transform: (Result<MigrationResponse>) -> ACTION,
) : Command<Result<MigrationResponse>, ACTION>
