/*
 * Serializable upload outcome with a numeric code, a message and a success flag.
 */
package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;

/**
 * 图片上传结果
 */
public class UploadResult implements Serializable {

    public int code;
    public String message;
    public boolean success;
}
