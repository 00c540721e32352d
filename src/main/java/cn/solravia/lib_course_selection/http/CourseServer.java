/*
 * Declares the HTTP endpoints for the course-selection feature as a Retrofit service interface, so
 * a Retrofit instance can generate the implementation and callers never build URLs by hand. Each
 * method maps to one relative GET or POST path: query arguments become URL parameters, and POST
 * bodies are passed in as a prepared RequestBody. Most methods return an RxJava Observable of
 * BaseRespond wrapping the typed payload, so callers unwrap the common envelope themselves. The
 * file upload is the only exception: it is multipart and returns a Flowable of UploadResult with
 * no BaseRespond wrapper.
 */
package cn.solravia.lib_course_selection.http;

import cn.solravia.lib_common.base.BaseData;
import cn.solravia.lib_common.base.BaseRespond;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.adapter.model.CourseTransfer;
import cn.solravia.lib_course_selection.adapter.model.EvaluationItem;
import cn.solravia.lib_course_selection.adapter.model.ExamItem;
import cn.solravia.lib_course_selection.adapter.model.LessonItem;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.adapter.model.OutlineItem;
import cn.solravia.lib_course_selection.adapter.model.TeacherPageHeader;
import cn.solravia.lib_course_selection.entity.AdjustClassResult;
import cn.solravia.lib_course_selection.entity.ButtonDatas;
import cn.solravia.lib_course_selection.entity.Campus;
import cn.solravia.lib_course_selection.entity.CenterMessage;
import cn.solravia.lib_course_selection.entity.City;
import cn.solravia.lib_course_selection.entity.ClassSchedule;
import cn.solravia.lib_course_selection.entity.ClassroomData;
import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseDetail;
import cn.solravia.lib_course_selection.entity.CourseList;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.entity.CourseRecommend;
import cn.solravia.lib_course_selection.entity.DataList;
import cn.solravia.lib_course_selection.entity.ExamPaperReportDetail;
import cn.solravia.lib_course_selection.entity.ExamReport;
import cn.solravia.lib_course_selection.entity.FilterCourse;
import cn.solravia.lib_course_selection.entity.GradeData;
import cn.solravia.lib_course_selection.entity.MultiSubject;
import cn.solravia.lib_course_selection.entity.Order;
import cn.solravia.lib_course_selection.entity.PayRequest;
import cn.solravia.lib_course_selection.entity.PayWayResult;
import cn.solravia.lib_course_selection.entity.RenewActivity;
import cn.solravia.lib_course_selection.entity.RenewResult;
import cn.solravia.lib_course_selection.entity.School;
import cn.solravia.lib_course_selection.entity.SeatRecord;
import cn.solravia.lib_course_selection.entity.SeatResult;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.entity.SingleSubject;
import cn.solravia.lib_course_selection.entity.Subject;
import cn.solravia.lib_course_selection.entity.SwitchCourse;
import cn.solravia.lib_course_selection.entity.Teacher;
import cn.solravia.lib_course_selection.entity.TiaoZuoResult;
import cn.solravia.lib_course_selection.entity.UnionCourse;
import cn.solravia.lib_course_selection.entity.UpdateResult;
import cn.solravia.lib_course_selection.entity.UploadResult;
import cn.solravia.lib_course_selection.entity.ZhuanBanResult;
import cn.solravia.lib_course_selection.http.data.CourseDetailData;
import cn.solravia.lib_course_selection.http.data.CourseListData;
import cn.solravia.lib_course_selection.http.data.CourseOutlineData;
import cn.solravia.lib_course_selection.http.data.CourseRecommendData;
import cn.solravia.lib_course_selection.http.data.OutlineDetailData;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CourseServer {
    /**
     * 获取年级列表
     */
    @GET("app/grade/list")
    Observable<BaseRespond<GradeData>> getGradeList();

    /**
     * 获取校区详情
     */
    @GET("app/campus/detail")
    Observable<BaseRespond<Campus>> getCampusDetail(@Query("campusId") String campusId);

    /**
     * 获取底部按钮列表
     */
    @GET("app/button/list")
    Observable<BaseRespond<ButtonDatas>> getButtonList();

    /**
     * 获取地址列表
     */
    @GET("app/area/list")
    Observable<BaseRespond<DataList<City>>> getAreaListByLocation(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * 获取搜索列表
     */
    @GET("app/search/list")
    Observable<BaseRespond<ArrayList<String>>> getSearchList();

    /**
     * 获取课程列表
     */
    @GET("app/course/list")
    Observable<BaseRespond<CourseListData>> getCourseListData(@Query("startPage") int startPage, @Query("pageSize") int pageSize, @QueryMap Map<String,String> params);

    /**
     * 获取推荐数据
     */
    @GET("app/course/recommend")
    Observable<BaseRespond<CourseRecommendData>> getRecommendData();

    /**
     * 获取课程列表
     */
    @GET("app/course/list")
    Observable<BaseRespond<CourseList>> getCourseList(@Query("startPage") int startPage, @Query("pageSize") int pageSize, @QueryMap Map<String,String> params);

    /**
     * 按学期获取课程列表
     */
    @GET("app/course/list")
    Observable<BaseRespond<CourseList>> getCourseListByTerm(@Query("needTerm") int needTerm, @Query("startPage") int startPage, @Query("pageSize") int pageSize);

    /**
     * 获取推荐课程
     */
    @GET("app/course/recommend")
    Observable<BaseRespond<CourseRecommend>> getCourseRecommend();

    /**
     * 更新收藏
     */
    @GET("app/course/collection")
    Observable<BaseRespond<BaseData>> updateCollection(@Query("courseId")String uuid, @Query("type")int collection);

    /**
     * 获取收藏列表
     */
   @GET("app/course/collection/list")
   Observable<BaseRespond<ArrayList<Course>>> getCollectionList();

    /**
     * 取消收藏
     * @param body 课程id列表
     */
    @POST("app/course/deleteCollection")
    Observable<BaseRespond<BaseData>> deleteCollection(@Body RequestBody body);

    /**
     * 获取课程详情
     */
    @GET("app/course/detail")
    Observable<BaseRespond<CourseDetailData>> getCourseDetailData(@Query("courseId") String uuid);

    /**
     * 获取课程详情
     */
    @GET("app/course/detail")
    Observable<BaseRespond<CourseDetail>> getCourseDetail(@Query("courseId") String uuid);

    /**
     * 获取跨科 课程
     */
    @GET("app/course/unionRegisterCourseList")
    Observable<BaseRespond<ArrayList<UnionCourse>>> getUnionRegisterCourseList(@Query("startPage") int startPage,
                                                                              @Query("pageSize") int pageSize,
                                                                              @QueryMap Map<String,String> params);

    /**
     * 获取课程大纲数据
     */
    @GET("app/course/outline")
    Observable<BaseRespond<CourseOutlineData>> getCourseOutlineData(@Query("courseId") String uuid);

    /**
     * 创建订单
     */
    @POST("app/order/create")
    Observable<BaseRespond<Order>> createOrder(@Body RequestBody body);

    /**
     * 更新订单
     */
    @POST("app/order/update")
    Observable<BaseRespond<Order>> updateOrder(@Body RequestBody body);

    /**
     * 保存订单
     */
    @POST("app/order/save")
    Observable<BaseRespond<Order>> saveOrder(@Body RequestBody body);

    /**
     * 删除订单
     */
    @GET("app/order/delete")
    Observable<BaseRespond<BaseData>> deleteOrder(@Query("orderId") String orderId);

    /**
     * 获取子女列表
     */
    @GET("user/getChildrenList")
    Observable<BaseRespond<ArrayList<Student>>> getChildrenList();

    /**
     * 获取子女信息
     *
     * @param studentId 子女id
     */
    @GET("user/getChildrenInfo")
    Observable<BaseRespond<Student>> getChildrenInfo(@Query("studentId")String studentId);

    /**
     * 绑定子女
     * @param body 子女信息
     */
    @POST("user/addChildren")
    Observable<BaseRespond<Student>> addChildren(@Body RequestBody body);

    /**
     * 更新子女
     * @param body 子女信息
     */
    @POST("user/children/update")
    Observable<BaseRespond<Student>> updateChildren(@Body RequestBody body);

    /**
     * 选择子女
     */
    @POST("user/selectChildren")
    Observable<BaseRespond<Student>> selectChildren(@Body RequestBody body);

    /**
     * 查找课程
     * @param name 课程名称
     */
    @GET("app/course/searchNameList")
    Observable<BaseRespond<ArrayList<String>>> searchCourseNames(@Query("name")String name);

    /**
     * 获取科目列表
     */
    @GET("app/subject/list")
    Observable<BaseRespond<ArrayList<Subject>>> getSubjects();


    /**
     * 修改密码
     */
    @POST("user/setPassword")
    Observable<BaseRespond<BaseData>> setPassword(@Body RequestBody body);

    /**
     * 文件上传
     */
    @Multipart
    @POST("sys/common/upload")
    Flowable<UploadResult> uploadFile(@Part MultipartBody.Part file);

    /**
     * 版本更新
     */
    @GET("app/system/upgrade")
    Observable<BaseRespond<UpdateResult.Update>> checkUpgrade(@Query("type")int type,
                                                                              @Query("versionCode")int versionCode);

    /**
     * 反馈
     */
    @POST("app/system/feedback")
    Observable<BaseRespond<BaseData>> submitFeedback(@Body RequestBody body);

    /**
     * 获取选课类别
     */
    @GET("app/subject/selectList")
    Observable<BaseRespond<ArrayList<FilterCourse>>> getSubjectSelectList(@QueryMap Map<String,String> params);

    /**
     * 获取城市列表
     */
    @GET("app/area/list")
    Observable<BaseRespond<DataList<City>>> getAreaList();

    /**
     * 获取校区列表
     */
    @GET("app/campus/list")
    Observable<BaseRespond<ArrayList<Campus>>> getCampusList(@QueryMap Map<String, Double> params);

    /**
     * 获取就读学校列表
     */
    @GET("app/campus/studySchoolList")
    Observable<BaseRespond<ArrayList<School>>> getStudySchoolList(@Query("name") String name);

    /**
     * 获取优惠劵
     */
    @GET("app/coupon/list")
    Observable<BaseRespond<ArrayList<Coupon>>> getCouponList(@Query("type") Integer type);

    /**
     * 获取选课类别列表
     * @param params 参数
     */
    @GET("app/subject/selectItem")
    Observable<BaseRespond<ArrayList<FilterCourse>>> getSubjectSelectItems(@QueryMap Map<String,String> params);

    /**
     * 获取子课程列表
     * @param params 参数
     */
    @GET("app/course/adjustItem")
    Observable<BaseRespond<ArrayList<FilterCourse>>> getAdjustItems(@QueryMap Map<String,String> params);

    /**
     * 获取续报课程列表
     */
    @GET("app/course/renewCourseList")
    Observable<BaseRespond<RenewResult>> getTermCourseList(@Query("gradeId") String uuid);

    /**
     * 获取大纲日期列表
     */
    @GET("app/course/outline/dateList")
    Observable<BaseRespond<ArrayList<LessonItem>>> getOutlineDateList(@Query("courseId") String uuid);

    /**
     * 获取课程大纲
     */
    @GET("app/course/outline/list")
    Observable<BaseRespond<ArrayList<OutlineItem>>> getOutlineList(@Query("courseId") String uuid, @Query("startPage") int startPage, @Query("pageSize") int pageSize);

    /**
     * 获取课程大纲（分页，旧的大纲页面）
     */
    @GET("app/course/outline/list")
    Observable<BaseRespond<ArrayList<CourseOutline.Outline>>> getCourseOutline(@Query("courseId") String uuid, @Query("startPage") int startPage, @Query("pageSize") int pageSize);

    /**
     * 获取课程大纲
     */
    @GET("app/course/outline")
    Observable<BaseRespond<CourseOutline>> getCourseOutline(@Query("courseId") String uuid);

    /**
     * 获取大纲详情列表
     */
    @GET("app/video/getOutlineDetailList")
    Observable<BaseRespond<OutlineDetailData>> getOutlineDetailList(@Query("outlineId") String uuid);

    /**
     * 获取课程总览
     */
    @GET("app/course/singleSubject")
    Observable<BaseRespond<SingleSubject>> getSingleSubject(@Query("courseId") String uuid);

    /**
     * 获取参考教材
     */
    @GET("app/course/multiSubject")
    Observable<BaseRespond<MultiSubject>> getMultiSubject(@Query("courseId") String uuid,
                                                          @Query("termId") String termId);
    /**
     * 获取消息列表
     */
    @GET("app/message/list")
    Observable<BaseRespond<CenterMessage>> getMessageList();

    /**
     * 标记消息已读
     */
    @GET("app/message/isRead")
    Observable<BaseRespond<BaseData>> markMessageRead(@Query("messageId") String uuid);

    /**
     * 获取班级排课
     * @param day 日期
     */
    @GET("app/course/inClass/outline")
    Observable<BaseRespond<ArrayList<ClassSchedule>>> getClassScheduleByDay(@Query("day") String day);

    /**
     * 获取班级排课
     * @param day 日期
     */
    @GET("app/course/inClass/outline")
    Observable<BaseRespond<ArrayList<ClassScheduleItem>>> getClassScheduleItemsByDay(@Query("day") String day);

    /**
     * 获取正在上课课程
     */
    @GET("app/course/inClass?status=1")
    Observable<BaseRespond<ClassroomData>> getInClassCourses();

    /**
     * 获取学生考试列表
     */
    @GET("app/exam/child/examList")
    Observable<BaseRespond<ArrayList<ExamItem>>> getChildExamList();

    /**
     * 获取试卷报告列表
     */
    @GET("app/exam/child/examPaperReportList")
    Observable<BaseRespond<ArrayList<EvaluationItem>>> getExamPaperReportList(@Query("examId") String uuid);

    /**
     * 获取考试报告
     */
    @GET("app/exam/child/examReport")
    Observable<BaseRespond<ExamReport>> getExamReport(@Query("examId")String uuid);

    /**
     * 获取报告详情
     */
    @GET("app/exam/child/examPaperReportDetail")
    Observable<BaseRespond<ExamPaperReportDetail>> getExamPaperReportDetail(@Query("examId") String examId, @Query("paperId") String paperId);

    /**
     * 获取用户订单
     * @param orderType 订单类型
     * @param type 订单类型
     * @param startPage 起始页
     * @param pageSize 每页的个数
     * @return result
     */
    @GET("app/order/list")
    Observable<BaseRespond<ArrayList<OrderItemObj>>> getOrderList(@Query("orderType") Integer orderType,
                                                        @Query("type") Integer type,
                                                        @Query("startPage") int startPage,
                                                        @Query("pageSize") int pageSize);

    /**
     * 获取订单详情
     *
     * @param orderId     订单号
     */
    @GET("app/order/detail")
    Observable<BaseRespond<OrderItemObj>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * 支付订单
     */
    @POST("app/order/pay")
    Observable<BaseRespond<PayRequest>> payOrder(@Body RequestBody body);

    /**
     * 获取班主任
     */
    @GET("app/teacher/gradeTeacher")
    Observable<BaseRespond<Teacher>> getGradeTeacher(@Query("orderId") String orderId);

    /**
     * 获取老师详情
     * @param modelId 老师id
     */
    @GET("app/teacher/detail")
    Observable<BaseRespond<Teacher>> getTeacherDetail(@Query("teacherId") String modelId);

    /**
     * 获取老师主页头部
     * @param modelId 老师id
     */
    @GET("app/teacher/detail")
    Observable<BaseRespond<TeacherPageHeader>> getTeacherHeader(@Query("teacherId") String modelId);

    /**
     * 获取支付方式
     * @param orderId 订单id
     */
    @GET("app/order/getPayWay")
    Observable<BaseRespond<PayWayResult>> getPayWay(@Query("orderId") String orderId);

    /**
     * 创建视频订单
     */
    @POST("app/order/createVideoOrder")
    Observable<BaseRespond<Order>> createVideoOrder(@Body RequestBody body);

    /**
     * 获取视频回看
     */
    @GET("app/video/getOutlineDetailVideo")
    Observable<BaseRespond<String>> getOutlineDetailVideo(@Query("videoId") String videoId);

    /**
     * 获取购物车数据
     */
    @GET("app/cart/shoppingList")
    Observable<BaseRespond<ShoppingList>> getShoppingList();


    /**
     * 添加购物数量
     * @param body 参数
     */
    @POST("app/cart/addShopping")
    Observable<BaseRespond<String>> addShopping(@Body RequestBody body);

    /**
     * 移除购物车课程
     * @param body 课程id
     */
    @POST("app/cart/deleteShopping")
    Observable<BaseRespond<String>> deleteShopping(@Body RequestBody body);

    /***
     * 获取调课记录
     */
    @GET("app/course/getAdjustCourseList")
    Observable<BaseRespond<ArrayList<CourseItem>>> getAdjustCourseList(@QueryMap Map<String,String> params);

    /***
     * 获取调课换成
     */
    @GET("app/course/getAdjustList")
    Observable<BaseRespond<ArrayList<CourseTransfer>>> getAdjustList();

    /**
     * 保存调课
     */
    @POST("app/course/saveAdjustCourse")
    Observable<BaseRespond<BaseData>> saveAdjustCourse(@Body RequestBody body);

    /**
     * 获取调座列表
     */
    @GET("app/course/switchSeatList")
    Observable<BaseRespond<TiaoZuoResult>> getSwitchSeatList();

    /**
     * 获取转班列表
     */
    @GET("app/course/switchCourseList")
    Observable<BaseRespond<ZhuanBanResult>> getSwitchCourseList();

    /**
     * 获取调座记录
     */
    @GET("app/classroom/switchSeatRecordList")
    Observable<BaseRespond<ArrayList<SeatRecord>>> getSwitchSeatRecords();

    /**
     * 获取转班记录
     */
    @GET("app/course/switchCourseRecordList")
    Observable<BaseRespond<ArrayList<SwitchCourse>>> getSwitchCourseRecords();


    /**
     * 获取调课列表
     */
    @GET("app/course/adjustCourseList")
    Observable<BaseRespond<AdjustClassResult>> getAdjustClassList();

    /**
     * 保存转班
     * @param body  参数
     */
    @POST("app/order/saveSwitchCourse")
    Observable<BaseRespond<BaseData>> saveSwitchCourse(@Body RequestBody body);

    /**
     * 保存调座
     * @param body  参数
     */
    @POST("app/order/saveSwitchSeat")
    Observable<BaseRespond<BaseData>> saveSwitchSeat(@Body RequestBody body);

    /**
     * 获取座位列表
     */
    @GET("app/classroom/seatList")
    Observable<BaseRespond<SeatResult>> getSeatList(@Query("courseId") String courseId);

    /**
     * 获取续报活动
     */
    @GET("app/system/getRenewActivity")
    Observable<BaseRespond<RenewActivity>> getRenewActivity();
}
