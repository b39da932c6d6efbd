/*
 * Holds one crafting recipe: a name, per-slot item ids and damage values, an output item with its
 * count and damage, and a shapeless flag. It also keeps every registered recipe in static lists.
 * recipesList and recipeNames run in parallel: each static add, change and delete updates both at
 * the same index, then refreshes WindowMain list 2. The constructor also triggers that refresh, so
 * building a recipe refreshes the list before it is added.
 */
package net;

import java.util.ArrayList;

public class Recipes {
	
	private String name;
	
	private int[] tableContents;//item ids per table slot
	
	private int outputNumber; //the number of output items
	
	private int output;
	
	private boolean isShapeless;
	
	/**
	 * Damage values per table slot, read with the same slot index as tableContents.
	 */
	private int[] tableDamages;
	
	private int outputDamage;
	
	public Recipes(String name, int[] tableContents, int outputNumber, int output, boolean isShapeless, int[] tableDamages, int outputDamage)
	{
		this.setName(name);
		this.setTableContents(tableContents);
		this.setOutputNumber(outputNumber);
		this.setOutput(output);
		this.setIsShapeless(isShapeless);
		this.setTableDamages(tableDamages);
		this.setOutputDamage(outputDamage);
		WindowMain.listsUpdateAndRemove(2);
	}
	
	/**
	 * Index i here and in recipeNames describe the same recipe; editing one list directly without
	 * the other breaks that match.
	 */
	public static ArrayList<Recipes> recipesList = new ArrayList<Recipes>();
	
	public static ArrayList<String> recipeNames = new ArrayList<String>();
	
	public static void clearList()
	{
		recipesList.clear();
		recipeNames.clear();
		WindowMain.listsUpdateAndRemove(2);
	}
	
	public static void addRecipe(Recipes recipe)
	{
		recipesList.add(recipe);
		recipeNames.add(recipe.getName());
		WindowMain.listsUpdateAndRemove(2);
	}
	
	
	/**
	 * The name is passed separately, so recipeNames takes that argument rather than
	 * recipe.getName().
	 */
	public static void changeRecipe(int index, Recipes recipe, String name)
	{
		recipesList.set(index, recipe);
		recipeNames.set(index, name);
		WindowMain.listsUpdateAndRemove(2);
	}
	
	public static void deleteRecipe(int index)
	{
		recipesList.remove(index);
		recipeNames.remove(index);
		WindowMain.listsUpdateAndRemove(2);
	}

	public String getName() {
		return name;
	}

	/**
	 * Throws ArrayIndexOutOfBoundsException for a slot index outside the stored array.
	 */
	public int getTableContents(int i) {
		return tableContents[i];
	}

	public int getOutputNumber() {
		return outputNumber;
	}

	public int getOutput() {
		return output;
	}

	public boolean getIsShapeless() {
		return isShapeless;
	}

	public int getTableDamages(int i) {
		return tableDamages[i];
	}

	public int getOutputDamage() {
		return outputDamage;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Stores the caller's array itself, so later changes to that array show through this recipe.
	 */
	public void setTableContents(int[] tableContents) {
		this.tableContents = tableContents;
	}

	public void setOutput(int output) {
		this.output = output;
	}

	public void setOutputNumber(int outputNumber) {
		this.outputNumber = outputNumber;
	}

	public void setIsShapeless(boolean isShapeless) {
		this.isShapeless = isShapeless;
	}

	public void setTableDamages(int[] tableDamages) {
		this.tableDamages = tableDamages;
	}

	public void setOutputDamage(int outputDamage) {
		this.outputDamage = outputDamage;
	}
}
