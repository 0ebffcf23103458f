/*
 * Full-display dialog that shows the score and level strings given to setScore and setLevel, with
 * next-level and retry buttons bound to this listener.
 */
package com.classic.pikachu;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.icon.pikachu.classic.R;

public class WinDialog extends BaseDialog implements View.OnClickListener {

    private static final String TAG = WinDialog.class.getSimpleName();
    private ImageView nextLevelButton;
    private ImageView retryButton;
    private TextView scoreText;
    private TextView levelText;
    private String score;
    private String level;

    public WinDialog(Context context) {
        super(context);
    }

    @Override
    protected void bindViews(View contentView) {
        scoreText = (TextView) findView(contentView, R.id.scoreText);
        levelText = (TextView) findView(contentView, R.id.levelText);
        nextLevelButton = (ImageView) findView(contentView, R.id.btnNextLevel);
        retryButton = (ImageView) findView(contentView, R.id.btnRetry);
        nextLevelButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.win_dialog;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void show() {
        // super.show runs first because the first show triggers onCreate, where bindViews assigns
        // the text views; setScore and setLevel must be called before show.
        super.show();
        scoreText.setText(score);
        levelText.setText(level);
    }
}
