/*
 * Describes world biomes: name, map color, top and fill block numbers, height and temperature
 * ranges, a rain flag, and per-chunk counts of trees, flowers and grass. Instances live in
 * biomesList, with their names in the parallel biomeNames list. Each list edit ends with
 * WindowMain.listsUpdateAndRemove(9).
 */
package net;

import java.awt.Color;
import java.util.ArrayList;

public class Biomes {
	
	/**
	 * The refresh with 9 runs here, before the biome is in any list, and addBiome runs it again
	 * after adding. Values are stored unchecked, so a minHeight above maxHeight is kept as given.
	 */
	public Biomes(String name, Color color, int topBlock, int fillBlock, float minHeight, float maxHeight, float minTemperature, float maxTemperature, boolean disableRain, int treesPerChunk,
			int flowersPerChunk, int grassPerChunk){
		setName(name);
		setColor(color);
		setTopBlock(topBlock);
		setFillBlock(fillBlock);
		setMinHeight(minHeight);
		setMaxHeight(maxHeight);
		setMinTemperature(minTemperature);
		setMaxTemperature(maxTemperature);
		setDisableRain(disableRain);
		setTreesPerChunk(treesPerChunk);
		setFlowersPerChunk(flowersPerChunk);
		setGrassPerChunk(grassPerChunk);
		WindowMain.listsUpdateAndRemove(9);
	}
	
	/**
	 * Indices match between these two lists; changeBiome stores its name argument, which need not
	 * equal biome.getName().
	 */
	public static ArrayList<Biomes> biomesList = new ArrayList<Biomes>();
	public static ArrayList<String> biomeNames = new ArrayList<String>();
	
	/**
	 * The fields are public, so code can change them without the setters, and the getters return
	 * whatever is currently set.
	 */
	public String name;
	public Color color;
	public int topBlock;
	public int fillBlock;
	public float minHeight;
	public float maxHeight;
	public float minTemperature;
	public float maxTemperature;
	public boolean disableRain;
	public int treesPerChunk;
	public int flowersPerChunk;
	public int grassPerChunk;
	
	public static void clearList(){
		biomesList.clear();
		biomeNames.clear();
		WindowMain.listsUpdateAndRemove(9);
	}
	
	public static void addBiome(Biomes biome){
		biomesList.add(biome);
		biomeNames.add(biome.getName());
		WindowMain.listsUpdateAndRemove(9);
	}
	/**
	 * Replaces only the two list slots at index; other holders of the old object are not touched
	 * here.
	 */
	public static void changeBiome(int index, Biomes biome, String name){
		biomesList.set(index, biome);
		biomeNames.set(index, name);
		WindowMain.listsUpdateAndRemove(9);
	}
	/**
	 * Removing shifts later biomes down one index in both lists, so indices held elsewhere may now
	 * point at a different biome. For example, deleting index 1 from [A, B, C] leaves C at index
	 * 1.
	 */
	public static void deleteBiome(int index){
		biomesList.remove(index);
		biomeNames.remove(index);
		WindowMain.listsUpdateAndRemove(9);
	}
	
	public String getName(){
		return name;
	}
	public Color getColor(){
		return color;
	}
	public int getTopBlock(){
		return topBlock;
	}
	public int getFillBlock(){
		return fillBlock;
	}
	public float getMinHeight(){
		return minHeight;
	}
	public float getMaxHeight(){
		return maxHeight;
	}
	public float getMinTemperature(){
		return minTemperature;
	}
	public float getMaxTemperature(){
		return maxTemperature;
	}
	public boolean getDisableRain(){
		return disableRain;
	}
	public int getTreesPerChunk(){
		return treesPerChunk;
	}
	public int getFlowersPerChunk(){
		return flowersPerChunk;
	}
	public int getGrassPerChunk(){
		return grassPerChunk;
	}
	
	public void setName(String name){
		this.name = name;
	}
	public void setColor(Color color){
		this.color = color;
	}
	public void setTopBlock(int topBlock){
		this.topBlock = topBlock;
	}
	public void setFillBlock(int fillBlock){
		this.fillBlock = fillBlock;
	}
	public void setMinHeight(float minHeight){
		this.minHeight = minHeight;
	}
	public void setMaxHeight(float maxHeight){
		this.maxHeight = maxHeight;
	}
	public void setDisableRain(boolean disableRain){
		this.disableRain = disableRain;
	}
	public void setMinTemperature(float minTemperature){
		this.minTemperature = minTemperature;
	}
	public void setMaxTemperature(float maxTemperature){
		this.maxTemperature = maxTemperature;
	}
	public void setTreesPerChunk(int treesPerChunk){
		this.treesPerChunk = treesPerChunk;
	}
	public void setFlowersPerChunk(int flowersPerChunk){
		this.flowersPerChunk = flowersPerChunk;
	}
	public void setGrassPerChunk(int grassPerChunk){
		this.grassPerChunk = grassPerChunk;
	}
}
