package app.payment

import kotlinx.coroutines.flow.Flow

/**
 * Use case taking [GetPaymentPlanBnplUseCaseRequestParams] and producing a flow of [PaymentState].
 * @param sPayRepository The repository used for payment API calls.
 * @param repository The handler used to run API calls.
 */
internal class SessionUseCase(
    private val sPayRepository: PaymentApi2,
    private val repository: ApiCallHandler?
) : FlowUseCase<GetPaymentPlanBnplUseCaseRequestParams, Flow<PaymentState>>()
