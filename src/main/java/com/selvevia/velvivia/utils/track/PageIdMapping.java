/*
 * Builds, once at class initialisation, a lookup from the canonical names of screens, helper
 * classes and data-binding classes to fixed string ids, and exposes it through the static
 * pageIdMap field and the getPageIdMap method of the shared INSTANCE. The static block fills an
 * 84-slot Pair array in a fixed order, turns it into a map with Kotlin's mapOf, and assigns the
 * field once. Keys are computed at run time from Class.getCanonicalName, while values are literal
 * strings, so the two can differ. A failure while building is logged through ErrorLogger instead
 * of escaping the initializer.
 */
package com.selvevia.velvivia.utils.track;

import com.selvevia.velvivia.ui.SplashActivity;
import com.selvevia.velvivia.ui.login.BindWxFragment;
import com.selvevia.velvivia.ui.login.LoginFragment;
import com.selvevia.velvivia.ui.login.MobileLoginFragment;
import com.selvevia.velvivia.ui.main.MainActivity;
import com.selvevia.velvivia.ui.main.circle.CircleDetailFragment;
import com.selvevia.velvivia.ui.main.circle.CircleListFragment;
import com.selvevia.velvivia.ui.main.circle.CircleTabFragment;
import com.selvevia.velvivia.ui.main.circle.adapter.CircleDetailComment;
import com.velvivia.ui.main.circle.logic.CircleSpanUtils;
import com.velvivia.ui.main.circle.logic.CommentPraiseShareLogic;
import com.velvivia.ui.main.circle.logic.MultiMediaLogic;
import com.selvevia.velvivia.ui.main.circle.MineCircleTabFragment;
import com.selvevia.velvivia.ui.main.home.HomeFragment;
import com.selvevia.velvivia.ui.main.home.HomeListFragment;
import com.selvevia.velvivia.ui.main.home.HomePromotion;
import com.selvevia.velvivia.ui.main.learn.LearnCenterFragment;
import com.selvevia.velvivia.ui.main.learn.LearnCenterListFragment;
import com.selvevia.velvivia.ui.main.learn.MyCurriculumFragment;
import com.selvevia.velvivia.ui.main.mine.MineFragment;
import com.selvevia.velvivia.ui.main.mine.setting.SettingFragment;
import com.selvevia.velvivia.ui.main.mine.setting.SettingHandler;
import com.selvevia.velvivia.ui.web.H5OfflineResManager;
import com.selvevia.velvivia.ui.web.WebActivity;
import com.selvevia.velvivia.ui.web.WebViewFragment;
import com.selvevia.velvivia.ui.web.WebViewInitializer;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import androidx.annotation.NonNull;

import app.databinding.AgreementDialogBinding;
import app.databinding.AgreementDialogBinding2;
import app.databinding.AnswerItemBindingImpl;
import app.databinding.CircleFeedBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ConfirmDialogBindingImpl2;
import app.databinding.ConfirmDialogSpacerBinding;
import app.databinding.CourseSignBindingImpl;
import app.databinding.DebugBallDialogBinding;
import app.databinding.DialogBindWechatBindingImpl;
import app.databinding.DialogChannelBinding;
import app.databinding.DialogNpsBindingImpl;
import app.databinding.DialogShareBindingImpl;
import app.databinding.DialogStandardBindingImpl;
import app.databinding.DialogDebugBallExtraBinding2;
import app.databinding.EditDialogBinding;
import app.databinding.GenDialogBinding;
import app.databinding.GoodReviewDialogBindingImpl;
import app.databinding.ImagePopupBindingImpl;
import app.databinding.InviteDialogBinding;
import app.databinding.NameContentBindingImpl;
import app.databinding.PagViewBindingImpl;
import app.databinding.PhotoPickDialogBinding;
import app.databinding.ProgressLayoutBinding;
import app.databinding.TextItemBinding;
import app.databinding.ToolPagBindingImpl;
import app.databinding.VerifyCodeBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ItemCircleClassifyBindingImpl;
import app.databinding.ItemCircleTopSubBindingImpl;
import app.databinding.ItemCommonBinding;
import app.databinding.ItemLearnBinding;
import app.databinding.ItemLearnCalendarBannerBindingImpl;

import app.databinding.WebViewDialogBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.DialogTipsBinding;
import app.databinding.BannerItemBinding;
import app.databinding.ProductItemBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ToolbarH5Binding;
import app.databinding.SingleTextBinding;
import app.databinding.ItemTaskStepBinding;
import app.databinding.LinearBinding;
import app.databinding.ImageRecyclerBinding;
import app.databinding.DotTipBinding;
import app.databinding.CourseItemBinding;
import app.databinding.EmptyStateAltBinding;
import app.databinding.StatusItemBinding;
import app.databinding.BannerBinding;
import app.databinding.DistrictItemBinding;
import app.databinding.ListBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageListBinding;
import app.databinding.VideoItemBinding;
import app.databinding.NetworkErrorBinding;
import app.databinding.SingleTextBindingImpl;
import util.ErrorLogger;

/**
 * Holds no instance state, so every instance reads the same static map and no setup call is needed
 * before a lookup.
 */
public final class PageIdMapping {
    /**
     * Shared instance for callers that use the instance method; getPageIdMap on it returns the
     * same map as reading pageIdMap directly.
     */
    @NonNull
    public static final PageIdMapping INSTANCE = new PageIdMapping();

    /** Canonical class name to the page id reported in tracking events; null if building it failed. */
    @NonNull
    public static final Map<String, String> pageIdMap;

    static {
        // A local holder lets the final static field be assigned exactly once, after the try;
        // Java's definite-assignment rules reject assigning a final field inside the try and again
        // in the catch. It stays null unless mapOf completes.
        Map<String, String> map = null;
        // Only Exception is caught, so an Error such as a class failing to load still propagates
        // and fails class initialisation; ordinary exceptions, including an index past the array's
        // end, are caught below.
        try {
            // The length must equal the number of entries written: adding a pair at index 84
            // without raising it throws ArrayIndexOutOfBoundsException, which the catch swallows,
            // so the whole map ends up null rather than just that entry being lost. Keep indices
            // contiguous from 0 to 83.
            Pair[] pairArr = new Pair[84];
            // Each key is the fully qualified name from getCanonicalName, for example
            // com.selvevia.velvivia.ui.login.LoginFragment, mapped to the id LoginFragment; moving
            // or renaming the class changes the key but leaves the id string as written here.
            pairArr[0] = TuplesKt.to(LoginFragment.class.getCanonicalName(), "LoginFragment");
            pairArr[1] = TuplesKt.to(MobileLoginFragment.class.getCanonicalName(), "MobileLoginFragment");
            pairArr[2] = TuplesKt.to(HomeFragment.class.getCanonicalName(), "HomeFragment");
            pairArr[3] = TuplesKt.to(CircleTabFragment.class.getCanonicalName(), "CircleTabFragment");
            pairArr[4] = TuplesKt.to(LearnCenterFragment.class.getCanonicalName(), "LearnCenterFragment");
            pairArr[5] = TuplesKt.to(SettingFragment.class.getCanonicalName(), "SettingFragment");
            // The id need not match the class's simple name: SettingHandler maps to
            // SpecificSettingFragment, so a lookup must go by the key class, not by guessing the
            // id from it.
            pairArr[6] = TuplesKt.to(SettingHandler.class.getCanonicalName(), "SpecificSettingFragment");
            pairArr[7] = TuplesKt.to(MineFragment.class.getCanonicalName(), "MineFragment");
            pairArr[8] = TuplesKt.to(MainActivity.class.getCanonicalName(), "MainActivity");
            pairArr[9] = TuplesKt.to(WebActivity.class.getCanonicalName(), "WebActivity");
            pairArr[10] = TuplesKt.to(SplashActivity.class.getCanonicalName(), "SplashActivity");
            pairArr[11] = TuplesKt.to(BindWxFragment.class.getCanonicalName(), "BindWxFragment");
            pairArr[12] = TuplesKt.to(CircleDetailFragment.class.getCanonicalName(), "CircleDetailFragment");
            pairArr[13] = TuplesKt.to(CircleListFragment.class.getCanonicalName(), "CircleListFragment");
            // Keys are not limited to fragments and activities: logic and utility classes such as
            // MultiMediaLogic get ids too, keyed the same way.
            pairArr[14] = TuplesKt.to(MultiMediaLogic.class.getCanonicalName(), "MultiMediaLogic");
            pairArr[15] = TuplesKt.to(MineCircleTabFragment.class.getCanonicalName(), "MineCircleTabFragment");
            pairArr[16] = TuplesKt.to(CircleSpanUtils.class.getCanonicalName(), "CircleSpanUtils");
            pairArr[17] = TuplesKt.to(CommentPraiseShareLogic.class.getCanonicalName(), "CommentPraiseShareLogic");
            pairArr[18] = TuplesKt.to(CircleDetailComment.class.getCanonicalName(), "CircleDetailComment");
            pairArr[19] = TuplesKt.to(HomeListFragment.class.getCanonicalName(), "HomeListFragment");
            // MyCurriculumFragment gets two keys, built by appending a suffix to its canonical
            // name; the plain canonical name has no entry, so a lookup must add _0 or _1 to reach
            // either id.
            String canonicalName = MyCurriculumFragment.class.getCanonicalName();
            // The null check keeps a null canonical name from turning into the string null_0; with
            // the name present, com.selvevia.velvivia.ui.main.learn.MyCurriculumFragment becomes
            // com.selvevia.velvivia.ui.main.learn.MyCurriculumFragment_0 and maps to
            // MyCurriculumFragment_0.
            pairArr[20] = TuplesKt.to(canonicalName != null ? canonicalName + "_0" : null, "MyCurriculumFragment_0");
            String canonicalName2 = MyCurriculumFragment.class.getCanonicalName();
            // Same pattern with the suffix _1. If both names were null, the two keys would collide
            // as null, and mapOf keeps the later pair, so only MyCurriculumFragment_1 would
            // remain.
            pairArr[21] = TuplesKt.to(canonicalName2 != null ? canonicalName2 + "_1" : null, "MyCurriculumFragment_1");
            pairArr[22] = TuplesKt.to(H5OfflineResManager.class.getCanonicalName(), "H5OfflineResManager");
            pairArr[23] = TuplesKt.to(WebViewInitializer.class.getCanonicalName(), "WebViewInitializer");
            pairArr[24] = TuplesKt.to(WebViewFragment.class.getCanonicalName(), "WebViewFragment");
            pairArr[25] = TuplesKt.to(LearnCenterListFragment.class.getCanonicalName(), "LearnCenterListFragment");
            pairArr[26] = TuplesKt.to(HomePromotion.class.getCanonicalName(), "HomePromotion");
            // From here on the keys are data-binding classes, and their ids are literal names that
            // often differ from the key class; for example, DialogChannelBinding maps to
            // DialogAlphaSettingBindingImpl, so the id cannot be derived from the key.
            pairArr[27] = TuplesKt.to(DialogChannelBinding.class.getCanonicalName(), "DialogAlphaSettingBindingImpl");
            pairArr[28] = TuplesKt.to(PhotoPickDialogBinding.class.getCanonicalName(), "DialogChoosePhotoBindingImpl");
            pairArr[29] = TuplesKt.to(DebugBallDialogBinding.class.getCanonicalName(), "DialogDebugBallBindingImpl");
            pairArr[30] = TuplesKt.to(DialogDebugBallExtraBinding2.class.getCanonicalName(), "DialogDebugBallExtraBindingImpl");
            pairArr[31] = TuplesKt.to(GenDialogBinding.class.getCanonicalName(), "DialogDebugBallRouterDialogBindingImpl");
            pairArr[32] = TuplesKt.to(EditDialogBinding.class.getCanonicalName(), "DialogDebugBallStandardDialogBindingImpl");
            pairArr[33] = TuplesKt.to(WebViewDialogBinding.class.getCanonicalName(), "DialogH5BindingImpl");
            pairArr[34] = TuplesKt.to(ConfirmDialogBindingImpl.class.getCanonicalName(), "DialogImageStandardBindingImpl");
            pairArr[35] = TuplesKt.to(ImagePopupBindingImpl.class.getCanonicalName(), "DialogOperationBindingImpl");
            pairArr[36] = TuplesKt.to(AgreementDialogBinding2.class.getCanonicalName(), "DialogPrivateProtocolBindingImpl");
            pairArr[37] = TuplesKt.to(DialogStandardBindingImpl.class.getCanonicalName(), "DialogStandardBindingImpl");
            pairArr[38] = TuplesKt.to(ConfirmDialogSpacerBinding.class.getCanonicalName(), "DialogStandardNoTitleBindingImpl");
            pairArr[39] = TuplesKt.to(ConfirmDialogBinding.class.getCanonicalName(), "DialogSelectCommonBindingImpl");
            pairArr[40] = TuplesKt.to(NameContentBindingImpl.class.getCanonicalName(), "DialogPermissionBindingImpl");
            pairArr[41] = TuplesKt.to(DialogBindWechatBindingImpl.class.getCanonicalName(), "DialogBindWechatBindingImpl");
            pairArr[42] = TuplesKt.to(ConfirmDialogBinding3.class.getCanonicalName(), "DialogLogoutBindingImpl");
            pairArr[43] = TuplesKt.to(DialogShareBindingImpl.class.getCanonicalName(), "DialogShareBindingImpl");
            pairArr[44] = TuplesKt.to(ProgressLayoutBinding.class.getCanonicalName(), "DialogVideoProgressBindingImpl");
            pairArr[45] = TuplesKt.to(ChatInputBinding.class.getCanonicalName(), "DialogCircleInputBindingImpl");
            pairArr[46] = TuplesKt.to(InviteDialogBinding.class.getCanonicalName(), "DialogAddTeacherWechatBindingImpl");
            pairArr[47] = TuplesKt.to(DialogTipsBinding.class.getCanonicalName(), "DialogPrivacyProtocolConfirmBindingImpl");
            pairArr[48] = TuplesKt.to(AgreementDialogBinding.class.getCanonicalName(), "DialogSelectCampBindingImpl");
            pairArr[49] = TuplesKt.to(VerifyCodeBinding.class.getCanonicalName(), "DialogAddTeacherBandingBindingImpl");
            pairArr[50] = TuplesKt.to(DialogNpsBindingImpl.class.getCanonicalName(), "DialogNpsBindingImpl");
            pairArr[51] = TuplesKt.to(ConfirmDialogBindingImpl2.class.getCanonicalName(), "DialogSelectCampBandingBindingImpl");
            pairArr[52] = TuplesKt.to(GoodReviewDialogBindingImpl.class.getCanonicalName(), "DialogGoodReviewBindingImpl");
            pairArr[53] = TuplesKt.to(PagViewBindingImpl.class.getCanonicalName(), "DialogOperationPagBindingImpl");
            pairArr[54] = TuplesKt.to(ItemCommonBinding.class.getCanonicalName(), "ItemCommonBindingImpl");
            pairArr[55] = TuplesKt.to(BannerItemBinding.class.getCanonicalName(), "ItemHomeBannerImageBindingImpl");
            pairArr[56] = TuplesKt.to(ProductItemBinding.class.getCanonicalName(), "ItemHomeCourseBindingImpl");
            pairArr[57] = TuplesKt.to(EmptyStateBinding.class.getCanonicalName(), "ItemHomeCourseNoDataBindingImpl");
            pairArr[58] = TuplesKt.to(ToolbarH5Binding.class.getCanonicalName(), "ItemTitleLayoutBindingImpl");
            // Some keys are generated Impl classes and others are binding types without the
            // suffix. Each entry matches only the exact class written here, so a lookup by the
            // name of a related subclass or superclass finds nothing.
            pairArr[59] = TuplesKt.to(CircleFeedBindingImpl.class.getCanonicalName(), "ItemCircleBindingImpl");
            pairArr[60] = TuplesKt.to(ToolPagBindingImpl.class.getCanonicalName(), "ItemHomeDistrictBindingImpl");
            pairArr[61] = TuplesKt.to(SingleTextBinding.class.getCanonicalName(), "ItemEmojiBindingImpl");
            pairArr[62] = TuplesKt.to(ItemCircleClassifyBindingImpl.class.getCanonicalName(), "ItemCircleClassifyBindingImpl");
            pairArr[63] = TuplesKt.to(TextItemBinding.class.getCanonicalName(), "ItemCircleClassifyBtnBindingImpl");
            pairArr[64] = TuplesKt.to(ItemLearnCalendarBannerBindingImpl.class.getCanonicalName(), "ItemLearnCalendarBannerBindingImpl");
            pairArr[65] = TuplesKt.to(ItemTaskStepBinding.class.getCanonicalName(), "ItemLearnCalendarChapterBindingImpl");
            pairArr[66] = TuplesKt.to(LinearBinding.class.getCanonicalName(), "ItemLearnCalendarChapterListBindingImpl");
            pairArr[67] = TuplesKt.to(ImageRecyclerBinding.class.getCanonicalName(), "ItemCircleTopBindingImpl");
            pairArr[68] = TuplesKt.to(ItemCircleTopSubBindingImpl.class.getCanonicalName(), "ItemCircleTopSubBindingImpl");
            pairArr[69] = TuplesKt.to(DotTipBinding.class.getCanonicalName(), "ItemLearnCenterClockInBindingImpl");
            pairArr[70] = TuplesKt.to(CourseItemBinding.class.getCanonicalName(), "ItemLearnCenterCourseBindingImpl");
            pairArr[71] = TuplesKt.to(EmptyStateAltBinding.class.getCanonicalName(), "ItemLearnCourseNoDataBindingImpl");
            pairArr[72] = TuplesKt.to(ItemLearnBinding.class.getCanonicalName(), "ItemMyCurriculumBindingImpl");
            pairArr[73] = TuplesKt.to(StatusItemBinding.class.getCanonicalName(), "ItemSelectCampBindingImpl");
            pairArr[74] = TuplesKt.to(BannerBinding.class.getCanonicalName(), "ItemHomeBannerBindingImpl");
            pairArr[75] = TuplesKt.to(CourseSignBindingImpl.class.getCanonicalName(), "ItemHomeCourseSignBindingImpl");
            pairArr[76] = TuplesKt.to(DistrictItemBinding.class.getCanonicalName(), "ItemHomeKingkongBindingImpl");
            pairArr[77] = TuplesKt.to(AnswerItemBindingImpl.class.getCanonicalName(), "ItemNpsOptionBindingImpl");
            pairArr[78] = TuplesKt.to(ListBinding.class.getCanonicalName(), "ItemLearnCenterSkuToolBindingImpl");
            pairArr[79] = TuplesKt.to(ImageOnlyBinding.class.getCanonicalName(), "ItemLearnCenterSkuToolItemBindingImpl");
            pairArr[80] = TuplesKt.to(ImageListBinding.class.getCanonicalName(), "ItemHomePromotionBindingImpl");
            pairArr[81] = TuplesKt.to(VideoItemBinding.class.getCanonicalName(), "ItemHomePromotionSubBindingImpl");
            pairArr[82] = TuplesKt.to(NetworkErrorBinding.class.getCanonicalName(), "LayoutErrorStatusBindingImpl");
            // Index 83 is the last slot of the 84-element array, so a new entry can go after it
            // only if the array size is raised with it.
            pairArr[83] = TuplesKt.to(SingleTextBindingImpl.class.getCanonicalName(), "FooterLoadNoMoreDataBindingImpl");
            // mapOf copies the pairs in array order into a map that keeps that iteration order; if
            // two pairs share a key, the later value wins, so a duplicate key silently drops the
            // earlier id.
            map = MapsKt.mapOf(pairArr);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so class initialisation still completes
            // and later uses of the class do not fail with ExceptionInInitializerError.
            ErrorLogger.log(e);
        }
        // This is the single assignment point for the final field, reached on both the success
        // path and the failure path.
        pageIdMap = map;
    }

    /**
     * Returns the one map built in the static block, without making a copy, so every caller shares
     * the same map instance.
     */
    @NonNull
    public final Map<String, String> getPageIdMap() {
        return pageIdMap;
    }
}
