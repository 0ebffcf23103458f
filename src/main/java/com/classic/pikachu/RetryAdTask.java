/*
 * Posted after 60000 ms by InterstitialAdTask; calls runIfAlive again with that task's context and
 * repeat flag.
 */
package com.classic.pikachu;

class RetryAdTask implements Runnable {
	final InterstitialAdTask task;

	RetryAdTask(InterstitialAdTask task) {
		this.task = task;
	}

	public void run() {
		task.activity.runIfAlive(task.context, task.repeat);
	}
}
