package com.selvevia.velvivia.api

import com.renrira.autohttp.HttpResult
import com.selvevia.velvivia.data.ARCourseBean
import com.selvevia.velvivia.data.AppMineConfig
import com.selvevia.velvivia.data.AuthUploadBean
import com.selvevia.velvivia.data.CampDateList
import com.selvevia.velvivia.data.CircleItem
import com.selvevia.velvivia.data.CircleList
import com.selvevia.velvivia.data.CircleTag
import com.selvevia.velvivia.data.CommonBean
import com.selvevia.velvivia.data.CourseData
import com.selvevia.velvivia.data.CustomerData
import com.selvevia.velvivia.data.HomeBanner
import com.selvevia.velvivia.data.HomeData
import com.selvevia.velvivia.data.HomePageCourse
import com.selvevia.velvivia.data.IsSignCourseAgreement
import com.selvevia.velvivia.data.JoinGroup
import com.selvevia.velvivia.data.LearnCenterBean
import com.selvevia.velvivia.data.NpsPopupInfo
import com.selvevia.velvivia.data.OperationPositionInfo
import com.selvevia.velvivia.data.OrderPay
import com.selvevia.velvivia.data.PracticeClockInfo
import com.selvevia.velvivia.data.SkuTool
import com.selvevia.velvivia.data.StudyTourContactInfo
import com.selvevia.velvivia.data.ThemeCommentDataListBean
import com.selvevia.velvivia.data.Update
import com.selvevia.velvivia.data.User
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The app's server API: one POST per request, path = the request's name; the form fields are
 * turned into a JSON body by HttpMethods' interceptor. Every answer is an HttpResult envelope.
 */
@JvmSuppressWildcards
interface HttpServices {
    // account
    @FormUrlEncoded @POST("sendSmsCode") fun sendSmsCode(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("mobileLogin") fun mobileLogin(@FieldMap p: Map<String, Any>): Observable<HttpResult<User>>
    @FormUrlEncoded @POST("bindMobileLogin") fun bindMobileLogin(@FieldMap p: Map<String, Any>): Observable<HttpResult<User>>
    @FormUrlEncoded @POST("appAuthorization") fun appAuthorization(@FieldMap p: Map<String, Any>): Observable<HttpResult<User>>
    @FormUrlEncoded @POST("bindWechat") fun bindWechat(@FieldMap p: Map<String, Any>): Observable<HttpResult<User>>
    @FormUrlEncoded @POST("logoutApi") fun logoutApi(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("requestUserProfile") fun requestUserProfile(@FieldMap p: Map<String, Any>): Observable<HttpResult<CustomerData>>

    // app config, update, startup
    @FormUrlEncoded @POST("checkAppUpdate") fun checkAppUpdate(@FieldMap p: Map<String, Any>): Observable<HttpResult<Update>>
    @FormUrlEncoded @POST("requestAppConfig") fun requestAppConfig(@FieldMap p: Map<String, Any>): Observable<HttpResult<AppMineConfig>>
    @FormUrlEncoded @POST("requestAppConfigSetting") fun requestAppConfigSetting(@FieldMap p: Map<String, Any>): Observable<HttpResult<Boolean>>
    @FormUrlEncoded @POST("reportLaunch") fun reportLaunch(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("requestMessageUnread") fun requestMessageUnread(@FieldMap p: Map<String, Any>): Observable<HttpResult<Int>>
    @FormUrlEncoded @POST("requestStudyTourContactInfo") fun requestStudyTourContactInfo(@FieldMap p: Map<String, Any>): Observable<HttpResult<StudyTourContactInfo>>
    @FormUrlEncoded @POST("getUploadToken") fun getUploadToken(@FieldMap p: Map<String, Any>): Observable<HttpResult<AuthUploadBean>>

    // learn centre
    @FormUrlEncoded @POST("getLearnTaskList") fun getLearnTaskList(@FieldMap p: Map<String, Any>): Observable<HttpResult<List<LearnCenterBean>>>
    @FormUrlEncoded @POST("getSkuTools") fun getSkuTools(@FieldMap p: Map<String, Any>): Observable<HttpResult<SkuTool>>
    @FormUrlEncoded @POST("getNpsPopup") fun getNpsPopup(@FieldMap p: Map<String, Any>): Observable<HttpResult<NpsPopupInfo>>
    @FormUrlEncoded @POST("getPracticeClockInfo") fun getPracticeClockInfo(@FieldMap p: Map<String, Any>): Observable<HttpResult<PracticeClockInfo>>
    @FormUrlEncoded @POST("submitNpsAnswer") fun submitNpsAnswer(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("requestCommentPop") fun requestCommentPop(@FieldMap p: Map<String, Any>): Observable<HttpResult<Int>>
    @FormUrlEncoded @POST("requestJoinGroup") fun requestJoinGroup(@FieldMap p: Map<String, Any>): Observable<HttpResult<JoinGroup>>
    @FormUrlEncoded @POST("getTrainCourseList") fun getTrainCourseList(@FieldMap p: Map<String, Any>): Observable<HttpResult<CourseData>>
    @FormUrlEncoded @POST("getMyCourseList") fun getMyCourseList(@FieldMap p: Map<String, Any>): Observable<HttpResult<CourseData>>
    @FormUrlEncoded @POST("signUpCourse") fun signUpCourse(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("getARCourse") fun getARCourse(@FieldMap p: Map<String, Any>): Observable<HttpResult<ARCourseBean>>

    // camp start dates
    @FormUrlEncoded @POST("getCampDateList") fun getCampDateList(@FieldMap p: Map<String, Any>): Observable<HttpResult<List<CampDateList>>>
    @FormUrlEncoded @POST("getCampAggregation") fun getCampAggregation(@FieldMap p: Map<String, Any>): Observable<HttpResult<IsSignCourseAgreement>>
    @FormUrlEncoded @POST("confirmCampStatus") fun confirmCampStatus(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("submitCampInfo") fun submitCampInfo(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("submitCampDates") fun submitCampDates(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>

    // circle
    @FormUrlEncoded @POST("requestCircleTags") fun requestCircleTags(@FieldMap p: Map<String, Any>): Observable<HttpResult<List<CircleTag>>>
    @FormUrlEncoded @POST("getCircleList") fun getCircleList(@FieldMap p: Map<String, Any>): Observable<HttpResult<CircleList>>
    @FormUrlEncoded @POST("getThemeDetail") fun getThemeDetail(@FieldMap p: Map<String, Any>): Observable<HttpResult<CircleItem>>
    @FormUrlEncoded @POST("getThemeCommentList") fun getThemeCommentList(@FieldMap p: Map<String, Any>): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>
    @FormUrlEncoded @POST("getCommentReplies") fun getCommentReplies(@FieldMap p: Map<String, Any>): Observable<HttpResult<CommonBean<ThemeCommentDataListBean>>>
    @FormUrlEncoded @POST("commentTheme") fun commentTheme(@FieldMap p: Map<String, Any>): Observable<HttpResult<ThemeCommentDataListBean>>
    @FormUrlEncoded @POST("praiseTheme") fun praiseTheme(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("reportShare") fun reportShare(@FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
    @FormUrlEncoded @POST("getMyCommentList") fun getMyCommentList(@FieldMap p: Map<String, Any>): Observable<HttpResult<CircleList>>
    @FormUrlEncoded @POST("getMyLikeList") fun getMyLikeList(@FieldMap p: Map<String, Any>): Observable<HttpResult<CircleList>>

    // home
    @FormUrlEncoded @POST("getHomeData") fun getHomeData(@FieldMap p: Map<String, Any>): Observable<HttpResult<HomeData>>
    @FormUrlEncoded @POST("getHomeBanner") fun getHomeBanner(@FieldMap p: Map<String, Any>): Observable<HttpResult<HomeBanner>>
    @FormUrlEncoded @POST("getHomePageCourse") fun getHomePageCourse(@FieldMap p: Map<String, Any>): Observable<HttpResult<HomePageCourse>>
    @FormUrlEncoded @POST("getOperationPosition") fun getOperationPosition(@FieldMap p: Map<String, Any>): Observable<HttpResult<OperationPositionInfo>>
    @FormUrlEncoded @POST("getOperationPositionList") fun getOperationPositionList(@FieldMap p: Map<String, Any>): Observable<HttpResult<List<OperationPositionInfo>>>

    // payment
    @FormUrlEncoded @POST("createPackageOrder") fun createPackageOrder(@FieldMap p: Map<String, Any>): Observable<HttpResult<OrderPay>>
    @FormUrlEncoded @POST("queryOrderStatus") fun queryOrderStatus(@FieldMap p: Map<String, Any>): Observable<HttpResult<CommonBean<String>>>

    // event upload (EventRequest): the URL comes with the event
    @FormUrlEncoded @POST fun reportEvent(@Url url: String, @FieldMap p: Map<String, Any>): Observable<HttpResult<String>>
}
