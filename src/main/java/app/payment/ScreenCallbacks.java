/*
 * Exposes a no-argument finish callback and a one-argument URL filter as Kotlin function objects.
 */
package app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ScreenCallbacks {
    Function0 getOnFinished();

    Function1 getUrlFilter();
}
