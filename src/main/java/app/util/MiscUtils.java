/*
 * Small static helpers for a float formula, string and StringBuilder concatenation, debug logging
 * and reading a binder from a Parcel; none keeps state.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.f.b.a.b.j.j;
import c.f.b.a.e.a.o02;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class MiscUtils {
    public static float subtractMultiplyAdd(float f, float f1, float f2, float f3) {
        // Subtracts, scales, then offsets: (5 - 2) * 3 + 1 = 10.
        return (f - f1) * f2 + f3;
    }

    public static int lengthPlus(String s, int i) {
        // String.valueOf turns null into "null", so lengthPlus(null, 1) returns 5.
        return String.valueOf(s).length() + i;
    }

    public static String concat3(String s, String s1, String s2) {
        return s + s1 + s2;
    }

    /**
     * The result includes whatever the builder already held before the position text and s.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String s) {
        builder.append(parser.getPositionDescription());
        builder.append(s);
        return builder.toString();
    }

    /**
     * i is only the initial capacity; the builder grows past it, so newConcatBuilder(2, "ab",
     * "cd", "ef", "gh") still holds "abcdefgh".
     */
    public static StringBuilder newConcatBuilder(int i, String s, String s2, String s3, String s4) {
        return new StringBuilder(i).append(s).append(s2).append(s3).append(s4);
    }

    public static StringBuilder newBuilderWith(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Both j.l1 calls run before the put; the map receives only s3 mapped to o1.
     */
    public static void checkAndPut(String s, String s1, o02 o, String s2, LinkedHashMap map, String s3, o02 o1) {
        j.l1(s, s1);
        j.l1(o, s2);
        map.put(s3, o1);
    }

    public static void appendAndLogDebug(StringBuilder builder, Fragment fragment, String s) {
        builder.append(fragment);
        Log.d(s, builder.toString());
    }

    /**
     * The exception is returned, not thrown, and carries neither s nor e.
     */
    public static RemoteException logAndCreateRemoteException(String s, Throwable e) {
        j.S2(s, e);
        return new RemoteException();
    }

    public static c.f.b.a.c.a_2 readStrongBinderAndRecycle(Parcel parcel) {
        c.f.b.a.c.a_2 wrapper = c.f.b.a.c.a_2.a_3.J0(parcel.readStrongBinder());
        // The parcel is recycled once the binder is read, so the caller must not use it again.
        parcel.recycle();
        return wrapper;
    }

    public static String concatWithInt(int i, String s, int i1) {
        return new StringBuilder(i).append(s).append(i1).toString();
    }

    /**
     * concatWithTwoInts(0, "x=", 3, ",y=", 4) gives "x=3,y=4".
     */
    public static String concatWithTwoInts(int i, String s, int i1, String s1, int i2) {
        return new StringBuilder(i).append(s).append(i1).append(s1).append(i2).toString();
    }

    public static String concatSized(int i, String s, String s1, String s2) {
        return new StringBuilder(i).append(s).append(s1).append(s2).toString();
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        // A null adapter or layout manager prints as "null".
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatFragment(String s, Fragment fragment, String s1) {
        return s + fragment + s1;
    }

    public static String concat2(String s, String s1) {
        return s + s1;
    }
}
