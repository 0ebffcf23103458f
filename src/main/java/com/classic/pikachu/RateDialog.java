/*
 * Title-less rating dialog built from R.layout.rate_dialog: its three buttons close it, close it
 * and finish the activity, or open the app's store page.
 */
package com.classic.pikachu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.TextView;

import com.icon.pikachu.classic.R;

import java.util.Random;

public class RateDialog extends Dialog {
	Activity activity;
	public static Typeface boldTypeface;
	public static Typeface mediumTypeface;
	public static Typeface regularTypeface;
	/**
	 * nextInt(6) gives 0 to 5, so randomValue is 5 to 10.
	 */
	int randomValue;

	public RateDialog(Activity activity, int theme) {
		super(activity, theme);
		this.activity = activity;

		randomValue = (new Random()).nextInt(6) + 5;

		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rate_dialog);

		// These static fields are reloaded on each construction, so every new RateDialog
		// overwrites the shared typefaces.
		boldTypeface = Typeface.createFromAsset(activity.getAssets(), "font/Roboto-Bold.ttf");
		mediumTypeface = Typeface.createFromAsset(activity.getAssets(), "font/Roboto-Medium.ttf");
		regularTypeface = Typeface.createFromAsset(activity.getAssets(), "font/Roboto-Regular.ttf");

		// Taps outside are ignored, but the back key can still cancel because setCancelable keeps
		// its default.
		setCanceledOnTouchOutside(false);

		TextView btCancle = (TextView) findViewById(R.id.btCancle);
		TextView btExit = (TextView) findViewById(R.id.btExit);
		TextView btRate = (TextView) findViewById(R.id.btRate);
		TextView tvTitle = (TextView) findViewById(R.id.tvRateTitle);
		TextView tvContent = (TextView) findViewById(R.id.tvRateContent);

		btCancle.setTypeface(mediumTypeface);
		btExit.setTypeface(mediumTypeface);
		btRate.setTypeface(mediumTypeface);
		tvTitle.setTypeface(mediumTypeface);
		tvContent.setTypeface(regularTypeface);

		btCancle.setOnClickListener(new DismissListener(this));
		btExit.setOnClickListener(new ExitListener(this));
		btRate.setOnClickListener(new RateListener(this));
	}
}
