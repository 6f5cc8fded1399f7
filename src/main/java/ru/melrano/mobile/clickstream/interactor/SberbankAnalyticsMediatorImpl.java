/*
 * Declares a mediator implementation with two empty inner callback classes, one for sent events
 * and one for readiness to send to the network.
 */
package ru.melrano.mobile.clickstream.interactor;

import ru.melrano.mobile.clickstream.models.data.callbacks.ReadyToSendToNetworkCallback;
import ru.melrano.mobile.clickstream.network.callbacks.OnEventsSendedCallback;

public class SberbankAnalyticsMediatorImpl implements SberbankAnalyticsMediator {

    /**
     * As a non-static inner class, each instance is bound to an enclosing mediator instance.
     */
    public class OnEventsSendedCallbackImpl implements OnEventsSendedCallback {
    }

    public class ReadyToSendToNetworkCallbackImpl implements ReadyToSendToNetworkCallback {
    }
}
