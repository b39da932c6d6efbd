package net;

import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Closes the modal dialogs that a test's clicks open, and keeps the messages they showed, so
 * that a click on the event thread returns.
 */
public class Dialogs {
	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	private static Thread closer;

	public static synchronized void closeAll() {
		if (closer != null) {
			return;
		}
		closer = new Thread() {
			public void run() {
				while (true) {
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
							JOptionPane pane = find((JDialog) w);
							messages.add(pane == null ? ((JDialog) w).getTitle() : String.valueOf(pane.getMessage()));
							w.dispose();
						}
					}
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		closer.setDaemon(true);
		closer.start();
	}

	private static JOptionPane find(JDialog dialog) {
		Object content = dialog.getContentPane().getComponentCount() > 0 ? dialog.getContentPane().getComponent(0) : null;
		return content instanceof JOptionPane ? (JOptionPane) content : null;
	}

	/** Runs the code on the event thread and waits for it. */
	public static void onEdt(Runnable code) throws Exception {
		SwingUtilities.invokeAndWait(code);
	}
}
