/*
 * Sets up the agreement section of the DialogSelectCampBinding dialog from an
 * IsSignCourseAgreement value. When the agreement is not yet signed, it shows a collapsible title,
 * two check boxes that exclude each other with tappable labels, and an agreement sentence. The
 * sentence's linked title opens data.agreementFile in a web view. Otherwise it hides all three
 * parts. The class is itself a function of that value, so it can be handed over as a callback, and
 * each call rebinds the views. Every listener, and the binding as a whole, logs exceptions to
 * ErrorLogger instead of throwing.
 */
package com.selvevia.velvivia.utils

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.IsSignCourseAgreement
import com.selvevia.velvivia.utils.expandfun.NavKt
import app.databinding.DialogSelectCampBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class AgreementBinder(
    private val dialogBinding: DialogSelectCampBinding,
    private val activity: Activity
) : (IsSignCourseAgreement) -> Unit {
    /**
     * Each call registers fresh listeners. A view holds one click listener and one checked-change
     * listener, so these replace any left from an earlier call.
     */
    fun bindAgreement(data: IsSignCourseAgreement) {
        try {
            // An unsigned agreement (signCourseAgreement false) is the only case that wires
            // anything; the signed case below only hides views.
            if (!data.signCourseAgreement) {
                this@AgreementBinder.dialogBinding.tvAgreementTitle.visibility = View.VISIBLE
                this@AgreementBinder.dialogBinding.tvAgreementTitle.setOnClickListener { v ->
                    try {
                        ClickTracker.trackClick(v)
                        // The click is tracked before the fast-click check, so repeat taps that
                        // get rejected are still reported to ClickTracker.
                        if (FastClickGuard.isFastClick(v)) return@setOnClickListener
                        // The list is shown only when it is GONE; any other state, VISIBLE or
                        // INVISIBLE, hides it. The title's end drawable switches between the open
                        // and close arrows to match.
                        if (this@AgreementBinder.dialogBinding.llAgreementOptions.visibility == View.GONE) {
                            this@AgreementBinder.dialogBinding.llAgreementOptions.visibility = View.VISIBLE
                            this@AgreementBinder.dialogBinding.tvAgreementTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.img_arrow_open, 0)
                        } else {
                            this@AgreementBinder.dialogBinding.llAgreementOptions.visibility = View.GONE
                            this@AgreementBinder.dialogBinding.tvAgreementTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.img_arrow_close, 0)
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                // The agree and refuse check boxes exclude each other.
                this@AgreementBinder.dialogBinding.rbStatusOne.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        if (isChecked) {
                            this@AgreementBinder.dialogBinding.rbStatusTwo.isChecked = false
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                this@AgreementBinder.dialogBinding.tvOption1.setOnClickListener { v ->
                    try {
                        ClickTracker.trackClick(v)
                        if (FastClickGuard.isFastClick(v)) return@setOnClickListener
                        // The label flips its check box. If that turns the box on, the listener
                        // above unchecks rbStatusTwo, so tapping tvOption2 and then tvOption1
                        // leaves only rbStatusOne checked.
                        this@AgreementBinder.dialogBinding.rbStatusOne.isChecked = !this@AgreementBinder.dialogBinding.rbStatusOne.isChecked
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                // Unchecking a box does nothing here, so both boxes can end up unchecked, but
                // these listeners never leave both checked.
                this@AgreementBinder.dialogBinding.rbStatusTwo.setOnCheckedChangeListener { _, isChecked ->
                    try {
                        if (isChecked) {
                            this@AgreementBinder.dialogBinding.rbStatusOne.isChecked = false
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                this@AgreementBinder.dialogBinding.tvOption2.setOnClickListener { v ->
                    try {
                        ClickTracker.trackClick(v)
                        if (FastClickGuard.isFastClick(v)) return@setOnClickListener
                        this@AgreementBinder.dialogBinding.rbStatusTwo.isChecked = !this@AgreementBinder.dialogBinding.rbStatusTwo.isChecked
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
                this@AgreementBinder.dialogBinding.llAgreement.visibility = View.VISIBLE
                // The text is cleared first because the sentence below is appended; without this,
                // each repeated bind would add another copy of the sentence and link.
                this@AgreementBinder.dialogBinding.tvAgree.text = ""
                this@AgreementBinder.dialogBinding.tvAgree.append("我已同意并接受")
                val agreementText = "《示例课程服务协议》"
                // Appends agreementText as a clickable piece after the plain prefix. Its tap
                // handler opens the agreement file in a web view and passes the same link text as
                // the page title replacement.
                TextLinkUtil.appendClickableText(
                    this@AgreementBinder.dialogBinding.tvAgree,
                    agreementText,
                    -2134447
                ) {
                    try {
                        // startWebView comes from NavKt; with(NavKt) brings it into scope so it
                        // can be called on the stored activity.
                        with(NavKt) { this@AgreementBinder.activity.startWebView(
                            data.agreementFile,
                            bundleOf(
                                "LOCAL_IMAGE_URL" to true,
                                "LOCAL_URL_TITLE_REPLACE" to agreementText,
                                "LOCAL_URL_IMAGE_REPLACE" to data.agreementFile
                            )
                        ) }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            } else {
                // Already signed: the agreement line, its title and its options are all hidden,
                // and no listener is set.
                this@AgreementBinder.dialogBinding.llAgreement.visibility = View.GONE
                this@AgreementBinder.dialogBinding.tvAgreementTitle.visibility = View.GONE
                this@AgreementBinder.dialogBinding.llAgreementOptions.visibility = View.GONE
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    /**
     * Lets the binder be passed wherever an (IsSignCourseAgreement) -> Unit is expected; it only
     * forwards to bindAgreement.
     */
    override fun invoke(data: IsSignCourseAgreement) {
        bindAgreement(data)
    }
}
