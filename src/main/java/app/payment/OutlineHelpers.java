/*
 * Static one-line helpers for arithmetic, hash mixing, string building, Compose composer calls,
 * Parcel writes and window backgrounds. None of them keeps state. The string helpers either start
 * a new StringBuilder from a prefix or append to a builder the caller passes in and then return
 * its whole contents. Helpers that take a builder change it, so the caller's builder still holds
 * the appended text afterwards.
 */
package app.payment;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.view.Window;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public abstract class OutlineHelpers {

    /**
     * Shifts value by scale, multiplies by offset, then adds multiplier; value 5, scale 1, offset
     * 2 and multiplier 3 give (5-1)*2+3 = 11.
     */
    public static float scaleOffset(float value, float scale, float offset, float multiplier) {
        return ((value - scale) * offset) + multiplier;
    }

    /**
     * An int's hash is the int itself, so value 7, multiplier 1 and offset 31 give (7+1)*31 = 248;
     * the int arithmetic wraps silently on overflow.
     */
    public static int hashCombineInt(int value, int multiplier, int offset) {
        return (Integer.hashCode(value) + multiplier) * offset;
    }

    /**
     * Same mixing step applied to the string's hashCode; a null str throws NullPointerException.
     */
    public static int hashCombineString(int multiplier, int offset, String str) {
        return (str.hashCode() + multiplier) * offset;
    }

    /**
     * The list hash depends on every element and their order, so equal lists in the same order mix
     * to the same result.
     */
    public static int hashCombineList(int multiplier, int offset, List<?> list) {
        return (list.hashCode() + multiplier) * offset;
    }

    /**
     * Long.hashCode folds the high and low 32 bits together with XOR, so 1L hashes to 1 and the
     * mixing then matches hashCombineInt for small values.
     */
    public static int hashCombineLong(long value, int multiplier, int offset) {
        return (Long.hashCode(value) + multiplier) * offset;
    }

    /**
     * index counts back from the end starting at 1: index 1 returns the last element, while 0 or a
     * value above the size throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int index, ArrayList<?> list) {
        return list.get(list.size() - index);
    }

    /**
     * Produces prefix, first, infix, second and suffix in that order; 3, 4, "(", "," and ")" give
     * "(3,4)".
     */
    public static String joinWithInts(int first, int second, String prefix, String infix, String suffix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix).toString();
    }

    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendIntThen(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, so sb keeps the value and suffix afterwards, and the
     * returned string is the whole builder content, not only the appended part.
     */
    public static String appendLongTo(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendUri(Uri uri, String prefix) {
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String appendObjectThen(Object obj, String prefix, String suffix) {
        return new StringBuilder(prefix).append(obj).append(suffix).toString();
    }

    public static String concatTwo(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }

    public static String concatThree(String first, String middle, String last) {
        return new StringBuilder(first).append(middle).append(last).toString();
    }

    public static String appendFloatChar(StringBuilder sb, float value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String str, char suffix) {
        sb.append(str);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendListChar(StringBuilder sb, List<?> list, char suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBoolChar(StringBuilder sb, boolean value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBoolString(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilderIntThen(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Starts from an empty builder, so a null first is appended as the text "null", whereas
     * newBuilderThree passes its prefix to the constructor and a null prefix throws
     * NullPointerException.
     */
    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderThree(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    /**
     * Records current as the composer's remembered value first, then passes state and block to
     * composer.apply.
     */
    public static void updateAndApply(int current, ComposerImpl composer, int state, Function2 block) {
        composer.updateRememberedValue(current);
        composer.apply(state, block);
    }

    public static void invokeAndStart(int tag, ComposableLambdaImpl composable, SkippableUpdater updater, ComposerImpl composer, int state) {
        composable.invoke(updater, composer, Integer.valueOf(tag));
        composer.startReplaceableGroup(state);
    }

    /**
     * second is unboxed for writeInt, so a null Integer throws NullPointerException after first
     * has already been written to the parcel.
     */
    public static void writeIntPair(Parcel parcel, int first, Integer second) {
        parcel.writeInt(first);
        parcel.writeInt(second);
    }

    public static void setWindowColor(Window window, int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Integer division truncates toward zero: value 7, parentCenter 2, newCenter 2 and offset 1
     * give 5/2+1 = 3, and a newCenter of 0 throws ArithmeticException.
     */
    public static int divideOffset(int value, int parentCenter, int newCenter, int offset) {
        return ((value - parentCenter) / newCenter) + offset;
    }
}
