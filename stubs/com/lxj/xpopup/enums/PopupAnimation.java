// Stand-in for XPopup's PopupAnimation (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.enums;

/**
 * XPopup offers many more animations; only this one is defined here.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter
}
