/*
 * Connects this module's data-binding layouts to their binding classes in both directions. A
 * static SparseIntArray turns an R.layout id into a private code from 1 to 90. getDataBinder
 * switches on that code, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding. getLayoutId goes the other way, from a tag string
 * to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. All three tables are filled in static initialisers and only read afterwards. Each
 * layout appears in layoutCodes, in a switch case and in layoutIds, and the tag literal in its
 * case equals its key in layoutIds.
 */
package cn.solravia.lib_course_selection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.databinding.BottomSheetCoupon2BindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentAddStudentBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentAllCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentChangeCourse2BindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentChangeCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentChangePasswordBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentClassroom2BindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentClassroomBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentConfirmOrderBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentConfirmTransBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentCourseDetailBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentCourseOutlineBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentEvaluationReportDetailBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentGoukedanBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentLianBaoBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentMineBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentMyCollectionBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentOrderDetailsBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentPaymentOrderBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentPaymentSuccessBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentPerfectInformationBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentPersonalInformationBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentSearchCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentSeatSelection2BindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentSettingBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentTeacherBindingImpl;
import cn.solravia.lib_course_selection.databinding.FragmentTranscriptPageBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemAbilityChartBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemAdjustClassBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemBannerBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCampusCourseEmptyBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemClassRoomHeaderBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemClassSchedule2BindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemClassScheduleBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemConfirmOrder2BindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemConfirmOrderFooterBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCouponBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseCopyBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseDetail00BindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseDetail01BindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseDetail02BindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseDetail03BindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseOutlineBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCoursePageBottomViewBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCoursePageHeaderBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCoursePageTeacherBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseShadowBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseSimpleBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseTransferBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemCourseTransferListBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemEmptyTextViewBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemEvaluationBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemExamBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemExplainBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemGoukedanHeaderBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemImageBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemLessonBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemLianbaoBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemLianbaoChangeCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemLinearIconsBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemMarginViewBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemMessageBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemMoreBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemMyClassBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemMyCollectionBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemMyOrderBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemOne2oneCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemOrder2BindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemOrderBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemOrderCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemOrderDetailsBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemOrderVideoBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemOutlineBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemPurchaseOrder2BindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemScoreBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemSelecteCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemSelectedCourseBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemShiftRecordBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemStudentManagementBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemSubjectScoreBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemTabListBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemTeacherPageHeaderBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemTitleBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemTwoButtonBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemUserRankingBindingImpl;
import cn.solravia.lib_course_selection.databinding.ItemXufeiLayoutBindingImpl;
import cn.solravia.lib_course_selection.databinding.LayoutIncludeCourse01BindingImpl;
import cn.solravia.lib_course_selection.databinding.LayoutIncludeCourse02BindingImpl;
import cn.solravia.lib_course_selection.databinding.LayoutIncludeCourse03BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper whose overrides answer lookups for this
 * module only. Unknown input gets null from both getDataBinder overloads and 0 from getLayoutId,
 * not an exception. A known layout id paired with a missing or wrong tag throws instead. The class
 * holds no instance state, so every instance reads the same static tables. collectDependencies
 * creates fresh instances of two other mappers on each call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, never 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of this module's layouts". A layout given code 0 could never
   * be bound. The codes run in the byte order of the layout names, so "item_order2" (70) sorts
   * before "item_order_course" (71) because '2' comes before '_'. They are private and only used
   * inside this class, so renumbering them on insert changes nothing outside it.
   */
  private static final int LAYOUT_BOTTOMSHEETCOUPON2 = 1;

  /**
   * Each constant names one layout. Its name is the resource name upper-cased with the underscores
   * removed, so fragment_add_student becomes FRAGMENTADDSTUDENT. Only the numeric value matters to
   * the code: it is the key the switch in getDataBinder matches, and the values run 1 to 90 with
   * no two alike.
   */
  private static final int LAYOUT_FRAGMENTADDSTUDENT = 2;

  private static final int LAYOUT_FRAGMENTALLCOURSE = 3;

  /**
   * fragment_change_course (4) comes before fragment_change_course2 (5) because a name that is a
   * prefix of another sorts first in byte order. The same rule puts fragment_classroom (7) before
   * fragment_classroom2 (8).
   */
  private static final int LAYOUT_FRAGMENTCHANGECOURSE = 4;

  private static final int LAYOUT_FRAGMENTCHANGECOURSE2 = 5;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 6;

  private static final int LAYOUT_FRAGMENTCLASSROOM = 7;

  private static final int LAYOUT_FRAGMENTCLASSROOM2 = 8;

  /**
   * fragment_confirm_order (9) comes before fragment_confirm_trans (10) because, after the shared
   * "fragment_confirm_", 'o' sorts before 't'.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMORDER = 9;

  private static final int LAYOUT_FRAGMENTCONFIRMTRANS = 10;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 11;

  private static final int LAYOUT_FRAGMENTCOURSEOUTLINE = 12;

  private static final int LAYOUT_FRAGMENTEVALUATIONREPORTDETAIL = 13;

  /**
   * fragment_goukedan (14), fragment_lian_bao (15) and fragment_mine (16) are ordered by the tenth
   * character alone, 'g' < 'l' < 'm', since "fragment_" is nine characters long.
   */
  private static final int LAYOUT_FRAGMENTGOUKEDAN = 14;

  private static final int LAYOUT_FRAGMENTLIANBAO = 15;

  private static final int LAYOUT_FRAGMENTMINE = 16;

  private static final int LAYOUT_FRAGMENTMYCOLLECTION = 17;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 18;

  private static final int LAYOUT_FRAGMENTPAYMENTORDER = 19;

  private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 20;

  /**
   * fragment_perfect_information (21) comes before fragment_personal_information (22): both start
   * "fragment_per", and then 'f' sorts before 's'.
   */
  private static final int LAYOUT_FRAGMENTPERFECTINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 22;

  private static final int LAYOUT_FRAGMENTSEARCHCOURSE = 23;

  private static final int LAYOUT_FRAGMENTSEATSELECTION2 = 24;

  private static final int LAYOUT_FRAGMENTSETTING = 25;

  private static final int LAYOUT_FRAGMENTTEACHER = 26;

  private static final int LAYOUT_FRAGMENTTRANSCRIPTPAGE = 27;

  /**
   * The item_ block starts here at 28. Every fragment_ name sorts before every item_ name because
   * 'f' < 'i'. bottom_sheet_coupon2 took code 1 because 'b' comes before both.
   */
  private static final int LAYOUT_ITEMABILITYCHART = 28;

  private static final int LAYOUT_ITEMADJUSTCLASS = 29;

  private static final int LAYOUT_ITEMBANNER = 30;

  private static final int LAYOUT_ITEMCAMPUSCOURSEEMPTY = 31;

  private static final int LAYOUT_ITEMCLASSROOMHEADER = 32;

  private static final int LAYOUT_ITEMCLASSSCHEDULE = 33;

  private static final int LAYOUT_ITEMCLASSSCHEDULE2 = 34;

  /**
   * item_confirm_order2 (35) comes before item_confirm_order_footer (36) for the same reason given
   * for item_order2. '2' is byte 0x32 and '_' is 0x5F.
   */
  private static final int LAYOUT_ITEMCONFIRMORDER2 = 35;

  private static final int LAYOUT_ITEMCONFIRMORDERFOOTER = 36;

  private static final int LAYOUT_ITEMCOUPON = 37;

  private static final int LAYOUT_ITEMCOURSE = 38;

  private static final int LAYOUT_ITEMCOURSECOPY = 39;

  /**
   * The four item_course_detail_ layouts take the consecutive codes 40 to 43 in the order of their
   * two-digit suffixes, since '0' to '3' compare in numeric order.
   */
  private static final int LAYOUT_ITEMCOURSEDETAIL00 = 40;

  private static final int LAYOUT_ITEMCOURSEDETAIL01 = 41;

  private static final int LAYOUT_ITEMCOURSEDETAIL02 = 42;

  private static final int LAYOUT_ITEMCOURSEDETAIL03 = 43;

  private static final int LAYOUT_ITEMCOURSEOUTLINE = 44;

  private static final int LAYOUT_ITEMCOURSEPAGEBOTTOMVIEW = 45;

  private static final int LAYOUT_ITEMCOURSEPAGEHEADER = 46;

  private static final int LAYOUT_ITEMCOURSEPAGETEACHER = 47;

  private static final int LAYOUT_ITEMCOURSESHADOW = 48;

  private static final int LAYOUT_ITEMCOURSESIMPLE = 49;

  private static final int LAYOUT_ITEMCOURSETRANSFER = 50;

  private static final int LAYOUT_ITEMCOURSETRANSFERLIST = 51;

  private static final int LAYOUT_ITEMEMPTYTEXTVIEW = 52;

  private static final int LAYOUT_ITEMEVALUATION = 53;

  private static final int LAYOUT_ITEMEXAM = 54;

  private static final int LAYOUT_ITEMEXPLAIN = 55;

  private static final int LAYOUT_ITEMGOUKEDANHEADER = 56;

  private static final int LAYOUT_ITEMIMAGE = 57;

  private static final int LAYOUT_ITEMLESSON = 58;

  private static final int LAYOUT_ITEMLIANBAO = 59;

  private static final int LAYOUT_ITEMLIANBAOCHANGECOURSE = 60;

  private static final int LAYOUT_ITEMLINEARICONS = 61;

  private static final int LAYOUT_ITEMMARGINVIEW = 62;

  private static final int LAYOUT_ITEMMESSAGE = 63;

  private static final int LAYOUT_ITEMMORE = 64;

  private static final int LAYOUT_ITEMMYCLASS = 65;

  private static final int LAYOUT_ITEMMYCOLLECTION = 66;

  private static final int LAYOUT_ITEMMYORDER = 67;

  /**
   * item_one2one_course (68) lands between item_my_order (67) and item_order (69). First 'm' <
   * 'o', then 'n' < 'r' in the next character.
   */
  private static final int LAYOUT_ITEMONE2ONECOURSE = 68;

  private static final int LAYOUT_ITEMORDER = 69;

  private static final int LAYOUT_ITEMORDER2 = 70;

  private static final int LAYOUT_ITEMORDERCOURSE = 71;

  private static final int LAYOUT_ITEMORDERDETAILS = 72;

  private static final int LAYOUT_ITEMORDERVIDEO = 73;

  private static final int LAYOUT_ITEMOUTLINE = 74;

  private static final int LAYOUT_ITEMPURCHASEORDER2 = 75;

  private static final int LAYOUT_ITEMSCORE = 76;

  /**
   * item_selecte_course (77) and item_selected_course (78) share "item_selecte". The next
   * characters, '_' (0x5F) and 'd' (0x64), put the first name ahead. They are two separate layouts
   * with two separate tags and binding classes.
   */
  private static final int LAYOUT_ITEMSELECTECOURSE = 77;

  private static final int LAYOUT_ITEMSELECTEDCOURSE = 78;

  private static final int LAYOUT_ITEMSHIFTRECORD = 79;

  private static final int LAYOUT_ITEMSTUDENTMANAGEMENT = 80;

  private static final int LAYOUT_ITEMSUBJECTSCORE = 81;

  private static final int LAYOUT_ITEMTABLIST = 82;

  private static final int LAYOUT_ITEMTEACHERPAGEHEADER = 83;

  private static final int LAYOUT_ITEMTITLE = 84;

  private static final int LAYOUT_ITEMTWOBUTTON = 85;

  private static final int LAYOUT_ITEMUSERRANKING = 86;

  private static final int LAYOUT_ITEMXUFEILAYOUT = 87;

  /**
   * The layout_include_course codes 88 to 90 close the range because 'l' sorts after 'i'. Among
   * themselves they follow their trailing digits 01, 02 and 03.
   */
  private static final int LAYOUT_LAYOUTINCLUDECOURSE01 = 88;

  private static final int LAYOUT_LAYOUTINCLUDECOURSE02 = 89;

  /**
   * 90 is the highest code and also the number of layouts. It matches the initial capacities of
   * layoutCodes and InnerLayoutIdLookup.layoutIds. Going past it only costs a resize.
   */
  private static final int LAYOUT_LAYOUTINCLUDECOURSE03 = 90;

  /**
   * Keyed by the R.layout resource id, valued by the local code from 1 to 90. Filled once when the
   * class is initialised and only read after that.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(90);

  static {
    // Runs once, when the class is initialised, before any override can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. It only mirrors the code order.
    layoutCodes.put(R.layout.bottom_sheet_coupon2, LAYOUT_BOTTOMSHEETCOUPON2);
    layoutCodes.put(R.layout.fragment_add_student, LAYOUT_FRAGMENTADDSTUDENT);
    layoutCodes.put(R.layout.fragment_all_course, LAYOUT_FRAGMENTALLCOURSE);
    layoutCodes.put(R.layout.fragment_change_course, LAYOUT_FRAGMENTCHANGECOURSE);
    layoutCodes.put(R.layout.fragment_change_course2, LAYOUT_FRAGMENTCHANGECOURSE2);
    layoutCodes.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    layoutCodes.put(R.layout.fragment_classroom, LAYOUT_FRAGMENTCLASSROOM);
    layoutCodes.put(R.layout.fragment_classroom2, LAYOUT_FRAGMENTCLASSROOM2);
    layoutCodes.put(R.layout.fragment_confirm_order, LAYOUT_FRAGMENTCONFIRMORDER);
    layoutCodes.put(R.layout.fragment_confirm_trans, LAYOUT_FRAGMENTCONFIRMTRANS);
    layoutCodes.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
    layoutCodes.put(R.layout.fragment_course_outline, LAYOUT_FRAGMENTCOURSEOUTLINE);
    layoutCodes.put(R.layout.fragment_evaluation_report_detail, LAYOUT_FRAGMENTEVALUATIONREPORTDETAIL);
    layoutCodes.put(R.layout.fragment_goukedan, LAYOUT_FRAGMENTGOUKEDAN);
    // The resource name here is fragment_lian_bao, with an inner underscore, while the item layout
    // at code 59 is item_lianbao without one. R field names and tag strings follow each resource
    // name letter for letter.
    layoutCodes.put(R.layout.fragment_lian_bao, LAYOUT_FRAGMENTLIANBAO);
    layoutCodes.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutCodes.put(R.layout.fragment_my_collection, LAYOUT_FRAGMENTMYCOLLECTION);
    layoutCodes.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    layoutCodes.put(R.layout.fragment_payment_order, LAYOUT_FRAGMENTPAYMENTORDER);
    layoutCodes.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
    layoutCodes.put(R.layout.fragment_perfect_information, LAYOUT_FRAGMENTPERFECTINFORMATION);
    layoutCodes.put(R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    layoutCodes.put(R.layout.fragment_search_course, LAYOUT_FRAGMENTSEARCHCOURSE);
    layoutCodes.put(R.layout.fragment_seat_selection2, LAYOUT_FRAGMENTSEATSELECTION2);
    layoutCodes.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    layoutCodes.put(R.layout.fragment_teacher, LAYOUT_FRAGMENTTEACHER);
    layoutCodes.put(R.layout.fragment_transcript_page, LAYOUT_FRAGMENTTRANSCRIPTPAGE);
    layoutCodes.put(R.layout.item_ability_chart, LAYOUT_ITEMABILITYCHART);
    layoutCodes.put(R.layout.item_adjust_class, LAYOUT_ITEMADJUSTCLASS);
    layoutCodes.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    layoutCodes.put(R.layout.item_campus_course_empty, LAYOUT_ITEMCAMPUSCOURSEEMPTY);
    layoutCodes.put(R.layout.item_class_room_header, LAYOUT_ITEMCLASSROOMHEADER);
    layoutCodes.put(R.layout.item_class_schedule, LAYOUT_ITEMCLASSSCHEDULE);
    layoutCodes.put(R.layout.item_class_schedule2, LAYOUT_ITEMCLASSSCHEDULE2);
    layoutCodes.put(R.layout.item_confirm_order2, LAYOUT_ITEMCONFIRMORDER2);
    layoutCodes.put(R.layout.item_confirm_order_footer, LAYOUT_ITEMCONFIRMORDERFOOTER);
    layoutCodes.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    layoutCodes.put(R.layout.item_course, LAYOUT_ITEMCOURSE);
    layoutCodes.put(R.layout.item_course_copy, LAYOUT_ITEMCOURSECOPY);
    // The resource names item_course_detail_00 to _03 keep the underscore before the digits, and
    // so do their R fields and tags, such as "layout/item_course_detail_00_0". Only the constants
    // drop it.
    layoutCodes.put(R.layout.item_course_detail_00, LAYOUT_ITEMCOURSEDETAIL00);
    layoutCodes.put(R.layout.item_course_detail_01, LAYOUT_ITEMCOURSEDETAIL01);
    layoutCodes.put(R.layout.item_course_detail_02, LAYOUT_ITEMCOURSEDETAIL02);
    layoutCodes.put(R.layout.item_course_detail_03, LAYOUT_ITEMCOURSEDETAIL03);
    layoutCodes.put(R.layout.item_course_outline, LAYOUT_ITEMCOURSEOUTLINE);
    layoutCodes.put(R.layout.item_course_page_bottom_view, LAYOUT_ITEMCOURSEPAGEBOTTOMVIEW);
    layoutCodes.put(R.layout.item_course_page_header, LAYOUT_ITEMCOURSEPAGEHEADER);
    layoutCodes.put(R.layout.item_course_page_teacher, LAYOUT_ITEMCOURSEPAGETEACHER);
    layoutCodes.put(R.layout.item_course_shadow, LAYOUT_ITEMCOURSESHADOW);
    layoutCodes.put(R.layout.item_course_simple, LAYOUT_ITEMCOURSESIMPLE);
    layoutCodes.put(R.layout.item_course_transfer, LAYOUT_ITEMCOURSETRANSFER);
    layoutCodes.put(R.layout.item_course_transfer_list, LAYOUT_ITEMCOURSETRANSFERLIST);
    layoutCodes.put(R.layout.item_empty_text_view, LAYOUT_ITEMEMPTYTEXTVIEW);
    layoutCodes.put(R.layout.item_evaluation, LAYOUT_ITEMEVALUATION);
    layoutCodes.put(R.layout.item_exam, LAYOUT_ITEMEXAM);
    layoutCodes.put(R.layout.item_explain, LAYOUT_ITEMEXPLAIN);
    layoutCodes.put(R.layout.item_goukedan_header, LAYOUT_ITEMGOUKEDANHEADER);
    layoutCodes.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    layoutCodes.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
    layoutCodes.put(R.layout.item_lianbao, LAYOUT_ITEMLIANBAO);
    layoutCodes.put(R.layout.item_lianbao_change_course, LAYOUT_ITEMLIANBAOCHANGECOURSE);
    layoutCodes.put(R.layout.item_linear_icons, LAYOUT_ITEMLINEARICONS);
    layoutCodes.put(R.layout.item_margin_view, LAYOUT_ITEMMARGINVIEW);
    layoutCodes.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    layoutCodes.put(R.layout.item_more, LAYOUT_ITEMMORE);
    layoutCodes.put(R.layout.item_my_class, LAYOUT_ITEMMYCLASS);
    layoutCodes.put(R.layout.item_my_collection, LAYOUT_ITEMMYCOLLECTION);
    layoutCodes.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    layoutCodes.put(R.layout.item_one2one_course, LAYOUT_ITEMONE2ONECOURSE);
    layoutCodes.put(R.layout.item_order, LAYOUT_ITEMORDER);
    layoutCodes.put(R.layout.item_order2, LAYOUT_ITEMORDER2);
    layoutCodes.put(R.layout.item_order_course, LAYOUT_ITEMORDERCOURSE);
    layoutCodes.put(R.layout.item_order_details, LAYOUT_ITEMORDERDETAILS);
    layoutCodes.put(R.layout.item_order_video, LAYOUT_ITEMORDERVIDEO);
    layoutCodes.put(R.layout.item_outline, LAYOUT_ITEMOUTLINE);
    layoutCodes.put(R.layout.item_purchase_order2, LAYOUT_ITEMPURCHASEORDER2);
    layoutCodes.put(R.layout.item_score, LAYOUT_ITEMSCORE);
    // Neighbouring puts for near-identical names. R.layout.item_selecte_course and
    // R.layout.item_selected_course are different resources, so they sit under different keys and
    // map to 77 and 78.
    layoutCodes.put(R.layout.item_selecte_course, LAYOUT_ITEMSELECTECOURSE);
    layoutCodes.put(R.layout.item_selected_course, LAYOUT_ITEMSELECTEDCOURSE);
    layoutCodes.put(R.layout.item_shift_record, LAYOUT_ITEMSHIFTRECORD);
    layoutCodes.put(R.layout.item_student_management, LAYOUT_ITEMSTUDENTMANAGEMENT);
    layoutCodes.put(R.layout.item_subject_score, LAYOUT_ITEMSUBJECTSCORE);
    layoutCodes.put(R.layout.item_tab_list, LAYOUT_ITEMTABLIST);
    layoutCodes.put(R.layout.item_teacher_page_header, LAYOUT_ITEMTEACHERPAGEHEADER);
    layoutCodes.put(R.layout.item_title, LAYOUT_ITEMTITLE);
    layoutCodes.put(R.layout.item_two_button, LAYOUT_ITEMTWOBUTTON);
    layoutCodes.put(R.layout.item_user_ranking, LAYOUT_ITEMUSERRANKING);
    layoutCodes.put(R.layout.item_xufei_layout, LAYOUT_ITEMXUFEILAYOUT);
    layoutCodes.put(R.layout.layout_include_course01, LAYOUT_LAYOUTINCLUDECOURSE01);
    layoutCodes.put(R.layout.layout_include_course02, LAYOUT_LAYOUTINCLUDECOURSE02);
    // This is the last of the 90 puts, so the table ends with exactly 90 entries. A layout left
    // out of this block is never bound by getDataBinder, even if it has a switch case, because its
    // id looks up as 0.
    layoutCodes.put(R.layout.layout_include_course03, LAYOUT_LAYOUTINCLUDECOURSE03);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not one of the 90 layouts listed here. Throws when the layout is known but the view's tag
   * is null or does not match that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 from SparseIntArray.get, and 0 matches no case. For
    // example, R.layout.item_course gives 38 (LAYOUT_ITEMCOURSE), which selects
    // ItemCourseBindingImpl below.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The test is > 0, not != 0. Every code stored above lies between 1 and 90, so this admits
    // exactly the known layouts. Any other id skips straight to the final return null without
    // touching view, so a null view only fails, with NullPointerException at getTag, for a known
    // layout.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, as a plain Object. The comparisons below accept it as
      // Object, so no cast is needed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, distinct from the
        // IllegalArgumentException thrown below for a tag that is present but wrong. Nothing in
        // this class catches either one; both go to the caller.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 90 codes has a case, and each case ends in either return or throw. So control
      // never falls from one case into the next, and no code taken from layoutCodes leaves the
      // switch normally.
      switch(localizedLayoutId) {
        // This pattern is shared by every case. The expected literal is the receiver of equals, so
        // a tag of another type, such as an Integer, just compares false and leads to the throw,
        // with no cast failure or NullPointerException. The match is exact and case-sensitive, so
        // a prefix or a trailing space fails.
        case  LAYOUT_BOTTOMSHEETCOUPON2: {
          if ("layout/bottom_sheet_coupon2_0".equals(tag)) {
            return new BottomSheetCoupon2BindingImpl(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation,
          // which calls the tag's toString(). A non-String tag therefore shows up in its toString
          // form.
          throw new IllegalArgumentException("The tag for bottom_sheet_coupon2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDSTUDENT: {
          if ("layout/fragment_add_student_0".equals(tag)) {
            return new FragmentAddStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_student is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCOURSE: {
          if ("layout/fragment_all_course_0".equals(tag)) {
            return new FragmentAllCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGECOURSE: {
          if ("layout/fragment_change_course_0".equals(tag)) {
            return new FragmentChangeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_course is invalid. Received: " + tag);
        }
        // Only the trailing '2' separates this tag from the one checked for code 4. A root
        // inflated from fragment_change_course but passed with the id of fragment_change_course2
        // throws here instead of binding.
        case  LAYOUT_FRAGMENTCHANGECOURSE2: {
          if ("layout/fragment_change_course2_0".equals(tag)) {
            return new FragmentChangeCourse2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_course2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSROOM: {
          if ("layout/fragment_classroom_0".equals(tag)) {
            return new FragmentClassroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classroom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSROOM2: {
          if ("layout/fragment_classroom2_0".equals(tag)) {
            return new FragmentClassroom2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classroom2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMORDER: {
          if ("layout/fragment_confirm_order_0".equals(tag)) {
            return new FragmentConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMTRANS: {
          if ("layout/fragment_confirm_trans_0".equals(tag)) {
            return new FragmentConfirmTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAIL: {
          if ("layout/fragment_course_detail_0".equals(tag)) {
            return new FragmentCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEOUTLINE: {
          if ("layout/fragment_course_outline_0".equals(tag)) {
            return new FragmentCourseOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVALUATIONREPORTDETAIL: {
          if ("layout/fragment_evaluation_report_detail_0".equals(tag)) {
            return new FragmentEvaluationReportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluation_report_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOUKEDAN: {
          if ("layout/fragment_goukedan_0".equals(tag)) {
            return new FragmentGoukedanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goukedan is invalid. Received: " + tag);
        }
        // The expected tag keeps the inner underscore, "layout/fragment_lian_bao_0", while
        // FragmentLianBaoBindingImpl capitalises each part. item_lianbao at code 59 is a different
        // layout with its own tag and binding class.
        case  LAYOUT_FRAGMENTLIANBAO: {
          if ("layout/fragment_lian_bao_0".equals(tag)) {
            return new FragmentLianBaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lian_bao is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECTION: {
          if ("layout/fragment_my_collection_0".equals(tag)) {
            return new FragmentMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTORDER: {
          if ("layout/fragment_payment_order_0".equals(tag)) {
            return new FragmentPaymentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTSUCCESS: {
          if ("layout/fragment_payment_success_0".equals(tag)) {
            return new FragmentPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERFECTINFORMATION: {
          if ("layout/fragment_perfect_information_0".equals(tag)) {
            return new FragmentPerfectInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if ("layout/fragment_personal_information_0".equals(tag)) {
            return new FragmentPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCOURSE: {
          if ("layout/fragment_search_course_0".equals(tag)) {
            return new FragmentSearchCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_course is invalid. Received: " + tag);
        }
        // This mapper knows only the suffixed name. There is no code or tag here for a
        // fragment_seat_selection without the 2.
        case  LAYOUT_FRAGMENTSEATSELECTION2: {
          if ("layout/fragment_seat_selection2_0".equals(tag)) {
            return new FragmentSeatSelection2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seat_selection2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHER: {
          if ("layout/fragment_teacher_0".equals(tag)) {
            return new FragmentTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSCRIPTPAGE: {
          if ("layout/fragment_transcript_page_0".equals(tag)) {
            return new FragmentTranscriptPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transcript_page is invalid. Received: " + tag);
        }
        // First of the item_ cases. They follow the same rule as the fragment ones: only the code
        // and the exact tag decide which class is built.
        case  LAYOUT_ITEMABILITYCHART: {
          if ("layout/item_ability_chart_0".equals(tag)) {
            return new ItemAbilityChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ability_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADJUSTCLASS: {
          if ("layout/item_adjust_class_0".equals(tag)) {
            return new ItemAdjustClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adjust_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPUSCOURSEEMPTY: {
          if ("layout/item_campus_course_empty_0".equals(tag)) {
            return new ItemCampusCourseEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campus_course_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSROOMHEADER: {
          if ("layout/item_class_room_header_0".equals(tag)) {
            return new ItemClassRoomHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_room_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSSCHEDULE: {
          if ("layout/item_class_schedule_0".equals(tag)) {
            return new ItemClassScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLASSSCHEDULE2: {
          if ("layout/item_class_schedule2_0".equals(tag)) {
            return new ItemClassSchedule2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_schedule2 is invalid. Received: " + tag);
        }
        // The confirm-order layouts build different classes: ItemConfirmOrder2BindingImpl here,
        // ItemConfirmOrderFooterBindingImpl for code 36, and FragmentConfirmOrderBindingImpl for
        // code 9. A root tagged for one of them but passed with another's id throws.
        case  LAYOUT_ITEMCONFIRMORDER2: {
          if ("layout/item_confirm_order2_0".equals(tag)) {
            return new ItemConfirmOrder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDERFOOTER: {
          if ("layout/item_confirm_order_footer_0".equals(tag)) {
            return new ItemConfirmOrderFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.item_course maps to code 38. A root tagged
        // "layout/item_course_0" yields ItemCourseBindingImpl. A root tagged
        // "layout/item_course_copy_0" throws, even though that tag is valid for code 39.
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSECOPY: {
          if ("layout/item_course_copy_0".equals(tag)) {
            return new ItemCourseCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_copy is invalid. Received: " + tag);
        }
        // The expected tag ends in "_00_0": the layout's own "_00" followed by the "_0" that every
        // tag in this class carries. Codes 41 to 43 differ only in the digit pair, so passing one
        // detail layout's id with another's root throws.
        case  LAYOUT_ITEMCOURSEDETAIL00: {
          if ("layout/item_course_detail_00_0".equals(tag)) {
            return new ItemCourseDetail00BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail_00 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDETAIL01: {
          if ("layout/item_course_detail_01_0".equals(tag)) {
            return new ItemCourseDetail01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDETAIL02: {
          if ("layout/item_course_detail_02_0".equals(tag)) {
            return new ItemCourseDetail02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDETAIL03: {
          if ("layout/item_course_detail_03_0".equals(tag)) {
            return new ItemCourseDetail03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEOUTLINE: {
          if ("layout/item_course_outline_0".equals(tag)) {
            return new ItemCourseOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEPAGEBOTTOMVIEW: {
          if ("layout/item_course_page_bottom_view_0".equals(tag)) {
            return new ItemCoursePageBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_page_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEPAGEHEADER: {
          if ("layout/item_course_page_header_0".equals(tag)) {
            return new ItemCoursePageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEPAGETEACHER: {
          if ("layout/item_course_page_teacher_0".equals(tag)) {
            return new ItemCoursePageTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_page_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESHADOW: {
          if ("layout/item_course_shadow_0".equals(tag)) {
            return new ItemCourseShadowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_shadow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESIMPLE: {
          if ("layout/item_course_simple_0".equals(tag)) {
            return new ItemCourseSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSETRANSFER: {
          if ("layout/item_course_transfer_0".equals(tag)) {
            return new ItemCourseTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSETRANSFERLIST: {
          if ("layout/item_course_transfer_list_0".equals(tag)) {
            return new ItemCourseTransferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_transfer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYTEXTVIEW: {
          if ("layout/item_empty_text_view_0".equals(tag)) {
            return new ItemEmptyTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVALUATION: {
          if ("layout/item_evaluation_0".equals(tag)) {
            return new ItemEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAM: {
          if ("layout/item_exam_0".equals(tag)) {
            return new ItemExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXPLAIN: {
          if ("layout/item_explain_0".equals(tag)) {
            return new ItemExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOUKEDANHEADER: {
          if ("layout/item_goukedan_header_0".equals(tag)) {
            return new ItemGoukedanHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goukedan_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSON: {
          if ("layout/item_lesson_0".equals(tag)) {
            return new ItemLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        }
        // The check is equals, not startsWith. A root tagged "layout/item_lianbao_change_course_0"
        // passed with the id of item_lianbao throws here, even though both tags begin with
        // "layout/item_lianbao_".
        case  LAYOUT_ITEMLIANBAO: {
          if ("layout/item_lianbao_0".equals(tag)) {
            return new ItemLianbaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lianbao is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIANBAOCHANGECOURSE: {
          if ("layout/item_lianbao_change_course_0".equals(tag)) {
            return new ItemLianbaoChangeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lianbao_change_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEARICONS: {
          if ("layout/item_linear_icons_0".equals(tag)) {
            return new ItemLinearIconsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_linear_icons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARGINVIEW: {
          if ("layout/item_margin_view_0".equals(tag)) {
            return new ItemMarginViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_margin_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORE: {
          if ("layout/item_more_0".equals(tag)) {
            return new ItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCLASS: {
          if ("layout/item_my_class_0".equals(tag)) {
            return new ItemMyClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOLLECTION: {
          if ("layout/item_my_collection_0".equals(tag)) {
            return new ItemMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYORDER: {
          if ("layout/item_my_order_0".equals(tag)) {
            return new ItemMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
        }
        // The resource name item_one2one_course has digits inside it. The class name
        // ItemOne2oneCourseBindingImpl upper-cases only the first letter of each
        // underscore-separated part.
        case  LAYOUT_ITEMONE2ONECOURSE: {
          if ("layout/item_one2one_course_0".equals(tag)) {
            return new ItemOne2oneCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one2one_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        // Codes 69 and 70 check tags that differ in one character, "layout/item_order_0" and
        // "layout/item_order2_0". item_order_course at 71 and item_order_details at 72 extend the
        // same stem further.
        case  LAYOUT_ITEMORDER2: {
          if ("layout/item_order2_0".equals(tag)) {
            return new ItemOrder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCOURSE: {
          if ("layout/item_order_course_0".equals(tag)) {
            return new ItemOrderCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILS: {
          if ("layout/item_order_details_0".equals(tag)) {
            return new ItemOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERVIDEO: {
          if ("layout/item_order_video_0".equals(tag)) {
            return new ItemOrderVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINE: {
          if ("layout/item_outline_0".equals(tag)) {
            return new ItemOutlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEORDER2: {
          if ("layout/item_purchase_order2_0".equals(tag)) {
            return new ItemPurchaseOrder2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_order2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORE: {
          if ("layout/item_score_0".equals(tag)) {
            return new ItemScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
        }
        // This case and the next build different classes, ItemSelecteCourseBindingImpl and
        // ItemSelectedCourseBindingImpl. A root tagged for one but passed with the other's id
        // throws.
        case  LAYOUT_ITEMSELECTECOURSE: {
          if ("layout/item_selecte_course_0".equals(tag)) {
            return new ItemSelecteCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selecte_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDCOURSE: {
          if ("layout/item_selected_course_0".equals(tag)) {
            return new ItemSelectedCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIFTRECORD: {
          if ("layout/item_shift_record_0".equals(tag)) {
            return new ItemShiftRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTUDENTMANAGEMENT: {
          if ("layout/item_student_management_0".equals(tag)) {
            return new ItemStudentManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_student_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTSCORE: {
          if ("layout/item_subject_score_0".equals(tag)) {
            return new ItemSubjectScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABLIST: {
          if ("layout/item_tab_list_0".equals(tag)) {
            return new ItemTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERPAGEHEADER: {
          if ("layout/item_teacher_page_header_0".equals(tag)) {
            return new ItemTeacherPageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLE: {
          if ("layout/item_title_0".equals(tag)) {
            return new ItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWOBUTTON: {
          if ("layout/item_two_button_0".equals(tag)) {
            return new ItemTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRANKING: {
          if ("layout/item_user_ranking_0".equals(tag)) {
            return new ItemUserRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMXUFEILAYOUT: {
          if ("layout/item_xufei_layout_0".equals(tag)) {
            return new ItemXufeiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xufei_layout is invalid. Received: " + tag);
        }
        // The three layout_include_course cases use the same check as the item and fragment ones.
        // Their tag stems run straight into the digits, as in "layout/layout_include_course01_0".
        case  LAYOUT_LAYOUTINCLUDECOURSE01: {
          if ("layout/layout_include_course01_0".equals(tag)) {
            return new LayoutIncludeCourse01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_course01 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDECOURSE02: {
          if ("layout/layout_include_course02_0".equals(tag)) {
            return new LayoutIncludeCourse02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_course02 is invalid. Received: " + tag);
        }
        // Last case, code 90. A new layout needs a case like this one, an import of its binding
        // class, a constant, a put in layoutCodes and a put in layoutIds with the same tag
        // literal. If any is left out, getDataBinder or getLayoutId misses the layout.
        case  LAYOUT_LAYOUTINCLUDECOURSE03: {
          if ("layout/layout_include_course03_0".equals(tag)) {
            return new LayoutIncludeCourse03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_course03 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code is 0, which means layoutId is not one of this module's layouts.
    // Every known code returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It uses the same layoutCodes
   * table and, for a known id, requires a tag on the first view only. Its switch has no cases, so
   * a call that gets past the tag check ends in return null. The outcomes are null or the
   * RuntimeException for a missing tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so a null or empty array returns null before layoutCodes is consulted, even
    // for a known layout id. This also keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for any id not put above, which returns null
    // without reading any tag.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Later entries are not read here, so they may be null or
      // untagged without effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as in the single-view overload, so the exception alone
        // does not show which overload threw it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string, in the form checked in getDataBinder, to its R.layout
   * id. It returns 0 for null and for any string not in the table, so 0 doubles as the not-found
   * answer. For example, "layout/item_course_0" returns R.layout.item_course, which layoutCodes
   * then maps to 38.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so without this check null would simply miss. Returning early
    // also means a null tag never triggers initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to layoutIds initialises InnerLayoutIdLookup and runs its 90 puts once. The
    // JVM initialises a class once even when several threads reach it together, and later reads
    // see the filled map.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null test comes before unboxing, because unboxing a missing (null) Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its stored name from InnerBrLookup. Ids 0 to 13 return a
   * name: 13 gives "vm" and 0 gives "_all". For any other id, negative ones included,
   * SparseArray.get returns null, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, this is the first touch of a nested class. InnerBrLookup's static block
    // runs on the first call here, not when the outer class is initialised.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module's bindings depend on: the library's base adapters mapper and the
   * one in cn.solravia.lib_common. Each call builds a new list with new mapper instances, so a
   * caller can keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below exactly, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The other module's mapper has the same simple name as this class, so it has to be written
    // with its full package name here.
    result.add(new cn.solravia.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Its fourteen names, at ids 0 to 13, are in
   * ascending string order with "_all" first, because '_' (0x5F) sorts before every lowercase
   * letter.
   */
  public static class InnerBrLookup {
    /**
     * Public and static, so it can be read without an instance. Capacity 14 equals the number of
     * puts. SparseArray keeps its int keys sorted, and since the ids run 0 to 13 with no gaps,
     * each name sits at the index equal to its id.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all", the lowest entry. convertBrIdToString(0) returns it like any other
      // name.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "activity2");
      sKeys.put(3, "change_time");
      sKeys.put(4, "click");
      sKeys.put(5, "course");
      sKeys.put(6, "course1");
      sKeys.put(7, "course2");
      sKeys.put(8, "item");
      // renewCourse is the only name with an upper-case letter. It still sorts by its first
      // character 'r', between item (8) and schedule (10).
      sKeys.put(9, "renewCourse");
      sKeys.put(10, "schedule");
      sKeys.put(11, "student");
      sKeys.put(12, "teacher");
      // vm at 13 is the highest id, so convertBrIdToString(14) and anything above returns null.
      sKeys.put(13, "vm");
    }

    /**
     * Private constructor: the class exists only for its static table and cannot be instantiated
     * from outside.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. It is the inverse of the tag checks in
   * getDataBinder: each key is the literal one switch case expects, and its value is the R.layout
   * id that layoutCodes maps to that case's code.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 90 rounds up to a 128-slot table. With the default 0.75 load factor it resizes only
     * after 96 entries, so the 90 puts below never trigger a rehash.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(90);

    static {
      // Each put autoboxes the int R.layout id into an Integer. All keys are distinct strings, so
      // no put replaces an earlier one and the map ends with 90 entries.
      layoutIds.put("layout/bottom_sheet_coupon2_0", R.layout.bottom_sheet_coupon2);
      layoutIds.put("layout/fragment_add_student_0", R.layout.fragment_add_student);
      layoutIds.put("layout/fragment_all_course_0", R.layout.fragment_all_course);
      layoutIds.put("layout/fragment_change_course_0", R.layout.fragment_change_course);
      layoutIds.put("layout/fragment_change_course2_0", R.layout.fragment_change_course2);
      layoutIds.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      layoutIds.put("layout/fragment_classroom_0", R.layout.fragment_classroom);
      layoutIds.put("layout/fragment_classroom2_0", R.layout.fragment_classroom2);
      layoutIds.put("layout/fragment_confirm_order_0", R.layout.fragment_confirm_order);
      layoutIds.put("layout/fragment_confirm_trans_0", R.layout.fragment_confirm_trans);
      layoutIds.put("layout/fragment_course_detail_0", R.layout.fragment_course_detail);
      layoutIds.put("layout/fragment_course_outline_0", R.layout.fragment_course_outline);
      layoutIds.put("layout/fragment_evaluation_report_detail_0", R.layout.fragment_evaluation_report_detail);
      layoutIds.put("layout/fragment_goukedan_0", R.layout.fragment_goukedan);
      layoutIds.put("layout/fragment_lian_bao_0", R.layout.fragment_lian_bao);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_my_collection_0", R.layout.fragment_my_collection);
      layoutIds.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      layoutIds.put("layout/fragment_payment_order_0", R.layout.fragment_payment_order);
      layoutIds.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      layoutIds.put("layout/fragment_perfect_information_0", R.layout.fragment_perfect_information);
      layoutIds.put("layout/fragment_personal_information_0", R.layout.fragment_personal_information);
      layoutIds.put("layout/fragment_search_course_0", R.layout.fragment_search_course);
      layoutIds.put("layout/fragment_seat_selection2_0", R.layout.fragment_seat_selection2);
      layoutIds.put("layout/fragment_setting_0", R.layout.fragment_setting);
      layoutIds.put("layout/fragment_teacher_0", R.layout.fragment_teacher);
      layoutIds.put("layout/fragment_transcript_page_0", R.layout.fragment_transcript_page);
      layoutIds.put("layout/item_ability_chart_0", R.layout.item_ability_chart);
      layoutIds.put("layout/item_adjust_class_0", R.layout.item_adjust_class);
      layoutIds.put("layout/item_banner_0", R.layout.item_banner);
      layoutIds.put("layout/item_campus_course_empty_0", R.layout.item_campus_course_empty);
      layoutIds.put("layout/item_class_room_header_0", R.layout.item_class_room_header);
      layoutIds.put("layout/item_class_schedule_0", R.layout.item_class_schedule);
      layoutIds.put("layout/item_class_schedule2_0", R.layout.item_class_schedule2);
      layoutIds.put("layout/item_confirm_order2_0", R.layout.item_confirm_order2);
      layoutIds.put("layout/item_confirm_order_footer_0", R.layout.item_confirm_order_footer);
      layoutIds.put("layout/item_coupon_0", R.layout.item_coupon);
      // "layout/item_course_0" and "layout/item_course_copy_0" are separate keys. HashMap compares
      // whole strings, so getLayoutId("layout/item_course_0") yields R.layout.item_course and
      // never the copy's id.
      layoutIds.put("layout/item_course_0", R.layout.item_course);
      layoutIds.put("layout/item_course_copy_0", R.layout.item_course_copy);
      layoutIds.put("layout/item_course_detail_00_0", R.layout.item_course_detail_00);
      layoutIds.put("layout/item_course_detail_01_0", R.layout.item_course_detail_01);
      layoutIds.put("layout/item_course_detail_02_0", R.layout.item_course_detail_02);
      layoutIds.put("layout/item_course_detail_03_0", R.layout.item_course_detail_03);
      layoutIds.put("layout/item_course_outline_0", R.layout.item_course_outline);
      layoutIds.put("layout/item_course_page_bottom_view_0", R.layout.item_course_page_bottom_view);
      layoutIds.put("layout/item_course_page_header_0", R.layout.item_course_page_header);
      layoutIds.put("layout/item_course_page_teacher_0", R.layout.item_course_page_teacher);
      layoutIds.put("layout/item_course_shadow_0", R.layout.item_course_shadow);
      layoutIds.put("layout/item_course_simple_0", R.layout.item_course_simple);
      layoutIds.put("layout/item_course_transfer_0", R.layout.item_course_transfer);
      layoutIds.put("layout/item_course_transfer_list_0", R.layout.item_course_transfer_list);
      layoutIds.put("layout/item_empty_text_view_0", R.layout.item_empty_text_view);
      layoutIds.put("layout/item_evaluation_0", R.layout.item_evaluation);
      layoutIds.put("layout/item_exam_0", R.layout.item_exam);
      layoutIds.put("layout/item_explain_0", R.layout.item_explain);
      layoutIds.put("layout/item_goukedan_header_0", R.layout.item_goukedan_header);
      layoutIds.put("layout/item_image_0", R.layout.item_image);
      layoutIds.put("layout/item_lesson_0", R.layout.item_lesson);
      layoutIds.put("layout/item_lianbao_0", R.layout.item_lianbao);
      layoutIds.put("layout/item_lianbao_change_course_0", R.layout.item_lianbao_change_course);
      layoutIds.put("layout/item_linear_icons_0", R.layout.item_linear_icons);
      layoutIds.put("layout/item_margin_view_0", R.layout.item_margin_view);
      layoutIds.put("layout/item_message_0", R.layout.item_message);
      layoutIds.put("layout/item_more_0", R.layout.item_more);
      layoutIds.put("layout/item_my_class_0", R.layout.item_my_class);
      layoutIds.put("layout/item_my_collection_0", R.layout.item_my_collection);
      layoutIds.put("layout/item_my_order_0", R.layout.item_my_order);
      layoutIds.put("layout/item_one2one_course_0", R.layout.item_one2one_course);
      layoutIds.put("layout/item_order_0", R.layout.item_order);
      layoutIds.put("layout/item_order2_0", R.layout.item_order2);
      layoutIds.put("layout/item_order_course_0", R.layout.item_order_course);
      layoutIds.put("layout/item_order_details_0", R.layout.item_order_details);
      layoutIds.put("layout/item_order_video_0", R.layout.item_order_video);
      layoutIds.put("layout/item_outline_0", R.layout.item_outline);
      layoutIds.put("layout/item_purchase_order2_0", R.layout.item_purchase_order2);
      layoutIds.put("layout/item_score_0", R.layout.item_score);
      // Near-identical keys again: "layout/item_selecte_course_0" here and
      // "layout/item_selected_course_0" on the next line map to different R ids.
      layoutIds.put("layout/item_selecte_course_0", R.layout.item_selecte_course);
      layoutIds.put("layout/item_selected_course_0", R.layout.item_selected_course);
      layoutIds.put("layout/item_shift_record_0", R.layout.item_shift_record);
      layoutIds.put("layout/item_student_management_0", R.layout.item_student_management);
      layoutIds.put("layout/item_subject_score_0", R.layout.item_subject_score);
      layoutIds.put("layout/item_tab_list_0", R.layout.item_tab_list);
      layoutIds.put("layout/item_teacher_page_header_0", R.layout.item_teacher_page_header);
      layoutIds.put("layout/item_title_0", R.layout.item_title);
      layoutIds.put("layout/item_two_button_0", R.layout.item_two_button);
      layoutIds.put("layout/item_user_ranking_0", R.layout.item_user_ranking);
      layoutIds.put("layout/item_xufei_layout_0", R.layout.item_xufei_layout);
      layoutIds.put("layout/layout_include_course01_0", R.layout.layout_include_course01);
      layoutIds.put("layout/layout_include_course02_0", R.layout.layout_include_course02);
      // Final entry. Its key matches the literal in the code-90 case of getDataBinder, so passing
      // getLayoutId's result back through layoutCodes lands on that case.
      layoutIds.put("layout/layout_include_course03_0", R.layout.layout_include_course03);
    }

    /**
     * Private constructor, as in InnerBrLookup; only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
