/*
 * Names a model built from an array of RenderCube and keeps all models in two static lists with
 * shared indexes, changed together and followed by WindowMain.listsUpdateAndRemove with 5.
 */
package net;

import java.util.ArrayList;

import net.telvivex.RenderCube;

public class Models {

	public Models(String name, RenderCube[] cubes) {
		this.setName(name);
		this.setCubes(cubes);
	}
	
	public static ArrayList<Models> modelsList = new ArrayList<Models>();
	public static ArrayList<String> modelNames = new ArrayList<String>();
	
	/**
	 * Not set by the constructor, so both start at 0.
	 */
	public float sizeX;
	public float sizeY;
	
	private String name;
	private RenderCube[] cubes;
	
	/**
	 * Gives the name, which is the text the import window's list shows.
	 */
	public String toString() {
		return this.getName();
	}
	
	public static void clearList() {
		modelsList.clear();
		modelNames.clear();
		WindowMain.listsUpdateAndRemove(5);
	}
	
	public static void addModel(Models model) {
		// Unlike the constructor, this adds the model to modelsList; ImportModelWindow calls it
		// for each selected model.
		modelsList.add(model);
		modelNames.add(model.getName());
		WindowMain.listsUpdateAndRemove(5);
	}
	
	public static void changeModel(int index, Models model, String name) {
		modelsList.set(index, model);
		modelNames.set(index, name);
		WindowMain.listsUpdateAndRemove(5);
	}
	
	public static void deleteModel(int index) {
		modelsList.remove(index);
		modelNames.remove(index);
		WindowMain.listsUpdateAndRemove(5);
	}
	
	// Instance Object Setter Methods
	
	public void setName(String name) {
		this.name = name;
	}
	public void setCubes(RenderCube[] cubes) {
		this.cubes = cubes;
	}
	
	// Instance Object Getter Methods
	
	public String getName() {
		return this.name;
	}
	public RenderCube[] getCubes() {
		return this.cubes;
	}
	
}
