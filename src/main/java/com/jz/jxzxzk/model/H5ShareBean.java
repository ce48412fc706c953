/*
 * Holds the values for one share request: String text and link fields, a base64 String, two
 * Integer codes and a list of Integer action codes. Getters and setters pass values through
 * unchanged, and nothing is validated or defaulted.
 */
package com.jz.jxzxzk.model;

import java.util.List;

public class H5ShareBean {
    /**
     * The four action constants are the ints 1 to 4. Nothing here checks that actions holds only
     * these values.
     */
    public static final int ACTION_COPY_LINK = 4;
    public static final int ACTION_FRIEND = 1;
    public static final int ACTION_SAVE_IMAGE = 3;
    public static final int ACTION_TREND = 2;
    /**
     * Null until set. An element that is null throws NullPointerException when unboxed to int.
     */
    private List<Integer> actions;
    private String base64;
    private String desc;
    private String h5_link;
    private String icon;
    private String mini_path;
    /**
     * share_type and type are independent Integers, both null until set.
     */
    private Integer share_type;
    private String title;
    private Integer type;
    private String user_name;
    private String web_page_url;

    /**
     * Returns the stored list itself, not a copy, so changes to it show in the bean.
     */
    public List<Integer> getActions() {
        return this.actions;
    }

    public String getBase64() {
        return this.base64;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getH5_link() {
        return this.h5_link;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getMini_path() {
        return this.mini_path;
    }

    public Integer getShare_type() {
        return this.share_type;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public String getWeb_page_url() {
        return this.web_page_url;
    }

    /**
     * Stores the caller's list by reference. Later edits by the caller remain visible through
     * getActions.
     */
    public void setActions(List<Integer> actions) {
        this.actions = actions;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMini_path(String mini_path) {
        this.mini_path = mini_path;
    }

    public void setShare_type(Integer share_type) {
        this.share_type = share_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setWeb_page_url(String web_page_url) {
        this.web_page_url = web_page_url;
    }
}
