package net;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

/**
 * Finds the showing windows that the program opened and the controls in them, which the windows
 * keep in local variables. Call on the event thread.
 */
public class Find {

	/** Builds and shows the main window as WindowMain.main does, without its update check. */
	public static void openMain() throws Exception {
		// Both version fields get the same value before the window is built.
		WindowMain.newVersion = Mod.getVersion();
		WindowMain.currentVersion = Mod.getVersion();
		Dialogs.closeAll();
		Dialogs.onEdt(() -> {
			new WindowMain();
			// The new window is not showing yet, so it is looked up among hidden frames. A lookup
			// of showing frames would throw here.
			frame("Quillmoth's Mod Maker", false).setVisible(true);
		});
	}

	/** The most recent showing frame with this title. */
	public static JFrame frame(String title) {
		return frame(title, true);
	}

	/**
	 * Keeps the last match in Frame.getFrames order. Throws an AssertionError when nothing
	 * matches, so a test stops at the lookup itself.
	 */
	private static JFrame frame(String title, boolean showing) {
		JFrame found = null;
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() == showing && title.equals(f.getTitle())) {
				found = (JFrame) f;
			}
		}
		if (found == null) {
			throw new AssertionError("No window " + title);
		}
		return found;
	}

	/** The controls of this type in the order they were added. */
	public static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	/** Clicks the button with this text or tool tip. */
	public static void click(Container c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class)) {
			if (text.equals(b.getText()) || text.equals(b.getToolTipText())) {
				b.doClick();
				return;
			}
		}
		throw new AssertionError("No button " + text);
	}

	/** Clicks the item with this text in these menus or their submenus. */
	public static boolean menu(Container c, String text) {
		for (JMenuItem item : all(c, JMenuItem.class)) {
			if (text.equals(item.getText())) {
				item.doClick();
				return true;
			}
			if (item instanceof JMenu && menu(((JMenu) item).getPopupMenu(), text)) {
				return true;
			}
		}
		return false;
	}

	/** Selects the first element of the main window's list on this tab and clicks the main window's button. */
	public static void onFirst(int tab, String button) throws Exception {
		Dialogs.onEdt(() -> {
			WindowMain.itemTabbedPane.setSelectedIndex(tab);
			((JList<?>) ((JScrollPane) WindowMain.itemTabbedPane.getSelectedComponent()).getViewport().getView()).setSelectedIndex(0);
			click(frame("Quillmoth's Mod Maker"), button);
		});
	}
}
