/*
 * Static helpers that build strings, either by concatenation or by appending to a StringBuilder
 * the caller passes in, plus small arithmetic, Parcel, ads-logging and list helpers. The append
 * methods change the caller's builder, so the added text stays in it after the call. Those that
 * return a String return the builder's whole content, not just the new part. No state is kept
 * between calls.
 */
package app.util;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.picker.TemplateItem;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdsLog;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class ApiUtils {

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // Concatenation uses the fragment's toString(), and a null fragment becomes the text
        // "null".
        return prefix + fragment + suffix;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder newBuilderWith(String initial) {
        return new StringBuilder().append(initial);
    }

    public static String concatSequence(String prefix, CharSequence suffix) {
        return prefix + suffix;
    }

    /**
     * Returns all of sb, including earlier text, so sb "x" with "a" and "b" returns "xab".
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Same appends as appendFour but returns nothing, so the result is read from sb.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendRecyclerState(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.exceptionLabel());
        return sb.toString();
    }

    /**
     * The stored value, or defaultVal when the key is absent, goes after whatever sb already
     * holds, and the EditText shows the whole builder text.
     */
    public static void appendPrefToText(SharedPreferences prefs, String key, String defaultVal, StringBuilder sb, EditText et) {
        sb.append(prefs.getString(key, defaultVal));
        et.setText(sb.toString());
    }

    /**
     * Leaves the stored value and the suffix in sb and returns nothing.
     */
    public static void appendPrefToBuilder(SharedPreferences prefs, String key, String defaultVal, StringBuilder sb, String suffix) {
        sb.append(prefs.getString(key, defaultVal));
        sb.append(suffix);
    }

    /**
     * capacity only sizes the initial buffer and does not limit the result, so (10, "n=", 5) gives
     * "n=5".
     */
    public static String buildStringWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringWithInts(int capacity, String a, int v1, String b, int v2) {
        return new StringBuilder(capacity).append(a).append(v1).append(b).append(v2).toString();
    }

    /**
     * Plain int addition wraps on overflow instead of throwing.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    /**
     * Shifts, scales, then offsets, so position 1.5, base 1, multiplier 2 and offset 0.5 give (0.5
     * × 2) + 0.5 = 1.5.
     */
    public static float scaledOffset(float position, float base, float multiplier, float offset) {
        return (position - base) * multiplier + offset;
    }

    /**
     * Reads the strong binder at the parcel's current position, then recycles the parcel, so the
     * caller must not use the parcel after this call.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Logs through AdsLog and returns a new RemoteException without throwing it; the returned
     * exception carries neither the message nor the cause.
     */
    public static RemoteException logRemoteError(String message, Throwable t) {
        AdsLog.error(message, t);
        return new RemoteException();
    }

    /**
     * Appends to the end of out, and a repeated name is added again rather than merged.
     */
    public static void addListItem(String name, int resId, ArrayList<TemplateItem> out) {
        out.add(new TemplateItem(name, resId));
    }
}
