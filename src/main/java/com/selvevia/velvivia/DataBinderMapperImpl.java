/*
 * Builds Android data-binding objects for this module's layouts by turning layout resource ids and
 * root-view tags into concrete binding classes. INTERNAL_LAYOUT_ID_LOOKUP turns each R.layout id
 * into a local number from 1 to 90. getDataBinder then checks the root view's tag against the one
 * string expected for that layout and constructs the matching binding, with the 90 cases split
 * across two methods of up to 50 each. TagLayoutIdMap gives the reverse path from a tag string to
 * a resource id, and InnerBrLookup turns numeric binding-variable ids back into their names.
 * collectDependencies names two further mappers that sit beside this one, and all tables are
 * filled by static initializers when their class is first used.
 */
package com.selvevia.velvivia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityMainBinding2;
import app.databinding.AgreementDialogBinding;
import app.databinding.AgreementDialogBinding2;
import app.databinding.ActivityVideoPoseBinding;
import app.databinding.AnswerItemBindingImpl;
import app.databinding.BannerBinding;
import app.databinding.BannerItemBinding;
import app.databinding.BindPhoneBinding;
import app.databinding.ChatInputBinding;
import app.databinding.CircleFeedBindingImpl;
import app.databinding.CommentItemBinding;
import app.databinding.CommentListBinding;
import app.databinding.CommentSubItemBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ConfirmDialogBindingImpl2;
import app.databinding.ConfirmDialogSpacerBinding;
import app.databinding.CourseItemBinding;
import app.databinding.CourseLearnBinding;
import app.databinding.CourseSignBindingImpl;
import app.databinding.DebugBallDialogBinding;
import app.databinding.DialogBindWechatBindingImpl;
import app.databinding.DialogChannelBinding;
import app.databinding.DialogDebugBallExtraBinding2;
import app.databinding.DialogNpsBindingImpl;
import app.databinding.DialogShareBindingImpl;
import app.databinding.DialogStandardBindingImpl;
import app.databinding.DialogTipsBinding;
import app.databinding.DistrictItemBinding;
import app.databinding.DotTipBinding;
import app.databinding.EditDialogBinding;
import app.databinding.EmptyStateAltBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FloatClockBinding;
import app.databinding.FragmentBaseTabBindingImpl;
import app.databinding.FragmentCircleDetailBindingImpl;
import app.databinding.FragmentEmptyViewBindingImpl;
import app.databinding.FragmentHomeBinding;
import app.databinding.FrameBinding;
import app.databinding.GameVideoBindingImpl;
import app.databinding.GenDialogBinding;
import app.databinding.GoodReviewDialogBindingImpl;
import app.databinding.ImageListBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImagePopupBindingImpl;
import app.databinding.ImageRecyclerBinding;
import app.databinding.InviteDialogBinding;
import app.databinding.ItemCircleClassifyBindingImpl;
import app.databinding.ItemCircleTopSubBindingImpl;
import app.databinding.RootLayoutBinding;
import app.databinding.ItemLearnBinding;
import app.databinding.ItemLearnCalendarBannerBindingImpl;
import app.databinding.ItemTaskStepBinding;
import app.databinding.ItemTextBinding;
import app.databinding.LearnCenterFragmentBindingImpl;
import app.databinding.LinearBinding;
import app.databinding.ListBinding;
import app.databinding.LoginBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.MineSettingBinding;
import app.databinding.NameContentBindingImpl;
import app.databinding.NetworkErrorBinding;
import app.databinding.PagViewBindingImpl;
import app.databinding.PhoneLoginBinding;
import app.databinding.PhotoPickDialogBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProgressLayoutBinding;
import app.databinding.RankBinding;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.SettingsBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SplashBinding;
import app.databinding.StatusItemBinding;
import app.databinding.TestSurfaceBinding;
import app.databinding.TextItemBinding;
import app.databinding.ThumbsUpBindingImpl;
import app.databinding.ToolPagBindingImpl;
import app.databinding.ToolbarH5Binding;
import app.databinding.VerifyCodeBinding;
import app.databinding.VideoBinding;
import app.databinding.VideoBindingImpl;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoItemBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewDialogBinding;
import app.databinding.WechatCodeDialogBinding;
import util.ErrorLogger;

/**
 * Holds no instance state of its own; every method reads the static tables or builds a new object,
 * so separate instances behave identically and one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 90 with no gaps. 0 is left unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats any result not above 0 as a layout this
   * mapper does not own. These constants are public, so the switch cases, the lookup table and any
   * outside code comparing against them must all agree on each value.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYSPLASH = 2;

  public static final int LAYOUT_ACTIVITYWEB = 3;

  public static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  public static final int LAYOUT_DIALOGADDBANBANWECHAT = 5;

  public static final int LAYOUT_DIALOGADDTEACHERBANDING = 6;

  public static final int LAYOUT_DIALOGADDTEACHERWECHAT = 7;

  public static final int LAYOUT_DIALOGALPHASETTING = 8;

  public static final int LAYOUT_DIALOGBINDWECHAT = 9;

  public static final int LAYOUT_DIALOGCHOOSEPHOTO = 10;

  public static final int LAYOUT_DIALOGCIRCLEINPUT = 11;

  public static final int LAYOUT_DIALOGDEBUGBALL = 12;

  public static final int LAYOUT_DIALOGDEBUGBALLEXTRA = 13;

  public static final int LAYOUT_DIALOGDEBUGBALLROUTERDIALOG = 14;

  public static final int LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG = 15;

  public static final int LAYOUT_DIALOGGOODREVIEW = 16;

  public static final int LAYOUT_DIALOGH5 = 17;

  public static final int LAYOUT_DIALOGIMAGESTANDARD = 18;

  public static final int LAYOUT_DIALOGLOGOUT = 19;

  public static final int LAYOUT_DIALOGNPS = 20;

  public static final int LAYOUT_DIALOGOPERATION = 21;

  public static final int LAYOUT_DIALOGOPERATIONPAG = 22;

  public static final int LAYOUT_DIALOGPERMISSION = 23;

  public static final int LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM = 24;

  public static final int LAYOUT_DIALOGPRIVATEPROTOCOL = 25;

  public static final int LAYOUT_DIALOGSELECTCAMP = 26;

  public static final int LAYOUT_DIALOGSELECTCAMPBANDING = 27;

  public static final int LAYOUT_DIALOGSELECTCOMMON = 28;

  public static final int LAYOUT_DIALOGSHARE = 29;

  public static final int LAYOUT_DIALOGSTANDARD = 30;

  public static final int LAYOUT_DIALOGSTANDARD2BTN = 31;

  public static final int LAYOUT_DIALOGSTANDARDNOTITLE = 32;

  public static final int LAYOUT_DIALOGVIDEOPROGRESS = 33;

  public static final int LAYOUT_FOOTERLOADNOMOREDATA = 34;

  public static final int LAYOUT_FRAGMENTABSBASERV = 35;

  public static final int LAYOUT_FRAGMENTBASETAB = 36;

  public static final int LAYOUT_FRAGMENTBINDWX = 37;

  public static final int LAYOUT_FRAGMENTCAMERA = 38;

  public static final int LAYOUT_FRAGMENTCAMERA2 = 39;

  public static final int LAYOUT_FRAGMENTCAMERA3 = 40;

  public static final int LAYOUT_FRAGMENTCAMERA4 = 41;

  public static final int LAYOUT_FRAGMENTCAMERA5 = 42;

  public static final int LAYOUT_FRAGMENTCAMERARESULT = 43;

  public static final int LAYOUT_FRAGMENTCIRCLEDETAIL = 44;

  public static final int LAYOUT_FRAGMENTCIRCLEDETAILCOMMENT = 45;

  public static final int LAYOUT_FRAGMENTCIRCLEDETAILCOMMENTITEM = 46;

  public static final int LAYOUT_FRAGMENTCIRCLEDETAILCOMMENTSUBITEM = 47;

  public static final int LAYOUT_FRAGMENTCIRCLEDETAILFOOTER = 48;

  public static final int LAYOUT_FRAGMENTEMPTYVIEW = 49;

  /**
   * Highest number of the first dispatch group: (50 - 1) / 50 is 0, so this layout is built by
   * getDataBinderForFirstGroup.
   */
  public static final int LAYOUT_FRAGMENTHOME = 50;

  /**
   * Lowest number of the second group: (51 - 1) / 50 is 1. Giving a layout a number on the other
   * side of this boundary also means moving its case into the other group method.
   */
  public static final int LAYOUT_FRAGMENTHOMELIST = 51;

  public static final int LAYOUT_FRAGMENTLEARNCENTER = 52;

  public static final int LAYOUT_FRAGMENTLEARNCENTERLIST = 53;

  public static final int LAYOUT_FRAGMENTLOGIN = 54;

  public static final int LAYOUT_FRAGMENTMINE = 55;

  public static final int LAYOUT_FRAGMENTMOBILELOGIN = 56;

  public static final int LAYOUT_FRAGMENTRECYCLERVIEW = 57;

  public static final int LAYOUT_FRAGMENTSETTING = 58;

  public static final int LAYOUT_FRAGMENTSPECIFICSETTING = 59;

  public static final int LAYOUT_FRAGMENTVIDEO = 60;

  public static final int LAYOUT_ITEMCIRCLE = 61;

  public static final int LAYOUT_ITEMCIRCLECLASSIFY = 62;

  public static final int LAYOUT_ITEMCIRCLECLASSIFYBTN = 63;

  public static final int LAYOUT_ITEMCIRCLETOP = 64;

  public static final int LAYOUT_ITEMCIRCLETOPSUB = 65;

  public static final int LAYOUT_ITEMCOMMON = 66;

  public static final int LAYOUT_ITEMCOMMONWITHDESC = 67;

  public static final int LAYOUT_ITEMEMOJI = 68;

  public static final int LAYOUT_ITEMHOMEBANNER = 69;

  public static final int LAYOUT_ITEMHOMEBANNERIMAGE = 70;

  public static final int LAYOUT_ITEMHOMECOURSE = 71;

  public static final int LAYOUT_ITEMHOMECOURSENODATA = 72;

  public static final int LAYOUT_ITEMHOMECOURSESIGN = 73;

  public static final int LAYOUT_ITEMHOMEDISTRICT = 74;

  public static final int LAYOUT_ITEMHOMEKINGKONG = 75;

  /**
   * The only layout that the View[] overload of getDataBinder also handles; its binding is built
   * from an array of root views in both overloads.
   */
  public static final int LAYOUT_ITEMHOMEPROMOTION = 76;

  public static final int LAYOUT_ITEMHOMEPROMOTIONSUB = 77;

  public static final int LAYOUT_ITEMLEARNCALENDARBANNER = 78;

  public static final int LAYOUT_ITEMLEARNCALENDARCHAPTER = 79;

  public static final int LAYOUT_ITEMLEARNCALENDARCHAPTERLIST = 80;

  public static final int LAYOUT_ITEMLEARNCENTERCLOCKIN = 81;

  public static final int LAYOUT_ITEMLEARNCENTERCOURSE = 82;

  public static final int LAYOUT_ITEMLEARNCENTERSKUTOOL = 83;

  public static final int LAYOUT_ITEMLEARNCENTERSKUTOOLITEM = 84;

  public static final int LAYOUT_ITEMLEARNCOURSENODATA = 85;

  public static final int LAYOUT_ITEMMYCURRICULUM = 86;

  public static final int LAYOUT_ITEMNPSOPTION = 87;

  public static final int LAYOUT_ITEMSELECTCAMP = 88;

  public static final int LAYOUT_ITEMTITLELAYOUT = 89;

  /**
   * Highest local number. A number of 101 or more would give group index 2 or above, for which the
   * switch in getDataBinder has no case, so that method would return null for it.
   */
  public static final int LAYOUT_LAYOUTERRORSTATUS = 90;

  /**
   * Maps R.layout resource ids to the local numbers above. The initial capacity of 90 matches the
   * 90 entries, so the backing arrays need not grow while the static block fills them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // The whole block sits in one try, so an exception partway through stops the remaining puts
    // but still lets class initialization finish. Ids put before the failure stay in the table;
    // ids whose put never ran read back as 0 and are treated as unknown.
    try {
      // Resource ids are the keys because callers of getDataBinder pass R.layout values; the
      // stored value is the number the switch statements branch on.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_banban_wechat, LAYOUT_DIALOGADDBANBANWECHAT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_teacher_banding, LAYOUT_DIALOGADDTEACHERBANDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_teacher_wechat, LAYOUT_DIALOGADDTEACHERWECHAT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alpha_setting, LAYOUT_DIALOGALPHASETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_wechat, LAYOUT_DIALOGBINDWECHAT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_photo, LAYOUT_DIALOGCHOOSEPHOTO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_circle_input, LAYOUT_DIALOGCIRCLEINPUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_ball, LAYOUT_DIALOGDEBUGBALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_ball_extra, LAYOUT_DIALOGDEBUGBALLEXTRA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_ball_router_dialog, LAYOUT_DIALOGDEBUGBALLROUTERDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_debug_ball_standard_dialog, LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_good_review, LAYOUT_DIALOGGOODREVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5, LAYOUT_DIALOGH5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_standard, LAYOUT_DIALOGIMAGESTANDARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nps, LAYOUT_DIALOGNPS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation, LAYOUT_DIALOGOPERATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_operation_pag, LAYOUT_DIALOGOPERATIONPAG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_protocol_confirm, LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_protocol, LAYOUT_DIALOGPRIVATEPROTOCOL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_camp, LAYOUT_DIALOGSELECTCAMP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_camp_banding, LAYOUT_DIALOGSELECTCAMPBANDING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_common, LAYOUT_DIALOGSELECTCOMMON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_standard, LAYOUT_DIALOGSTANDARD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_standard_2btn, LAYOUT_DIALOGSTANDARD2BTN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_standard_no_title, LAYOUT_DIALOGSTANDARDNOTITLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_progress, LAYOUT_DIALOGVIDEOPROGRESS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_load_no_more_data, LAYOUT_FOOTERLOADNOMOREDATA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_abs_base_rv, LAYOUT_FRAGMENTABSBASERV);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_tab, LAYOUT_FRAGMENTBASETAB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_wx, LAYOUT_FRAGMENTBINDWX);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera2, LAYOUT_FRAGMENTCAMERA2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera3, LAYOUT_FRAGMENTCAMERA3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera4, LAYOUT_FRAGMENTCAMERA4);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera5, LAYOUT_FRAGMENTCAMERA5);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_result, LAYOUT_FRAGMENTCAMERARESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail, LAYOUT_FRAGMENTCIRCLEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail_comment, LAYOUT_FRAGMENTCIRCLEDETAILCOMMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail_comment_item, LAYOUT_FRAGMENTCIRCLEDETAILCOMMENTITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail_comment_sub_item, LAYOUT_FRAGMENTCIRCLEDETAILCOMMENTSUBITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail_footer, LAYOUT_FRAGMENTCIRCLEDETAILFOOTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_view, LAYOUT_FRAGMENTEMPTYVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_list, LAYOUT_FRAGMENTHOMELIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_center, LAYOUT_FRAGMENTLEARNCENTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_center_list, LAYOUT_FRAGMENTLEARNCENTERLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_login, LAYOUT_FRAGMENTMOBILELOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specific_setting, LAYOUT_FRAGMENTSPECIFICSETTING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, LAYOUT_ITEMCIRCLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_classify, LAYOUT_ITEMCIRCLECLASSIFY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_classify_btn, LAYOUT_ITEMCIRCLECLASSIFYBTN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_top, LAYOUT_ITEMCIRCLETOP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_top_sub, LAYOUT_ITEMCIRCLETOPSUB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common, LAYOUT_ITEMCOMMON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_with_desc, LAYOUT_ITEMCOMMONWITHDESC);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_image, LAYOUT_ITEMHOMEBANNERIMAGE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_no_data, LAYOUT_ITEMHOMECOURSENODATA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_sign, LAYOUT_ITEMHOMECOURSESIGN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_district, LAYOUT_ITEMHOMEDISTRICT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_kingkong, LAYOUT_ITEMHOMEKINGKONG);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_promotion, LAYOUT_ITEMHOMEPROMOTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_promotion_sub, LAYOUT_ITEMHOMEPROMOTIONSUB);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_calendar_banner, LAYOUT_ITEMLEARNCALENDARBANNER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_calendar_chapter, LAYOUT_ITEMLEARNCALENDARCHAPTER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_calendar_chapter_list, LAYOUT_ITEMLEARNCALENDARCHAPTERLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_center_clock_in, LAYOUT_ITEMLEARNCENTERCLOCKIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_center_course, LAYOUT_ITEMLEARNCENTERCOURSE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_center_sku_tool, LAYOUT_ITEMLEARNCENTERSKUTOOL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_center_sku_tool_item, LAYOUT_ITEMLEARNCENTERSKUTOOLITEM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learn_course_no_data, LAYOUT_ITEMLEARNCOURSENODATA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_curriculum, LAYOUT_ITEMMYCURRICULUM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nps_option, LAYOUT_ITEMNPSOPTION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_camp, LAYOUT_ITEMSELECTCAMP);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_layout, LAYOUT_ITEMTITLELAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_status, LAYOUT_LAYOUTERRORSTATUS);
    } catch (Exception ignored) {
      // The exception is passed to ErrorLogger.log and not rethrown, so a failure here shows up
      // later only as null results from getDataBinder for the layouts whose entries are missing.
      ErrorLogger.log(ignored);
    }
  }

  /**
   * Builds a new two-element list on each call, so a caller holding or changing one list has no
   * effect on later calls. The androidx base-adapters mapper comes first, then the mapper from the
   * second module's package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norretor.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the resource id to a local number, requires a tag on the root view only once the
   * layout is known to belong here, then hands off to the group method owning that number. An
   * unknown id returns null without reading the tag, so a view lacking a tag only causes an
   * exception for layouts this mapper owns.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Layouts from other modules, or any id not put into the table, give 0 here, which the next
    // check separates from real local numbers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only values 1 to 90 can be stored, so positive means the id was found.
    if(localizedLayoutId > 0) {
      // Only the tag of this root view is consulted; the group methods compare it against a single
      // exact string per layout.
      final Object tag = view.getTag();
      // For a known layout a null tag can never match the expected string, so it is reported as an
      // exception here rather than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      switch((localizedLayoutId-1) / 50) {
        // Example: local number 50 gives (50 - 1) / 50 = 0 and lands here, while 51 gives (51 - 1)
        // / 50 = 1 and goes to the second group. Subtracting 1 first is what keeps 50 in this
        // group instead of sending it to index 1.
        case 0: {
          return getDataBinderForFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 90 arrive here; no case exists for a higher index, so such a number skips
        // the switch and reaches the null return.
        case 1: {
          return getDataBinderForSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for group indexes without a case;
    // null tells the caller this mapper has no binder for the id.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag string and constructs one
   * binding class over the given root view; any other tag, including one that is not a String at
   * all, makes the case throw IllegalArgumentException naming the layout and the tag received.
   */
  public final ViewDataBinding getDataBinderForFirstGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases use the constants, so changing a constant moves its case with it, but the value must
    // stay within 1 to 50 or getDataBinder will route it to the other group method, where no case
    // matches and null comes back.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // Calling equals on the literal rather than on tag avoids a NullPointerException, and
        // String.equals returns false for any non-String tag, so such a tag falls through to the
        // exception.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding2(bindingComponent, view);
        }
        // String concatenation renders the tag through String.valueOf, so a tag of any type can
        // appear in the message.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new FrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDBANBANWECHAT: {
        if ("layout/dialog_add_banban_wechat_0".equals(tag)) {
          return new WechatCodeDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_banban_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDTEACHERBANDING: {
        if ("layout/dialog_add_teacher_banding_0".equals(tag)) {
          return new VerifyCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_teacher_banding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDTEACHERWECHAT: {
        if ("layout/dialog_add_teacher_wechat_0".equals(tag)) {
          return new InviteDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_teacher_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALPHASETTING: {
        if ("layout/dialog_alpha_setting_0".equals(tag)) {
          return new DialogChannelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alpha_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWECHAT: {
        if ("layout/dialog_bind_wechat_0".equals(tag)) {
          return new DialogBindWechatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEPHOTO: {
        if ("layout/dialog_choose_photo_0".equals(tag)) {
          return new PhotoPickDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCIRCLEINPUT: {
        if ("layout/dialog_circle_input_0".equals(tag)) {
          return new ChatInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALL: {
        if ("layout/dialog_debug_ball_0".equals(tag)) {
          return new DebugBallDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLEXTRA: {
        if ("layout/dialog_debug_ball_extra_0".equals(tag)) {
          return new DialogDebugBallExtraBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLROUTERDIALOG: {
        if ("layout/dialog_debug_ball_router_dialog_0".equals(tag)) {
          return new GenDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_router_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBUGBALLSTANDARDDIALOG: {
        if ("layout/dialog_debug_ball_standard_dialog_0".equals(tag)) {
          return new EditDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_ball_standard_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODREVIEW: {
        if ("layout/dialog_good_review_0".equals(tag)) {
          return new GoodReviewDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGH5: {
        if ("layout/dialog_h5_0".equals(tag)) {
          return new WebViewDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGESTANDARD: {
        if ("layout/dialog_image_standard_0".equals(tag)) {
          // ConfirmDialogBindingImpl here, ConfirmDialogBinding under LAYOUT_DIALOGSELECTCOMMON
          // and the numbered ConfirmDialogBinding variants under other cases are separate classes,
          // each built for exactly one layout, so their similar names must not be swapped between
          // cases.
          return new ConfirmDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new ConfirmDialogBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNPS: {
        if ("layout/dialog_nps_0".equals(tag)) {
          return new DialogNpsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nps is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPERATION: {
        if ("layout/dialog_operation_0".equals(tag)) {
          return new ImagePopupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPERATIONPAG: {
        if ("layout/dialog_operation_pag_0".equals(tag)) {
          return new PagViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation_pag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new NameContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACYPROTOCOLCONFIRM: {
        if ("layout/dialog_privacy_protocol_confirm_0".equals(tag)) {
          return new DialogTipsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_protocol_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEPROTOCOL: {
        if ("layout/dialog_private_protocol_0".equals(tag)) {
          return new AgreementDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCAMP: {
        if ("layout/dialog_select_camp_0".equals(tag)) {
          return new AgreementDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_camp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCAMPBANDING: {
        if ("layout/dialog_select_camp_banding_0".equals(tag)) {
          return new ConfirmDialogBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_camp_banding is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCOMMON: {
        if ("layout/dialog_select_common_0".equals(tag)) {
          return new ConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTANDARD: {
        if ("layout/dialog_standard_0".equals(tag)) {
          return new DialogStandardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_standard is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTANDARD2BTN: {
        if ("layout/dialog_standard_2btn_0".equals(tag)) {
          return new ConfirmDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_standard_2btn is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTANDARDNOTITLE: {
        if ("layout/dialog_standard_no_title_0".equals(tag)) {
          return new ConfirmDialogSpacerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_standard_no_title is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOPROGRESS: {
        if ("layout/dialog_video_progress_0".equals(tag)) {
          return new ProgressLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLOADNOMOREDATA: {
        if ("layout/footer_load_no_more_data_0".equals(tag)) {
          // SingleTextBindingImpl is built here, while LAYOUT_ITEMEMOJI builds SingleTextBinding;
          // the two are different classes tied to different layouts.
          return new SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for footer_load_no_more_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABSBASERV: {
        if ("layout/fragment_abs_base_rv_0".equals(tag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_abs_base_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASETAB: {
        if ("layout/fragment_base_tab_0".equals(tag)) {
          return new FragmentBaseTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDWX: {
        if ("layout/fragment_bind_wx_0".equals(tag)) {
          return new BindPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA: {
        if ("layout/fragment_camera_0".equals(tag)) {
          return new VideoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA2: {
        if ("layout/fragment_camera2_0".equals(tag)) {
          return new ActivityVideoPoseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA3: {
        if ("layout/fragment_camera3_0".equals(tag)) {
          return new GameVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA4: {
        if ("layout/fragment_camera4_0".equals(tag)) {
          return new TestSurfaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERA5: {
        if ("layout/fragment_camera5_0".equals(tag)) {
          // VideoBinding is built for this layout, whereas LAYOUT_FRAGMENTVIDEO builds
          // VideoBindingImpl; the names differ only by a suffix but the classes are distinct.
          return new VideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERARESULT: {
        if ("layout/fragment_camera_result_0".equals(tag)) {
          return new RankBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEDETAIL: {
        if ("layout/fragment_circle_detail_0".equals(tag)) {
          return new FragmentCircleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEDETAILCOMMENT: {
        if ("layout/fragment_circle_detail_comment_0".equals(tag)) {
          return new CommentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEDETAILCOMMENTITEM: {
        if ("layout/fragment_circle_detail_comment_item_0".equals(tag)) {
          return new CommentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEDETAILCOMMENTSUBITEM: {
        if ("layout/fragment_circle_detail_comment_sub_item_0".equals(tag)) {
          return new CommentSubItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail_comment_sub_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEDETAILFOOTER: {
        if ("layout/fragment_circle_detail_footer_0".equals(tag)) {
          return new ThumbsUpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTYVIEW: {
        if ("layout/fragment_empty_view_0".equals(tag)) {
          return new FragmentEmptyViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty_view is invalid. Received: " + tag);
      }
      // Last case in this method. A layout given a number above 50 belongs in
      // getDataBinderForSecondGroup, since getDataBinder never sends such a number here.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only 1 to 50 here, and each of those has a case above, so this null is
    // reached only when the method is called directly with a number outside that range.
    return null;
  }

  /**
   * Same scheme as the first group for local numbers 51 to 90, with one difference: the promotion
   * layout's binding is constructed from an array of views rather than a single view.
   */
  public final ViewDataBinding getDataBinderForSecondGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // A number from the first group passed here directly matches no case and falls through to null
    // rather than throwing.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTHOMELIST: {
        if ("layout/fragment_home_list_0".equals(tag)) {
          return new RefreshRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNCENTER: {
        if ("layout/fragment_learn_center_0".equals(tag)) {
          return new LearnCenterFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNCENTERLIST: {
        if ("layout/fragment_learn_center_list_0".equals(tag)) {
          return new FloatClockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILELOGIN: {
        if ("layout/fragment_mobile_login_0".equals(tag)) {
          return new PhoneLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new CourseLearnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIFICSETTING: {
        if ("layout/fragment_specific_setting_0".equals(tag)) {
          return new MineSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specific_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new VideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLE: {
        if ("layout/item_circle_0".equals(tag)) {
          return new CircleFeedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECLASSIFY: {
        if ("layout/item_circle_classify_0".equals(tag)) {
          return new ItemCircleClassifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECLASSIFYBTN: {
        if ("layout/item_circle_classify_btn_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_classify_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLETOP: {
        if ("layout/item_circle_top_0".equals(tag)) {
          return new ImageRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLETOPSUB: {
        if ("layout/item_circle_top_sub_0".equals(tag)) {
          return new ItemCircleTopSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_top_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMON: {
        if ("layout/item_common_0".equals(tag)) {
          return new RootLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONWITHDESC: {
        if ("layout/item_common_with_desc_0".equals(tag)) {
          return new ItemTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_common_with_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new SingleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new BannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERIMAGE: {
        if ("layout/item_home_banner_image_0".equals(tag)) {
          return new BannerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSE: {
        if ("layout/item_home_course_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSENODATA: {
        if ("layout/item_home_course_no_data_0".equals(tag)) {
          return new EmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSESIGN: {
        if ("layout/item_home_course_sign_0".equals(tag)) {
          return new CourseSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDISTRICT: {
        if ("layout/item_home_district_0".equals(tag)) {
          return new ToolPagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEKINGKONG: {
        if ("layout/item_home_kingkong_0".equals(tag)) {
          return new DistrictItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_kingkong is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPROMOTION: {
        if ("layout/item_home_promotion_0".equals(tag)) {
          // The single root view is wrapped in a one-element array because this binding's
          // constructor takes View[]; the View[] overload of getDataBinder passes the caller's own
          // array instead.
          return new ImageListBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for item_home_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPROMOTIONSUB: {
        if ("layout/item_home_promotion_sub_0".equals(tag)) {
          // The promotion sub-item layout takes a single view like the others; only its parent
          // layout just above uses the array form.
          return new VideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_promotion_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNCALENDARBANNER: {
        if ("layout/item_learn_calendar_banner_0".equals(tag)) {
          return new ItemLearnCalendarBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_calendar_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNCALENDARCHAPTER: {
        if ("layout/item_learn_calendar_chapter_0".equals(tag)) {
          return new ItemTaskStepBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_calendar_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNCALENDARCHAPTERLIST: {
        if ("layout/item_learn_calendar_chapter_list_0".equals(tag)) {
          return new LinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_calendar_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNCENTERCLOCKIN: {
        if ("layout/item_learn_center_clock_in_0".equals(tag)) {
          return new DotTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_center_clock_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNCENTERCOURSE: {
        if ("layout/item_learn_center_course_0".equals(tag)) {
          return new CourseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_center_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNCENTERSKUTOOL: {
        if ("layout/item_learn_center_sku_tool_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_center_sku_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNCENTERSKUTOOLITEM: {
        if ("layout/item_learn_center_sku_tool_item_0".equals(tag)) {
          return new ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_center_sku_tool_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNCOURSENODATA: {
        if ("layout/item_learn_course_no_data_0".equals(tag)) {
          return new EmptyStateAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_course_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCURRICULUM: {
        if ("layout/item_my_curriculum_0".equals(tag)) {
          return new ItemLearnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_curriculum is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNPSOPTION: {
        if ("layout/item_nps_option_0".equals(tag)) {
          return new AnswerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nps_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCAMP: {
        if ("layout/item_select_camp_0".equals(tag)) {
          return new StatusItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_camp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELAYOUT: {
        if ("layout/item_title_layout_0".equals(tag)) {
          return new ToolbarH5Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERRORSTATUS: {
        if ("layout/layout_error_status_0".equals(tag)) {
          // Local number 90 reaches this method because (90 - 1) / 50 = 1, making this the last
          // case that getDataBinder can route to.
          return new NetworkErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_error_status is invalid. Received: " + tag);
      }
    }
    // As in the first group, only a direct caller passing a number outside 51 to 90 gets this
    // null.
    return null;
  }

  /**
   * Overload for bindings that span several root views. A null or empty array returns null before
   * any lookup. Otherwise the tag of the first view decides, and only the promotion layout is
   * handled; any other known layout returns null here rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload, so an unknown id again yields 0 and a
    // null result without touching the views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other elements are not read, and they are passed
      // on to the binding unchecked.
      final Object tag = views[0].getTag();
      // The views.length check above guarantees views[0] exists, but the element itself may still
      // be null, and that is not tested before getTag is called.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No group split is needed in this overload, since it has a single case.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMHOMEPROMOTION: {
          if ("layout/item_home_promotion_0".equals(tag)) {
            // The caller's whole array goes to the constructor; for example, three root views give
            // one binding over all three, while the single-view path above gives it one.
            return new ImageListBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for item_home_promotion is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown resource ids as well as known layouts other than the promotion one.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a root-view tag string to its R.layout id.
   * Both a null tag and an unrecognised tag give 0, matching the use of 0 as the not-found value
   * in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also means TagLayoutIdMap is not touched, so its static block does not run on
    // a null tag. Every key in that map is a string literal, so a lookup of null would have given
    // 0 as well.
    if (tag == null) {
      return 0;
    }
    // Tags must match exactly, including the layout/ prefix and the _0 suffix; a tag differing
    // only in letter case misses and gives 0.
    Integer tmpVal = TagLayoutIdMap.tagToLayoutId.get(tag);
    // get returns null for a missing tag, and unboxing that null would throw a
    // NullPointerException, hence the explicit check before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. SparseArray.get
   * returns null for an id outside 0 to 24, so callers must allow for a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names for binding-variable ids 0 to 24, used here only by convertBrIdToString. Its static
   * block runs the first time the class is touched, which in this code is the first call to that
   * method.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 25 matches the 25 keys put below, numbered 0 to 24 without gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Any exception is caught so the nested class still initializes; keys put before the failure
      // remain, and the rest read as null through convertBrIdToString.
      try {
        // Key 0 holds _all, which sorts apart from the rest; keys 1 to 24 hold the variable names
        // in alphabetical order, from answerItem to titleColor.
        sKeys.put(0, "_all");
      sKeys.put(1, "answerItem");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "clickProxy");
      sKeys.put(4, "desc");
      sKeys.put(5, "detail");
      sKeys.put(6, "detailColor");
      sKeys.put(7, "detailSize");
      sKeys.put(8, "floatingInfo");
      sKeys.put(9, "hideDivider");
      sKeys.put(10, "hideLeft");
      sKeys.put(11, "hideStatusBarHeightView");
      sKeys.put(12, "icon");
      sKeys.put(13, "leftImage");
      sKeys.put(14, "lineColor");
      sKeys.put(15, "mainActivity");
      sKeys.put(16, "mineFragment");
      sKeys.put(17, "onItemClickListener");
      sKeys.put(18, "rightImage");
      sKeys.put(19, "rightText");
      sKeys.put(20, "selectedCourse");
      sKeys.put(21, "showLine");
      sKeys.put(22, "specificFragment");
      sKeys.put(23, "title");
      sKeys.put(24, "titleColor");
      } catch (Exception ignored) {
        // Logged and not rethrown, so a failure here appears only as null names for the keys that
        // were never put.
        ErrorLogger.log(ignored);
      }
    }
  }

  /**
   * Backs getLayoutId with the inverse of the switch cases: each tag string the group methods
   * accept maps to its R.layout id, 90 entries in all. Its static block first runs on the first
   * getLayoutId call with a non-null tag.
   */
  public static class TagLayoutIdMap {
    /**
     * An initial capacity of 90 rounds up to a 128-bucket table whose resize threshold at
     * HashMap's default load factor of 0.75 is 96, so the 90 puts below fit without a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(90);

    static {
      // A failure partway through leaves the later tags absent from the map, and getLayoutId then
      // returns 0 for them even though getDataBinder can still build their bindings.
      try {
      // Each key must equal the string that its layout's case compares against, so that
      // getLayoutId and getDataBinder resolve the same tag to the same layout; a key that differs
      // is matched by one of them and not by the other.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activity_web_0", R.layout.activity_web);
      tagToLayoutId.put("layout/activity_webview_0", R.layout.activity_webview);
      tagToLayoutId.put("layout/dialog_add_banban_wechat_0", R.layout.dialog_add_banban_wechat);
      tagToLayoutId.put("layout/dialog_add_teacher_banding_0", R.layout.dialog_add_teacher_banding);
      tagToLayoutId.put("layout/dialog_add_teacher_wechat_0", R.layout.dialog_add_teacher_wechat);
      tagToLayoutId.put("layout/dialog_alpha_setting_0", R.layout.dialog_alpha_setting);
      tagToLayoutId.put("layout/dialog_bind_wechat_0", R.layout.dialog_bind_wechat);
      tagToLayoutId.put("layout/dialog_choose_photo_0", R.layout.dialog_choose_photo);
      tagToLayoutId.put("layout/dialog_circle_input_0", R.layout.dialog_circle_input);
      tagToLayoutId.put("layout/dialog_debug_ball_0", R.layout.dialog_debug_ball);
      tagToLayoutId.put("layout/dialog_debug_ball_extra_0", R.layout.dialog_debug_ball_extra);
      tagToLayoutId.put("layout/dialog_debug_ball_router_dialog_0", R.layout.dialog_debug_ball_router_dialog);
      tagToLayoutId.put("layout/dialog_debug_ball_standard_dialog_0", R.layout.dialog_debug_ball_standard_dialog);
      tagToLayoutId.put("layout/dialog_good_review_0", R.layout.dialog_good_review);
      tagToLayoutId.put("layout/dialog_h5_0", R.layout.dialog_h5);
      tagToLayoutId.put("layout/dialog_image_standard_0", R.layout.dialog_image_standard);
      tagToLayoutId.put("layout/dialog_logout_0", R.layout.dialog_logout);
      tagToLayoutId.put("layout/dialog_nps_0", R.layout.dialog_nps);
      tagToLayoutId.put("layout/dialog_operation_0", R.layout.dialog_operation);
      tagToLayoutId.put("layout/dialog_operation_pag_0", R.layout.dialog_operation_pag);
      tagToLayoutId.put("layout/dialog_permission_0", R.layout.dialog_permission);
      tagToLayoutId.put("layout/dialog_privacy_protocol_confirm_0", R.layout.dialog_privacy_protocol_confirm);
      tagToLayoutId.put("layout/dialog_private_protocol_0", R.layout.dialog_private_protocol);
      tagToLayoutId.put("layout/dialog_select_camp_0", R.layout.dialog_select_camp);
      tagToLayoutId.put("layout/dialog_select_camp_banding_0", R.layout.dialog_select_camp_banding);
      tagToLayoutId.put("layout/dialog_select_common_0", R.layout.dialog_select_common);
      tagToLayoutId.put("layout/dialog_share_0", R.layout.dialog_share);
      tagToLayoutId.put("layout/dialog_standard_0", R.layout.dialog_standard);
      tagToLayoutId.put("layout/dialog_standard_2btn_0", R.layout.dialog_standard_2btn);
      tagToLayoutId.put("layout/dialog_standard_no_title_0", R.layout.dialog_standard_no_title);
      tagToLayoutId.put("layout/dialog_video_progress_0", R.layout.dialog_video_progress);
      tagToLayoutId.put("layout/footer_load_no_more_data_0", R.layout.footer_load_no_more_data);
      tagToLayoutId.put("layout/fragment_abs_base_rv_0", R.layout.fragment_abs_base_rv);
      tagToLayoutId.put("layout/fragment_base_tab_0", R.layout.fragment_base_tab);
      tagToLayoutId.put("layout/fragment_bind_wx_0", R.layout.fragment_bind_wx);
      tagToLayoutId.put("layout/fragment_camera_0", R.layout.fragment_camera);
      tagToLayoutId.put("layout/fragment_camera2_0", R.layout.fragment_camera2);
      tagToLayoutId.put("layout/fragment_camera3_0", R.layout.fragment_camera3);
      tagToLayoutId.put("layout/fragment_camera4_0", R.layout.fragment_camera4);
      tagToLayoutId.put("layout/fragment_camera5_0", R.layout.fragment_camera5);
      tagToLayoutId.put("layout/fragment_camera_result_0", R.layout.fragment_camera_result);
      tagToLayoutId.put("layout/fragment_circle_detail_0", R.layout.fragment_circle_detail);
      tagToLayoutId.put("layout/fragment_circle_detail_comment_0", R.layout.fragment_circle_detail_comment);
      tagToLayoutId.put("layout/fragment_circle_detail_comment_item_0", R.layout.fragment_circle_detail_comment_item);
      tagToLayoutId.put("layout/fragment_circle_detail_comment_sub_item_0", R.layout.fragment_circle_detail_comment_sub_item);
      tagToLayoutId.put("layout/fragment_circle_detail_footer_0", R.layout.fragment_circle_detail_footer);
      tagToLayoutId.put("layout/fragment_empty_view_0", R.layout.fragment_empty_view);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_list_0", R.layout.fragment_home_list);
      tagToLayoutId.put("layout/fragment_learn_center_0", R.layout.fragment_learn_center);
      tagToLayoutId.put("layout/fragment_learn_center_list_0", R.layout.fragment_learn_center_list);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_mobile_login_0", R.layout.fragment_mobile_login);
      tagToLayoutId.put("layout/fragment_recycler_view_0", R.layout.fragment_recycler_view);
      tagToLayoutId.put("layout/fragment_setting_0", R.layout.fragment_setting);
      tagToLayoutId.put("layout/fragment_specific_setting_0", R.layout.fragment_specific_setting);
      tagToLayoutId.put("layout/fragment_video_0", R.layout.fragment_video);
      tagToLayoutId.put("layout/item_circle_0", R.layout.item_circle);
      tagToLayoutId.put("layout/item_circle_classify_0", R.layout.item_circle_classify);
      tagToLayoutId.put("layout/item_circle_classify_btn_0", R.layout.item_circle_classify_btn);
      tagToLayoutId.put("layout/item_circle_top_0", R.layout.item_circle_top);
      tagToLayoutId.put("layout/item_circle_top_sub_0", R.layout.item_circle_top_sub);
      tagToLayoutId.put("layout/item_common_0", R.layout.item_common);
      tagToLayoutId.put("layout/item_common_with_desc_0", R.layout.item_common_with_desc);
      tagToLayoutId.put("layout/item_emoji_0", R.layout.item_emoji);
      tagToLayoutId.put("layout/item_home_banner_0", R.layout.item_home_banner);
      tagToLayoutId.put("layout/item_home_banner_image_0", R.layout.item_home_banner_image);
      tagToLayoutId.put("layout/item_home_course_0", R.layout.item_home_course);
      tagToLayoutId.put("layout/item_home_course_no_data_0", R.layout.item_home_course_no_data);
      tagToLayoutId.put("layout/item_home_course_sign_0", R.layout.item_home_course_sign);
      tagToLayoutId.put("layout/item_home_district_0", R.layout.item_home_district);
      tagToLayoutId.put("layout/item_home_kingkong_0", R.layout.item_home_kingkong);
      tagToLayoutId.put("layout/item_home_promotion_0", R.layout.item_home_promotion);
      tagToLayoutId.put("layout/item_home_promotion_sub_0", R.layout.item_home_promotion_sub);
      tagToLayoutId.put("layout/item_learn_calendar_banner_0", R.layout.item_learn_calendar_banner);
      tagToLayoutId.put("layout/item_learn_calendar_chapter_0", R.layout.item_learn_calendar_chapter);
      tagToLayoutId.put("layout/item_learn_calendar_chapter_list_0", R.layout.item_learn_calendar_chapter_list);
      tagToLayoutId.put("layout/item_learn_center_clock_in_0", R.layout.item_learn_center_clock_in);
      tagToLayoutId.put("layout/item_learn_center_course_0", R.layout.item_learn_center_course);
      tagToLayoutId.put("layout/item_learn_center_sku_tool_0", R.layout.item_learn_center_sku_tool);
      tagToLayoutId.put("layout/item_learn_center_sku_tool_item_0", R.layout.item_learn_center_sku_tool_item);
      tagToLayoutId.put("layout/item_learn_course_no_data_0", R.layout.item_learn_course_no_data);
      tagToLayoutId.put("layout/item_my_curriculum_0", R.layout.item_my_curriculum);
      tagToLayoutId.put("layout/item_nps_option_0", R.layout.item_nps_option);
      tagToLayoutId.put("layout/item_select_camp_0", R.layout.item_select_camp);
      tagToLayoutId.put("layout/item_title_layout_0", R.layout.item_title_layout);
      tagToLayoutId.put("layout/layout_error_status_0", R.layout.layout_error_status);
      } catch (Exception ignored) {
        // Logged and not rethrown, the same handling as the other two static blocks.
        ErrorLogger.log(ignored);
      }
    }
  }
}
