package cn.solravia.lib_common.event;

import java.util.UUID;

/**
 * 事件的唯一标签
 */
public final class LKeys {

    /**
     * Each key is a new random UUID in every process, so keys differ between runs and must not be
     * saved.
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

}
