/*
 * Builds a second layer of providers on top of an AppComponent2, reusing its memoized user loader,
 * token use case, failure mapper, tmx, config, context and checkout providers, so those objects
 * are shared with the parent. Providers created here are wrapped in DoubleCheck and belong to this
 * subcomponent alone. The constructor also eagerly creates a ConfirmationProcessor, a
 * SberPayFactory and a BankListPresenterFactory, and exposes each through a constant
 * InstanceFactory.
 */
package ru.evtatia.sdk.kassa.payments.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationDependencies;
import ru.evtatia.sdk.kassa.payments.confirmation.ConfirmationProcessor;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayDependencies;
import ru.evtatia.sdk.kassa.payments.confirmation.sberpay.SberPayFactory;
import ru.evtatia.sdk.kassa.payments.di.module.AuthorizationModule;
import ru.evtatia.sdk.kassa.payments.di.module.AuthorizePhoneNumberUseCaseFactory;
import ru.evtatia.sdk.kassa.payments.di.module.BankListLoaderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationModule;
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationPresenterProviderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.ConfirmationTmxRequestFactory;
import ru.evtatia.sdk.kassa.payments.di.module.GetPaymentOptionsLoaderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionListLoaderFactory;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionsLoaderModule;
import ru.evtatia.sdk.kassa.payments.di.module.PaymentOptionsTmxRequestFactory;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListDependencies;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.impl.BankListPresenterFactory;

public final class PaymentSubcomponent {
    public final AppComponent2 appComponent;
    public final InstanceFactory bankListFactory;
    public final InstanceFactory sberPayFactory;
    public final InstanceFactory confirmationFactory;
    public final Provider paymentOptionsProvider;
    public final Provider bankListProvider;

    /**
     * appComponent must be fully constructed, since its fields are read at once; passing null
     * throws on the first read.
     */
    public PaymentSubcomponent(
            AppComponent2 appComponent,
            PaymentOptionsLoaderModule paymentOptionsLoaderModule,
            AuthorizationModule authorizationModule,
            ConfirmationModule confirmationModule) {
        this.appComponent = appComponent;
        Provider userLoaderProvider = appComponent.userLoaderProvider;
        Provider tokenUseCaseProvider = appComponent.tokenUseCaseProvider;
        Provider apiFailureMapperProvider = appComponent.apiFailureMapperProvider;
        // Built before BankListLoaderFactory, which takes it together with the parent's tmx and
        // config providers.
        Provider authorizePhoneNumberUseCaseProvider = DoubleCheck.provider(new AuthorizePhoneNumberUseCaseFactory(authorizationModule, userLoaderProvider, tokenUseCaseProvider, apiFailureMapperProvider));
        Provider tmxProvider = appComponent.tmxProvider;
        Provider shopParametersProvider = appComponent.configProvider;
        // bankListProvider goes into SberPayDependencies, not into the bank list presenter;
        // BankListDependencies below receives paymentOptionsProvider instead.
        this.bankListProvider = DoubleCheck.provider(new BankListLoaderFactory(confirmationModule, tmxProvider, authorizePhoneNumberUseCaseProvider, shopParametersProvider));
        // This provider and tmxRequestFactoryProvider2 come from different factories, but both
        // take the parent's tmxProvider, so they reach one memoized tmx object.
        Provider tmxRequestFactoryProvider = DoubleCheck.provider(new ConfirmationTmxRequestFactory(confirmationModule, tmxProvider));
        Provider confirmationPresenterFactoryProvider = DoubleCheck.provider(new ConfirmationPresenterProviderFactory(confirmationModule, tmxRequestFactoryProvider));
        ConfirmationDependencies confirmationDependencies = new ConfirmationDependencies(confirmationPresenterFactoryProvider);
        // The ConfirmationProcessor is created now, not on first get(); InstanceFactory returns
        // that same instance on every call.
        this.confirmationFactory = InstanceFactory.create(new ConfirmationProcessor(confirmationDependencies));
        SberPayDependencies sberPayDependencies = new SberPayDependencies(bankListProvider);
        this.sberPayFactory = InstanceFactory.create(new SberPayFactory(sberPayDependencies));
        // A local provider distinct from appComponent.getPaymentOptionsLoaderProvider, which the
        // parent builds from AnalyticsModule with other inputs.
        Provider getPaymentOptionsLoaderProvider = DoubleCheck.provider(new GetPaymentOptionsLoaderFactory(paymentOptionsLoaderModule, userLoaderProvider, tokenUseCaseProvider, apiFailureMapperProvider));
        Provider tmxRequestFactoryProvider2 = DoubleCheck.provider(new PaymentOptionsTmxRequestFactory(paymentOptionsLoaderModule, getPaymentOptionsLoaderProvider, tmxProvider));
        InstanceFactory contextProvider = appComponent.contextFactory;
        // Must follow tmxRequestFactoryProvider2 and precede BankListDependencies, which captures
        // this provider.
        this.paymentOptionsProvider = DoubleCheck.provider(new PaymentOptionListLoaderFactory(paymentOptionsLoaderModule, contextProvider, tmxRequestFactoryProvider2));
        Provider storageProvider = appComponent.checkoutProvider;
        // storageProvider is the parent's checkoutProvider, built from TokenModule, so the bank
        // list presenter shares that object with the whole component.
        BankListDependencies bankListDependencies = new BankListDependencies(storageProvider, paymentOptionsProvider);
        this.bankListFactory = InstanceFactory.create(new BankListPresenterFactory(bankListDependencies));
    }
}
