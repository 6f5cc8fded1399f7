/*
 * Contract for the shared payment state. Getters expose the session, card list, payment and cards
 * responses, pending actions, retry count and loading flags, and setters replace those values. Two
 * StateFlow getters let observers follow the order screen data and the links, and resetState takes
 * a StoreKey that chooses which part is reset.
 */
package app.payment;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

import spay.sdk.domain.model.Scenarios;
import spay.sdk.domain.model.response.ContentResponse;
import spay.sdk.domain.model.response.OrderScreenDataResponse;

public interface SpayStateStore {

    /**
     * Keys passed to resetState to choose which part of the stored state is reset.
     */
    public enum StoreKey {
        SESSION_ID, LIST_OF_CARDS, BNPL_PLAN, ALL_RESPONSES, ALL
    }

    GraphPaymentInfo getPaymentInfo();

    Integer getRetryCount();

    String getOrderTitle();

    ManualPayInfo getManualPayInfo();

    ContentResponse getSessionResponse();

    ContentResponse getPaymentResponse();

    PendingAction getPendingAction();

    PendingAction getSecondaryAction();

    /**
     * Returns a raw List, so the element type is not checked at compile time and callers must cast
     * the elements.
     */
    List getCardList();

    String getSessionId();

    String getAuthInfo();

    Scenarios getScenario();

    ContentResponse getCardsResponse();

    boolean isDataLoaded();

    boolean hasSessionId();

    /**
     * Returned as a StateFlow, so a collector receives the latest value as soon as it starts and
     * then every later change.
     */
    StateFlow getOrderScreenDataFlow();

    boolean isLoading();

    StateFlow getLinksFlow();

    void setRetryCount(int count);

    void resetState(StoreKey storeKey);

    void setPendingAction(PendingAction pendingAction);

    void setPaymentResponse(ContentResponse contentResponse);

    void setCardsResponse(ContentResponse contentResponse);

    void setLoading(boolean loading);

    void setOrderScreenData(OrderScreenDataResponse orderScreenDataResponse);

    void setLinksWithTitles(Map map);

    void setSessionId(String str);

    void setSessionResponse(ContentResponse contentResponse);

    void setFallbackAction(PendingAction pendingAction);

    void setPaymentInfo(GraphPaymentInfo graphPaymentInfo);

    void setManualPayInfo(ManualPayInfo manualPayInfo);
}
