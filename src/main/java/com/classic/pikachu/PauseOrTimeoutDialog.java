/*
 * Dialog used both for pausing and after a lost round: the paused flag, set before show, picks
 * which button and heading appear.
 */
package com.classic.pikachu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.icon.pikachu.classic.R;

public class PauseOrTimeoutDialog extends BaseDialog implements View.OnClickListener {

    private static final String TAG = PauseOrTimeoutDialog.class.getSimpleName();
    private ImageView retryButton;
    private ImageView resumeButton;
    private TextView headerText;
    /**
     * Defaults to false, which gives the retry layout.
     */
    protected boolean paused;

    public PauseOrTimeoutDialog(Context context) {
        super(context);
    }

    @Override
    protected void bindViews(View contentView) {
        resumeButton = (ImageView) findView(contentView, R.id.btnResume);
        retryButton = (ImageView) findView(contentView, R.id.btnRetry);

        resumeButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        headerText = (TextView) findView(contentView, R.id.tvHeaderText);
    }

    public void setPaused(boolean paused){
        this.paused = paused;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pause_or_timeout_dialog;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void show() {
        // On the first show the views exist only after super.show has triggered onCreate and
        // bindViews, so they are changed after this call.
        super.show();
        if(paused){
            resumeButton.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.GONE);
            headerText.setText("PAUSE GAME");
        } else {
            resumeButton.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
            headerText.setText("TRY AGAIN!");
        }
    }
}
