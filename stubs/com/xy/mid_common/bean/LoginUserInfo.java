/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.bean;

public class LoginUserInfo {
    public String xyuid, fauid, fausername, plat_id, plat_gid, token, overtime;
}
