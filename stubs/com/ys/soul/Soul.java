/* Stand-in for the outside library com.ys.soul, whose work can't be known here: it only logs. */
package com.ys.soul;

import android.content.Context;
import android.util.Log;

public class Soul {
    public static void litBonfire(Context context, boolean enable) {
        Log.i("Soul", "litBonfire(" + enable + ") stand-in: does nothing");
    }
}
