/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.ui;

import android.app.Application;

public class CommonApplication extends Application {
}
