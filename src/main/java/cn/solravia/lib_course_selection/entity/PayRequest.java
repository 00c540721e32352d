/*
 * Serializable payment request parameters read from JSON by field name, with one field renamed
 * through SerializedName; it carries the nonce, prepay id, signature, timestamp and two order id
 * fields.
 */
package cn.solravia.lib_course_selection.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 请求支付参数
 */
public class PayRequest implements Serializable {

    public String appScheme;
    public String msgType;
    public String noncestr;
    // JSON 字段名为 Java 关键字 "package"
    @SerializedName("package")
    public String packa;
    public String prepayid;
    public String minipath;
    public String miniuser;
    public String sign;
    public String timestamp;

    public String mOrderId;
    public String orderId;


}
