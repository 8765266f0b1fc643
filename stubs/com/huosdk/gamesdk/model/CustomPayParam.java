/* Stand-in for the HuoSdk channel SDK (sign-in and payment service), not a rebuild of it. */
package com.huosdk.gamesdk.model;

public class CustomPayParam {
    private String cp_order_id, product_id, product_name, product_desc, currency, ext;
    private float product_price;
    private RoleInfo role;

    public void setCp_order_id(String cp_order_id) { this.cp_order_id = cp_order_id; }
    public void setProduct_price(float product_price) { this.product_price = product_price; }
    public void setProduct_id(String product_id) { this.product_id = product_id; }
    public void setProduct_name(String product_name) { this.product_name = product_name; }
    public void setProduct_desc(String product_desc) { this.product_desc = product_desc; }
    public void setCurrency(String currency) { this.currency = currency; }
    public void setExt(String ext) { this.ext = ext; }
    public void setRole(RoleInfo role) { this.role = role; }

    @Override
    public String toString() {
        return "cp_order_id=" + cp_order_id + " price=" + product_price + " product=" + product_id + "/"
                + product_name + " currency=" + currency + " ext=" + ext + " " + role;
    }
}
