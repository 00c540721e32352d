/*
 * Event keys built from random UUID strings when the class is initialised. Each key is unique
 * within one process, so a poster and its listeners must both refer to the same constant rather
 * than a copied literal. The values change on every launch and differ between processes, so they
 * cannot be stored or sent outside the running app.
 */
package cn.solravia.lib_common.event;

import java.util.UUID;

/**
 * 事件的唯一标签
 */
public final class LKeys {

    /**
     * Every constant is generated independently during class initialisation, so no two keys can
     * collide, and none of them keeps its value across restarts.
     */
    public static final String messageRedDot = UUID.randomUUID().toString();
    public static final String dashboardSettingChanged = UUID.randomUUID().toString();
    public static final String messageRefresh = UUID.randomUUID().toString();
    public static final String studentListChanged = UUID.randomUUID().toString();
    public static final String studentSwitched = UUID.randomUUID().toString();
    public static final String loginStateChanged = UUID.randomUUID().toString();
    public static final String gradeOrAreaChanged = UUID.randomUUID().toString();
    public static final String filterModeChanged = UUID.randomUUID().toString();
    public static final String orderCancelled = UUID.randomUUID().toString();
    public static final String orderStatusUpdated = UUID.randomUUID().toString();
    public static final String ORDER_DELETED = UUID.randomUUID().toString();
    public static final String ORDER_REFRESH_CONSUMED = UUID.randomUUID().toString();
    public static final String adjustClassSuccess = UUID.randomUUID().toString();
    public static final String shoppingCartNum = UUID.randomUUID().toString();
    public static final String COLLECTION_MANAGE = UUID.randomUUID().toString();
    public static final String COLLECTION_EDIT_TYPE = UUID.randomUUID().toString();
    public static final String COLLECTION_CHANGED = UUID.randomUUID().toString();
    public static final String SHOW_FLOAT_WINDOW = UUID.randomUUID().toString();
    public static final String REFRESH_CHANGE_CLASSES = UUID.randomUUID().toString();
    public static final String PAY_ORDER_TYPE = UUID.randomUUID().toString();
    public static final String finishActivity = UUID.randomUUID().toString();
    public static final String CLOSE_PAGE = UUID.randomUUID().toString();

}
