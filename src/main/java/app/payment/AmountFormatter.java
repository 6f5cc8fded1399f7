package app.payment;

import kotlin.text.StringsKt;

public final class AmountFormatter {

    /**
     * Treats the last two digits as the fraction. For example, 123456 becomes "1 234,56", 45
     * becomes "0,45" and 100 becomes "1".
     */
    public static final String formatAmount(long amount) {
        String str = String.valueOf(amount);
        String formattedValue;
        int length = 0;

        if (str.length() == 2) {
            formattedValue = "0," + str;
        } else if (str.length() > 2) {
            // Put the decimal comma before the last two digits
            String stringBuilder = StringsKt.replaceRange(str, str.length() - 2, str.length() - 2, ",").toString();
            // Separate groups of three integer digits with spaces
            for (int insertionIndex = stringBuilder.length() - 4; insertionIndex > -1; insertionIndex--) {
                // The loop walks right to left, so each inserted space leaves the indices still to
                // visit unchanged. A space goes before every third integer digit, but never at the
                // front.
                length++;
                if (length != 0 && length % 3 == 0 && insertionIndex != 0) {
                    stringBuilder = StringsKt.replaceRange(stringBuilder, insertionIndex, insertionIndex, " ").toString();
                }
            }
            // Drop a ",00" fraction
            if (stringBuilder.charAt(stringBuilder.length() - 1) == '0' && stringBuilder.charAt(stringBuilder.length() - 2) == '0') {
                stringBuilder = stringBuilder.substring(0, stringBuilder.length() - 3);
            }
            formattedValue = stringBuilder;
        } else {
            // A single digit is the hundredths, so 5 becomes "0,05".
            formattedValue = "0,0" + str;
        }

        return formattedValue;
    }
}
