/*
 * Mutable holder pairing a refresh_token String with an sk String; both start null and change only
 * through their setters.
 */
package com.jz.jxzxzk.model;

public class UInfoSkBean {
    private String refresh_token;
    private String sk;

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getSk() {
        return sk;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }
}
