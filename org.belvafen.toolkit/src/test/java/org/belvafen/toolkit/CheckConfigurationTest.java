/*
 * Runs the startup check on a background thread with the java.version property replaced, while the
 * test thread pumps SWT events and a repeating timer closes and counts every shell whose title is
 * TITLE. The test expects exactly one warning, and only for a version below 1.5.
 */
package org.belvafen.toolkit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;

class CheckConfigurationTest {

	private static final String TITLE = "JVM Requirement for BELVAFEN";

	/** Runs the startup check as the workbench does, off the UI thread, and counts the warnings. */
	private int warningsOn(String javaVersion) throws InterruptedException {
		Display display = Display.getDefault();
		String running = System.getProperty("java.version");
		// The real version is kept in running and restored in finally, so later tests see the
		// actual value.
		System.setProperty("java.version", javaVersion);
		// A one-element array, because the anonymous Runnable cannot assign to a captured local.
		int[] warnings = new int[1];
		Runnable closer = new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					if (TITLE.equals(shell.getText())) {
						warnings[0]++;
						shell.close();
					}
				}
				// The timer reschedules itself every 50 ms, so a dialog that opens late is still
				// found and closed.
				display.timerExec(50, this);
			}
		};
		display.timerExec(50, closer);
		try {
			Thread startup = new Thread(() -> new CheckConfiguration().earlyStartup());
			startup.start();
			// The test thread is the display thread, so it must dispatch events for the dialog to
			// show and for the timer to fire. It sleeps 10 ms when the queue is empty.
			while (startup.isAlive()) {
				if (!display.readAndDispatch()) {
					Thread.sleep(10);
				}
			}
		} finally {
			// A negative delay cancels the pending timer.
			display.timerExec(-1, closer);
			System.setProperty("java.version", running);
		}
		return warnings[0];
	}

	@Test
	void warnsOnAJreOlderThan15Only() throws InterruptedException {
		assertEquals(1, warningsOn("1.4.2"));
		assertEquals(0, warningsOn("1.5.0"));
		assertEquals(0, warningsOn("17.0.15"));
		assertEquals(0, warningsOn("25"));
	}
}
