/*
 * Handles WeChat pay responses. onResp ignores any response whose type is not 5 and hands the rest
 * to WebViewFragment when that fragment is waiting. Otherwise it toasts on cancel or failure, or
 * on success polls the server for the order id stored in MMKV under PAYING_ORDER_ID. The loading
 * dialog and the query counter are shared by onResp, the polling loop and onDestroy, which
 * dismisses the dialog.
 */
package com.selvevia.velvivia.wxapi

import android.app.Dialog
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.data.CommonBean
import com.selvevia.velvivia.ui.web.WebViewFragment
import com.selvevia.velvivia.utils.DialogUtil
import com.selvevia.velvivia.utils.ScopeUtils
import com.selvevia.velvivia.utils.expandfun.ToastUtil
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mmkv.MMKV
import com.umeng.socialize.weixin.view.WXCallbackActivity
import util.ErrorLogger

class WXPayEntryActivity : WXCallbackActivity() {
    private var loadingDialog: Dialog? = null
    /**
     * Counts the status requests sent so far. It is raised before each request and compared with
     * MAX_QUERIES to end polling.
     */
    private var queries = 0

    private fun showPaySuccess() {
        try {
            with(ToastUtil) { showShortToast("支付成功") }
            WebViewFragment.setPaySuccess(true)
            finish()
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Polls the order status until status 2 or 7 (paid), a second apart and at most
     * MAX_QUERIES times; an order still unpaid then stays unpaid.
     */
    private fun queryPayResult() {
        try {
            queries++
            // not a lifecycle scope: WeChat's callback activity is a plain Activity
                    AutoRequest.params {
                        try {
                            val mmkv = MMKV.defaultMMKV()
                            val orderId = mmkv.decodeString("PAYING_ORDER_ID")
                            // A missing order id is sent as an empty string, so the request still
                            // goes out.
                            this["orderId"] = orderId ?: ""
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }.queryOrderStatus({ data: CommonBean<String> ->
                        try {
                            // Status 2 or 7 counts as paid; otherwise query again
                            if (data.status == 2 || data.status == 7) {
                                loadingDialog?.dismiss()
                                showPaySuccess()
                            } else if (queries < MAX_QUERIES) {
                                // Example: the first query has queries = 1. Each unpaid reply
                                // schedules another query one second later. The reply to the tenth
                                // query (queries = 10) ends polling with a toast, after 2 s plus
                                // nine 1 s delays plus request time.
                                ScopeUtils.doInMainThread(1000L) { queryPayResult() }
                            } else {
                                loadingDialog?.dismiss()
                                with(ToastUtil) { showShortToast("未查询到支付结果") }
                                finish()
                            }
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }, showLoading = false)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
            // Clearing the field stops a later success or give-up reply from dismissing a dialog
            // that has already been dismissed.
            loadingDialog = null
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onResp(resp: BaseResp) {
        try {
            if (resp.type != 5) {
                return
            }
            val payState = WebViewFragment
            // While WebViewFragment reports that it is waiting, it takes the raw response and
            // handles the result itself, so no toast or polling happens here.
            if (payState.blWaiting()) {
                payState.handleResp(resp)
                finish()
            } else
                when (resp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        loadingDialog = DialogUtil.showLoadingDialog(this, "正在查询支付结果...")
                        // The first status query runs 2000 ms after the success response, and the
                        // loading dialog stays up until polling ends.
                        ScopeUtils.doInMainThread(2000L) {
                            try {
                                queryPayResult()
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                        }

                    }
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        with(ToastUtil) { showShortToast("取消付款") }
                        finish()
                    }
                    else -> {
                        with(ToastUtil) { showShortToast("付款失败") }
                        finish()
                    }
                }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    companion object {
        /**
         * Caps the status requests for one payment, counting the first request.
         */
        private const val MAX_QUERIES = 10
    }
}
