/*
 * Declares the event payload classes that screens exchange: adding, removing or switching courses,
 * a focus index, closing pages, refreshing the order list, payment success, a course change and a
 * student change. Each class only holds the values given to its constructor in public fields.
 * Classes without fields carry no data, so the event type itself is the whole message.
 */
package cn.solravia.lib_course_selection.event;

import cn.solravia.lib_course_selection.entity.Course;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * The nested classes are static, so each event can be created without an instance of MessageEvent.
 */
public class MessageEvent {

    // 添加课程
    public static class AddCourse implements LiveEvent {

        public Course course1;
        public Course course2;


        public AddCourse(Course course1, Course course2) {
            this.course1 = course1;
            this.course2 = course2;
        }
    }

    public static class FocusIndex {

        public int focusType;

        public FocusIndex(int focusType) {
            this.focusType = focusType;
        }
    }

    // 移除课程
    public static class RemoveCourse {

        public Course firstCourse;
        public Course secondCourse;

        /**
         * The constructor parameters are named course1 and course2, but they are stored in
         * firstCourse and secondCourse.
         */
        public RemoveCourse(Course course1, Course course2) {
            this.firstCourse = course1;
            this.secondCourse = course2;
        }
    }

    // tab切换之后，course发生改变
    public static class ChangeCourse {

        public Course course;
        public int changeType;

        public ChangeCourse(Course course, int changeType) {
            this.course = course;
            this.changeType = changeType;
        }
    }

    // 关闭联报页面
    public static class CloseLianBaoPage {
    }

    // 关闭下单页面的事件
    public static class CloseOrderDetailsPage {
        public String pageId;

        public CloseOrderDetailsPage(String pageId) {
            this.pageId = pageId;
        }
    }

    // 刷新订单列表的事件
    public static class RefreshOrderList {
    }

    // 支付成功的回调消息事件
    public static class PayCallbackSuccess {
    }

    // 续费更改课程
    public static class XuFeiChangeCourse {

        public Course course;

        public XuFeiChangeCourse(Course course) {
            this.course = course;
        }
    }

    public static class StudentChanged{

    }
}
