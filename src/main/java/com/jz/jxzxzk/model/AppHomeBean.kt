/*
 * Holds the home screen payload as a tree of read-only classes: the outer class groups nullable
 * sections, and the nested classes describe each section's fields. Course entries and more-course
 * tiles share JumpInfoBean for their jump target, while the device section reuses
 * DeviceConfigBean.InfoBean. Every property is nullable, so any section or field may be absent and
 * must be checked before use.
 */
package com.jz.jxzxzk.model

//首页输出信息
class AppHomeBean(
    //选课的内容
    val my_course: MyCourseBean?,
    //老师介绍
    val teacher_introduce: TeacherIntroduceBean?,
    //图片图展示
    val knowledge_list: MutableList<KnowledgeBean>?,
    //更多课程
    val more_course_list: MutableList<MoreCourseBean>?,
    //配置显示
    val device_config: DeviceConfigBean.InfoBean?,
    //学员案例
    val student_case_study: StudentCaseStudyBean?,
    //用户信息：用户id、昵称和头像
    val user_info: HomeUserInfoBean?,
    //公用参数
    val common_vars: HomeCommonVarsBean?
) {
    class MyCourseBean(
        val product_type: Int?,
        val product_id: Int?,
        val product_name: String?,
        val cover: String?,
        //背景图
        val background_image: String?,
        //按钮文字
        val btn_text: String?,
        //是否购买 0 未购买 1购买
        val is_buy: Int?,
        val jump_info: JumpInfoBean?,
    )

    class TeacherIntroduceBean(
        val cover: String?,
        val name: String?
    )

    class MoreCourseBean(
        //图片
        val cover: String?,
        val jump_info: JumpInfoBean?
    )

    class JumpInfoBean(
        val jump_type: Int?,
        val jump_url: String?,

        val origin_id: String?,

        //小程序路径
        val path: String?
    )

    /**
     * type is a String, so callers compare it against text codes such as "1" rather than numbers.
     */
    class KnowledgeBean(
        val cover: String?,
        //跳转地址
        val url: String?,
        //1.图片，2小程序，3.内容页,4.视频，5音频
        val type: String?
    )

    class StudentCaseStudyBean(

        val detail_img: String?,

        val detail_button_name: String?,
        //跳转地址
        val url: String?,
        val desc_img: String?
    )

    class HomeUserInfoBean(
        val user_id: String?,
        val username: String?,

        val avartar_url: String?
    )

    class HomeCommonVarsBean(
        //同步链子链接图片
        val tongbulianzi_img: String?,
        //智能ai链接
        val ai_cezi_url: String?

    )
}
