package com.renrira.autohttp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.selvevia.velvivia.App
import com.selvevia.velvivia.api.EventRequest
import com.selvevia.velvivia.api.HttpServices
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

typealias Params = ConcurrentHashMap<String?, Any?>

/**
 * Every server call of the app: `AutoRequest.params { put(k, v) }.someRequest(onSuccess, onError,
 * showLoading, showError)`. The params become the request's form fields (HttpMethods sends them as
 * JSON); the envelope is unwrapped by the request type's mapper and the data handed to onSuccess
 * on the main thread. A non-zero code reaches onError as HttpResult.Exception, and its message is
 * toasted unless showError is false.
 */
open class AutoRequest(protected val paramMap: Params = ParamsMap {}) {
    /** Requests made from a scope are dropped when its owner is destroyed. */
    protected open val owner: LifecycleOwner? get() = null

    /** A request whose params are already known; started by [request] or [onSuccess]. */
    class Pending<T : Any> internal constructor(
        private val start: (AutoRequest, (T) -> Unit, ((Throwable) -> Unit)?, Boolean, Boolean) -> Unit,
        private val params: Params,
    ) {
        fun request(
            onSuccess: (T) -> Unit,
            onError: ((Throwable) -> Unit)? = null,
            showLoading: Boolean = true,
            showError: Boolean = true,
        ) = start(AutoRequest(params), onSuccess, onError, showLoading, showError)

        fun onSuccess(onSuccess: (T) -> Unit) = request(onSuccess)
    }

    companion object {
        /** The Retrofit service of the app's one client (EventRequest's), built on first use against the current base URL. */
        @JvmStatic
        val service: HttpServices
            get() = EventRequest.getInstance().mService as HttpServices

        fun params(filler: Params.() -> Unit): AutoRequest = AutoRequest(ParamsMap(filler))

        fun create(filler: Params.() -> Unit): AutoRequest = params(filler)

        /** Drops the client; the next request builds one for the (possibly switched) base URL. */
        fun reset() {
            EventRequest.reset()
        }

        /** The environment was switched (MMKV `SERVER_ARRAY_INDEX`): the next request goes to its server row. */
        fun refreshServer() {
            App.instance.reloadServerConfig()
            reset()
        }

        fun bindWechat(map: Map<String, *>): Pending<User> = Pending(AutoRequest::bindWechat, paramsOf(map))

        fun checkAppUpdate(filler: Params.() -> Unit): Pending<Update> = Pending(AutoRequest::checkAppUpdate, ParamsMap(filler))

        fun signUpCourse(filler: Params.() -> Unit): Pending<String> = Pending(AutoRequest::signUpCourse, ParamsMap(filler))

        fun createPackageOrder(map: Map<*, *>): Pending<OrderPay> = Pending(AutoRequest::createPackageOrder, paramsOf(map))

        private fun paramsOf(map: Map<*, *>): Params = ParamsMap { m -> map.forEach { (k, v) -> m.put(k?.toString(), v) } }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Any> mapper(f: Function<*, *>): Function<HttpResult<T>, T> = f as Function<HttpResult<T>, T>
    }

    object Api {
        fun appAuthorization(map: Map<String, *>): Pending<User> = Pending(AutoRequest::appAuthorization, paramsOf(map))
    }

    /** The form fields: ConcurrentHashMap holds no null keys or values. */
    @Suppress("UNCHECKED_CAST")
    protected fun fields(): Map<String, Any> = paramMap as Map<String, Any>

    protected fun <T : Any> call(
        tag: String,
        observable: Observable<HttpResult<T>>,
        mapper: Function<HttpResult<T>, T>,
        onSuccess: (T) -> Unit,
        onError: ((Throwable) -> Unit)?,
        showLoading: Boolean,
        showError: Boolean,
    ) {
        val subscriber = CallbackSubscriber22(showLoading, onSuccess, tag, onError, true)
        if (!showError) subscriber.disableToast()
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscriber.dispose()
        })
        val token = AutoHttpManager.token()
        observable
            .map(mapper)
            .doOnError {
                if (token.isNotEmpty() && it is HttpResult.Exception && it.code() in AutoHttpManager.sessionExpiredCodes) {
                    AutoHttpManager.onSessionExpired?.invoke()
                }
            }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    // account
    fun sendSmsCode(onSuccess: (String) -> Unit) =
        call("sendSmsCode", service.sendSmsCode(fields()), StringResultMapper, onSuccess, null, true, true)

    fun mobileLogin(onSuccess: (User) -> Unit) =
        call("mobileLogin", service.mobileLogin(fields()), UserResultMapper, onSuccess, null, true, true)

    fun bindMobileLogin(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("bindMobileLogin", service.bindMobileLogin(fields()), UserResultMapper, onSuccess, onError, showLoading, showError)

    fun appAuthorization(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("appAuthorization", service.appAuthorization(fields()), UserResultMapper, onSuccess, onError, showLoading, showError)

    fun bindWechat(onSuccess: (User) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("bindWechat", service.bindWechat(fields()), UserResultMapper, onSuccess, onError, showLoading, showError)

    fun logoutApi(onSuccess: (String) -> Unit) =
        call("logoutApi", service.logoutApi(fields()), StringResultMapper, onSuccess, null, false, true)

    fun requestUserProfile(onSuccess: (CustomerData) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("requestUserProfile", service.requestUserProfile(fields()), CustomerDataMapper.getInstance(), onSuccess, onError, showLoading, showError)

    // app config, update, startup
    fun checkAppUpdate(onSuccess: (Update) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("checkAppUpdate", service.checkAppUpdate(fields()), mapper(UpdateDataMapper), onSuccess, onError, showLoading, showError)

    fun requestAppConfig(onSuccess: (AppMineConfig) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("requestAppConfig", service.requestAppConfig(fields()), mapper(MineConfigUnwrapper), onSuccess, onError, showLoading, showError)

    fun requestAppConfigSetting(onSuccess: (Boolean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("requestAppConfigSetting", service.requestAppConfigSetting(fields()), BooleanResultMapper, onSuccess, onError, showLoading, showError)

    fun reportLaunch(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("reportLaunch", service.reportLaunch(fields()), StringResultMapper, onSuccess, onError, showLoading, showError)

    fun requestMessageUnread(onSuccess: (Int) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("requestMessageUnread", service.requestMessageUnread(fields()), IntegerDefaultUnwrapper, onSuccess, onError, showLoading, showError)

    fun requestStudyTourContactInfo(onSuccess: (StudyTourContactInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("requestStudyTourContactInfo", service.requestStudyTourContactInfo(fields()), StudyTourContactInfoResultMapper, onSuccess, onError, showLoading, showError)

    fun getUploadToken(onSuccess: (AuthUploadBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getUploadToken", service.getUploadToken(fields()), mapper(AuthUploadBeanUnwrapper.instance), onSuccess, onError, showLoading, showError)

    // learn centre
    fun getLearnTaskList(onSuccess: (List<LearnCenterBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getLearnTaskList", service.getLearnTaskList(fields()), mapper(ListResultMapper), onSuccess, onError, showLoading, showError)

    fun getSkuTools(onSuccess: (SkuTool) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getSkuTools", service.getSkuTools(fields()), SkuToolResultMapper, onSuccess, onError, showLoading, showError)

    fun getNpsPopup(onSuccess: (NpsPopupInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getNpsPopup", service.getNpsPopup(fields()), NpsPopupInfoDefaultUnwrapper, onSuccess, onError, showLoading, showError)

    fun getPracticeClockInfo(onSuccess: (PracticeClockInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getPracticeClockInfo", service.getPracticeClockInfo(fields()), mapper(ClockInfoUnwrapper), onSuccess, onError, showLoading, showError)

    fun submitNpsAnswer(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("submitNpsAnswer", service.submitNpsAnswer(fields()), StringResultMapper, onSuccess, onError, showLoading, showError)

    fun requestCommentPop(onSuccess: (Int) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("requestCommentPop", service.requestCommentPop(fields()), IntegerDefaultUnwrapper, onSuccess, onError, showLoading, showError)

    fun requestJoinGroup(onSuccess: (JoinGroup) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("requestJoinGroup", service.requestJoinGroup(fields()), mapper(JoinGroupDataMapper), onSuccess, onError, showLoading, showError)

    fun getTrainCourseList(onSuccess: (CourseData) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getTrainCourseList", service.getTrainCourseList(fields()), CourseDataResultMapper, onSuccess, onError, showLoading, showError)

    fun getMyCourseList(onSuccess: (CourseData) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getMyCourseList", service.getMyCourseList(fields()), CourseDataResultMapper, onSuccess, onError, showLoading, showError)

    fun signUpCourse(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("signUpCourse", service.signUpCourse(fields()), StringResultMapper, onSuccess, onError, showLoading, showError)

    fun getARCourse(onSuccess: (ARCourseBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getARCourse", service.getARCourse(fields()), mapper(CourseBeanUnwrapper), onSuccess, onError, showLoading, showError)

    // camp start dates
    fun getCampDateList(onSuccess: (List<CampDateList>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getCampDateList", service.getCampDateList(fields()), mapper(ListResultMapper), onSuccess, onError, showLoading, showError)

    fun getCampAggregation(onSuccess: (IsSignCourseAgreement) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getCampAggregation", service.getCampAggregation(fields()), mapper(SignCourseAgreementResultMapper), onSuccess, onError, showLoading, showError)

    fun confirmCampStatus(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("confirmCampStatus", service.confirmCampStatus(fields()), StringResultMapper, onSuccess, onError, showLoading, showError)

    fun submitCampInfo(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("submitCampInfo", service.submitCampInfo(fields()), StringResultMapper, onSuccess, onError, showLoading, showError)

    fun submitCampDates(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("submitCampDates", service.submitCampDates(fields()), StringResultMapper, onSuccess, onError, showLoading, showError)

    // circle
    fun requestCircleTags(onSuccess: (List<CircleTag>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("requestCircleTags", service.requestCircleTags(fields()), mapper(ListResultMapper), onSuccess, onError, showLoading, showError)

    fun getCircleList(onSuccess: (CircleList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getCircleList", service.getCircleList(fields()), mapper(CircleListResultMapper), onSuccess, onError, showLoading, showError)

    fun getThemeDetail(onSuccess: (CircleItem) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getThemeDetail", service.getThemeDetail(fields()), Function(CircleItemResultUnwrapper::unwrap), onSuccess, onError, showLoading, showError)

    fun getThemeCommentList(onSuccess: (CommonBean<ThemeCommentDataListBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getThemeCommentList", service.getThemeCommentList(fields()), mapper(CommonBeanDefaultUnwrapper), onSuccess, onError, showLoading, showError)

    fun getCommentReplies(onSuccess: (CommonBean<ThemeCommentDataListBean>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getCommentReplies", service.getCommentReplies(fields()), mapper(CommonBeanDefaultUnwrapper), onSuccess, onError, showLoading, showError)

    fun commentTheme(onSuccess: (ThemeCommentDataListBean) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("commentTheme", service.commentTheme(fields()), ThemeCommentDataMapper.getInstance(), onSuccess, onError, showLoading, showError)

    fun praiseTheme(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("praiseTheme", service.praiseTheme(fields()), StringResultMapper, onSuccess, onError, showLoading, showError)

    fun reportShare(onSuccess: (String) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("reportShare", service.reportShare(fields()), StringResultMapper, onSuccess, onError, showLoading, showError)

    fun getMyCommentList(onSuccess: (CircleList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getMyCommentList", service.getMyCommentList(fields()), mapper(CircleListResultMapper), onSuccess, onError, showLoading, showError)

    fun getMyLikeList(onSuccess: (CircleList) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getMyLikeList", service.getMyLikeList(fields()), mapper(CircleListResultMapper), onSuccess, onError, showLoading, showError)

    // home
    fun getHomeData(onSuccess: (HomeData) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getHomeData", service.getHomeData(fields()), HomeDataResultMapper, onSuccess, onError, showLoading, showError)

    fun getHomeBanner(onSuccess: (HomeBanner) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getHomeBanner", service.getHomeBanner(fields()), mapper(HomeBannerUnwrapper.instance), onSuccess, onError, showLoading, showError)

    fun getHomePageCourse(onSuccess: (HomePageCourse) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getHomePageCourse", service.getHomePageCourse(fields()), HomePageCourseResultMapper, onSuccess, onError, showLoading, showError)

    fun getOperationPosition(onSuccess: (OperationPositionInfo) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getOperationPosition", service.getOperationPosition(fields()), Function { r -> if (r.code != 0) throw HttpResult.Exception(r) else r.data ?: OperationPositionInfo() }, onSuccess, onError, showLoading, showError)

    fun getOperationPositionList(onSuccess: (List<OperationPositionInfo>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("getOperationPositionList", service.getOperationPositionList(fields()), mapper(ListResultMapper), onSuccess, onError, showLoading, showError)

    // payment
    fun createPackageOrder(onSuccess: (OrderPay) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("createPackageOrder", service.createPackageOrder(fields()), mapper(OrderPayResultUnwrapper.instance), onSuccess, onError, showLoading, showError)

    fun queryOrderStatus(onSuccess: (CommonBean<String>) -> Unit, onError: ((Throwable) -> Unit)? = null, showLoading: Boolean = true, showError: Boolean = true) =
        call("queryOrderStatus", service.queryOrderStatus(fields()), mapper(CommonBeanDefaultUnwrapper), onSuccess, onError, showLoading, showError)
}
