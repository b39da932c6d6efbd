/*
 * Swing editor window for a model built from cubes, whose data lives in Modeler's static state
 * rather than in the window. Each field, spinner and checkbox writes straight into the RenderCube
 * at selectedCube as soon as it changes, while updateValues copies the other way, rebuilding the
 * cube list from Modeler.cubes and loading the selected cube into the editors. Buttons add or
 * remove cubes through Modeler, export a PNG texture template built from the current cubes, or
 * validate the model name and store the model through Models before disposing the window. launch
 * builds and shows a second instance, and close disposes that instance, so close needs launch to
 * have run first.
 */
package net.telvivex;

import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.Mobs;
import net.Models;
import net.PNGFilter;

public class ModelerAttributesWindow
  extends JFrame
{
  private static final long  serialVersionUID = 1L;
  /**
   * Holds the instance created by launch, not this one; it stays null until launch's runnable has
   * run on the event thread, and close disposes it.
   */
  private ModelerAttributesWindow frame;
  /**
   * Index into Modeler.cubes of the cube the editors write to, or -1 when none is selected; only
   * updateValues assigns it, and it starts at 0 before the first refresh.
   */
  private int selectedCube = 0;
  protected JTextField cubeName;
  protected JSpinner locX;
  protected JSpinner locY;
  protected JSpinner locZ;
  protected JSpinner rotX;
  protected JSpinner rotY;
  protected JSpinner rotZ;
  protected JSpinner scaleX;
  protected JSpinner scaleY;
  protected JSpinner scaleZ;
  protected JSpinner offsetX;
  protected JSpinner offsetY;
  protected JSpinner offsetZ;
  protected JSpinner angX;
  protected JSpinner angY;
  protected JSpinner angZ;
  protected JSpinner speed;
  protected JCheckBox invertAnimation;
  protected JSpinner texSizeX;
  protected JSpinner texSizeY;
  protected JSpinner texSizeZ;
  protected JList<RenderCube> cubeList;
  /**
   * Mirror of Modeler.cubes shown by cubeList; updateValues clears and refills it, so it holds no
   * data of its own.
   */
  protected DefaultListModel<RenderCube> cubeListModel;
  public JTextField modelName;

  /**
   * Launch the application.
   */
  public void launch()
  {
    // Builds and shows the window on the Swing event thread; any exception from construction is
    // printed rather than passed to the caller.
    EventQueue.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        try
        {
          frame = new ModelerAttributesWindow();
          frame.setVisible(true);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    });
  }
  
  /**
   * Create the application.
   */
  public ModelerAttributesWindow()
  throws ArrayIndexOutOfBoundsException
  {
    // Refreshing on activation picks up changes made to Modeler's state while this window was not
    // focused, and disposing the window sets Modeler.close.
    addWindowListener(new WindowAdapter()
    {
      public void windowClosed(WindowEvent e)
      {
        Modeler.close = true;
      }
      
      public void windowActivated(WindowEvent e)
      {
        updateValues();
      }
    });
    setResizable(false);
    setIconImage(Toolkit.getDefaultToolkit().getImage(ModelerAttributesWindow.class.getResource("/net/lbucket.png")));
    setTitle("Modeler");
    setBounds(100, 100, 245, 744);
    // DISPOSE_ON_CLOSE is what lets windowClosed fire.
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    // Null layout: every component is placed by its own setBounds, which is why the window has a
    // fixed 245 by 744 size and cannot be resized.
    getContentPane().setLayout(null);
    
    JButton addCube = new JButton("Add Cube");
    addCube.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // updateValues afterwards re-lists the cubes so the new one appears, keeping the current
        // selection.
        Modeler.addCube();
        updateValues();
      }
    });
    addCube.setBounds(12, 50, 98, 20);
    getContentPane().add(addCube);
    
    modelName = new JTextField();
    modelName.setText(Modeler.modelName);
    // Every key release copies the whole text into Modeler.modelName, so the field and Modeler
    // stay in step and updateValues can set the field back from Modeler without losing typed text.
    modelName.addKeyListener(new KeyAdapter()
    {
      public void keyReleased(KeyEvent e)
      {
        Modeler.modelName = modelName.getText();
      }
    });
    modelName.setBounds(12, 20, 114, 22);
    getContentPane().add(modelName);
    
    JButton deleteCube = new JButton("Delete Cube");
    deleteCube.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // A selected index of -1 means nothing is selected, and removing would then ask Modeler
        // for an invalid index.
        if (cubeList.getSelectedIndex() >= 0)
        {
          Modeler.removeCube(cubeList.getSelectedIndex());
          updateValues();
        }
      }
    });
    deleteCube.setBounds(121, 50, 98, 20);
    getContentPane().add(deleteCube);
    
    this.cubeName = new JTextField();
    cubeName.addKeyListener(new KeyAdapter()
    {
      public void keyReleased(KeyEvent e)
      {
        // Names must be one or more ASCII letters or digits: "arm1" is stored at once, while "left
        // arm" or an empty field is ignored and the cube keeps its old name. The check uses the
        // list's live selection but writes to selectedCube, which updateValues set at the last
        // refresh. updateValues is then called so the list is rebuilt and shows the new name.
        if ((cubeName.getText().matches("^[a-zA-Z0-9]+$")) && (cubeList.getSelectedIndex() > -1))
        {
          Modeler.cubes.get(selectedCube).name = cubeName.getText();
          updateValues();
        }
      }
    });
    cubeName.setBounds(12, 92, 114, 20);
    getContentPane().add(this.cubeName);
    
    this.locX = new JSpinner();
    // Position, rotation, offset, animation angle and speed all use unbounded float spinners
    // stepping by 0.1; their listeners cast getValue to Float, so each model must keep holding
    // Float values.
    locX.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    locX.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        // The guard skips writes while no cube is selected. When updateValues calls setValue, this
        // listener also fires if the value differs and writes back the value just read from the
        // cube, so loading a cube leaves it unchanged.
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).posX = ((Float) locX.getValue()).floatValue();
        }
      }
    });
    locX.setBounds(12, 138, 44, 22);
    getContentPane().add(this.locX);
    
    this.locY = new JSpinner();
    locY.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    locY.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).posY = ((Float) locY.getValue()).floatValue();
        }
      }
    });
    locY.setBounds(66, 138, 44, 22);
    getContentPane().add(this.locY);
    
    this.locZ = new JSpinner();
    locZ.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    locZ.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).posZ = ((Float) locZ.getValue()).floatValue();
        }
      }
    });
    locZ.setBounds(120, 138, 44, 22);
    getContentPane().add(this.locZ);
    
    this.rotX = new JSpinner();
    rotX.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    rotX.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).rotX = ((Float) rotX.getValue()).floatValue();
        }
      }
    });
    rotX.setBounds(12, 185, 44, 22);
    getContentPane().add(this.rotX);
    
    this.rotY = new JSpinner();
    rotY.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    rotY.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).rotY = ((Float) rotY.getValue()).floatValue();
        }
      }
    });
    rotY.setBounds(66, 185, 44, 22);
    getContentPane().add(this.rotY);
    
    this.rotZ = new JSpinner();
    rotZ.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    rotZ.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).rotZ = ((Float) rotZ.getValue()).floatValue();
        }
      }
    });
    rotZ.setBounds(121, 185, 44, 22);
    getContentPane().add(this.rotZ);
    
    this.scaleX = new JSpinner();
    // Size spinners hold integers with a minimum of 1 and no maximum, so this window can never
    // give a cube a size of zero or less; the listener casts to Integer to match the model.
    scaleX.setModel(new SpinnerNumberModel(new Integer(1), new Integer(1), null, new Integer(1)));
    scaleX.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).sizeX = ((Integer) scaleX.getValue()).intValue();
        }
      }
    });
    scaleX.setBounds(12, 232, 44, 22);
    getContentPane().add(this.scaleX);
    
    this.scaleY = new JSpinner();
    scaleY.setModel(new SpinnerNumberModel(new Integer(1), new Integer(1), null, new Integer(1)));
    scaleY.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).sizeY = ((Integer) scaleY.getValue()).intValue();
        }
      }
    });
    scaleY.setBounds(66, 232, 44, 22);
    getContentPane().add(this.scaleY);
    
    this.scaleZ = new JSpinner();
    scaleZ.setModel(new SpinnerNumberModel(new Integer(1), new Integer(1), null, new Integer(1)));
    scaleZ.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).sizeZ = ((Integer) scaleZ.getValue()).intValue();
        }
      }
    });
    scaleZ.setBounds(120, 232, 44, 22);
    getContentPane().add(this.scaleZ);
    
    this.offsetX = new JSpinner();
    offsetX.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    offsetX.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).offsetX = ((Float) offsetX.getValue()).floatValue();
        }
      }
    });
    offsetX.setBounds(12, 278, 44, 22);
    getContentPane().add(this.offsetX);
    
    this.offsetY = new JSpinner();
    offsetY.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    offsetY.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).offsetY = ((Float) offsetY.getValue()).floatValue();
        }
      }
    });
    offsetY.setBounds(66, 278, 44, 22);
    getContentPane().add(this.offsetY);
    
    this.offsetZ = new JSpinner();
    offsetZ.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    offsetZ.addChangeListener(new ChangeListener()
    {
    
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).offsetZ = ((Float) offsetZ.getValue()).floatValue();
        }
      }
    });
    offsetZ.setBounds(121, 278, 44, 22);
    getContentPane().add(this.offsetZ);
    
    this.angX = new JSpinner();
    angX.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    angX.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).rotAngleX = ((Float) angX.getValue()).floatValue();
        }
      }
    });
    angX.setBounds(12, 349, 44, 22);
    getContentPane().add(this.angX);
    
    this.angY = new JSpinner();
    angY.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    angY.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).rotAngleY = ((Float) angY.getValue()).floatValue();
        }
      }
    });
    angY.setBounds(66, 349, 44, 22);
    getContentPane().add(this.angY);
    
    this.angZ = new JSpinner();
    angZ.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    angZ.addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).rotAngleZ = ((Float) angZ.getValue()).floatValue();
        }
      }
    });
    angZ.setBounds(120, 349, 44, 22);
    getContentPane().add(this.angZ);
    
    this.speed = new JSpinner();
    speed.setModel(new SpinnerNumberModel(new Float(0.0F), null, null, new Float(0.1F)));
    speed.addChangeListener(new ChangeListener()
    {

      public void stateChanged(ChangeEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).rotSpeed = ((Float) speed.getValue()).floatValue();
        }
      }
    });
    speed.setBounds(12, 389, 44, 22);
    getContentPane().add(this.speed);
    
    invertAnimation = new JCheckBox("Invert Animation");
    invertAnimation.setToolTipText("<html>\r\nUsed for inverting cycles of animation (Left/Right).\r\n</html>");
    // An ActionListener fires on user clicks but not when updateValues calls setSelected, so
    // loading a cube never writes back through this path.
    invertAnimation.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (selectedCube > -1) {
          Modeler.cubes.get(selectedCube).invertAnimation = invertAnimation.isSelected();
        }
      }
    });
    invertAnimation.setBounds(66, 384, 125, 26);
    getContentPane().add(invertAnimation);
    
    // One chooser is created once and reused, so it reopens in the folder of the previous export;
    // only the PNG filter is offered, without the accept-all filter.
    final JFileChooser saveTex = new JFileChooser();
    saveTex.setAcceptAllFileFilterUsed(false);
    saveTex.setFileFilter(new PNGFilter());
     
    JButton btnExportTex = new JButton("Export Texture");
    btnExportTex.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        int returnVal = saveTex.showSaveDialog(getContentPane());
        if (returnVal == JFileChooser.APPROVE_OPTION)
        {
          File imageFile = null;
          String path = saveTex.getSelectedFile().getAbsolutePath();
          // The check is case sensitive: "skin" becomes "skin.png" and "skin.png" is kept as is,
          // but "skin.PNG" becomes "skin.PNG.png".
          if (!path.endsWith(".png"))
            imageFile = new File(path + ".png");
          else {
            imageFile = new File(path);
          }
          
          // Copies the cubes into an array because Models takes an array; the model gets an empty
          // name since it is built only to produce the texture template and is never stored.
          RenderCube[] array = new RenderCube[Modeler.cubes.size()];
          
          for (int i = 0; i < Modeler.cubes.size(); i++)
            array[i] = Modeler.cubes.get(i);
          Models tempModel = new Models("", array);
          ModelTexture texture = new ModelTexture(tempModel);
          
          // The template covers every cube in Modeler.cubes, whether or not one is selected.
          BufferedImage image = texture.getModelTextureTemplate();
          try {
            // A write failure is printed and reported in an error dialog; the window stays open
            // and nothing in Modeler changes.
            ImageIO.write(image, "png", imageFile);
          }
          catch (IOException e1) {
            e1.printStackTrace();
            JOptionPane.showMessageDialog(getContentPane(), "Could Not Save Texture", "Modeler", JOptionPane.ERROR_MESSAGE);
          }
        } else {
          // Reached when the dialog returns anything but approve, such as cancel or an error.
          System.out.println("Open command cancelled by user.");
        }
      }
    });
    btnExportTex.setBounds(12, 422, 101, 20);
    getContentPane().add(btnExportTex);
    
    JScrollPane listScroll = new JScrollPane();
    listScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    listScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    listScroll.setBounds(12, 454, 215, 250);
    getContentPane().add(listScroll);
    
    cubeListModel = new DefaultListModel<RenderCube>();
    cubeList = new JList<>();
    // Single selection, so getSelectedIndex identifies the one cube being edited.
    cubeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Clicking the list runs updateValues, which reads the new selection into selectedCube and
    // loads that cube into the editors.
    cubeList.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        updateValues();
      }
    });
    // The default list renderer shows each RenderCube by its toString, which is why a rename
    // rebuilds the list before the new name appears.
    cubeList.setModel(cubeListModel);
    listScroll.setViewportView(cubeList);
    
    JButton btnSave = new JButton("Save");

    btnSave.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Checks run in order, and the first failure shows its dialog and returns with the window
        // left open: names of built-in model types are refused first, then empty names, then names
        // with anything but ASCII letters, then names already taken.
        for (String s : Mobs.modelTypes) {
          if (modelName.getText().equals(s)) 
          {
            JOptionPane.showMessageDialog(getContentPane(), "Name Already Used (Default Model)", "Modeler", JOptionPane.ERROR_MESSAGE);
            return;
          }
        }
        
        // An empty name would also fail the letters-only pattern, which needs at least one
        // character, and both give the same message. Model names allow only letters, unlike cube
        // names which also allow digits: "Wolf" passes, "Wolf2" is refused.
        if (modelName.getText().isEmpty())
        {
          JOptionPane.showMessageDialog(getContentPane(), "Invalid Name", "Modeler", JOptionPane.ERROR_MESSAGE);
          return;
        }if (!modelName.getText().matches("^[a-zA-Z]+$"))
        {
          JOptionPane.showMessageDialog(getContentPane(), "Invalid Name", "Modeler", JOptionPane.ERROR_MESSAGE);
          return;
        }
        
        // When editing, the model's own name is allowed, so an edited model can keep it.
        if ((Models.modelNames.contains(modelName.getText())) && (!Modeler.isEditing || !modelName.getText().equals(Models.modelNames.get(Modeler.editIndex))))
        {
          JOptionPane.showMessageDialog(getContentPane(), "Model with this name already exists.", "Modeler", JOptionPane.ERROR_MESSAGE);
          return;
        }
        
        // Same array copy as the export, but here the model carries the validated name.
        RenderCube[] array = new RenderCube[Modeler.cubes.size()];
        for (int i = 0; i < Modeler.cubes.size(); i++)
          array[i] = Modeler.cubes.get(i);
        Models model = new Models(modelName.getText(), array);
        
        // When editing, the model at Modeler.editIndex is replaced along with its name; otherwise
        // a new model is added. dispose then closes the window, which fires windowClosed and sets
        // Modeler.close.
        if (Modeler.isEditing)
          Models.changeModel(Modeler.editIndex, model, modelName.getText());
        else
          Models.addModel(model);
        dispose();
      }
    });

    btnSave.setBounds(135, 20, 84, 20);
    getContentPane().add(btnSave);
    
    JLabel lblCubeName = new JLabel("Cube Name:");
    lblCubeName.setBounds(12, 77, 80, 16);
    getContentPane().add(lblCubeName);
    
    JLabel lblLocX = new JLabel("Loc X:");
    lblLocX.setBounds(12, 124, 55, 16);
    getContentPane().add(lblLocX);
    
    JLabel lblLocY = new JLabel("Loc Y:");
    lblLocY.setBounds(66, 124, 55, 16);
    getContentPane().add(lblLocY);
    
    JLabel lblLocZ = new JLabel("Loc Z:");
    lblLocZ.setBounds(121, 124, 55, 16);
    getContentPane().add(lblLocZ);
    
    JLabel lblRotX = new JLabel("Rot X:");
    lblRotX.setBounds(12, 171, 55, 16);
    getContentPane().add(lblRotX);
    
    JLabel lblRotY = new JLabel("Rot Y:");
    lblRotY.setBounds(66, 171, 55, 16);
    getContentPane().add(lblRotY);
    
    JLabel lblRotZ = new JLabel("Rot Z:");
    lblRotZ.setBounds(121, 171, 55, 16);
    getContentPane().add(lblRotZ);
    
    JLabel lblScaleX = new JLabel("Scale X:");
    lblScaleX.setBounds(12, 218, 55, 16);
    getContentPane().add(lblScaleX);
    
    JLabel lblScaleY = new JLabel("Scale Y:");
    lblScaleY.setBounds(66, 218, 55, 16);
    getContentPane().add(lblScaleY);
    
    JLabel lblScaleZ = new JLabel("Scale Z:");
    lblScaleZ.setBounds(121, 218, 55, 16);
    getContentPane().add(lblScaleZ);
    
    JLabel lblOffsetX = new JLabel("Offset X:");
    lblOffsetX.setBounds(12, 264, 55, 16);
    getContentPane().add(lblOffsetX);
    
    JLabel lblOffsetY = new JLabel("Offset Y:");
    lblOffsetY.setBounds(66, 264, 55, 16);
    getContentPane().add(lblOffsetY);
    
    JLabel lblOffsetZ = new JLabel("Offset Z:");
    lblOffsetZ.setBounds(121, 264, 55, 16);
    getContentPane().add(lblOffsetZ);
    
    JSeparator separator_1 = new JSeparator();
    separator_1.setBounds(12, 309, 152, 3);
    getContentPane().add(separator_1);
    
    JLabel lblAnimation = new JLabel("Animation:");
    lblAnimation.setBounds(12, 318, 80, 16);
    getContentPane().add(lblAnimation);
    
    JLabel lblAngleX = new JLabel("Angle X:");
    lblAngleX.setBounds(12, 334, 55, 16);
    getContentPane().add(lblAngleX);
    
    JLabel lblAngleY = new JLabel("Angle Y:");
    lblAngleY.setBounds(66, 334, 55, 16);
    getContentPane().add(lblAngleY);
    
    JLabel lblAngleZ = new JLabel("Angle Z:");
    lblAngleZ.setBounds(121, 334, 55, 16);
    getContentPane().add(lblAngleZ);
    
    JLabel lblAnimSpeed = new JLabel("Speed:");
    lblAnimSpeed.setBounds(12, 374, 55, 16);
    getContentPane().add(lblAnimSpeed);
    
    JLabel lblModelName = new JLabel("Model Name:");
    lblModelName.setBounds(12, 5, 98, 16);
    getContentPane().add(lblModelName);
  }
  
  public void updateValues()
  {
    // Read the selection before the list model is cleared below, because clearing drops the JList
    // selection and getSelectedIndex would then return -1. After the last cube is deleted the list
    // still selects its old entry, which is past the end of Modeler.cubes, so no cube is selected.
    selectedCube = cubeList.getSelectedIndex() < Modeler.cubes.size() ? cubeList.getSelectedIndex() : -1;
    

    // Reloads the name from Modeler, which the key listener keeps current, so a refresh never
    // discards what was typed.
    modelName.setText(Modeler.modelName);
    

    // Clearing and re-adding every cube keeps the list in the same order as Modeler.cubes, so a
    // list index always equals a cube index; adding at size appends to the end.
    cubeListModel.clear();
    
    for (RenderCube cube : Modeler.cubes) {
      cubeListModel.add(cubeListModel.size(), cube);
      // Every cube's isSelected flag is cleared here and only the selected one is set again below,
      // so at most one cube has it set after a refresh.
      cube.isSelected = false;
    }
    


    // Editors are enabled only while a cube is selected; when none is, they keep showing the last
    // loaded values but cannot be changed, and their listeners would skip the write anyway.
    cubeName.setEnabled(selectedCube > -1);
    locX.setEnabled(selectedCube > -1);
    locY.setEnabled(selectedCube > -1);
    locZ.setEnabled(selectedCube > -1);
    rotX.setEnabled(selectedCube > -1);
    rotY.setEnabled(selectedCube > -1);
    rotZ.setEnabled(selectedCube > -1);
    scaleX.setEnabled(selectedCube > -1);
    scaleY.setEnabled(selectedCube > -1);
    scaleZ.setEnabled(selectedCube > -1);
    offsetX.setEnabled(selectedCube > -1);
    offsetY.setEnabled(selectedCube > -1);
    offsetZ.setEnabled(selectedCube > -1);
    angX.setEnabled(selectedCube > -1);
    angY.setEnabled(selectedCube > -1);
    angZ.setEnabled(selectedCube > -1);
    speed.setEnabled(selectedCube > -1);
    invertAnimation.setEnabled(selectedCube > -1);
    
    // setSelectedIndex restores the highlight that clear dropped. Each setValue below can fire
    // that spinner's listener, which writes the same value back into the cube. An
    // IndexOutOfBoundsException from any step is caught, so the fields after the failing one keep
    // their previous contents.
    if ((selectedCube > -1) && (Modeler.cubes.size() > 0)) {
      try
      {
        Modeler.cubes.get(selectedCube).isSelected = true;
        cubeList.setSelectedIndex(selectedCube);
        
        cubeName.setText(Modeler.cubes.get(selectedCube).name);
        locX.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).posX));
        locY.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).posY));
        locZ.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).posZ));
        rotX.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).rotX));
        rotY.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).rotY));
        rotZ.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).rotZ));
        scaleX.setValue(Integer.valueOf(Modeler.cubes.get(selectedCube).sizeX));
        scaleY.setValue(Integer.valueOf(Modeler.cubes.get(selectedCube).sizeY));
        scaleZ.setValue(Integer.valueOf(Modeler.cubes.get(selectedCube).sizeZ));
        offsetX.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).offsetX));
        offsetY.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).offsetY));
        offsetZ.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).offsetZ));
        angX.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).rotAngleX));
        angY.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).rotAngleY));
        angZ.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).rotAngleZ));
        speed.setValue(Float.valueOf(Modeler.cubes.get(selectedCube).rotSpeed));
        invertAnimation.setSelected(Modeler.cubes.get(selectedCube).invertAnimation);
      }
      catch (IndexOutOfBoundsException e) {}
    }
  }

  /**
   * Disposes the window that launch created, which need not be this object, so close must follow
   * launch.
   */
  public void close()
  {
    frame.dispose();
  }
}
