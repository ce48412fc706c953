/*
 * Holds per-item state: an int mode, normally one of four int constants, plus editable and check
 * flags, all readable and settable with no checks.
 */
package com.jz.jxzxzk.model;

public class BaseModeBean {
    public static int MODE_OPTION_CHECK = 7002;
    public static int MODE_OPTION_NORMAL = 7001;
    public static int MODE_OPTION_RIGHT = 7003;
    public static int MODE_OPTION_WRONG = 7004;
    private boolean editable = false;
    private boolean isCheck = false;
    /**
     * Takes MODE_OPTION_NORMAL's value at construction, 7001 unless that non-final field was
     * reassigned. setMode accepts any int.
     */
    private int mode = MODE_OPTION_NORMAL;

    public int getMode() {
        return this.mode;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
