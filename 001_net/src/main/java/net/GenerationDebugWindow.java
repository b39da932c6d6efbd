/*
 * Shows generation output in a small frame whose text comes from one static pane shared by all
 * windows. Callers append through addToOutputPane, and each new window adds a version line to that
 * shared text before showing its document in a fresh scrollable pane. main defers building the
 * frame to the Swing event thread and only prints a stack trace if construction fails.
 */
package net;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;

public class GenerationDebugWindow {

	private JFrame frmDebugWindow;
	private static JScrollPane scrollPane;
	
	/**
	 * Launch the application.
	 */
	public static void main(final File file) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					GenerationDebugWindow window = new GenerationDebugWindow(file);
					window.frmDebugWindow.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public GenerationDebugWindow(File file) throws IOException {
		initialize(file);
	}
	
	/**
	 * Every window and every append share this one pane and its document, so text written before a
	 * window opens still appears in it.
	 */
	public static JTextPane outputPane = new JTextPane();
	
	public static void addToOutputPane(String line) {
		if (outputPane.getText() != null) {
			// Appends by reading the whole text and setting it again, so each call costs time in
			// proportion to all output so far.
			outputPane.setText(outputPane.getText() + line);
		}
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize(File file) throws IOException {
		frmDebugWindow = new JFrame();
		frmDebugWindow.setTitle("Generation Output");
		frmDebugWindow.setIconImage(WindowMain.im);
		frmDebugWindow.getContentPane().setBackground(UIManager.getColor("Button.shadow"));
		frmDebugWindow.setBounds(100, 100, 450, 210);
		frmDebugWindow.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frmDebugWindow.getContentPane().setLayout(new BorderLayout(0, 0));
		
		outputPane.setBounds(0, 29, 434, 141);
		// Runs once for each window opened, so two windows add two version lines.
		outputPane.setText(outputPane.getText() + "\r\nGenerated With LMM: " + Mod.getVersion() + "\r\n");

		// Each window shows the shared text in a pane of its own, so an earlier window keeps it.
		scrollPane = new JScrollPane(new JTextPane(outputPane.getStyledDocument()));
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.setViewportBorder(null);
		scrollPane.setMinimumSize(new Dimension(100,50));

		frmDebugWindow.getContentPane().add(scrollPane);
	}
}
