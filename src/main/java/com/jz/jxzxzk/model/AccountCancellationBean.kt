package com.jz.jxzxzk.model

/**
 * Every field has a default so the bean can be built empty and filled by deserialization; missing
 * fields stay empty strings or an empty list.
 */
data class AccountCancellationBean(

    //操作按钮文案
    var button_content:String = "",
    //确认文案
    var confirm_text:String = "",
    //注销说明，包含其中提示内容 title 和具体内容
    var content:MainContent = MainContent(),

    //注销账号页面顶部 title 文案
    var page_title:String = "",
    // 注销账户页描述的 URL
    var cancel_account_page_url:String? = "",
    //联系电话
    var phone:String = ""
) {

    //注销说明
    data class MainContent(

        //注销说明内容
        var content:List<SubContent> = emptyList(),
        //注销说明标题
        var title:String = ""
    ){
        //注销说明内容
        data class SubContent(
            var content:String = "",
            var title:String = ""
        )
    }
}
