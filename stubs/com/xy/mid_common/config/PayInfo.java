/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.config;

public class PayInfo {
    public String money, productId, productName, roleId, roleLevel, roleName, serverId, serverName;
    public String sdkUid, gameUid, faUserName, faplat_id, faplat_gid;
}
