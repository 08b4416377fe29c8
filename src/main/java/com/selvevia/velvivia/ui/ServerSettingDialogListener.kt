/*
 * Wires up the server settings dialog. Clicking its title saves the chosen server index and a
 * custom channel to MMKV, reloads the app's server config, closes the dialog and then runs the
 * caller's callback. Rapid repeat clicks are dropped before anything is saved.
 */
package com.selvevia.velvivia.ui

import android.app.Dialog
import android.text.TextUtils
import com.renrira.autohttp.AutoRequest
import com.norretor.base.BaseDialog
import com.selvevia.velvivia.App
import com.tencent.mmkv.MMKV
import app.databinding.AlphaSettingBinding
import util.ClickTracker
import util.ErrorLogger
import util.FastClickGuard

class ServerSettingDialogListener(
    private val callback: () -> Unit
) : BaseDialog.ViewCreatedCallback<AlphaSettingBinding> {
    override fun onViewCreated(dialogBinding: AlphaSettingBinding, dialog: Dialog) {
        try {
            dialogBinding.title.isSelected = true
            dialogBinding.title.setOnClickListener { view ->
                try {
                    ClickTracker.track(view)
                    if(FastClickGuard.isFastClick(view)){
                        return@setOnClickListener
                    }else{
                        // The first checked radio wins, and the numbers do not follow the names:
                        // radioThree gives 2, radioTwo gives 3, and none checked gives 0.
                        val index = dialogBinding.run {
                            when {
                                radioOne.isChecked -> 1
                                radioThree.isChecked -> 2
                                radioTwo.isChecked -> 3
                                else -> 0
                            }
                        }
                        MMKV.defaultMMKV().encode("SERVER_ARRAY_INDEX", index)
                        // trim leading and trailing whitespace from the entered channel
                        val customChannel = dialogBinding.input.text.run {
                            // Trims characters at or below a space from both ends: s walks forward
                            // to the first visible character, then e walks back. For "  ab " s
                            // stops at 2 and e at 3, giving "ab".
                            var s = 0
                            var e = this.length - 1
                            var stash = false
                            while (s <= e) {
                                val check = if (!stash) this[s] <= ' ' else this[e] <= ' '
                                if (!stash) {
                                    if (!check) {
                                        stash = true
                                    } else {
                                        s++
                                    }
                                } else {
                                    if (!check) break
                                    e--
                                }
                            }
                            // If the text is all blank, s passes e and the result is empty, which
                            // the next step stores as "official".
                            this.subSequence(s, e + 1).toString()
                        }.let { if (TextUtils.isEmpty(it)) "official" else it }
                        MMKV.defaultMMKV().putString("CUSTOM_CHANNEL", customChannel)
                        // The request state is reset for every choice except radioTwo, which is
                        // index 3.
                        if(!dialogBinding.radioTwo.isChecked) AutoRequest.reset()
                        // Both settings are written before the reload, and before the dialog
                        // closes and the callback runs.
                        App.instance.reloadServerConfig()
                        dialog.dismiss()
                        callback()
                    }
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
