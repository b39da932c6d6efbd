/*
 * Starts the whole application with standard output captured, then checks the main window. No load
 * failures should be printed, and the failed update check should show as a message. There should
 * be ten tabs with an empty Blocks tab, and ClassList.Block should be filled in.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class WindowMainTest {

	@Test
	public void startShowsTheTenListsAfterTheUpdateNotice() throws Exception {
		// Closes any windows left open before starting the application again.
		Dialogs.closeAll();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		WindowMain.main(null);
		// The update notice is modal, so the event thread runs other work while it shows.
		for (int i = 0; i < 200 && WindowMain.itemTabbedPane == null; i++) {
			// Waits at most 200 times 50 ms, that is ten seconds, for the tab pane to be created.
			Thread.sleep(50);
		}
		// An empty task run on the event thread makes the asserts wait until work already queued
		// there has run.
		Dialogs.onEdt(new Runnable() {
			public void run() {
			}
		});
		// Output is restored before the asserts, so a failed assert does not leave System.out
		// redirected.
		System.setOut(out);
		assertFalse(printed.toString(), printed.toString().contains("Couldn't load") || printed.toString().contains("MISSING"));
		assertTrue(Dialogs.messages.contains("<html>Could Not Connect to Update Page</html>"));
		assertEquals(10, WindowMain.itemTabbedPane.getTabCount());
		assertEquals("Blocks (0)", WindowMain.itemTabbedPane.getTitleAt(0));
		assertEquals("aqw", ClassList.Block);
	}
}
