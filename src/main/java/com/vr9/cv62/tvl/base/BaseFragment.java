/*
 * Gives the app's fragments the same helpers as the activity base. The layout from getLayoutId is
 * inflated in onCreateView without attaching it to the container, and initBaseView hands straight
 * over to the subclass's finishCreateView. EventBus subscription, 500 ms click throttling,
 * press-scale feedback and the cached status-bar height work as in BaseActivity, with the host
 * activity used as the context. No bus listener is installed by default, so a subclass that wants
 * messages must call createEventBus itself.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;

import lib.common.util.DpUtil;
import lib.screen.StatusBarHeightHelper;
import lib.module.core.util.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {
    public OnEventBusListener onEventBusListener;
    public abstract
    @LayoutRes
    int getLayoutId();

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    public interface ClickListener {
        void onClick(View view);
    }

    /**
     * Subclass setup hook, called from initBaseView with no other setup before or after it.
     */
    public abstract void finishCreateView(Bundle savedInstanceState);

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        finishCreateView(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static and separate from BaseActivity's copy, so fragment clicks and activity clicks are
     * throttled independently, while all fragments share this one timestamp.
     */
    public static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void addClick(@IdRes int[] ids, ClickListener clickListener) {
        for (final int i : ids) {
            // Ids are looked up in the host activity's whole view tree rather than in this
            // fragment's own view, so they must be present there when this runs.
            requireActivity().findViewById(i).setOnClickListener(v -> clickListener.onClick(v));
        }
    }

    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                // Returning false keeps the click listener working alongside the scale animation.
                return false;
            }
        });
    }

    // eventBus监听
    public void createEventBus(OnEventBusListener listener) {
        // Only the first call registers and stores its listener; any later call is ignored, since
        // registering twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            this.onEventBusListener = listener;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Reached only after createEventBus has registered, which is also the moment the listener
        // is stored; delivery is on the main thread.
        onEventBusListener.onMessageEvent(event);
    }

    public interface OnEventBusListener {
        void onMessageEvent(EventMessage event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription lasts until onDestroy, so it spans any view recreation that happens in
        // between.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Static, so code without a fragment instance can post; delivery works as in
     * BaseActivity.postEventBus.
     */
    public static void postEventBus(int code, Object data) {
        EventBus.getDefault().post(new EventMessage(code, data));
    }

    /**
     * 获取状态栏高度，而后给View设置高度
     *
     * @param statusView 状态栏对应的View
     */
    public void setStatusHeight(View statusView) {
        // Shares the "screenTopH" cache with BaseActivity, so whichever screen measures first
        // fixes the height for both.
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams lp = statusView.getLayoutParams();
            lp.height = PreferenceUtil.getInt("screenTopH", 0);
            statusView.setLayoutParams(lp);
        } else {
            StatusBarHeightHelper.getInstance().prepare(requireActivity());
            // requireActivity throws if the fragment is detached, so this must run while it is
            // attached; the callback applies the first rect's bottom or a 10 dp fallback and
            // caches it.
            StatusBarHeightHelper.getInstance().query(requireActivity(), heightResult -> {
                ViewGroup.LayoutParams lp = statusView.getLayoutParams();
                if (heightResult.success && heightResult.rects.size() > 0) {
                    lp.height = heightResult.rects.get(0).bottom;
                    PreferenceUtil.put("screenTopH", lp.height);
                } else {
                    PreferenceUtil.put("screenTopH", DpUtil.dpToPx(10.0F));
                    lp.height = DpUtil.dpToPx(10.0F);
                }
                statusView.setLayoutParams(lp);
            });
        }
    }

}
