package cn.solravia.lib_course_selection.entity;

import com.xuexiang.xutil.common.StringUtils;

import java.io.Serializable;

/**
 * Plain holder. Only getTitle derives anything.
 */
public class Message implements Serializable {
    public String content;
    public String deadlineTime;
    public String fhId;
    public int isRead;
    public String link;
    public String orderId;
    public float paidMoney;
    public String pushTime;
    public int status;
    public String title;
    public int typeStatus;

    public String getTitle() {
        // The dot is prefixed only when StringUtils.isEmpty(title) is false, status is 1 and isRead is
        // 0. Otherwise the title is returned unchanged.
        return (StringUtils.isEmpty(title) || (status != 1) || isRead != 0) ? title : ("●" + title);
    }
}
