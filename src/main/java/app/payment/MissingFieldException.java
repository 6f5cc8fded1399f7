package app.payment;

public final class MissingFieldException extends IllegalStateException {
    public MissingFieldException(String str) {
        // The prefix ends in a space. A null str makes concat throw NullPointerException.
        super("Required field is null on response exception ".concat(str));
    }

    // Uses the message as given, without the prefix.
    public MissingFieldException(String message, int kind) {
        super(message);
    }
}
