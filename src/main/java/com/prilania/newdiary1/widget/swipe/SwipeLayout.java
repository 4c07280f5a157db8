package com.prilania.newdiary1.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row with two layers: the first child is the bottom layer (the actions, aligned to the end),
 * the last child is the top layer. Dragging horizontally slides the top layer to the left by up to
 * the bottom layer's width; on release it snaps open or closed. Taps that move less than the touch
 * slop reach the children as usual.
 */
public class SwipeLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View getTopView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getOpenDistance() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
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
        View top = getTopView();
        if (top == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(ev);
                if (dragging) {
                    float x = startTranslation + ev.getX() - downX;
                    top.setTranslationX(Math.max(-getOpenDistance(), Math.min(0, x)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (-top.getTranslationX() > getOpenDistance() / 2f) {
                        open();
                    } else {
                        close();
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        View top = getTopView();
        startTranslation = top == null ? 0 : top.getTranslationX();
        dragging = false;
    }

    /**
     * A move counts as a drag once it goes further than the touch slop, and more sideways than up
     * or down; from then on the parent (the list) may not take the gesture for scrolling.
     */
    private void checkDragStart(MotionEvent ev) {
        if (dragging) return;
        float dx = Math.abs(ev.getX() - downX);
        float dy = Math.abs(ev.getY() - downY);
        if (dx > touchSlop && dx > dy) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Slides the top layer aside to show the bottom layer.
     */
    private void open() {
        View top = getTopView();
        if (top != null) {
            top.animate().translationX(-getOpenDistance()).setDuration(150).start();
        }
    }

    /**
     * Slides the top layer back over the bottom layer.
     */
    public void close() {
        View top = getTopView();
        if (top != null) {
            top.animate().translationX(0).setDuration(150).start();
        }
    }
}
