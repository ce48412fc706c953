/*
 * Plain mutable holder for update details: links, messages, a list of update lines, and two
 * version pairs, each kept both as a String and as an int. Nothing here compares, derives or
 * validates any value; every setter simply overwrites its field, and every getter returns what was
 * last stored.
 */
package com.jz.jxzxzk.model;

import java.util.List;

public class UpdateInfoBean {

    private String apklink;
    /**
     * forceupdate and update are primitive ints, so they read 0 until set, and an unset flag
     * cannot be told apart from an explicit 0.
     */
    private int forceupdate;
    private String latest_version;
    private int latest_versioncode;
    private int update;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getUpdateinfo; the getter returns null until a list is set.
     */
    private List<String> updateinfo;
    private String updatemsg;
    private String updaturl;
    private String version;
    private int versioncode;

    public String getApklink() {
        return apklink;
    }

    public int getForceupdate() {
        return forceupdate;
    }

    public String getLatest_version() {
        return latest_version;
    }

    public int getLatest_versioncode() {
        return latest_versioncode;
    }

    public int getUpdate() {
        return update;
    }

    public List<String> getUpdateinfo() {
        return updateinfo;
    }

    public String getUpdatemsg() {
        return updatemsg;
    }

    public String getUpdaturl() {
        return updaturl;
    }

    public String getVersion() {
        return version;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setApklink(String apklink) {
        this.apklink = apklink;
    }

    public void setForceupdate(int forceupdate) {
        this.forceupdate = forceupdate;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public void setLatest_versioncode(int latest_versioncode) {
        this.latest_versioncode = latest_versioncode;
    }

    public void setUpdate(int update) {
        this.update = update;
    }

    public void setUpdateinfo(List<String> updateinfo) {
        this.updateinfo = updateinfo;
    }

    public void setUpdatemsg(String updatemsg) {
        this.updatemsg = updatemsg;
    }

    public void setUpdaturl(String updaturl) {
        this.updaturl = updaturl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }
}
