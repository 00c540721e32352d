// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content view between a header and a footer. Pulling the content down past the
 * header, or autoRefresh(), calls the refresh listener; pulling it up past the footer, or
 * scrolling it to its end, calls the load-more listener. Both stay open until finished.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int ANIMATION_DURATION = 250;

    private View contentView;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    /**
     * Set once setEnableLoadMore is called; until then a load-more listener turns load-more on.
     */
    private boolean manualLoadMore = false;
    private boolean enableOverScrollBounce = true;
    private boolean noMoreData = false;
    private RefreshState state = RefreshState.None;
    private boolean refreshPending = false;
    /**
     * How far the content is moved: down (header shown) when positive, up (footer shown) when
     * negative.
     */
    private int spinner = 0;
    private ValueAnimator animator;
    private final int touchSlop;
    private float downY;
    private boolean dragging;
    /**
     * 1 while the content is pulled down, -1 while it is pulled up.
     */
    private int dragDirection;
    private RecyclerView recyclerView;

    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener = this::checkLoadMoreAtEnd;

    private final RecyclerView.OnScrollListener recyclerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            checkLoadMoreAtEnd();
        }
    };

    private final Runnable notifyRefresh = () -> {
        refreshPending = false;
        if (state == RefreshState.Refreshing && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    };

    private final Runnable notifyLoadMore = () -> {
        if (state == RefreshState.Loading && loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && refreshFooter == null) {
                refreshFooter = (RefreshFooter) child;
            } else if (contentView == null) {
                contentView = child;
            }
        }
        if (refreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (refreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        recyclerView = findRecyclerView(contentView);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(recyclerScrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(recyclerScrollListener);
            recyclerView = null;
        }
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == contentView) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, unspecified, 0);
            }
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int childHeight = child.getMeasuredHeight();
            int top;
            if (refreshHeader != null && child == refreshHeader.getView()) {
                top = -childHeight;
            } else if (refreshFooter != null && child == refreshFooter.getView()) {
                top = height;
            } else {
                top = getPaddingTop() + lp.topMargin;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Pulls are seen here only by intercepting touch events, while SmartRefreshLayout also takes
     * them from nested-scrolling children, so a nested-scrolling list can pull differently in this
     * stub.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfNeeded(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDragIfNeeded(ev.getY() - downY);
                }
                if (dragging) {
                    float offset = (ev.getY() - downY) / 2;
                    pull(offset * dragDirection > 0 ? offset : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfNeeded(float dy) {
        if (Math.abs(dy) < touchSlop || state != RefreshState.None) {
            return;
        }
        if (dy > 0 && (enableRefresh || enableOverScrollBounce) && !canScroll(contentView, -1)) {
            dragging = true;
            dragDirection = 1;
            downY += touchSlop;
        } else if (dy < 0 && (enableLoadMore || enableOverScrollBounce) && !canScroll(contentView, 1)) {
            dragging = true;
            dragDirection = -1;
            downY -= touchSlop;
        }
        if (dragging && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void pull(float offset) {
        if (animator != null) {
            animator.cancel();
        }
        moveSpinner((int) offset);
        if (offset > 0 && enableRefresh) {
            setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (offset < 0 && enableLoadMore && !noMoreData) {
            setState(-offset >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        } else {
            setState(RefreshState.None);
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            autoRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight());
        post(notifyLoadMore);
    }

    /**
     * Starts loading more once the content has been scrolled to its end.
     */
    private void checkLoadMoreAtEnd() {
        if (state == RefreshState.None && enableLoadMore && !noMoreData && loadMoreListener != null
                && canScroll(contentView, -1) && !canScroll(contentView, 1)) {
            startLoadMore();
        }
    }

    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int headerHeight() {
        int height = refreshHeader == null ? 0 : refreshHeader.getView().getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private int footerHeight() {
        int height = refreshFooter == null ? 0 : refreshFooter.getView().getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, oldState, newState);
        }
    }

    private void moveSpinner(int value) {
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    private void animateSpinner(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (spinner == target) {
            return;
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private RefreshLayout finishLater(Runnable finish, int delayed) {
        postDelayed(finish, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.getView().setTranslationY(spinner);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.getView().setTranslationY(spinner);
        footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The header starts to close at once here, while in SmartRefreshLayout the classic header
        // first holds its finished text for a moment before the layout springs back.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishLater(this::finishRefresh, delayed);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // The footer likewise closes at once here, while SmartRefreshLayout first shows its
        // finished text for a moment.
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLater(this::finishLoadMore, delayed);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    /**
     * The listener is called on the next turn of the main loop, so one set right after this call
     * (as in initViews before initListeners) still hears it; calls before that join one refresh.
     * A new refresh lifts the no-more-data mark.
     */
    @Override
    public boolean autoRefresh() {
        // This stub always returns true and opens the header even when refresh is disabled or a
        // refresh is already running, unlike SmartRefreshLayout, which returns false and does
        // nothing unless the layout is idle and refresh is enabled.
        setNoMoreData(false);
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        if (!refreshPending) {
            refreshPending = true;
            post(notifyRefresh);
        }
        return true;
    }
}
