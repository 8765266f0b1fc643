/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.bean;

public class XYUserInfo {
    public final String uid, userName, state, extra, token, overtime;

    public XYUserInfo(String uid, String userName, String state, String extra, String token, String overtime) {
        this.uid = uid;
        this.userName = userName;
        this.state = state;
        this.extra = extra;
        this.token = token;
        this.overtime = overtime;
    }
}
