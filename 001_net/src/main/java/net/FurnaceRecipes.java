/*
 * Stores one furnace recipe's name, input and output ids, output count and damage values. A static
 * registry keeps two parallel lists, the recipes and their names, and the static methods change
 * both together so index i refers to the same entry in each. Every change, and every constructor
 * call, ends with WindowMain.listsUpdateAndRemove(3).
 */
package net;

import java.util.ArrayList;

public class FurnaceRecipes {
	private String name;
	private int input;
	private int output;
	private int outputNumber;
	private int inputDamage;
	private int outputDamage;
	
	public FurnaceRecipes(String name, int input, int output, int outputNumber, int inputDamage, int outputDamage) {
		setName(name);
		setInput(input);
		setOutput(output);
		setOutputNumber(outputNumber);
		setInputDamage(inputDamage);
		setOutputDamage(outputDamage);
		// This refresh runs on construction, even if the recipe is never added to the lists.
		WindowMain.listsUpdateAndRemove(3);
	}
	
	public static ArrayList<FurnaceRecipes> furnaceRecipesList = new ArrayList<FurnaceRecipes>();
	public static ArrayList<String> furnaceRecipeNames = new ArrayList<String>();
	
	public static void clearList() {
		furnaceRecipesList.clear();
		furnaceRecipeNames.clear();
		WindowMain.listsUpdateAndRemove(3);
	}
	public static void addFurnaceRecipe(FurnaceRecipes furnaceRecipe) {
		furnaceRecipesList.add(furnaceRecipe);
		furnaceRecipeNames.add(furnaceRecipe.getName());
		WindowMain.listsUpdateAndRemove(3);
	}
	public static void changeFurnaceRecipe(int index, FurnaceRecipes furnaceRecipe, String name) {
		// An out-of-range index throws on this first list before the names list is touched, so the
		// lists stay the same length.
		furnaceRecipesList.set(index, furnaceRecipe);
		// The stored name comes from the parameter, which may differ from the recipe's own
		// getName.
		furnaceRecipeNames.set(index, name);
		WindowMain.listsUpdateAndRemove(3);
	}
	public static void deleteFurnaceRecipe(int index) {
		// remove shifts every later entry down by one in both lists, so indices held elsewhere
		// that are past index now point at different recipes.
		furnaceRecipesList.remove(index);
		furnaceRecipeNames.remove(index);
		WindowMain.listsUpdateAndRemove(3);
	}
	
	public String getName() {
		return name;
	}
	
	public int getInput() {
		return input;
	}
	
	public int getOutput() {
		return output;
	}
	
	public int getOutputNumber() {
		return outputNumber;
	}
	
	public int getInputDamage() {
		return inputDamage;
	}
	
	public int getOutputDamage() {
		return outputDamage;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setInput(int input) {
		this.input = input;
	}
	
	public void setOutput(int output) {
		this.output = output;
	}
	
	public void setOutputNumber(int outputNumber) {
		this.outputNumber = outputNumber;
	}
	
	public void setInputDamage(int inputDamage) {
		this.inputDamage = inputDamage;
	}
	
	public void setOutputDamage(int outputDamage) {
		this.outputDamage = outputDamage;
	}
}
