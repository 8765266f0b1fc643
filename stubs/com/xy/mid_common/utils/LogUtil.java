/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("mid_common", msg);
    }
}
