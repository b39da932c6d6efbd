/*
 * Builds a fixed-layout Swing form for defining a new mob and fills its combo boxes from the
 * static lists in Mobs, Models, EnumIDModel and Biomes. The constructor calls initialize, which
 * creates every widget and attaches the Browse and Create listeners; those listeners read the
 * widgets later, when clicked. Browse writes a chosen file path into a disabled text field that
 * Create passes on. Create validates the input and registers a new Mobs entry, then calls
 * WindowMain.listsUpdateAndRemove and disposes the frame. Any failed check shows an error dialog
 * and leaves the form open.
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
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

public class NewMobWindow {

	private JFrame frmNewMob;
	private JTextField nameField;
	private JSpinner probability;
	private JTextField texturefield;
	
	/**
	 * Kept as a field so that each Browse click reuses one chooser, which keeps its current
	 * directory between clicks; initialize sets its filter before the first click.
	 */
	private JFileChooser fc = new JFileChooser();

	/**
	 * Create reads this spinner and the maxChunk spinner as ints and rejects the form when the
	 * minimum exceeds the maximum.
	 */
	protected JSpinner minChunk;

	protected JSpinner maxChunk;
	protected JCheckBox customBiomes;
	protected JList<Object> allBiomes;
	protected JList<Object> selectedBiomes;
	protected JComboBox<Object> biome;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the Swing event dispatch thread, where Swing components
		// are meant to be created.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					NewMobWindow window = new NewMobWindow();
					window.frmNewMob.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public NewMobWindow() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		// Sets the look and feel before any component exists, so every widget picks it up; if the
		// class cannot be loaded, the exception is ignored and the default look and feel stays.
		try {
			UIManager
					.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
		} catch (Exception e1) {
		}

		frmNewMob = new JFrame();
		frmNewMob.setResizable(false);
		frmNewMob.setTitle("New Mob");
		frmNewMob.getContentPane().setBackground(
				UIManager.getColor("Button.shadow"));
		// With no layout manager, each component is shown only at the size and place given by its
		// setBounds call.
		frmNewMob.getContentPane().setLayout(null);
		frmNewMob.setIconImage(WindowMain.im);

		nameField = new JTextField();
		nameField.setBounds(10, 28, 116, 20);
		frmNewMob.getContentPane().add(nameField);
		nameField.setColumns(10);

		probability = new JSpinner();
		// Allows whole numbers 1 to 99 in steps of 1, starting at 1; the two chunk spinners below
		// use the same range.
		probability.setModel(new SpinnerNumberModel(1, 1, 99, 1));
		probability.setBounds(10, 72, 98, 20);
		frmNewMob.getContentPane().add(probability);

		minChunk = new JSpinner();
		minChunk.setModel(new SpinnerNumberModel(1, 1, 99, 1));
		minChunk.setBounds(10, 119, 98, 20);
		frmNewMob.getContentPane().add(minChunk);

		maxChunk = new JSpinner();
		maxChunk.setModel(new SpinnerNumberModel(1, 1, 99, 1));
		maxChunk.setBounds(10, 166, 98, 20);
		frmNewMob.getContentPane().add(maxChunk);

		final JComboBox<Object> creatureType = new JComboBox<Object>();
		creatureType.setModel(new DefaultComboBoxModel<Object>(
				Mobs.creatureTypes));
		creatureType.setBounds(168, 28, 108, 24);
		frmNewMob.getContentPane().add(creatureType);

		final JComboBox<Object> model = new JComboBox<Object>();
		// Built-in model type names come first, then custom model names. For example, 3 built-in
		// types and 2 custom models give a 5-slot array with the custom names at indices 3 and 4.
		String[] models = new String[Models.modelsList.size()
				+ Mobs.modelTypes.length];
		for (int i = 0; i < Mobs.modelTypes.length; i++) {
			models[i] = Mobs.modelTypes[i];
		}
		for (int i = 0; i < Models.modelsList.size(); i++) {
			models[i + Mobs.modelTypes.length] = Models.modelsList.get(i)
					.getName();
		}
		model.setModel(new DefaultComboBoxModel<Object>(models));
		model.setBounds(168, 71, 108, 24);
		frmNewMob.getContentPane().add(model);

		final JSpinner speed = new JSpinner();
		// Float bounds make this a float spinner from 0.0 to 10.0 in steps of 0.1, starting at
		// 0.5; Create reads it with Float.parseFloat on its string form.
		speed.setModel(new SpinnerNumberModel(new Float(0.5), new Float(0.0),
				new Float(10.0), new Float(0.1)));
		speed.setBounds(168, 166, 98, 20);
		frmNewMob.getContentPane().add(speed);

		final JSpinner health = new JSpinner();
		// Health ranges from 1 to 500.
		health.setModel(new SpinnerNumberModel(1, 1, 500, 1));
		health.setBounds(310, 29, 73, 20);
		frmNewMob.getContentPane().add(health);

		// Runs before EnumIDModel.names is read below.
		EnumIDModel.allIds();
		ArrayList<String> compoundModel = new ArrayList<String>();
		// Copies the item names into a local list; an index error ends the copy early, keeping the
		// names gathered so far.
		for (int i = 0; i < EnumIDModel.names.size(); i++) {
			try {
				compoundModel.add(EnumIDModel.names.get(i));
			} catch (ArrayIndexOutOfBoundsException e) {
				break;
			}
		}

		final JComboBox<Object> drops = new JComboBox<Object>();
		drops.setFont(new Font("Tahoma", Font.PLAIN, 9));
		// Each combo box gets its own array from toArray, so the drop and held-item selections
		// stay independent even though both lists hold the same name objects.
		drops.setModel(new DefaultComboBoxModel<Object>(compoundModel.toArray(
				new Object[] {})));
		drops.setBounds(310, 72, 113, 43);
		frmNewMob.getContentPane().add(drops);

		final JCheckBox chckbxDespawnable = new JCheckBox("Despawnable");
		chckbxDespawnable.setBounds(310, 125, 113, 27);
		frmNewMob.getContentPane().add(chckbxDespawnable);

		texturefield = new JTextField();
		// The field is disabled, so the user cannot type a path; it is set only by the Browse
		// chooser.
		texturefield.setEnabled(false);
		texturefield.setBounds(10, 210, 191, 20);
		frmNewMob.getContentPane().add(texturefield);
		texturefield.setColumns(10);

		// Removes the accept-all option, so the chooser lists only files that PNGFilter accepts.
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new PNGFilter());

		final JButton btnBrowse = new JButton("Browse");
		btnBrowse.setBackground(UIManager.getColor("Button.shadow"));
		btnBrowse.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only an approved choice changes the path; a cancelled dialog keeps the previous
				// text.
				int returnVal = fc.showOpenDialog(frmNewMob);
				if (returnVal == JFileChooser.APPROVE_OPTION) {
					File file = fc.getSelectedFile();
					texturefield.setText(file.getAbsolutePath());
					System.out.println("Opening: " + file.getName() + ".");
				} else {
					System.out.println("Open command cancelled by user.");
				}
			}
		});
		btnBrowse.setBounds(212, 210, 86, 21);
		frmNewMob.getContentPane().add(btnBrowse);

		biome = new JComboBox<Object>();
		// Index 0 holds "All Biomes" and biome names follow, shifted by one; Create passes the
		// selected name, so "All Biomes" is passed as that literal text.
		String[] biomes = new String[Biomes.biomeNames.size() + 1];
		biomes[0] = "All Biomes";
		for (int i = 0; i < Biomes.biomeNames.size(); i++) {
			biomes[i + 1] = Biomes.biomeNames.get(i);
		}
		biome.setModel(new DefaultComboBoxModel<Object>(biomes));
		biome.setBounds(168, 114, 108, 24);
		frmNewMob.getContentPane().add(biome);

		frmNewMob.setBounds(100, 100, 445, 279);
		// Closing disposes only this frame and leaves the rest of the program running.
		frmNewMob.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		final JComboBox<Object> heldItem = new JComboBox<Object>();
		heldItem.setFont(new Font("Tahoma", Font.PLAIN, 9));
		heldItem.setModel(new DefaultComboBoxModel<Object>(compoundModel
				.toArray(new Object[] {})));
		heldItem.setBounds(310, 166, 113, 43);
		final JCheckBox chckbxSpawnNaturally = new JCheckBox("Spawn Naturally");
		chckbxSpawnNaturally.setSelected(true);
		chckbxSpawnNaturally.setBounds(310, 155, 129, 24);
		JButton btnCreate = new JButton("Create");
		btnCreate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Accepts one or more ASCII letters only, so "Zombie" passes while "Zombie2", "Big
				// Zombie" and an empty name are rejected here.
				if (!nameField.getText().matches("^[a-zA-Z]+$")) {
					JOptionPane.showMessageDialog(frmNewMob,
							"Invalid Name (Invalid Characters)", "New Mob",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				if (nameField.getText().isEmpty()) {
					JOptionPane.showMessageDialog(frmNewMob,
							"Invalid Name(Empty)", "New Mob",
							JOptionPane.ERROR_MESSAGE);
				}
				if (nameField.getText().contains(" ")) {
					JOptionPane.showMessageDialog(frmNewMob,
							"Invalid Name(No Spaces)", "New Mob",
							JOptionPane.ERROR_MESSAGE);
					return;
				} else {
					if (model.getSelectedItem() == null) {
						JOptionPane.showMessageDialog(frmNewMob,
								"No Model Selected", "New Mob",
								JOptionPane.ERROR_MESSAGE);
						return;
					}
					// Compares the new name with mobNames through contains.
					if (Mobs.mobNames.contains(nameField.getText())) {
						JOptionPane.showMessageDialog(frmNewMob,
								"Cannot Have Duplicate Mob Names", "New Mob",
								JOptionPane.ERROR_MESSAGE);
						return;
					}
					// Equal values pass; for example, a minimum of 3 with a maximum of 2 is
					// rejected.
					if (Integer.parseInt(minChunk.getValue().toString()) > Integer.parseInt(maxChunk.getValue().toString())) {
						JOptionPane.showMessageDialog(frmNewMob,
								"Minimum Per Chunk Above Maximum", "New Mob",
								JOptionPane.ERROR_MESSAGE);
						return;
					}
					// The combo items are the same String objects taken from EnumIDModel.names, so
					// the identity test finds the matching index and gives the id at the same
					// position in num; if nothing matches, dropid stays 0.
					int dropid = 0;
					for (int j = 0; j < EnumIDModel.names.size(); j++) {
						if (drops.getSelectedItem() == EnumIDModel.names.get(j))
							dropid = EnumIDModel.num.get(j);
					}
					int damage = EnumIDModel.getDamage(drops.getSelectedItem()
							.toString(), 0);
					// Arguments follow the constructor's order: the creature type goes in as its
					// index, while model, held item and biome go in as their display strings.
					Mobs.addMob(new Mobs(nameField.getText(), Integer
							.parseInt(probability.getValue().toString()),
							Integer.parseInt(minChunk.getValue().toString()),
							Integer.parseInt(maxChunk.getValue().toString()),
							creatureType.getSelectedIndex(), model
									.getSelectedItem().toString(),
							texturefield.getText(), Float
									.parseFloat(speed.getValue().toString()),
							Integer.parseInt(health.getValue().toString()),
							dropid, "", chckbxDespawnable.isSelected(), damage,
							heldItem.getSelectedItem().toString(), biome
									.getSelectedItem().toString(),
							chckbxSpawnNaturally.isSelected()));
					// The list is refreshed only after addMob has run, and the frame is disposed
					// after that.
					WindowMain.listsUpdateAndRemove(4);
					frmNewMob.dispose();
				}
			}
		});
		frmNewMob.getContentPane().add(chckbxSpawnNaturally);
		btnCreate.setBackground(UIManager.getColor("Button.shadow"));
		btnCreate.setBounds(322, 205, 101, 27);
		frmNewMob.getContentPane().add(btnCreate);

		// Each label sits about 13 pixels above its control, such as this one at y 100 over the
		// biome box at y 114.
		JLabel lblBiomeSpawn = new JLabel("Biome Spawn:");
		lblBiomeSpawn.setBounds(168, 100, 98, 16);
		frmNewMob.getContentPane().add(lblBiomeSpawn);

		JLabel lblTexturePath = new JLabel("Texture Path:");
		lblTexturePath.setBounds(10, 197, 116, 14);
		frmNewMob.getContentPane().add(lblTexturePath);

		JLabel lblMobDrop = new JLabel("Mob Drop:");
		lblMobDrop.setBounds(310, 59, 98, 14);
		frmNewMob.getContentPane().add(lblMobDrop);

		JLabel lblMaxHealth = new JLabel("Max Health:");
		lblMaxHealth.setBounds(310, 16, 81, 14);
		frmNewMob.getContentPane().add(lblMaxHealth);

		JLabel lblSpeed = new JLabel("Mob Speed:");
		lblSpeed.setBounds(168, 153, 81, 14);
		frmNewMob.getContentPane().add(lblSpeed);

		JLabel lblMobName = new JLabel("Mob Name:");
		lblMobName.setBounds(10, 15, 98, 14);
		frmNewMob.getContentPane().add(lblMobName);

		JLabel lblSpawnProbability = new JLabel("Spawn Probability:");
		lblSpawnProbability.setBounds(10, 59, 116, 14);
		frmNewMob.getContentPane().add(lblSpawnProbability);

		JLabel lblMinamumPerChunk = new JLabel("Minimum Per Chunk:");
		lblMinamumPerChunk.setBounds(10, 106, 124, 14);
		frmNewMob.getContentPane().add(lblMinamumPerChunk);

		JLabel lblMaximumPerChunk = new JLabel("Maximum Per Chunk:");
		lblMaximumPerChunk.setBounds(10, 153, 124, 14);
		frmNewMob.getContentPane().add(lblMaximumPerChunk);

		JLabel lblCreatureType = new JLabel("Creature Type:");
		lblCreatureType.setBounds(168, 15, 98, 14);
		frmNewMob.getContentPane().add(lblCreatureType);

		JLabel lblModelType = new JLabel("Model Type:");
		lblModelType.setBounds(168, 58, 98, 14);
		frmNewMob.getContentPane().add(lblModelType);

		JLabel lblItemHeld = new JLabel("Item Held:");
		lblItemHeld.setBounds(310, 153, 98, 14);

	}
}
