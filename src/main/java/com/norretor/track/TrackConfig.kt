/*
 * Keeps the tracking module's settings in one singleton, where most members are function values,
 * so each value is produced when its lambda is invoked and may differ between calls. The host must
 * assign every lateinit lambda before it is read; reading one that was never assigned throws
 * UninitializedPropertyAccessException. Nullable lambdas are optional, and callers must check them
 * for null. debugMode, reportOaidAndDeviceMockId and Temp.slsEnable start with usable defaults.
 * The nested objects group the settings by concern, and each is initialized on first access.
 */
package com.norretor.track

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

object TrackConfig {
    var debugMode = false

    lateinit var appContext : () -> Application
    lateinit var learnNumber : () -> String
    lateinit var oaid : () -> String
    lateinit var deviceMockId : () -> String
    lateinit var reportCallBack : (String, Boolean, () -> Unit, () -> Unit) -> Unit
    lateinit var applicationId : () -> String
    lateinit var appChannel : () -> String

    var trainingStudentId : (() -> String)? = null

    var customerId : (() -> String)? = null

    lateinit var pageIdMap : () -> Map<String?, String>

    lateinit var currentPageId : () -> String

    var reportOaidAndDeviceMockId =  false

    object Constants {
        object Temp{
            /**
             * Unlike the other Temp members, slsEnable has a default lambda that returns false, so
             * it can be read safely without any setup.
             */
            var slsEnable : () -> Boolean = { false }

            lateinit var trackEventClose : () -> Boolean

            lateinit var trackEventReport : () -> Boolean

            lateinit var appStartTimeStamp : () -> Long

            lateinit var sessionId : () -> String
            lateinit var coldSessionId : () -> String
            lateinit var serialNum : () -> Int

            lateinit var isColdStart : () -> Boolean
        }
    }

    /**
     * 获取当前Fragment的信息
     */
    object PageHookConfig {
       lateinit var inExcludeFragments : (fragment: Fragment) -> Boolean

       /**
        * This one is nullable, unlike inExcludeFragments, so code that reads it must handle the
        * case where no such rule was set.
        */
       var inExcludeButNeedRecordFragments : ((fragment: Fragment) -> Boolean)? = null

       lateinit var inExcludeActivitys : (activity: AppCompatActivity) -> Boolean

       lateinit var setCurrentFragment : (fragment: Fragment) -> Unit

       lateinit var getPageIdByFragment : (fragment: Fragment) -> String?
       lateinit var getPageTitleByFragment : (fragment: Fragment) -> String
       lateinit var getPageContentIdByFragment : (fragment: Fragment) -> String
       lateinit var getPageUUIDByFragment : (fragment: Fragment) -> String

       lateinit var getPageIdByActivity : (activity: AppCompatActivity) -> String?
       lateinit var getPageTitleByActivity : (activity: AppCompatActivity) -> String
       lateinit var getPageContentIdByActivity : (activity: AppCompatActivity) -> String
       lateinit var getPageUUIDByActivity : (activity: AppCompatActivity) -> String

       lateinit var notChekNestedFragment : (any: Any) -> Boolean


        /**
         * The result is nullable, so a caller may get null even after the lambda is assigned.
         */
        lateinit var getCurrentPageId : () -> String?
        lateinit var getCurrentPageContentId : (contentId: String) -> String


        lateinit var getCurrentPageUUID : () -> String
    }

    object ActivityFilterConfig {
        lateinit var isCurrentActivity : (activity: AppCompatActivity) -> Boolean
    }

    object WhiteListConfig {
        /**
         * Each white-list provider is optional twice: the lambda may be null, and the String it
         * returns may also be null.
         */
        var testId : (() -> String?)? = null
        var areaId : (() -> String?)? = null

        var recordId : (() -> String?)? = null
        var matchKey : (() -> String?)? = null
        var whiteListType : (() -> String?)? = null
        var areaType : (() -> String?)? = null
    }
}
