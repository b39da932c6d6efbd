/*
 * Checks the recipe and furnace recipe lists for item fields equal to 0, which count as empty, and
 * collects one message per empty field. When at least one message exists, checkForProblems opens a
 * window listing them and returns true. Otherwise it returns false and shows nothing. The window
 * is built on the Swing event thread and shows a heading above a text pane with one problem per
 * line.
 */
package net;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextPane;

public class ProblemsWindow extends JFrame {

	private static final long serialVersionUID = -780728361405688007L;
	
	public static boolean checkForProblems()
	{
		ArrayList<String> problems = new ArrayList<String>();
		
		for(int i = 0; i < Recipes.recipesList.size(); i++)
		{
			if(Recipes.recipesList.get(i).getOutput() == 0)
			{
				problems.add("Recipe " + Recipes.recipesList.get(i).getName() + " has an empty output.");
			}
		}
		
		for(int i = 0; i < FurnaceRecipes.furnaceRecipesList.size(); i++)
		{
			FurnaceRecipes furnaceRecipe = FurnaceRecipes.furnaceRecipesList.get(i);
			// Input and output are checked separately, so a furnace recipe empty on both sides
			// adds two messages.
			if(furnaceRecipe.getInput() == 0)
			{
				problems.add("Furnace Recipe " + furnaceRecipe.getName() + " has an empty input.");
			}
			if(furnaceRecipe.getOutput() == 0)
			{
				problems.add("Furnace Recipe " + furnaceRecipe.getName() + " has an empty output.");
			}
		}
		
		// True is returned at once, before the window appears, because launch only queues its
		// creation on the event thread.
		if(problems.size() > 0)
		{
			// Copies the collected messages into a String array of the same length for the window.
			ProblemsWindow.launch(Arrays.copyOf(problems.toArray(), problems.size(), String[].class));
			return true;
		}else
		{
			return false;
		}
	}
	
	public static void launch(String[] problems) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ProblemsWindow frame = new ProblemsWindow(problems);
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
	public ProblemsWindow(String[] problems) {
		setTitle("Problems");
		setIconImage(Toolkit.getDefaultToolkit().getImage(ProblemsWindow.class.getResource("/net/lbucket.png")));
		setBounds(100, 100, 450, 300);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		JLabel lblTheFollowingProblems = new JLabel("The following problems must be fixed before you can generate:");
		getContentPane().add(lblTheFollowingProblems, BorderLayout.NORTH);
		
		JTextPane problemsPane = new JTextPane();
		// Each message is appended with a carriage return and line feed, so two problems give two
		// lines.
		for(String problem : problems)
		{
			problemsPane.setText(problemsPane.getText() + problem + "\r\n");
		}
		getContentPane().add(problemsPane, BorderLayout.CENTER);
	}

}
