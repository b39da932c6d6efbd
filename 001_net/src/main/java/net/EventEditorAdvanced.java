/*
 * Builds a Swing window for attaching actions to blocks or items and events to actions, all kept
 * in the shared static lists Blocks.blocksList, Items.itemsList, Action.actionsList and
 * Event.eventsList. Three side-by-side columns show the elements, the actions of the selected
 * element, and the events of the selected action. refreshLists rebuilds all three columns from the
 * shared lists after every click, menu choice or save. The Action menu builds a new action and
 * checks it in validateAction. The Event menu builds an event with default arguments, checks it in
 * validateEvent, then opens an editor window whose Save button puts the finished event into
 * Event.eventsList. Edit and Delete act on the column named by activeList.
 */
package net;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;

/**
 * Selection drives the whole window. An element must be selected before actions are listed or
 * added, and an action must be selected before events are listed. The three list models are only
 * ever emptied and refilled together inside refreshLists.
 */
public class EventEditorAdvanced extends JFrame{
	
	private static final long serialVersionUID = -8875704676913991464L;

	private JList<Object> elementsList;
	/**
	 * Backs elementsList and holds Blocks and Items objects side by side, so its element type is
	 * Object. Blocks are added before items.
	 */
	private DefaultListModel<Object> elementsModel = new DefaultListModel<Object>();
	private JList<Object> actionsList;
	/**
	 * Holds only the actions that refreshLists matched to the element selected at the time of the
	 * last refresh.
	 */
	private DefaultListModel<Object> actionsModel = new DefaultListModel<Object>();
	private JList<Object> eventsList;
	/**
	 * Holds only the events that refreshLists matched to the action selected at the time of the
	 * last refresh.
	 */
	private DefaultListModel<Object> eventsModel = new DefaultListModel<Object>();
	/**
	 * refreshLists reads these two menu items to decide which kinds of element to list. They are
	 * created in drawMenu, so drawMenu has to run before the first refreshLists.
	 */
	private JCheckBoxMenuItem viewBlocks;
	private JCheckBoxMenuItem viewItems;

	/**
	 * This field records which list was clicked last: 0 for elements, 1 for actions, 2 for events.
	 * Edit acts only when it is 2. Delete acts when it is 1 or 2. Both act only on a selected entry.
	 */
	private int activeList = 0;

	/**
	 * Launch the application.
	 */
	public static void launch() {
		// Frame creation is posted to the Swing event thread. An exception while building the
		// frame is printed, and the window is then not shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EventEditorAdvanced frame = new EventEditorAdvanced();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Create the frame.
	 */
	public EventEditorAdvanced() {
		this.setTitle("Event Editor");
		setIconImage(Toolkit.getDefaultToolkit().getImage(EventEditorAdvanced.class.getResource("/net/lbucket.png")));
		setBounds(100, 100, 634, 368);
		// Closing disposes only this window instead of exiting the program.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout(0, 0));
		JPanel editorPanel = new JPanel();
		// Zero rows and three columns, so the three scroll panes added below sit side by side in
		// the order elements, actions, events.
		editorPanel.setLayout(new GridLayout(0, 3, 0, 0));
		getContentPane().add(editorPanel, BorderLayout.CENTER);

		// Must run before the refreshLists call at the end of the constructor, because
		// refreshLists reads viewBlocks and viewItems, which only drawMenu creates.
		drawMenu();

		elementsList = new JList<Object>(elementsModel);
		elementsList.setLayoutOrientation(JList.VERTICAL_WRAP);
		elementsList.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e){
				// The click records this column as the target of Edit and Delete. The rebuild then
				// makes the actions column follow the element just clicked.
				activeList = 0;
				refreshLists();
			}
		});
		elementsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane elementsPane = new JScrollPane(elementsList);
		elementsPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		elementsPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		editorPanel.add(elementsPane);
		
		actionsList = new JList<Object>(actionsModel);
		actionsList.setLayoutOrientation(JList.VERTICAL_WRAP);
		actionsList.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e){
				// Clicking an action marks this column for Delete and rebuilds the events column
				// for the newly selected action.
				activeList = 1;
				refreshLists();
			}
		});
		actionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane actionsPane = new JScrollPane(actionsList);
		actionsPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		actionsPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		editorPanel.add(actionsPane);
		
		eventsList = new JList<Object>(eventsModel);
		eventsList.setLayoutOrientation(JList.VERTICAL_WRAP);
		eventsList.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e){
				// Only a click in this column lets Edit act, since Edit requires activeList to be
				// 2.
				activeList = 2;
				refreshLists();
			}
		});
		eventsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane eventsPane = new JScrollPane(eventsList);
		eventsPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		eventsPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		editorPanel.add(eventsPane);
		
		// First fill of the columns. Nothing is selected yet, so only the elements column gets
		// entries.
		refreshLists();

	}
	
	/**
	 * Rebuilds the columns in order: elements, then actions, then events. Each stage depends on
	 * the selection restored in the stage before it. Selections are remembered as indices and put
	 * back by position, not by entry. If a view filter or a deletion shifts the entries, the same
	 * index can land on a different entry, or past the end on nothing.
	 */
	private void refreshLists(){

		int currentElementIndex = elementsList.getSelectedIndex();
		int currentActionIndex = actionsList.getSelectedIndex();
		int currentEventIndex = eventsList.getSelectedIndex();

		// Clearing a model also clears its list's selection, which is why the three indices are
		// read before this point.
		elementsModel.clear();
		actionsModel.clear();
		eventsModel.clear();
		
		// With both views on, blocks take the first indices and items follow. Turning View Blocks
		// off moves every item up, so a restored element index then points at a different entry.
		for(Blocks block : Blocks.blocksList){
			if(viewBlocks.isSelected())
				addElementToList(block);
		}
		
		for(Items item : Items.itemsList){
			if(viewItems.isSelected())
				addElementToList(item);
		}

		elementsList.setSelectedIndex(currentElementIndex);

		// With no element selected, the actions and events columns stay empty.
		if(getSelectedElement() == null){
			return;
		}
		
		// Each action is compared with the selected element through the toString results of its
		// super type and of the element.
		for(Action action : Action.actionsList){
			if(action.getSuperType().toString() == getSelectedElement().toString())
				addActionToList(action);
		}

		// The action selection is restored before the event loop runs, because getSelectedAction
		// inside that loop reads this selection.
		actionsList.setSelectedIndex(currentActionIndex);

		for(Event event : Event.eventsList){
			// With no action selected, no events are listed.
			if(getSelectedAction() != null && event.getAction().toString() == getSelectedAction().toString()){
				addEventToList(event);
			}
		}
		
		eventsList.setSelectedIndex(currentEventIndex);

	}

	/**
	 * An action is added only when its object type (Action.ITEMS or Action.BLOCKS) matches the kind
	 * of the selected element. The lists are refreshed in every case, including after an error dialog.
	 */
	private void validateAction(Action action){
		// The new action is stored only after its object type has passed the checks below. A
		// rejected action is dropped, and only a dialog is shown.
		if(getSelectedElement() == null){
			JOptionPane.showMessageDialog(getContentPane(), "<html>No element selected.</html>");
		} else if(getSelectedElement() instanceof Items && action.getObjectType() == Action.ITEMS){
			Action.addAction(action);
		} else if(getSelectedElement() instanceof Blocks && action.getObjectType() == Action.BLOCKS){
			Action.addAction(action);
		} else {
			JOptionPane.showMessageDialog(getContentPane(), "<html>Action cannot be applied<br>to selected object type.</html>");
		}
		// The refresh re-reads Action.actionsList, so an accepted action can show in the actions
		// column at once.
		refreshLists();
	}

	/**
	 * Every argument the event needs must appear in the selected action's getApplicableArgs. At
	 * the first one missing, a single dialog is shown and false is returned. An event with no
	 * necessary arguments skips the loop and passes even with no action selected; such an event
	 * was built with a null action.
	 */
	private boolean validateEvent(Event event){
		for(int i = 0; i < event.getNecessaryArgs().length; i++){
			if(getSelectedAction() == null || !getSelectedAction().getApplicableArgs().contains(event.getNecessaryArgs()[i])){
				JOptionPane.showMessageDialog(getContentPane(), "<html>Event is incompatible with this action.</html>");
				return false;
			}
		}
		return true;
	}
	
	/**
	 * The two overloads admit only Blocks and Items into elementsModel. They are called only from
	 * refreshLists.
	 */
	private void addElementToList(Blocks element){
		elementsModel.addElement(element);
	}
	
	private void addElementToList(Items element){
		elementsModel.addElement(element);
	}
	
	private void addActionToList(Action action){
		actionsModel.addElement(action);
	}

	private void addEventToList(Event event){
		eventsModel.addElement(event);
	}

	/**
	 * Returns a Blocks or an Items object, or null when nothing is selected. Callers tell the two
	 * kinds apart with instanceof.
	 */
	private Object getSelectedElement(){
		return elementsList.getSelectedValue();
	}
	
	/**
	 * The cast holds because actionsModel is filled only through addActionToList. The result is
	 * null when no action is selected.
	 */
	private Action getSelectedAction(){
		return (Action) actionsList.getSelectedValue();
	}

	/**
	 * The cast holds because eventsModel is filled only through addEventToList. The result is null
	 * when no event is selected.
	 */
	private Event getSelectedEvent(){
		return (Event) eventsList.getSelectedValue();
	}
	
	/**
	 * Builds the Action, Event and View menus plus the Edit and Delete buttons, and creates
	 * viewBlocks and viewItems. The bar is placed in the content pane's north slot of the
	 * BorderLayout, above the three columns.
	 */
	private void drawMenu(){
		JMenuBar menuBar = new JMenuBar();
		getContentPane().add(menuBar, BorderLayout.NORTH);

		JMenu actionMenu = new JMenu("Action");
		menuBar.add(actionMenu);
		JMenu actionLocationMenu = new JMenu("Location Action");
		actionMenu.add(actionLocationMenu);
		JMenuItem onBlockActivated = new JMenuItem("onBlockActivated");
		onBlockActivated.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// The numeric argument passed here (0 in the location actions, 1 in the item
				// actions) is the object type that validateAction checks against the selected
				// element, which becomes the action's super type. The name number is
				// actionsList.size() + 1. For example, with 2 actions the new name is "Action 3 -
				// onBlockActivated".
				validateAction(new Action(Action.ONBLOCKACTIVATED, "Action " + (Action.actionsList.size() + 1) + " - onBlockActivated", Action.BLOCKS, getSelectedElement()));
			}
		});
		actionLocationMenu.add(onBlockActivated);
		JMenuItem onBlockClicked = new JMenuItem("onBlockClicked");
		onBlockClicked.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				validateAction(new Action(Action.ONBLOCKCLICKED, "Action " + (Action.actionsList.size() + 1) + " - onBlockClicked", Action.BLOCKS, getSelectedElement()));
			}
		});
		actionLocationMenu.add(onBlockClicked);
		JMenuItem onEntityWalking = new JMenuItem("onEntityWalking");
		onEntityWalking.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				validateAction(new Action(Action.ONENTITYWALKING, "Action " + (Action.actionsList.size() + 1) + " - onEntityWalking", Action.BLOCKS, getSelectedElement()));
			}
		});
		actionLocationMenu.add(onEntityWalking);
		JMenu actionItemMenu = new JMenu("Item Action");
		actionMenu.add(actionItemMenu);
		// Item actions pass Action.ITEMS, so validateAction accepts them only while an Items
		// element is selected.
		JMenuItem onItemRightClick = new JMenuItem("onItemRightClick");
		onItemRightClick.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				validateAction(new Action(Action.ONITEMRIGHTCLICK, "Action " + (Action.actionsList.size() + 1) + " - onItemRightClick", Action.ITEMS, getSelectedElement()));
			}
		});
		actionItemMenu.add(onItemRightClick);
		JMenuItem onFoodEaten = new JMenuItem("onFoodEaten");
		onFoodEaten.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				validateAction(new Action(Action.ONFOODEATEN, "Action " + (Action.actionsList.size() + 1) + " - onFoodEaten", Action.ITEMS, getSelectedElement()));
			}
		});
		actionItemMenu.add(onFoodEaten);

		JMenu eventMenu = new JMenu("Event");
		menuBar.add(eventMenu);
		JMenu eventLocationMenu = new JMenu("Location");
		eventMenu.add(eventLocationMenu);
		JMenuItem setBlockAndMetadata = new JMenuItem("setBlockAndMetadata");
		setBlockAndMetadata.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// The defaults are x, y, z, block id and damage, all 0. The editor reads each of
				// them back with Integer.parseInt. The empty name means the event cannot be saved
				// until the user gives it one.
				Event event = new Event(Event.SETBLOCKANDMETADATA, getSelectedAction(), "", new Object[]{0,0,0,0,0});
				if (validateEvent(event)) {
					// Nothing is stored at this point. The event reaches Event.eventsList only
					// when the editor's Save check passes.
					drawSetBlockAndMetadata(new JFrame(), event);
				}
			}
		});
		eventLocationMenu.add(setBlockAndMetadata);
		JMenuItem spawnEntityInWorld = new JMenuItem("spawnEntityInWorld");
		spawnEntityInWorld.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// The first default is an empty string. The entity box is not editable and does
				// not contain that string, so it keeps its first entry.
				Event event = new Event(Event.SPAWNENTITYINWORLD, getSelectedAction(), "", new Object[]{"",0,0,0});
				if (validateEvent(event)) {
					drawSpawnEntityInWorld(new JFrame(), event);
				}
			}
		});
		eventLocationMenu.add(spawnEntityInWorld);
		JMenuItem createExplosion = new JMenuItem("createExplosion");
		createExplosion.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.CREATEEXPLOSION, getSelectedAction(), "", new Object[]{0,0,0,0});
				if (validateEvent(event)) {
					drawCreateExplosion(new JFrame(), event);
				}
			}
		});
		eventLocationMenu.add(createExplosion);
		JMenuItem generateStructure = new JMenuItem("generateStructure");
		generateStructure.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.GENERATESTRUCTURE, getSelectedAction(), "", new Object[]{"",0,0,0});
				if (validateEvent(event)) {
					drawGenerateStructure(new JFrame(), event);
				}
			}
		});
		eventLocationMenu.add(generateStructure);
		JMenu eventPlayerInventoryMenu = new JMenu("Player Inventory");
		eventMenu.add(eventPlayerInventoryMenu);
		JMenuItem setStackSize = new JMenuItem("setStackSize");
		setStackSize.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// The defaults are: relative unchecked, constant 0, relative 0. Both numbers fall
				// inside the editor's spinner ranges, which the SpinnerNumberModel constructor
				// requires of its initial value.
				Event event = new Event(Event.SETSTACKSIZE, getSelectedAction(), "", new Object[]{false,0,0});
				if (validateEvent(event)) {
					drawSetStackSize(new JFrame(), event);
				}
			}
		});
		eventPlayerInventoryMenu.add(setStackSize);
		JMenuItem dropCurrentItem = new JMenuItem("dropCurrentItem");
		dropCurrentItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// With no arguments, validateEvent always passes here, and the editor shows only
				// the name field.
				Event event = new Event(Event.DROPCURRENTITEM, getSelectedAction(), "", new Object[]{});
				if (validateEvent(event)) {
					drawDropCurrentItem(new JFrame(), event);
				}
			}
		});
		eventPlayerInventoryMenu.add(dropCurrentItem);
		JMenuItem destroyCurrentItem = new JMenuItem("destroyCurrentItem");
		destroyCurrentItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.DESTROYCURRENTITEM, getSelectedAction(), "", new Object[]{});
				if (validateEvent(event)) {
					drawDestroyCurrentItem(new JFrame(), event);
				}
			}
		});
		eventPlayerInventoryMenu.add(destroyCurrentItem);
		JMenu eventPlayerAttributesMenu = new JMenu("Player Attributes");
		eventMenu.add(eventPlayerAttributesMenu);
		JMenuItem addExperience = new JMenuItem("addExperience");
		addExperience.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// The default amount is 1 because the editor's amount spinner has a minimum of 1.
				Event event = new Event(Event.ADDEXPERIENCE, getSelectedAction(), "", new Object[]{1});
				if (validateEvent(event)) {
					drawAddExperience(new JFrame(), event);
				}
			}
		});
		eventPlayerAttributesMenu.add(addExperience);
		JMenuItem addChatMessage = new JMenuItem("addChatMessage");
		addChatMessage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.ADDCHATMESSAGE, getSelectedAction(), "", new Object[]{""});
				if (validateEvent(event)) {
					drawAddChatMessage(new JFrame(), event);
				}
			}
		});
		eventPlayerAttributesMenu.add(addChatMessage);
		JMenuItem makeJump = new JMenuItem("makeJump");
		makeJump.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.MAKEJUMP, getSelectedAction(), "", new Object[]{});
				if (validateEvent(event)) {
					drawMakeJump(new JFrame(), event);
				}
			}
		});
		eventPlayerAttributesMenu.add(makeJump);
		JMenuItem setGameMode = new JMenuItem("setGameMode");
		setGameMode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// An empty mode matches none of the three fixed choices, so the editor's combo box
				// shows Survival.
				Event event = new Event(Event.SETGAMEMODE, getSelectedAction(), "", new Object[]{""});
				if (validateEvent(event)) {
					drawSetGameMode(new JFrame(), event);
				}
			}
		});
		eventPlayerAttributesMenu.add(setGameMode);

		JMenu viewMenu = new JMenu("View");
		menuBar.add(viewMenu);
		viewBlocks = new JCheckBoxMenuItem("View Blocks");
		viewBlocks.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				refreshLists();
			}
		});
		// setSelected does not fire action listeners, so no refresh runs while the lists are still
		// unbuilt.
		viewBlocks.setSelected(true);
		viewMenu.add(viewBlocks);
		viewItems = new JCheckBoxMenuItem("View Items");
		viewItems.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				refreshLists();
			}
		});
		viewItems.setSelected(true);
		viewMenu.add(viewItems);

		// Opens the editor for the selected event's type on that same event, so saving replaces it
		// in Event.eventsList. Nothing happens unless the events column was clicked last and an
		// event is selected.
		JButton editButton = new JButton("Edit");
		editButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				if(activeList == 2 && getSelectedEvent() != null){
					Event event = getSelectedEvent();
					// Each type is checked by its own if. A type without a branch here opens no
					// editor.
					if(event.getEventType() == Event.SETBLOCKANDMETADATA)
						drawSetBlockAndMetadata(new JFrame(), event);
					if(event.getEventType() == Event.SPAWNENTITYINWORLD)
						drawSpawnEntityInWorld(new JFrame(), event);
					if(event.getEventType() == Event.SETSTACKSIZE)
						drawSetStackSize(new JFrame(), event);
					if(event.getEventType() == Event.CREATEEXPLOSION)
						drawCreateExplosion(new JFrame(), event);
					if(event.getEventType() == Event.GENERATESTRUCTURE)
						drawGenerateStructure(new JFrame(), event);
					if(event.getEventType() == Event.ADDEXPERIENCE)
						drawAddExperience(new JFrame(), event);
					if(event.getEventType() == Event.DROPCURRENTITEM)
						drawDropCurrentItem(new JFrame(), event);
					if(event.getEventType() == Event.DESTROYCURRENTITEM)
						drawDestroyCurrentItem(new JFrame(), event);
					if(event.getEventType() == Event.ADDCHATMESSAGE)
						drawAddChatMessage(new JFrame(), event);
					if(event.getEventType() == Event.MAKEJUMP)
						drawMakeJump(new JFrame(), event);
					if(event.getEventType() == Event.SETGAMEMODE)
						drawSetGameMode(new JFrame(), event);
				}
			}
		});
		menuBar.add(editButton);

		JButton deleteButton = new JButton("Delete");
		deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// Removes the first entry in Event.eventsList matched to the selected event by
				// toString, then refreshes. The break stops the loop after one removal.
				if(activeList == 2 && getSelectedEvent() != null){
					for(int i = 0; i < Event.eventsList.size(); i++){
						if(getSelectedEvent().toString() == Event.eventsList.get(i).toString()){
							Event.eventsList.remove(i);
							refreshLists();
							break;
						}
					}
				} else if(activeList == 1 && getSelectedAction() != null){
					int accept = 0;
					// JOptionPane.OK_OPTION and YES_OPTION share the value 0, so pressing Yes
					// passes the check below. No, or closing the dialog, leaves everything
					// unchanged.
					accept = JOptionPane.showConfirmDialog(null, "<html>Deleting this action will delete<br>all underlying events.</html>", "Example's ModMaker", JOptionPane.YES_NO_OPTION);
					if(accept == JOptionPane.OK_OPTION) {
						// The action's events are removed first. After a removal, i-- re-checks
						// the same index, because the next event has shifted into it. Example:
						// with matches at indices 1 and 2, removing index 1 moves the old index 2
						// down to 1, and that entry is checked and removed as well.
						for (int i = 0; i < Event.eventsList.size(); i++) {
							if (Event.eventsList.get(i).getAction().toString() == getSelectedAction().toString()) {
								Event.eventsList.remove(i);
								i--;
							}
						}
						// Next, the first matching action is removed. refreshLists runs only when
						// such an action is found; the events removed above stay removed either
						// way.
						for (int i = 0; i < Action.actionsList.size(); i++) {
							if (getSelectedAction().toString() == Action.actionsList.get(i).toString()) {
								Action.actionsList.remove(i);
								refreshLists();
								break;
							}
						}
					}
				}
			}
		});
		menuBar.add(deleteButton);

	}

	/**
	 * Returns false and shows an error dialog when the built event's object name is empty. Callers
	 * then leave the editor open and Event.eventsList unchanged.
	 */
	private boolean canSaveEvent(String eventName, Event event){
		if(event.getObjName().isEmpty()){
			JOptionPane.showMessageDialog(getContentPane(), "<html>Event must have name.</html>", "Event", JOptionPane.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	/**
	 * Every editor window uses a null layout, so each component is placed by explicit bounds. Save
	 * builds a new Event with e's action and replaces e with it in Event.eventsList.
	 */
	private void drawSetBlockAndMetadata(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		JSpinner x = new JSpinner();
		JSpinner y = new JSpinner();
		JSpinner z = new JSpinner();

		x.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		// setValue throws IllegalArgumentException for a stored value outside -9999..9999, and
		// parseInt throws for a non-integer string. In either case the editor is never shown,
		// because setVisible comes last.
		x.setValue(Integer.parseInt(e.getArgs()[0].toString()));
		y.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		y.setValue(Integer.parseInt(e.getArgs()[1].toString()));
		z.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		z.setValue(Integer.parseInt(e.getArgs()[2].toString()));

		x.setBounds(25, 20, 50, 20);
		edit.getContentPane().add(x);
		y.setBounds(75, 20, 50, 20);
		edit.getContentPane().add(y);
		z.setBounds(125, 20, 50, 20);
		edit.getContentPane().add(z);

		JLabel xl = new JLabel("X + :");
		JLabel yl = new JLabel("Y + :");
		JLabel zl = new JLabel("Z + :");

		xl.setBounds(25, 8, 50, 12);
		edit.getContentPane().add(xl);
		yl.setBounds(75, 8, 50, 12);
		edit.getContentPane().add(yl);
		zl.setBounds(125, 8, 50, 12);
		edit.getContentPane().add(zl);

		final BlockItemComboBox block = new BlockItemComboBox();
		// Arguments 3 and 4 hold the block id and damage written by an earlier save, or the 0
		// defaults.
		block.setSelection(Integer.parseInt(e.getArgs()[3].toString()), Integer.parseInt(e.getArgs()[4].toString()));
		block.setBounds(175, 20, 75, 20);
		edit.getContentPane().add(block);

		JLabel blockl = new JLabel("Block:");
		blockl.setBounds(175, 8, 75, 12);
		edit.getContentPane().add(blockl);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// The game's blocks have ids up to 255, and the project's own blocks are blocks
				// too. Any other selection is an item and is rejected before any event is built.
				if(block.getSelectedID() > 255 && !EnumIDModel.getObType(block.getSelectedID()).equals("Block")){
					JOptionPane.showMessageDialog(getContentPane(), "<html>Selection needs to be a block.</html>", "Event", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// The coordinates are stored as the spinners' Integer values, which parseInt reads
				// back when the event is edited again.
				Event event = new Event(Event.SETBLOCKANDMETADATA, e.getAction(), name.getText(), new Object[]{x.getValue(),y.getValue(),z.getValue(),block.getSelectedID(),block.getDamage()});
				if(canSaveEvent(name.getText(), event)) {
					// Remove comes before add. When e came straight from the Event menu it is not
					// in the list, so the remove changes nothing. When editing an existing event,
					// the old entry goes and the new one is added through Event.addEvent.
					Event.eventsList.remove(e);
					Event.addEvent(event);
					// The editor is disposed only after a successful save, so it stays open for
					// corrections after a failed check.
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);

	}

	/**
	 * Same layout pattern as drawSetBlockAndMetadata. Argument 0 is the entity name and arguments
	 * 1 to 3 are the x, y, z offsets.
	 */
	private void drawSpawnEntityInWorld(JFrame edit, Event e) {
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		final JComboBox<Object> entity = new JComboBox<Object>();
		// The choices come from Mobs.mobNames. args[0] is reselected by equality, and a value not
		// in the list leaves the first entry selected.
		entity.setModel(new DefaultComboBoxModel<Object>(Mobs.mobNames.toArray()));
		entity.setSelectedItem(e.getArgs()[0]);
		entity.setBounds(25, 20, 200, 20);
		edit.getContentPane().add(entity);

		JLabel entityl = new JLabel("Entity:");
		entityl.setBounds(25, 8, 50, 12);
		edit.getContentPane().add(entityl);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JSpinner x = new JSpinner();
		JSpinner y = new JSpinner();
		JSpinner z = new JSpinner();

		x.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		x.setValue(Integer.parseInt(e.getArgs()[1].toString()));
		y.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		y.setValue(Integer.parseInt(e.getArgs()[2].toString()));
		z.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		z.setValue(Integer.parseInt(e.getArgs()[3].toString()));

		x.setBounds(225, 20, 50, 20);
		edit.getContentPane().add(x);
		y.setBounds(275, 20, 50, 20);
		edit.getContentPane().add(y);
		z.setBounds(325, 20, 50, 20);
		edit.getContentPane().add(z);

		JLabel xl = new JLabel("X + :");
		JLabel yl = new JLabel("Y + :");
		JLabel zl = new JLabel("Z + :");

		xl.setBounds(225, 8, 50, 12);
		edit.getContentPane().add(xl);
		yl.setBounds(275, 8, 50, 12);
		edit.getContentPane().add(yl);
		zl.setBounds(325, 8, 50, 12);
		edit.getContentPane().add(zl);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// An empty mobNames leaves the box with a null selection, which is rejected here
				// before any event is built.
				if(entity.getSelectedItem() == null){
					JOptionPane.showMessageDialog(getContentPane(), "<html>No Entity Selected</html>", "Event", JOptionPane.ERROR_MESSAGE);
					return;
				}
				Event event = new Event(Event.SPAWNENTITYINWORLD, e.getAction(), name.getText(), new Object[]{entity.getSelectedItem(),x.getValue(),y.getValue(),z.getValue()});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

	/**
	 * Stores three arguments: whether the relative value applies, a constant in 0..255, and a
	 * relative change in -64..64.
	 */
	private void drawSetStackSize(JFrame edit, Event e) {
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		final JCheckBox isRelative = new JCheckBox("Relative");
		isRelative.setSelected(true);
		isRelative.setSelected(Boolean.parseBoolean(e.getArgs()[0].toString()));
		isRelative.setBounds(25, 20, 75, 18);
		edit.getContentPane().add(isRelative);

		JLabel constantl = new JLabel("Constant:");
		constantl.setBounds(110, 8, 75, 12);
		edit.getContentPane().add(constantl);

		JLabel relativel = new JLabel("Relative (Applies if Checked):");
		relativel.setBounds(185, 8, 150, 12);
		edit.getContentPane().add(relativel);

		final JSpinner constant = new JSpinner();
		// The stored value becomes the spinner's initial value. The SpinnerNumberModel constructor
		// throws IllegalArgumentException when that value lies outside the given range, for
		// example a constant of 300.
		constant.setModel(new SpinnerNumberModel(Integer.parseInt(e.getArgs()[1].toString()), 0, 255, 1));
		constant.setBounds(110, 20, 75, 18);
		edit.getContentPane().add(constant);

		final JSpinner relative = new JSpinner();
		relative.setModel(new SpinnerNumberModel(Integer.parseInt(e.getArgs()[2].toString()), -64, 64, 1));
		relative.setBounds(185, 20, 75, 18);
		edit.getContentPane().add(relative);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// The spinner values are turned back into ints through their strings, so all three
				// stored arguments are Boolean or Integer objects.
				Event event = new Event(Event.SETSTACKSIZE, e.getAction(), name.getText(), new Object[]{isRelative.isSelected(),Integer.parseInt(constant.getValue().toString()),Integer.parseInt(relative.getValue().toString())});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}
	
	/**
	 * Arguments are the x, y, z offsets and a size in 0..99. A stored size outside that range
	 * makes the SpinnerNumberModel constructor throw.
	 */
	private void drawCreateExplosion(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		JSpinner x = new JSpinner();
		JSpinner y = new JSpinner();
		JSpinner z = new JSpinner();
		JSpinner size = new JSpinner();

		x.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		x.setValue(Integer.parseInt(e.getArgs()[0].toString()));
		y.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		y.setValue(Integer.parseInt(e.getArgs()[1].toString()));
		z.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		z.setValue(Integer.parseInt(e.getArgs()[2].toString()));
		size.setModel(new SpinnerNumberModel(Integer.parseInt(e.getArgs()[3].toString()), 0, 99, 1));

		x.setBounds(25, 20, 50, 20);
		edit.getContentPane().add(x);
		y.setBounds(75, 20, 50, 20);
		edit.getContentPane().add(y);
		z.setBounds(125, 20, 50, 20);
		edit.getContentPane().add(z);
		size.setBounds(175, 20, 50, 20);
		edit.getContentPane().add(size);

		JLabel xl = new JLabel("X + :");
		JLabel yl = new JLabel("Y + :");
		JLabel zl = new JLabel("Z + :");
		JLabel sizel = new JLabel("Size:");

		xl.setBounds(25, 8, 50, 12);
		edit.getContentPane().add(xl);
		yl.setBounds(75, 8, 50, 12);
		edit.getContentPane().add(yl);
		zl.setBounds(125, 8, 50, 12);
		edit.getContentPane().add(zl);
		sizel.setBounds(175, 8, 50, 12);
		edit.getContentPane().add(sizel);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// All four arguments are stored as the spinners' Integer values.
				Event event = new Event(Event.CREATEEXPLOSION, e.getAction(), name.getText(), new Object[]{x.getValue(),y.getValue(),z.getValue(),size.getValue()});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

	private void drawGenerateStructure(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		final JComboBox<Object> structure = new JComboBox<Object>();
		// The choices come from Structures.structureNames. The empty default in args[0] matches
		// none of them, so the first name stays selected.
		structure.setModel(new DefaultComboBoxModel<Object>(Structures.structureNames.toArray()));
		structure.setSelectedItem(e.getArgs()[0]);
		structure.setBounds(25, 20, 200, 20);
		edit.getContentPane().add(structure);

		JLabel structurel = new JLabel("Structure:");
		structurel.setBounds(25, 8, 50, 12);
		edit.getContentPane().add(structurel);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JSpinner x = new JSpinner();
		JSpinner y = new JSpinner();
		JSpinner z = new JSpinner();

		x.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		x.setValue(Integer.parseInt(e.getArgs()[1].toString()));
		y.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		y.setValue(Integer.parseInt(e.getArgs()[2].toString()));
		z.setModel(new SpinnerNumberModel(0, -9999, 9999, 1));
		z.setValue(Integer.parseInt(e.getArgs()[3].toString()));

		x.setBounds(225, 20, 50, 20);
		edit.getContentPane().add(x);
		y.setBounds(275, 20, 50, 20);
		edit.getContentPane().add(y);
		z.setBounds(325, 20, 50, 20);
		edit.getContentPane().add(z);

		JLabel xl = new JLabel("X + :");
		JLabel yl = new JLabel("Y + :");
		JLabel zl = new JLabel("Z + :");

		xl.setBounds(225, 8, 50, 12);
		edit.getContentPane().add(xl);
		yl.setBounds(275, 8, 50, 12);
		edit.getContentPane().add(yl);
		zl.setBounds(325, 8, 50, 12);
		edit.getContentPane().add(zl);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// An empty structureNames leaves a null selection, which is rejected here before
				// any event is built.
				if(structure.getSelectedItem() == null){
					JOptionPane.showMessageDialog(getContentPane(), "<html>No Structure Selected</html>", "Event", JOptionPane.ERROR_MESSAGE);
					return;
				}
				Event event = new Event(Event.GENERATESTRUCTURE, e.getAction(), name.getText(), new Object[]{structure.getSelectedItem(),x.getValue(),y.getValue(),z.getValue()});
				if(canSaveEvent(name.getText(), event)){
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

	private void drawAddExperience(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		final JSpinner amount = new JSpinner();
		// The minimum is 1. A stored amount below 1 or above 9999 makes the setValue below throw
		// IllegalArgumentException. Float.parseFloat followed by the int cast reads "3.0" as 3 and
		// cuts "2.9" down to 2.
		amount.setModel(new SpinnerNumberModel(1, 1, 9999, 1));
		// The stored value is set as an Integer, so the amount saved below is written as a whole
		// number.
		amount.setValue((int) Float.parseFloat(e.getArgs()[0].toString()));
		amount.setBounds(225, 20, 50, 20);
		edit.getContentPane().add(amount);

		JLabel amountl = new JLabel("Amount:");
		amountl.setBounds(225, 8, 50, 12);
		edit.getContentPane().add(amountl);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// The single argument is the spinner's current value.
				Event event = new Event(Event.ADDEXPERIENCE, e.getAction(), name.getText(), new Object[]{amount.getValue()});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

	/**
	 * Only the name can be set. The saved event keeps e's action and an empty argument array.
	 */
	private void drawDropCurrentItem(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.DROPCURRENTITEM, e.getAction(), name.getText(), new Object[]{});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

	/**
	 * Like drawDropCurrentItem, only the name is editable, and the saved event has an empty
	 * argument array.
	 */
	private void drawDestroyCurrentItem(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.DESTROYCURRENTITEM, e.getAction(), name.getText(), new Object[]{});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

	private void drawAddChatMessage(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		// The message is args[0], an empty string for a new event. It is not checked, so an empty
		// message can still be saved once a name is given.
		final JTextField text = new JTextField();
		text.setText(e.getArgs()[0].toString());
		text.setBounds(25, 15, 200, 20);
		edit.getContentPane().add(text);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JLabel textl = new JLabel("Message:");
		textl.setBounds(25, 3, 100, 12);
		edit.getContentPane().add(textl);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.ADDCHATMESSAGE, e.getAction(), name.getText(), new Object[]{text.getText()});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

	/**
	 * Only the name can be set. The saved event keeps e's action and an empty argument array.
	 */
	private void drawMakeJump(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				Event event = new Event(Event.MAKEJUMP, e.getAction(), name.getText(), new Object[]{});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

	/**
	 * Stores one argument, the text of the chosen game mode.
	 */
	private void drawSetGameMode(JFrame edit, Event e){
		edit.setLayout(null);
		edit.setBounds(400, 400, 400, 150);

		final JTextField name = new JTextField();
		name.setText(e.getObjName());
		name.setBounds(25, 55, 100, 20);
		edit.getContentPane().add(name);


		final JComboBox<Object> gamemode = new JComboBox<Object>();
		// The model holds three fixed strings and the first one is selected by default. An args[0]
		// that is not one of them leaves that default in place.
		gamemode.setModel(new DefaultComboBoxModel<Object>(new String[]{"Survival","Creative","Adventure"}));
		gamemode.setSelectedItem(e.getArgs()[0]);
		gamemode.setBounds(25, 20, 200, 20);
		edit.getContentPane().add(gamemode);

		JLabel namel = new JLabel("Name:");
		namel.setBounds(25, 43, 100, 12);
		edit.getContentPane().add(namel);

		JButton save = new JButton("Save");
		save.setBounds(175, 55, 75, 20);
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				// getSelectedItem is not null here, since the non-editable box over a fixed
				// three-item model always has one entry selected.
				Event event = new Event(Event.SETGAMEMODE, e.getAction(), name.getText(), new Object[]{gamemode.getSelectedItem().toString()});
				if(canSaveEvent(name.getText(), event)) {
					Event.eventsList.remove(e);
					Event.addEvent(event);
					edit.dispose();
					refreshLists();
				}
			}
		});
		edit.getContentPane().add(save);

		edit.setVisible(true);
	}

}
