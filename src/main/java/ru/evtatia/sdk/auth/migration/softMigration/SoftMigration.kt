/*
 * Describes soft migration as a state machine. BusinessLogic maps the current State and an Action
 * to the next State, an optional Command and an optional one-off Effect. CommandProcessor runs
 * that Command and returns an Action to feed back in. AnalyticsLogger only observes state and
 * action pairs.
 */
package ru.evtatia.sdk.auth.migration.softMigration

import ru.evtatia.sdk.auth.migration.model.MigrationProcess
import ru.evtatia.sdk.auth.model.Failure
import ru.evtatia.sdk.march.Command

object SoftMigration {
    sealed class State {
        object Content : State() {
            /**
             * Plain objects get no generated toString, so these overrides give readable names in
             * logs, like the data classes.
             */
            override fun toString() = "Content"
        }

        object Progress : State() {
            override fun toString() = "Progress"
        }
    }

    sealed class Action {
        object StartMigration : Action() {
            override fun toString() = "StartMigration"
        }

        data class SoftMigrationSuccess(
            val process: MigrationProcess
        ) : Action()

        data class SoftMigrationFailure(
            val failure: Failure
        ) : Action()
    }

    sealed class Effect {
        data class ShowNextStep(
            val process: MigrationProcess
        ) : Effect()

        data class ShowFailure(
            val failure: Failure
        ) : Effect()
    }

    fun interface BusinessLogic : (State, Action) -> Triple<State, Command<*, Action>?, Effect?>

    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }

    interface CommandProcessor {
        suspend operator fun invoke(command: Command<*, out Action>): Action
    }
}
