/* Stand-in for the XY middle layer (com.xy.mid_common), the maker's library, written from this project's calls. */
package com.xy.mid_common.config;

public class RoleInfo {
    public String serverId, serverName, roleId, roleName, level;
}
