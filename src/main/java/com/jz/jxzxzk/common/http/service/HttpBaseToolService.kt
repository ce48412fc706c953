package com.jz.jxzxzk.common.http.service

import com.jz.jxzxzk.model.BaseResult
import com.jz.jxzxzk.model.UInfoSkBean
import io.reactivex.Flowable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 基础http依赖接口
 */
interface HttpBaseToolService {

    /**
     * 获取UID和签名
     */
    @FormUrlEncoded
    @POST("admin/user/genAppToken")
    fun getUInfoSk(@FieldMap parammap : HashMap<String,Any>) : Flowable<BaseResult<UInfoSkBean>>
}
