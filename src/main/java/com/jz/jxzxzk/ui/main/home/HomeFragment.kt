/*
 * Shows the home screen, with a skeleton placeholder over the scroll view until HomePresenter
 * answers getAppHomeData through initSuccess or initFailure. Data is fetched again on every
 * onResume, on onReload and on refreshData. Each success replaces homeBean and refills both item
 * lists in place. Because the more-course adapter holds moreCourseItems itself, a
 * notifyDataSetChanged call is all it needs. Click handlers are built once in initViewAndData, and
 * each is given this fragment.
 */
package com.jz.jxzxzk.ui.main.home

import androidx.core.content.ContextCompat
import com.jz.core.extension.addSpaceDivider
import com.jz.core.extension.onClick
import com.jz.core.extension.startAct
import com.jz.core.extension.viewGone
import com.jz.core.extension.viewShow
import com.jz.imageloader.extension.loadThumbnailWithRadius
import com.jz.jxzxzk.R
import com.jz.jxzxzk.common.base.BaseBindingFragment
import com.jz.jxzxzk.common.http.exception.ApiException
import com.jz.jxzxzk.common.local.LocalRemark
import com.jz.jxzxzk.databinding.FragmentHomeBinding
import com.jz.jxzxzk.extension.openMimi
import com.jz.jxzxzk.extension.setSpan
import com.jz.jxzxzk.model.AppHomeBean
import com.jz.jxzxzk.ui.main.home.adapter.MoreCourseAdapter
import com.jz.jxzxzk.ui.web.CommonH5Activity
import com.jz.jxzxzk.ui.write.WritingPracticeListActivity
import com.jz.log_lib.XLogUtils

/**
 * @ClassName HomeFragment
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding, HomePresenter>(), HomeView {
    private val tag = "HomeFragment"
    private val knowledgeItems: ArrayList<AppHomeBean.KnowledgeBean> = ArrayList()
    /**
     * Shared by reference with the MoreCourseAdapter built in initViewAndData, so it must be
     * changed in place and never reassigned.
     */
    private val moreCourseItems: ArrayList<AppHomeBean.MoreCourseBean> = ArrayList()

    /**
     * Latest successful response; it stays null until the first initSuccess, and getAiTabLink
     * falls back to an empty string in that case.
     */
    var homeBean: AppHomeBean? = null

    override fun loadPresenter(): HomePresenter {
        return HomePresenter(this)
    }

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun initViewAndData() {
        // The skeleton stays until initSuccess dismisses it or initFailure replaces it with an
        // error page.
        showSkeletonLoadingPage(binding.nsvHome, R.layout.loading_home)
        binding.rlvMoreCourse.let {
            val moreCourseAdapter = MoreCourseAdapter(moreCourseItems)
            // The position indexes moreCourseItems directly, which holds because the adapter
            // displays that same list.
            moreCourseAdapter.setOnItemClickListener { _, _, position ->
                val bean = moreCourseItems[position]
                // Only jump_type 2 (mini program) opens; other jump types ignore the click.
                if (bean.jump_info?.jump_type == 2) {
                    activity?.openMimi(bean.jump_info?.origin_id, bean.jump_info?.path, false)
                }
            }
            it.adapter = moreCourseAdapter
            it.addSpaceDivider(16f, true)
        }
        binding.run {
            //click
            ivMyCourse.onClick(MyCourseClickHandler(this@HomeFragment))
            ivHomeStudentStudy.onClick(SyncWriteClickHandler(this@HomeFragment))
            ivHomeStudentCase.onClick(StudentCaseClickHandler(this@HomeFragment))
            tvHomeLogin.onClick(LoginClickHandler(this@HomeFragment))
        }
        // No data is requested here; onResume makes the getAppHomeData call.
        mPresenter.trackView()
    }

    override fun onReload() {
        // Unlike onResume and refreshData, a reload shows the skeleton again before refetching.
        showSkeletonLoadingPage(binding.nsvHome, R.layout.loading_home)
        mPresenter.getAppHomeData()
    }

    override fun onResume() {
        // Runs on every return to the screen, so a changed login state shows once the new response
        // arrives.
        mPresenter.getAppHomeData()
        super.onResume()
    }

    fun refreshData() {
        mPresenter.getAppHomeData()
    }

    override fun initSuccess(resBean: AppHomeBean) {
        dismissSkeletonLoadingPage()
        homeBean = resBean
        // Each list is cleared before refilling so repeated loads don't pile up; a null list in
        // the response leaves it empty through orEmpty.
        knowledgeItems.clear()
        knowledgeItems.addAll(resBean.knowledge_list.orEmpty())
        moreCourseItems.clear()
        moreCourseItems.addAll(resBean.more_course_list.orEmpty())

        //刷新
        (binding.rlvMoreCourse.adapter as? MoreCourseAdapter)?.notifyDataSetChanged()

        binding.run {
            //我的课程
            clMyCourse.viewShow(resBean.my_course != null)
            // Hidden when the refilled list is empty, for example when more_course_list is null.
            clMoreCourse.viewShow(moreCourseItems.isNotEmpty())
            //图片渲染
            ivMyCourse.loadThumbnailWithRadius(resBean.my_course?.background_image ?: "", 16)
            tvTeacherIntroduceTitle.text = resBean.teacher_introduce?.name
            // Missing image URLs are passed as an empty string rather than null, and every image
            // here uses radius 16.
            ivTeacherIntroduce.loadThumbnailWithRadius(resBean.teacher_introduce?.cover ?: "", 16)
            ivHomeStudentStudy.loadThumbnailWithRadius(resBean.common_vars?.tongbulianzi_img ?: "", 16)
            ivHomeStudentCase.loadThumbnailWithRadius(resBean.student_case_study?.desc_img ?: "", 16)
            // Login state is read from LocalRemark at render time, not from the response; the
            // nickname reads username(user_id), e.g. abc(42), with missing fields left empty, down
            // to just "()".
            if (LocalRemark.isLogin()) { //登陆成功，展示用户名
                //隐藏未登陆
                tvHomeNickName.viewShow()
                tvHomeLogin.viewGone()
                //显示UserName
                tvHomeNickName.text = "${resBean.user_info?.username ?: ""}(${resBean.user_info?.user_id ?: ""})"
                tvHomeNickName.setTextColor(ContextCompat.getColor(requireContext(),com.jz.core.R.color.black))
            } else {
                //隐藏UserName
                tvHomeNickName.viewGone()
                //显示未登陆
                tvHomeLogin.viewShow()
                // The text is set first, and setSpan is then given its 去登录 substring and the
                // color.
                tvHomeLogin.text = "当前未登录，去登录"
                tvHomeLogin.setSpan("去登录", R.color.color_1FCC78)
            }
        }
    }

    override fun initFailure(exception: ApiException?) {
        // The exception may be null, and then code and msg appear as "null" in both the log line
        // and the error page text.
        XLogUtils.d(tag + " --> initFailure -- " + "code:" + exception?.code + ",msg:" + exception?.msg)
        showSkeletonErrorPage("服务异常(code:" + exception?.code + "):" + exception?.msg)
    }

    fun goToStudyWrite() {
        // Skips the start when the fragment has no activity.
        if (activity != null) {
            startAct(WritingPracticeListActivity::class.java)
        }
    }

    fun handleJumpInfo(bean: AppHomeBean.JumpInfoBean?) {
        // A null bean does nothing; jump_type 1 opens jump_url in CommonH5Activity, 2 opens the
        // mini program at origin_id and path, and any other type is ignored.
        if (null == bean) {
            return
        }
        val jumpType = bean.jump_type
        if (jumpType == 1) { //跳转到h5页面
            val jumpUrl = bean.jump_url
            // requireContext throws if the fragment is detached, whereas the type-2 branch skips
            // the call through activity?.
            CommonH5Activity.start(requireContext(), url = jumpUrl)
        } else if (jumpType == 2) {
            val originId = bean.origin_id
            val path = bean.path
            // Unlike the more-course click, openMimi is called here without the third argument
            // false.
            activity?.openMimi(originId, path)
        }
    }

    fun getAiTabLink():String{
        // Returns an empty string before the first successful load or when the response has no
        // ai_cezi_url.
        return homeBean?.common_vars?.ai_cezi_url?:""
    }


}
