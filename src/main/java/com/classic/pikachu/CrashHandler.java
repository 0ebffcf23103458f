/*
 * Reports any uncaught throwable and then ends the process: the stack trace goes to standard error
 * and, as text, to activity.a with 0.
 */
package com.classic.pikachu;

import java.io.PrintWriter;
import java.io.StringWriter;

class CrashHandler implements Thread.UncaughtExceptionHandler {
	final MainActivity activity;

	CrashHandler(MainActivity activity) {
		this.activity = activity;
	}

	public void uncaughtException(Thread t, Throwable e) {
		try {
			StringWriter writer = new StringWriter();
			PrintWriter printer = new PrintWriter(writer);
			e.printStackTrace(printer);
			System.err.println(writer);
			activity.a(writer.toString(), 0);
		} catch (Throwable t1) {
		}
		// Still reached when reporting throws, because that catch swallows every throwable.
		System.exit(0);
	}
}
