package app.payment;

public final class HashUtils {
    // Hash step with the factor 31, done by a compiler-generated outline.
    public static int hash(String value, int previous) {
        // Feed each result back in as previous to fold several strings together.
        return a2$$ExternalSyntheticOutline0.m(previous, 31, value);
    }
}
