package cn.solravia.lib_login.http;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.entity.User;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 登录相关接口
 */
public interface LoginServer2 {


    /**
     * 登录
     *
     * @param body 请求体
     * @return 用户信息
     */
    @POST("user/login")
    Observable<BaseRespond<User>> login(@Body RequestBody body);

    /**
     * 微信登录
     *
     * @param body 请求体
     * @return 用户信息
     */
    @POST("user/weixinlogin")
    Observable<BaseRespond<User>> loginByWeixin(@Body RequestBody body);

    /**
     * 微信绑定
     *
     * @param body 请求体
     * @return 用户信息
     */
    @POST("user/weixinbind")
    Observable<BaseRespond<User>> bindWeixin(@Body RequestBody body);

    /**
     * 获取短信验证码
     *
     * @param body 请求体
     * @return 结果
     */
    @POST("user/getcode")
    Observable<BaseRespond<BaseData>> getVerifyCode(@Body RequestBody body);

    /**
     * 验证码登录
     *
     * @param body 请求体
     * @return 用户信息
     */
    @POST("user/codelogin")
    Observable<BaseRespond<User>> loginByCode(@Body RequestBody body);

    /**
     * 重置密码
     * @param body 请求体
     * @return 用户信息
     */
    @POST("user/resetpassword")
    Observable<BaseRespond<User>> resetPassword(@Body RequestBody body);

    /**
     * 手机号登录
     *
     * @param body 请求体
     * @return 用户信息
     */
    @POST("user/mobilephone")
    Observable<BaseRespond<User>> loginByMobile(@Body RequestBody body);

}
