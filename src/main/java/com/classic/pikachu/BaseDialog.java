/*
 * Base for the game's dialogs: subclasses supply a layout id and bind its views, and the base
 * builds an untitled, transparent, centred window sized from the display. onCreate reads
 * isFullscreen, sets up the window, then inflates the layout, applies the size and calls
 * bindViews. show registers a receiver for the ACTION_ON_CONFIG_CHANGED action and dismiss
 * unregisters it, so each show should be paired with one dismiss. onConfigurationChanged
 * recomputes the window size from the current display.
 */
package com.classic.pikachu;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

@SuppressWarnings("deprecation")
public abstract class BaseDialog extends Dialog {

    private static final String TAG = BaseDialog.class.getSimpleName();

    private BroadcastReceiver configReceiver = new ConfigChangeReceiver(this);
    private boolean fixedSize;

    public BaseDialog(Context context) {
        super(context);
        attachOwnerActivity(context);
    }

    public static View findView(View parent, int id) {
        return ViewUtils.findView(parent, id);
    }

    /**
     * Copies the window's current attributes, centres the window and sets a 0.9 dim. With
     * fixedSize the size is the full display; otherwise width drops 7% and height 50%, so
     * 1080x1920 becomes 1004x960, because the compound assignment truncates 1004.4. Any exception
     * is printed and null is returned.
     */
    public static WindowManager.LayoutParams createLayoutParams(Context context,
                                                                       Dialog dialog, boolean fixedSize) {
        WindowManager.LayoutParams params = null;
        try {
            DisplayMetrics metrics = ViewUtils.getMetrics(context);
            params = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            params.copyFrom(window.getAttributes());
            params.gravity = Gravity.CENTER;
            params.flags &= ~0;
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            if (!fixedSize) {
                width -= width * 0.07;
                height -= height * 0.5;
            }
            params.width = width;
            params.height = height;
            params.dimAmount = 0.9f;
        } catch (Exception e) {
            e.printStackTrace();
            params = null;
        }
        return params;
    }

    /**
     * The owner activity is set only when the context is an Activity; other contexts leave it
     * null, so getDisplayContext falls back to getContext.
     */
    private void attachOwnerActivity(Context context) {
        Activity ownerActivity = null;
        if (context instanceof Activity) {
            ownerActivity = (Activity) context;
        }
        if (ownerActivity != null) {
            setOwnerActivity(ownerActivity);
        }
    }

    /**
     * The layout params are applied after setContentView and before bindViews, using the owner
     * activity's display when there is one; touches outside the window do not cancel it.
     */
    private void setupView() {
        View view = getLayoutInflater().inflate(getLayoutId(), null, false);
        super.setContentView(view);
        super.getWindow().setAttributes(
                createLayoutParams(getDisplayContext(), this, fixedSize));
        bindViews(view);
        setCanceledOnTouchOutside(false);
    }

    protected abstract void bindViews(View view);

    private void setupIntentFilter() {
        getContext().registerReceiver(configReceiver, new IntentFilter("ACTION_ON_CONFIG_CHANGED"));
    }

    private void releaseReceiver() {
        getContext().unregisterReceiver(configReceiver);
    }

    public Context getDisplayContext() {
        return getOwnerActivity() == null ? getContext() : getOwnerActivity();
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.getWindow().setAttributes(
                createLayoutParams(getDisplayContext(), this, fixedSize));
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("On Config Change", "LANDSCAPE");
        } else {
            Log.e("On Config Change", "PORTRAIT");
        }
    }

    protected void setupWindow() {
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    protected boolean isFullscreen() {
        return false;
    }

    protected abstract int getLayoutId();

    @Override
    public void dismiss() {
        // The receiver is released before dismissing; exceptions from super.dismiss are printed
        // and not rethrown.
        releaseReceiver();
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getOwnerActivity() != null) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedSize = isFullscreen();
        // Android requires requestWindowFeature before any content is set, so setupWindow runs
        // before setupView; fixedSize is read first because setupView sizes the window from it.
        setupWindow();
        setupView();
    }

    @Override
    public void show() {
        // Exceptions from super.show, including BadTokenException, are printed and swallowed; the
        // receiver is registered afterwards in every case.
        try {
            super.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setupIntentFilter();
    }
}
