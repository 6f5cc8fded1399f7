/*
 * Closed set of two data-free states, Empty and Ready, each held as one shared INSTANCE so that
 * states compare by reference.
 */
package app.payment;

public abstract class UiState {

    public static final class Empty extends UiState {
        public static final UiState.Empty INSTANCE = new UiState.Empty();
    }

    public static final class Ready extends UiState {
        public static final UiState.Ready INSTANCE = new UiState.Ready();
    }
}
