package net;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Closes the modal dialogs that a test's clicks open, and keeps the messages they showed, so
 * that a click on the event thread returns.
 */
public class Dialogs {
	/**
	 * Each shown dialog adds an entry: an option pane's message, or else the dialog's title.
	 */
	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	/** The files that the next file choosers approve, in turn, as a user picks one and clicks Save or Open. */
	public static final List<File> choices = Collections.synchronizedList(new ArrayList<File>());
	private static Thread closer;

	/**
	 * Starts at most one closer thread; later calls return at once. It is a daemon thread, so it
	 * does not keep the JVM running.
	 */
	public static synchronized void closeAll() {
		if (closer != null) {
			return;
		}
		closer = new Thread() {
			public void run() {
				while (true) {
					for (Window w : Window.getWindows()) {
						// Only modal dialogs are handled, since those are what keep a click on the
						// event thread from returning. Windows are polled every 50 milliseconds.
						if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
							JOptionPane pane = find((JDialog) w);
							messages.add(pane == null ? ((JDialog) w).getTitle() : String.valueOf(pane.getMessage()));
							// A file chooser's dialog is approved instead, which closes it with
							// the chosen file.
							if (!choose((JDialog) w)) {
								w.dispose();
							}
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

	/** Approves the dialog's file chooser with the next of the choices, if there are both. */
	private static boolean choose(JDialog dialog) {
		if (choices.isEmpty()) {
			return false;
		}
		boolean[] chosen = new boolean[1];
		try {
			// This waits for the event thread from the closer thread; the modal dialog's own event
			// loop keeps the event thread serving it.
			onEdt(() -> {
				for (JFileChooser chooser : Find.all(dialog, JFileChooser.class)) {
					chooser.setSelectedFile(choices.remove(0));
					chooser.approveSelection();
					chosen[0] = true;
				}
			});
		} catch (Exception e) {
			// If approving fails, the dialog is disposed as an ordinary one.
			return false;
		}
		return chosen[0];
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
