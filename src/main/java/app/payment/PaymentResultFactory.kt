/*
 * A Dagger factory that builds a SessionState from the session value and the store, then calls
 * performAction on it with PAY_WITH_BNPL_FAILED before returning it.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class PaymentResultFactory(
  private val sessionProvider: SessionFactory,
  private val sPayDataContractProvider: Provider<SpayStateStore>
) : Factory<SessionState> {
  override fun get(): SessionState {
    // This throws ClassCastException if the provided session value is not an AppContext.
    val appContext = sessionProvider.get() as AppContext
    val sPayDataContract = sPayDataContractProvider.get()
    val sessionState = SessionState(appContext, sPayDataContract)
    BaseActionViewModel.performAction(sessionState, NetworkErrorType.PAY_WITH_BNPL_FAILED)
    return sessionState
  }
}
