/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.callback;

import com.xy.mid_common.bean.XYUserInfo;

/** The game's account listener, set through XYSDKInterface.setUserListener. */
public interface UserListener {
    void loginSuccess(XYUserInfo userInfo);

    void loginFail(int code, String msg);

    void logout();
}
