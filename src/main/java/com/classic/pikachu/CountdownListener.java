package com.classic.pikachu;

class CountdownListener implements org.andengine.b.b.b.a {
	final MainActivity activity;

	CountdownListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b arg0) {
		activity.timeLimit = activity.timeLimit - 1;
		if (activity.timeLimit >= 0) {
			// mark is the width taken off the bar per tick, so the bar lasts the level's time.
			float mark = activity.timeScaleWidth / activity.initialTimeLimit;
			// Refills the bar to full width once it has run out.
			if (activity.timeScaleLeft <= 0) {
				activity.timeScaleLeft = activity.timeScaleWidth;
			}
			activity.timeScaleLeft = activity.timeScaleLeft - mark;
			if (activity.timeScaleLeft > 0) {
				activity.timeScaleLabel.h(activity.timeScaleLeft);
			} else {
				activity.timeScaleLabel.h(0.0F);
			}
			activity.timeText.a(GameUtils.formatTime(activity.timeLimit));
			// A life item appears at these remaining times.
			if (activity.timeLimit == 170 || activity.timeLimit == 140 || activity.timeLimit == 100 || activity.timeLimit == 50) {
				activity.createLifeItem();
			}
		} else {
			activity.onTimeOut();
			activity.mGameTimer.l();
		}
	}
}
