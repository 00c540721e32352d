/*
 * Turns AppBarLayout offset callbacks into one of three states and calls onStateChanged only when
 * the new state differs from the one stored in state. An offset of 0 means expanded. An absolute
 * offset at or past getTotalScrollRange means collapsed. Anything between is idle. Because state
 * starts as IDLE, a first callback in the middle range reports nothing.
 */
package cn.solravia.lib_common.listener;

import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * @description: AppBarLayout状态改变监听
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * 当前的状态
     */
    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        Logger.d("onStateChanged-->" + i);
        // Offsets are zero or negative as the bar scrolls up, so the range check below uses
        // Math.abs.
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            // The state is stored after the callback, so onStateChanged runs while the field still
            // holds the previous state.
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            state = State.IDLE;
        }
    }

    /**
     * 状态改变
     *
     * @param appBarLayout
     * @param state
     * @param i
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);

    /**
     * 折叠状态
     */
    public enum State {
        /**
         * 展开
         */
        EXPANDED,
        /**
         * 缩小
         */
        COLLAPSED,
        /**
         * 闲置（不知道是展开还是缩小）
         */
        IDLE
    }

}
