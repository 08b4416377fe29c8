/*
 * A WebView that sorts each scroll change into bottom, top or middle and reports it to one
 * listener. onScrollChanged calls the superclass first and then decides by comparing the scaled
 * content height with the visible height plus the scroll offset.
 */
package com.selvevia.velvivia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import util.ErrorLogger;

public class ScrollListenerWebView extends WebView {
    public OnScrollChangeListener listener;

    public ScrollListenerWebView(Context context) {
        super(context);
    }

    public ScrollListenerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            super.onScrollChanged(l, t, oldl, oldt);
            // With no listener set, only the superclass handling runs.
            if (listener == null) {
                return;
            }
            // 检查是否滚动到底部
            if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1.0F) {
                // 触发滚动到底部事件
                listener.onScrollBottom(l, t, oldl, oldt);
            } else if (getScrollY() == 0) {
                // 触发滚动到顶部事件
                listener.onScrollTop(l, t, oldl, oldt);
            } else {
                // 触发滚动到中间事件
                listener.onScrollMiddle(l, t, oldl, oldt);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    // 自定义滚动监听器接口
    public interface OnScrollChangeListener {
        void onScrollBottom(int l, int t, int oldl, int oldt);

        void onScrollTop(int l, int t, int oldl, int oldt);

        void onScrollMiddle(int l, int t, int oldl, int oldt);
    }

    // 设置滚动监听器
    public void setOnScrollChangeListener(OnScrollChangeListener listener) throws Throwable {
        try {
            this.listener = listener;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
