/*
 * Shows an existing mob's settings in a pre-filled Swing form and, on Save, replaces that mob in
 * Mobs at its stored index. The static main stores the mob and index in static fields, then builds
 * the frame later on the event thread, and initialize reads those fields, so they must be set
 * before the window is constructed. The combo boxes are filled from Mobs.creatureTypes, from
 * Mobs.modelTypes plus the names in Models.modelsList, and from EnumIDModel.names. Save checks the
 * name and the chunk range, then works out the drop id and damage from the chosen drop. It builds
 * a new Mobs, passes it to Mobs.changeMob, refreshes the main window's lists and disposes the
 * frame.
 */
package net;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

public class EditMobWindow extends NewMobWindow {

	private JFrame frmEditMob;
	private JTextField nameField;
	private JSpinner probability;
	private JTextField texturefield;
	private JFileChooser fc = new JFileChooser();
	/**
	 * These are shared by every instance, and initialize reads them only when it runs on the event
	 * thread, so it sees whatever values the latest main call stored.
	 */
	private static Mobs mob;
	private static int index;

	/**
	 * Open the edit window for the given mob.
	 */
	public static void main(Mobs selectedMob, int selectedIndex) {
		mob = selectedMob;
		index = selectedIndex;
		// The frame is built on the Swing event thread, after main has already returned.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					EditMobWindow window = new EditMobWindow();
					window.frmEditMob.setVisible(true);
				}
				catch (Exception e) {
					// If building the window throws, the trace is printed and no window is shown.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the window.
	 */
	public EditMobWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		// The static index is copied into a final local, so the Save listener keeps the value from
		// build time even if main is called again later.
		final int index = EditMobWindow.index;
		try {
			// The look and feel is set before any component is created so they all use it; if it
			// fails, the exception is ignored and the current look and feel stays.
			UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		}
		catch (Exception e) {
		}

		frmEditMob = new JFrame();
		frmEditMob.setResizable(false);
		frmEditMob.setTitle("Edit Mob");
		frmEditMob.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		// With a null layout, every component is placed only by its own setBounds call.
		frmEditMob.getContentPane().setLayout(null);
		frmEditMob.setIconImage(WindowMain.im);

		nameField = new JTextField();
		nameField.setBounds(10, 28, 116, 20);
		nameField.setText(mob.getName());
		nameField.setEditable(false);
		frmEditMob.getContentPane().add(nameField);
		nameField.setColumns(10);

		JLabel lblMobName = new JLabel("Mob Name:");
		lblMobName.setBounds(10, 15, 98, 14);
		frmEditMob.getContentPane().add(lblMobName);

		probability = new JSpinner();
		probability.setModel(new SpinnerNumberModel(1, 1, 99, 1));
		probability.setValue(mob.getSpawnProb());
		probability.setBounds(10, 72, 98, 20);
		frmEditMob.getContentPane().add(probability);

		JLabel lblSpawnProbability = new JLabel("Spawn Probability:");
		lblSpawnProbability.setBounds(10, 59, 116, 14);
		frmEditMob.getContentPane().add(lblSpawnProbability);

		JSpinner minChunk = new JSpinner();
		minChunk.setModel(new SpinnerNumberModel(1, 1, 99, 1));
		minChunk.setValue(mob.getMinPerChunk());
		minChunk.setBounds(10, 119, 98, 20);
		frmEditMob.getContentPane().add(minChunk);

		JLabel lblMinamumPerChunk = new JLabel("Minimum Per Chunk:");
		lblMinamumPerChunk.setBounds(10, 106, 124, 14);
		frmEditMob.getContentPane().add(lblMinamumPerChunk);

		JSpinner maxChunk = new JSpinner();
		maxChunk.setModel(new SpinnerNumberModel(1, 1, 99, 1));
		maxChunk.setValue(mob.getMaxPerChunk());
		maxChunk.setBounds(10, 166, 98, 20);
		frmEditMob.getContentPane().add(maxChunk);

		JLabel lblMaximumPerChunk = new JLabel("Maximum Per Chunk:");
		lblMaximumPerChunk.setBounds(10, 153, 124, 14);
		frmEditMob.getContentPane().add(lblMaximumPerChunk);

		final JComboBox creatureType = new JComboBox();
		creatureType.setModel(new DefaultComboBoxModel(Mobs.creatureTypes));
		// The stored creature type is used directly as a list position, so it must lie within
		// Mobs.creatureTypes or JComboBox throws IllegalArgumentException.
		creatureType.setSelectedIndex(mob.getCreatureType());
		creatureType.setBounds(168, 28, 108, 24);
		frmEditMob.getContentPane().add(creatureType);

		JLabel lblCreatureType = new JLabel("Creature Type:");
		lblCreatureType.setBounds(168, 15, 98, 14);
		frmEditMob.getContentPane().add(lblCreatureType);

		final JComboBox model = new JComboBox();
		// The built-in model types come first and custom model names follow. For example, 3
		// built-in types and 2 custom models give 5 entries, with the custom ones at positions 3
		// and 4.
		String models[] = new String[Models.modelsList.size() + Mobs.modelTypes.length];
		for (int i = 0; i < Mobs.modelTypes.length; i++) {
			models[i] = Mobs.modelTypes[i];
		}
		for (int i = 0; i < Models.modelsList.size(); i++) {
			models[i + Mobs.modelTypes.length] = Models.modelsList.get(i).getName();
		}
		model.setModel(new DefaultComboBoxModel(models));
		// Selection is by equals on the stored name; if no entry matches, the combo keeps its
		// default first entry.
		model.setSelectedItem(mob.getModelType());
		model.setBounds(168, 71, 108, 24);
		frmEditMob.getContentPane().add(model);

		JLabel lblModelType = new JLabel("Model Type:");
		lblModelType.setBounds(168, 58, 98, 14);
		frmEditMob.getContentPane().add(lblModelType);

		final JSpinner speed = new JSpinner();
		// The speed spinner holds Floats from 0 to 10 in steps of 0.1. On save, the value goes
		// back through toString and parseFloat.
		speed.setModel(new SpinnerNumberModel(new Float(0.5), new Float(0), new Float(10), new Float(0.1)));
		speed.setValue(mob.getMoveSpeed());
		speed.setBounds(168, 166, 98, 20);
		frmEditMob.getContentPane().add(speed);

		JLabel lblSpeed = new JLabel("Mob Speed:");
		lblSpeed.setBounds(168, 153, 81, 14);
		frmEditMob.getContentPane().add(lblSpeed);

		final JSpinner health = new JSpinner();
		health.setModel(new SpinnerNumberModel(1, 1, 500, 1));
		health.setBounds(310, 29, 73, 20);
		health.setValue(mob.getMaxHealth());
		frmEditMob.getContentPane().add(health);

		JLabel lblMaxHealth = new JLabel("Max Health:");
		lblMaxHealth.setBounds(310, 16, 81, 14);
		frmEditMob.getContentPane().add(lblMaxHealth);

		// allIds is called before EnumIDModel.names and num are read here and in the Save
		// listener.
		EnumIDModel.allIds();
		ArrayList compoundModel = new ArrayList();
		for (int i = 0; i < EnumIDModel.names.size(); i++) {
			// An index error during the copy ends it early, keeping only the names copied so far.
			try {
				compoundModel.add(EnumIDModel.names.get(i));
			}
			catch (ArrayIndexOutOfBoundsException aioobe) {
				break;
			}
		}
		final JComboBox drops = new JComboBox();
		drops.setFont(new Font("Tahoma", Font.PLAIN, 9));
		// The Mob Drop and Item Held combos both hold the same String objects taken from
		// EnumIDModel.names, and the drop id lookup on save relies on that.
		drops.setModel(new DefaultComboBoxModel(compoundModel.toArray()));
		drops.setSelectedIndex(EnumIDModel.getIndex(mob.getDropID(), mob.getDamageDropped()));
		drops.setBounds(310, 72, 113, 43);
		frmEditMob.getContentPane().add(drops);

		JLabel lblMobDrop = new JLabel("Mob Drop:");
		lblMobDrop.setBounds(310, 59, 98, 14);
		frmEditMob.getContentPane().add(lblMobDrop);

		final JCheckBox chckbxDespawnable = new JCheckBox("Despawnable");
		chckbxDespawnable.setSelected(mob.getCanDespawn());
		chckbxDespawnable.setBounds(310, 125, 113, 27);
		frmEditMob.getContentPane().add(chckbxDespawnable);

		texturefield = new JTextField();
		texturefield.setEnabled(false);
		texturefield.setBounds(10, 210, 191, 20);
		texturefield.setText(mob.getTexPath());
		frmEditMob.getContentPane().add(texturefield);
		texturefield.setColumns(10);

		// The all-files option is removed, so the dialog offers only what PNGFilter accepts.
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new PNGFilter());

		JButton btnBrowse = new JButton("Browse");
		btnBrowse.setBackground(UIManager.getColor("Button.shadow"));
		btnBrowse.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent event) {

						// The open dialog is modal. Because the text field is disabled, this
						// button is the only way to change the texture path.
						int returnVal = fc.showOpenDialog(frmEditMob);

						if (returnVal == JFileChooser.APPROVE_OPTION) {
							File file = fc.getSelectedFile();
							texturefield.setText(file.getAbsolutePath());
							System.out.println("Opening: " + file.getName() + ".");
						}
						else {
							System.out.println("Open command cancelled by user.");
						}
					}
				});
		btnBrowse.setBounds(212, 210, 86, 21);
		frmEditMob.getContentPane().add(btnBrowse);

		JLabel lblTexturePath = new JLabel("Texture Path:");
		lblTexturePath.setBounds(10, 197, 116, 14);
		frmEditMob.getContentPane().add(lblTexturePath);
		frmEditMob.setBounds(100, 100, 448, 279);
		// Closing the window disposes only this frame, not the application.
		frmEditMob.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		final JComboBox heldItem = new JComboBox();
		heldItem.setFont(new Font("Tahoma", Font.PLAIN, 9));
		heldItem.setModel(new DefaultComboBoxModel(compoundModel.toArray()));
		// The first name that starts with the stored held item is chosen. For example, a stored
		// "Stone" selects the first entry beginning with "Stone"; with no match, the first entry
		// stays selected.
		for (int i = 0; i < EnumIDModel.names.size(); i++) {
			if (EnumIDModel.names.get(i).startsWith(mob.getHeldItem())) {
				heldItem.setSelectedIndex(i);
				break;
			}
		}
		heldItem.setBounds(310, 166, 113, 43);

		// biome is not declared in this class and is inherited from NewMobWindow. It gets the
		// stored biome value and is added to the frame, which JFrame forwards to its content pane.
		biome.setSelectedItem(mob.getEnabledBiomes());
		frmEditMob.add(biome);

		JCheckBox chckbxSpawnNaturally = new JCheckBox("Spawn Naturally");
		chckbxSpawnNaturally.setSelected(mob.getSpawnNaturally());
		chckbxSpawnNaturally.setBounds(310, 155, 129, 24);
		frmEditMob.getContentPane().add(chckbxSpawnNaturally);

		JButton btnCreate = new JButton("Save");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The pattern needs one or more ASCII letters only, so an empty name or a name
				// with a space already fails here and shows the invalid-characters message.
				if (!nameField.getText().matches("^[a-zA-Z]+$")) {
					JOptionPane.showMessageDialog(frmEditMob, "Invalid Name (Invalid Characters)", "Edit Mob", JOptionPane.ERROR_MESSAGE);
					return;
				}
				else if (nameField.getText().isEmpty()) {
					JOptionPane.showMessageDialog(frmEditMob, "Invalid Name(Empty)", "Edit Mob", JOptionPane.ERROR_MESSAGE);
				}
				if (nameField.getText().contains(" ")) {
					JOptionPane.showMessageDialog(frmEditMob, "Invalid Name(No Spaces)", "Edit Mob", JOptionPane.ERROR_MESSAGE);
					return;
				}
				else {
					if (model.getSelectedItem() == null) {
						JOptionPane.showMessageDialog(frmEditMob, "No Model Selected", "Edit Mob", JOptionPane.ERROR_MESSAGE);
						return;
					}
					// Equal values pass: min 4 and max 4 is accepted, while min 5 and max 4 is
					// rejected.
					if (Integer.parseInt(minChunk.getValue().toString()) > Integer.parseInt(maxChunk.getValue().toString())) {
						JOptionPane.showMessageDialog(frmEditMob, "Minimum Per Chunk Above Maximum", "Edit Mob", JOptionPane.ERROR_MESSAGE);
						return;
					}
					int dropid = 0;
					// The comparison is by reference, which matches because the combo holds the
					// same objects as EnumIDModel.names. If nothing matches, dropid stays 0; if
					// several match, the last match wins.
					for (int i = 0; i < EnumIDModel.names.size(); i++) {
						if (drops.getSelectedItem() == EnumIDModel.names.get(i)) {
							dropid = EnumIDModel.num.get(i);
						}
					}
					// The damage value comes from the selected drop's label, with 0 passed as the
					// second argument.
					int damage = EnumIDModel.getDamage(drops.getSelectedItem().toString(), 0);
					// changeMob replaces the entry at the index read when this window was built
					// with a new Mobs object built from the current field values. The description
					// argument is always empty.
					Mobs.changeMob(
							index,
							new Mobs(nameField.getText(), Integer.parseInt(probability.getValue().toString()),
									Integer.parseInt(minChunk.getValue().toString()), Integer.parseInt(maxChunk
											.getValue().toString()), creatureType.getSelectedIndex(), model
											.getSelectedItem().toString(), texturefield.getText(), Float
											.parseFloat(speed.getValue().toString()),
									Integer.parseInt(health.getValue().toString()), dropid, "",
									chckbxDespawnable.isSelected(), damage, heldItem.getSelectedItem().toString(),
									biome.getSelectedItem().toString(), chckbxSpawnNaturally.isSelected()), nameField
									.getText());

					// After the change, the main window's lists are refreshed, and only then is
					// this frame disposed.
					WindowMain.listsUpdateAndRemove(4);
					frmEditMob.dispose();
				}
			}
		});
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.setBounds(320, 205, 101, 27);
		frmEditMob.getContentPane().add(btnCreate);

		JLabel label = new JLabel("Item Held:");
		label.setBounds(310, 153, 98, 14);
		JLabel lblBiomeSpawn = new JLabel("Biome Spawn:");
		lblBiomeSpawn.setBounds(168, 100, 98, 16);
		frmEditMob.getContentPane().add(lblBiomeSpawn);
	}
}
