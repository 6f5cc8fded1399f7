/*
 * Holds one AppContext, fixed at construction, for code that is handed the holder.
 */
package app.payment;

public final class ModelHolder {
    public final AppContext appContext;

    public ModelHolder(AppContext appContext) {
        this.appContext = appContext;
    }
}
