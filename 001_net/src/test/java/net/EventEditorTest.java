/*
 * Exercises the event editor opened from the main window's Edit Events menu. The main test picks a
 * block, adds an action and its events, saves the project to a .lksyi file, loads it back and
 * reads the code that EventWriter produces. Setup adds one block, rubyOre, through
 * NewBlockWindowTest.create, and the tests use Blocks.blocksList.get(0) as that block. Other tests
 * cover a refused action, clicks with nothing selected, lookup of an action by an equal name, and
 * that EventWriter writes only an action's own events. Most tests remove from the static Action
 * and Event lists what they add.
 */
package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EventEditorTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/** The main window and one block made in New Block. */
	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
		NewBlockWindowTest.create("rubyOre", tmp.newFile("side.png"));
	}

	/** Edit > Edit Events, which opens the editor later on the event thread. */
	private static JFrame openEditor() throws Exception {
		// Choosing the menu item builds the editor later, so the frame is fetched in a second
		// invokeAndWait that runs after it exists.
		Dialogs.onEdt(() -> Find.menu(Find.frame("Quillmoth's Mod Maker").getJMenuBar(), "Edit Events"));
		JFrame[] editor = new JFrame[1];
		Dialogs.onEdt(() -> editor[0] = Find.frame("Event Editor"));
		return editor[0];
	}

	@Test
	public void eventsOfABlockActionAreSavedOpenedAndWritten() throws Exception {
		JFrame editor = openEditor();
		Dialogs.onEdt(() -> {
			// The first list holds the project's elements; picking the block makes its block
			// actions available.
			Find.all(editor, JList.class).get(0).setSelectedValue(Blocks.blocksList.get(0), false);
			assertTrue(Find.menu(editor, "onBlockActivated"));
			Find.all(editor, JList.class).get(1).setSelectedIndex(0);
			assertTrue(Find.menu(editor, "addChatMessage"));
			// Each event form is a frame titled "", and its fields are found by their position.
			JFrame chat = Find.frame("");
			Find.all(chat, JTextField.class).get(0).setText("Hello");
			Find.all(chat, JTextField.class).get(1).setText("chat");
			Find.click(chat, "Save");
			assertTrue(Find.menu(editor, "addExperience"));
			JFrame xp = Find.frame("");
			JSpinner amount = Find.all(xp, JSpinner.class).get(0);
			// Four steps up, which the load check later expects as the argument "5".
			for (int i = 0; i < 4; i++) {
				amount.setValue(amount.getNextValue());
			}
			Find.all(xp, JTextField.class).get(0).setText("xp");
			Find.click(xp, "Save");
			// An item can't be placed, and a block of the project is a block too.
			assertTrue(Find.menu(editor, "setBlockAndMetadata"));
			JFrame place = Find.frame("");
			BlockItemComboBox block = Find.all(place, BlockItemComboBox.class).get(0);
			// The fourth text field of the placing form.
			Find.all(place, JTextField.class).get(3).setText("place");
			block.setSelectedItem("Apple");
			// This Save is refused, and Dialogs records the message checked below. Only the Save
			// with the project's own block adds an event.
			Find.click(place, "Save");
			block.setSelectedItem("Ruby Ore");
			Find.click(place, "Save");
			editor.dispose();
		});
		File saved = new File(tmp.getRoot(), "events.lksyi");
		// Saving and then loading the file means the assertions below check the loaded lists, not
		// the ones the editor filled.
		Mod.save(saved.getPath());
		Dialogs.onEdt(() -> new Mod(saved, true).addLoadedModToList());

		assertEquals(1, Action.actionsList.size());
		Action action = Action.actionsList.get(0);
		assertSame(Blocks.blocksList.get(0), action.getSuperType());
		assertTrue(Dialogs.messages.contains("<html>Selection needs to be a block.</html>"));
		// Three events: the chat message, the experience and the block placing. The refused Save
		// added none.
		assertEquals(3, Event.eventsList.size());
		assertSame(action, Event.eventsList.get(0).getAction());
		assertSame(action, Event.eventsList.get(1).getAction());
		assertArrayEquals(new Object[] {"Hello"}, Event.eventsList.get(0).getArgs());
		assertArrayEquals(new Object[] {"5"}, Event.eventsList.get(1).getArgs());
		String text = EventWriter.getBlockActionEvents(0);
		assertTrue(text, text.contains(ClassList.onBlockActivated + "{"));
		assertTrue(text, text.contains("entityPlayer." + ClassList.addChatMessage + "(\"Hello\");"));
		assertTrue(text, text.contains("entityPlayer." + ClassList.addExperience + "(5);"));
		int id = Blocks.blocksList.get(0).getID();
		// The placing call writes offsets of 0 from the block's position and the block's own ID.
		assertTrue(text, text.contains("world." + ClassList.setBlock + "(blockx+(0), blocky+(0), blockz+(0), " + id + ", 0, 0);"));
	}

	@Test
	public void blockActionOnAnItemIsRefused() throws Exception {
		int actions = Action.actionsList.size();
		// An item with almost every field null or zero is enough to be the selected object.
		Items.addItem(new Items("ruby", null, null, 0, 0, 0, 0, null, 0, null, 0, null, 0));
		JFrame editor = openEditor();
		Dialogs.onEdt(() -> {
			Find.all(editor, JList.class).get(0).setSelectedValue(Items.itemsList.get(0), false);
			assertTrue(Find.menu(editor, "onBlockActivated"));
			editor.dispose();
			Items.clearList();
		});
		assertTrue(Dialogs.messages.contains("<html>Action cannot be applied<br>to selected object type.</html>"));
		// The refusal added no action.
		assertEquals(actions, Action.actionsList.size());
	}

	@Test
	public void editAndDeleteWithNothingSelectedDoNothing() throws Exception {
		// Added straight to the static lists without going through the editor, so the editor opens
		// with one action and one event already present.
		Action action = new Action(1, "Action 1 - onBlockActivated", 0, Blocks.blocksList.get(0));
		Event event = new Event(9, action, "jump", new Object[] {});
		Action.addAction(action);
		Event.addEvent(event);
		JFrame editor = openEditor();
		try {
			// Holding the messages keeps Dialogs from closing a confirmation before it is answered.
			synchronized (Dialogs.messages) {
				Dialogs.onEdt(() -> {
					// No element is selected, so the action and event lists are empty.
					JList<?> actions = Find.all(editor, JList.class).get(1);
					JList<?> events = Find.all(editor, JList.class).get(2);
					// A click on the empty events list, then Edit and Delete, must neither fail
					// nor change anything.
					events.dispatchEvent(new MouseEvent(events, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
					Find.click(editor, "Edit");
					Find.click(editor, "Delete");
					actions.dispatchEvent(new MouseEvent(actions, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
					// Answers Yes, should the confirmation show, once the shown pane has reset its answer.
					SwingUtilities.invokeLater(() -> SwingUtilities.invokeLater(() -> {
						for (Window w : Window.getWindows()) {
							if (w instanceof JDialog && w.isShowing()) {
								Find.all(w, JOptionPane.class).forEach(p -> p.setValue(JOptionPane.YES_OPTION));
							}
						}
					}));
					Find.click(editor, "Delete");
				});
			}
		} finally {
			editor.dispose();
			// remove returns true only if the entry is still there, which shows that none of the
			// clicks deleted the action or its event.
			assertTrue(Action.actionsList.remove(action));
			assertTrue(Event.eventsList.remove(event));
		}
	}

	@Test
	public void actionsAreFoundByAnEqualName() {
		Action action = new Action(1, "Action 1 - onBlockActivated", 0, Blocks.blocksList.get(0));
		Action.addAction(action);
		// new String gives a separate object with equal text, so getAction has to match by equal
		// text and not by identity.
		Action found = Action.getAction(new String("Action 1 - onBlockActivated"));
		// Removed before the assertion, so a failing check doesn't leave the action in the shared
		// list.
		Action.actionsList.remove(action);
		assertSame(action, found);
	}

	@Test
	public void theActionsOwnEventsAreWrittenDeclaringNoLocalTwice() {
		Action action = new Action(1, "Action 1 - onBlockActivated", 0, Blocks.blocksList.get(0));
		// Another block's action can get the same name once an earlier action is deleted.
		Action other = new Action(1, "Action 1 - onBlockActivated", 0, new Blocks("sapphireOre", new String[] {"", "", "", ""}, 1, 1, 0, false, 513, 0, false, 0, 0, 0, "Sapphire Ore", 0, 513, 1, 0, false, false, "None", "Normal", 0));
		Action.addAction(action);
		Action.addAction(other);
		// Two "hut" events belong to action and one "jump" event belongs to other, which has the
		// same name but a different block.
		Event.addEvent(new Event(4, action, "hut", new Object[] {"Hut", 0, 0, 0}));
		Event.addEvent(new Event(4, action, "tower", new Object[] {"Hut", 0, 0, 0}));
		Event.addEvent(new Event(9, other, "jump", new Object[] {}));
		String text = EventWriter.getBlockActionEvents(0);
		// The lists are cleaned before any assertion, so a failure leaves no extra entries behind.
		Event.eventsList.removeIf(e -> e.getAction() == action || e.getAction() == other);
		Action.actionsList.remove(action);
		Action.actionsList.remove(other);
		// Counting split pieces minus one gives the number of WorldGenHut.a calls, expected to be
		// 2, one for each hut event of action.
		assertEquals(text, 2, text.split("WorldGenHut\\.a\\(world, ").length - 1);
		assertEquals(text, text.indexOf(" random ="), text.lastIndexOf(" random ="));
		// The jump event belongs to the other block's action, so it must not appear in block 0's
		// text.
		assertFalse(text, text.contains("entityPlayer." + ClassList.jump + "();"));
	}
}
