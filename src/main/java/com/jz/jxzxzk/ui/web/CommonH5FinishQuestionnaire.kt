/*
 * Runnable that, each time it runs, posts one MessageEvent tagged FINISH_QUESTIONNAIRE to the
 * default RxBus for whichever subscribers listen for it.
 */
package com.jz.jxzxzk.ui.web

import com.blankj.rxbus.RxBus
import com.jz.jxzxzk.model.MessageEvent
import com.jz.jxzxzk.model.MessageTAG

/**
 * 完成问卷：通知主页面（MainEventBusCallback 处理 FINISH_QUESTIONNAIRE）
 */
class CommonH5FinishQuestionnaire(private val jsInterface: JavaScriptInterface) : Runnable {
    override fun run() {
        RxBus.getDefault().post(MessageEvent(MessageTAG.FINISH_QUESTIONNAIRE))
    }
}
