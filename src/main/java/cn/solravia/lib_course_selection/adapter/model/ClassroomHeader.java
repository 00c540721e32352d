/*
 * Header model carrying the user's avatar, name and grade, an unread-message flag, and a year,
 * month and day stored as separate ints.
 */
package cn.solravia.lib_course_selection.adapter.model;

public class ClassroomHeader extends BaseModel {
    public String userAvatar;
    public String userName;
    public String userGrade;
    public boolean hasUnreadMessage;
    public int year;
    public int month;
    public int day;

    /**
     * Leaves out year, month and day, so logged output shows no date.
     */
    @Override
    public String toString() {
        return "ClassroomHeader{" +
                "userAvatar='" + userAvatar + '\'' +
                ", userName='" + userName + '\'' +
                ", userGrade='" + userGrade + '\'' +
                ", hasUnreadMessage=" + hasUnreadMessage +
                ", fhId='" + fhId + '\'' +
                '}';
    }
}
