/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.callback;

import com.xy.mid_common.bean.LoginUserInfo;

public interface LoginVerifyCallback {
    void onSuccess(LoginUserInfo loginUserInfo);

    void onFail(int code, String msg);
}
