/* Stand-in for the HuoSdk channel SDK (sign-in and payment service), not a rebuild of it. */
package com.huosdk.gamesdk.model;

public class RoleInfo {
    private String role_id, role_name, server_id, server_name;
    private int role_level, role_vip, event;

    public void setRole_id(String role_id) { this.role_id = role_id; }
    public void setRole_name(String role_name) { this.role_name = role_name; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public void setServer_name(String server_name) { this.server_name = server_name; }
    public void setRole_level(int role_level) { this.role_level = role_level; }
    public void setRole_vip(int role_vip) { this.role_vip = role_vip; }
    public void setEvent(int event) { this.event = event; }

    @Override
    public String toString() {
        return "server=" + server_id + "/" + server_name + " role=" + role_id + "/" + role_name
                + " level=" + role_level + " vip=" + role_vip + " event=" + event;
    }
}
