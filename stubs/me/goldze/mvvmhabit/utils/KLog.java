// Stand-in for the mvvmhabit framework: logging.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public class KLog {
    public static void e(String msg) {
        Log.e("KLog", msg);
    }
}
