/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.callback;

import android.os.Bundle;

public interface MidCallback {
    void onSuccess(Bundle bundle);

    void onFail(int code, String msg);
}
