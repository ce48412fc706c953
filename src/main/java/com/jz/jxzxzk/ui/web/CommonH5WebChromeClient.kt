/*
 * Sends only ERROR and WARNING console messages from the fragment's pages to the app log, with
 * level, text, source and line. Every message, logged or not, still goes on to the default
 * handling.
 */
package com.jz.jxzxzk.ui.web

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.jz.log_lib.XLogUtils

class CommonH5WebChromeClient(val fragment: CommonH5Fragment): WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR
            || consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.WARNING){
            XLogUtils.d("${fragment.TAG} -->【chromium】-【${consoleMessage?.messageLevel()}】${consoleMessage?.message()},source:${consoleMessage?.sourceId()} (${consoleMessage?.lineNumber()})")
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
