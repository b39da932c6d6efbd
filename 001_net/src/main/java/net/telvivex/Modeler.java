/*
 * Runs the modeler window on its own thread: it embeds an LWJGL display in a Swing frame and
 * redraws the shared cube list each frame until closed. The cube list, the viewport values and the
 * flags are static, so the attributes window and setActiveModel work on the same data as the
 * render loop. To edit an existing model, call setActiveModel before starting the thread, because
 * run empties the list unless isEditing is true. run then resets the view, launches the attributes
 * window, creates the display and stays in loop, the only place GL calls are made.
 */
package net.telvivex;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import net.Models;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.Pbuffer;

public class Modeler extends Thread {

	public static int WINDOW_WIDTH, WINDOW_HEIGHT;

	/**
	 * View transform read by loop every frame. The location defaults of 50 centre the view in the
	 * 0..100 orthographic box.
	 */
	public static float viewportScale = 1F;
	public static float viewportRotX = -45F;
	public static float viewportRotY = 45F;
	public static float viewportLocX = 50F;
	public static float viewportLocY = 50F;

	/**
	 * Set false when loop starts. When it is true, the loop ends on its next pass and tears
	 * everything down.
	 */
	public static boolean close = false;
	public static boolean isEditing;
	public static String modelName;
	public static int editIndex;

	private static ModelerAttributesWindow attributes = new ModelerAttributesWindow();
	// Copied on each change, so the render loop can walk it while the attributes window edits it.
	public static List<RenderCube> cubes = new CopyOnWriteArrayList<RenderCube>();

	private Render render;

	/** RenderWindow **/
	private JPanel contentPane;
	private JFrame window;

	@Override
	public void run() {

		// A new model starts with an empty list and an empty name. When editing, the cubes loaded
		// by setActiveModel are kept.
		if (!isEditing) {
			cubes.clear();
			modelName = "";
		}

		/** Set Defaults **/
		viewportScale = 1F;
		viewportRotX = -45F;
		viewportRotY = 45F;
		viewportLocX = 50F;
		viewportLocY = 50F;

		attributes.launch();

		createDisplay();
		loop();

	}

	/**
	 * Replaces the list's contents with the model's own RenderCube objects, so edits change those
	 * objects. It then refreshes the attributes window.
	 */
	public static void setActiveModel(Models model, boolean editing, int index) {
		isEditing = editing;
		editIndex = index;
		modelName = model.getName();
		cubes.clear();
		for (RenderCube cube : model.getCubes()) {
			cubes.add(cube);
		}
		attributes.updateValues();
	}

	/**
	 * Creates A JFrame Window
	 **/
	private void createDisplay() {
		window = new JFrame();
		window.setIconImage(Toolkit.getDefaultToolkit().getImage(
				ModelerAttributesWindow.class.getResource("/net/lbucket.png")));
		// The close button only closes the attributes window. This frame is disposed at the end of
		// loop.
		window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		window.setTitle("Modeler");
		window.setBounds(400, 100, 800, 600);
		window.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				attributes.close();
			}
		});
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(0, 0, 0, 0));
		contentPane.setLayout(new BorderLayout(0, 0));
		window.setContentPane(contentPane);

		Canvas viewport = new Canvas();
		viewport.isDisplayable();
		contentPane.add(viewport);
		// Showing the frame first gives the canvas a native peer, which Display.setParent needs
		// before Display.create.
		window.setVisible(true);

		/** Create Display On Panel **/
		try {

			Display.setDisplayMode(new DisplayMode(800, 600));
			Display.setTitle("Modeler");
			Display.setParent(viewport);
			Display.create();

		} catch (LWJGLException e) {
			// A failed Display creation destroys the Display and closes both windows; the thread
			// ends with the error instead of running loop() without a context.
			Display.destroy();
			window.dispose();
			attributes.close();
			throw new RuntimeException(e);
		}
	}

	/** Instantiates a new Cube **/
	public static void addCube() {
		RenderCube cube = new RenderCube();
		// The name uses the count before adding, so a list of two cubes gets "Cube2".
		cube.name = "Cube" + cubes.size();
		cubes.add(cube);
	}

	/** Removes a Cube **/
	public static void removeCube(int index) {
		// An index outside the list makes the list throw IndexOutOfBoundsException.
		cubes.remove(index);
	}

	/** Runs the render loop until the window is closed **/
	private void loop() {
		close = false;
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glClearDepth(2.0D);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glHint(GL11.GL_PERSPECTIVE_CORRECTION_HINT, GL11.GL_NICEST);

		GL11.glMatrixMode(GL11.GL_PROJECTION);
		// The view is 100 by 100 units with y pointing down and a deep z range, so rotated cubes
		// are not clipped.
		GL11.glOrtho(0, 100, 100, 0, -200, 200);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);

		render = new Render();

		while (!Display.isCloseRequested() && !close) {
			render.renderBackground();
			// Each wheel notch moves the scale by 0.55.
			int dWheel = Mouse.getDWheel();

			if (dWheel < 0)
				viewportScale -= 0.55F;
			else if (dWheel > 0)
				viewportScale += 0.55F;

			if (Mouse.isButtonDown(1) && Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
				// Shift plus right-drag pans at one fifth of mouse speed. Y is subtracted because
				// mouse Y grows upward while the projection's y grows downward.
				viewportLocX += (float) Mouse.getDX() / 5;
				viewportLocY -= (float) Mouse.getDY() / 5;
			}

			if (Mouse.isButtonDown(1)) {
				// A right-drag also rotates: vertical motion tilts about X and horizontal motion
				// spins about Y.
				viewportRotX += Mouse.getDY();
				viewportRotY += Mouse.getDX();
			}

			// Holding A restores the same defaults that run sets.
			if (Keyboard.isKeyDown(Keyboard.KEY_A)) {
				viewportScale = 1F;
				viewportRotX = -45F;
				viewportRotY = 45F;
				viewportLocX = 50F;
				viewportLocY = 50F;
			}

			WINDOW_WIDTH = Display.getWidth();
			WINDOW_HEIGHT = Display.getHeight();

			// Blending is needed because RenderCube draws faces with alpha 0.7 when not selected.
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glClearColor(0.12F, 0.12F, 0.12F, 1F);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);

			GL11.glLoadIdentity();
			GL11.glTranslatef(viewportLocX, viewportLocY, 0);
			GL11.glRotatef(viewportRotX, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(viewportRotY, 0.0F, 1.0F, 0.0F);
			GL11.glScalef(viewportScale, viewportScale * 1.23F, viewportScale);

			render.renderGroundPlane();

			if (cubes != null) {
				for (RenderCube cube : cubes) {
					cube.onUpdate();
				}
			}

			Display.update();
			// Limits the loop to 30 frames per second.
			Display.sync(30);
		}
		Display.destroy();
		// LWJGL queues the teardown of its window inside the canvas without sending it; this
		// query is a round trip to the X server, so the teardown is done before the canvas goes.
		Pbuffer.getCapabilities();
		window.dispose();
		attributes.close();
	}
}
