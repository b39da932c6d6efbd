/*
 * Generates placeholder Java sources for each VirtualClass in the shared `classes` list and builds
 * a `javac` command for them plus the mod's block, item, mob, structure, biome, armor and model
 * classes. It can later delete the compiled outputs and the sources. getCompilerText fills
 * compilableClassList, which deleteDummies and deleteSource both read, so it must run before
 * either of them. writeFiles writes one file per class: its package, constructors,
 * default-initialized fields, and method stubs that return getNullValue defaults.
 */
package net.Pelvedor;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashSet;

import net.Armor;
import net.Biomes;
import net.Blocks;
import net.ClassList;
import net.Items;
import net.Mobs;
import net.Models;
import net.Structures;
import net.WindowMain;

public class DummieWriterAdvanced extends ClassList {
	/**
	 * Shared registry read by every method here; list order sets the order in which files are
	 * written and folders are removed.
	 */
	public static ArrayList<VirtualClass> classes = new ArrayList<VirtualClass>();
	/**
	 * Holds paths relative to the target directory and may contain duplicates; it is rebuilt on
	 * each getCompilerText call.
	 */
	public static ArrayList<String> compilableClassList = new ArrayList<String>();
	//As this also acts as a deletion list, several amounts of commands which are added later than the rest, 
	//may have to be declared in order to make sure that they are removed on deletion.
	public static String getCompilerText() {
		// Cleared first so repeated calls do not pile up entries from earlier runs.
		compilableClassList.clear();
		for (VirtualClass c : classes) {
			if (c.getFolderLocation().isEmpty()) {
				compilableClassList.add(c.getObfuscatedName() + ".java");
			} else {
				// A folder "a/b" and class name "X" give the entry "a/b/X.java".
				compilableClassList.add(c.getFolderLocation() + "/" + c.getObfuscatedName() + ".java");
			}
		}
		compilableClassList.add("mod_" + WindowMain.modName.getText() + ".java");
		// Each block, item, structure, biome and model adds one entry, and each mob adds two
		// (Entity and Render).
		for (int i = 0; i < Blocks.blocksList.size(); i++) {
			compilableClassList.add("Block" + Blocks.blocksList.get(i).getName() + ".java");
		}
		for (int i = 0; i < Items.itemsList.size(); i++) {
			compilableClassList.add("Item" + Items.itemsList.get(i).getName() + ".java");
		}
		for (int i = 0; i < Mobs.mobsList.size(); i++) {
			compilableClassList.add("Entity" + Mobs.mobsList.get(i).getName() + ".java");
			compilableClassList.add("Render" + Mobs.mobsList.get(i).getName() + ".java");
		}
		for (int i = 0; i < Structures.structuresList.size(); i++) {
			compilableClassList.add("WorldGen" + Structures.structuresList.get(i).getName() + ".java");
		}
		for (int i = 0; i < Biomes.biomesList.size(); i++) {
			compilableClassList.add("BiomeGen" + Biomes.biomesList.get(i).getName() + ".java");
		}
		// Armor adds a single file named by the inherited EnumArmorMaterial, however many armor
		// entries exist.
		if (Armor.armorList.size() > 0) {
			compilableClassList.add(EnumArmorMaterial + ".java");
		}
		for (int i = 0; i < Models.modelsList.size(); i++) {
			compilableClassList.add("Model" + Models.modelsList.get(i).getName() + ".java");
		}
		
		// The set drops repeated names, such as two blocks sharing a name. HashSet iteration order
		// is unspecified, so the file order in the command can vary.
		HashSet<String> filesSet = new HashSet<String>();
		for (int i = 0; i < compilableClassList.size(); i++) {
			filesSet.add(compilableClassList.get(i));
		}
		// Starts with CRLF and the `javac -g` call naming the mod file; each set entry then
		// follows with a trailing space.
		String compilerFiles = "\r\njavac -g mod_" + WindowMain.modName.getText() + ".java ";
		for (int i = 0; i < filesSet.size(); i++) {
			compilerFiles += filesSet.toArray()[i] + " ";
		}
		return compilerFiles;
	}
	
	/**
	 * Removes the compiled outputs of listed entries except those whose names start with one of
	 * the kept prefixes, then tries to remove each class's folders. With an empty list, only the
	 * folder step does anything.
	 */
	public static void deleteDummies(File file) throws IOException {
		HashSet<String> source = new HashSet<String>();
		for (int i = 0; i < compilableClassList.size(); i++) {
			source.add(compilableClassList.get(i));
		}
		for (int i = 0; i < source.size(); i++) {
			// The name is mapped, e.g. "a/b/X.java" becomes "a/b/X.class". The prefix tests run on
			// this whole relative path.
			String classFile = source.toArray()[i].toString().replace(".java", ".class");
			if (!classFile.startsWith("Block") &&
					!classFile.startsWith("Item") &&
					!classFile.startsWith("Entity") &&
					!classFile.startsWith("mod_") &&
					!classFile.startsWith("EnumToolMaterialLink") &&
					!classFile.startsWith("WorldGen") &&
					!classFile.startsWith("BiomeGen") &&
					!classFile.startsWith("Model") &&
					!classFile.startsWith("Render")) {
				// File.delete returns false rather than throwing when the file is missing; the
				// result is ignored.
				new File(file.getAbsolutePath() + "/" + classFile).delete();
			}
		}
		// Folders are removed from the deepest level upward, because a directory can only be
		// deleted once it is empty. For "a/b/c" the order is a/b/c/, then a/b/, then a.
		for (VirtualClass c : classes) {
			// Walks the folder parts from the deepest index down; index 0 is handled by the else
			// branch with just the first part.
			for (int i = c.getFolderLocation().split("/").length - 1; i >= 0; i--) {
				if (i != 0) {
					String f = "";
					for (int j = 0; j <= i; j++) {
						f = f + c.getFolderLocation().split("/")[j] + "/";
					}
					if (!c.getFolderLocation().isEmpty()) {
						// Prints each nested folder path before trying to delete it.
						System.out.println(file.getAbsolutePath() + "/" + f);
						new File(file.getAbsolutePath() + "/" + f).delete();
					}
				} else {
					new File(file.getAbsolutePath() + "/" + c.getFolderLocation().split("/")[0]).delete();
				}
			}
		}
	}
	
	/**
	 * Unlike deleteDummies, this has no prefix filter: every listed source, including the mod's
	 * own, is deleted from the target directory.
	 */
	public static void deleteSource(File file) throws IOException {
		HashSet<String> source = new HashSet<String>();
		for (int i = 0; i < compilableClassList.size(); i++) {
			source.add(compilableClassList.get(i));
		}
		for (int i = 0; i < source.size(); i++) {
			new File(file.getAbsolutePath() + "/" + source.toArray()[i].toString()).delete();
		}
	}
	
	public static void writeFiles(File file) throws IOException, URISyntaxException {
		for (VirtualClass c : classes) {
			// addedFields stops a second field with the same output name from being written; the
			// first one wins.
			ArrayList<String> addedMethods = new ArrayList<String>();
			ArrayList<String> addedFields = new ArrayList<String>();
			File prospectFolderLocation = new File(file.getAbsolutePath() + "/" + c.getFolderLocation()+"/");
			if (!prospectFolderLocation.exists()) {
				// mkdirs creates the whole folder chain in one call, e.g. a/b/c.
				prospectFolderLocation.mkdirs();
			}
			String extension = "";
			if (!c.getSuperClass().isEmpty()) {
				extension += "extends " + c.getSuperClass() + " ";
			}
			String pack = "";
			if (!c.getFolderLocation().isEmpty()) {
				// Folder "a/b" becomes "package a.b;", so the package matches the directory the
				// file is written to.
				pack = pack + "package " + c.getFolderLocation().replace("/", ".") + ";";
			}
			// Formatter(String) creates the file or truncates an existing one; if the path can't
			// be opened it throws FileNotFoundException, an IOException.
			Formatter outClass = new Formatter(file.getAbsolutePath() + "/" + c.getFolderLocation() + "/" + c.getObfuscatedName() + ".java");
			outClass.format(pack+"\r\nimport java.util.*;");
			// getModifiers() is written right before the name, so it also carries the type
			// keyword, e.g. "public class".
			outClass.format("\r\n\r\n" + c.getModifiers() + " " + c.getObfuscatedName() + " " + extension + "{\r\n\t");
			boolean hasSuper = !c.getSuperClass().isEmpty();
			// Interfaces get no constructors; classes always get a no-arg one plus one per
			// constructorArgs entry.
			if (!c.getModifiers().contains("interface")) {
				if (hasSuper) {
					// With a superclass, every generated constructor calls the no-arg super().
					outClass.format("public " + c.getObfuscatedName() + "() {\r\n\t\tsuper();\r\n\t}\r\n\t");
				} else {
					outClass.format("public " + c.getObfuscatedName() + "() {}\r\n\t");
				}
				// Each entry is a full parameter list, e.g. "int a, String b" yields "public X(int
				// a, String b)".
				for (String con : c.getConstructorArgs()) {
					if (hasSuper) {
						outClass.format("public " + c.getObfuscatedName() + "(" + con + ") {\r\n\t\tsuper();\r\n\t}\r\n\t");
					} else {
						outClass.format("public " + c.getObfuscatedName() + "(" + con + ") {}\r\n\t");
					}
				}
			}
			for (VirtualField f : c.fields) {
				if (!addedFields.contains(f.getObfuscatedName())) {
					// Each field gets getNullValue of its type as its initializer, e.g. type
					// "float" gives "= 0F".
					outClass.format(f.getModifiers() + " " + f.getType() + " " + f.getObfuscatedName() + " = " + getNullValue(f.getType()) + ";\r\n\t");
					addedFields.add(f.getObfuscatedName());
				}
			}
			// Looks up the first class whose superclass equals this class's output name and writes
			// that class's abstract methods here with "abstract " removed and a default body.
			if (getSuperClass(c.getObfuscatedName()) != null) {
				for (VirtualMethod m : getSuperClass(c.getObfuscatedName()).methods) {
					if (m.getModifiers().contains("abstract")) {
						outClass.format(m.getModifiers().replace("abstract ", "") + " " + m.getReturnType() + " " + m.getObfuscatedName() + "(" + m.getArguments() + ")");
						if (m.getReturnType() == "void") {
							outClass.format("{\r\n\t}\r\n\t");
						} else {
							outClass.format("{\r\n\t\treturn " + getNullValue(m.getReturnType()) + ";\r\n\t}\r\n\t");
						}
					}
				}
			}
			for (VirtualMethod m : c.methods) {
				outClass.format(m.getModifiers() + " " + m.getReturnType() + " " + m.getObfuscatedName() + "(" + m.getArguments() + ")");
				// Abstract methods, and every method of an interface, end with ";" instead of a
				// body.
				if (m.getModifiers().contains("abstract") || m.getModifiers() == "" || c.getModifiers().contains("interface")) {
					outClass.format(";\r\n\t");
				} else {
					if (m.getReturnType() == "void") {
						outClass.format("{\r\n\t}\r\n\t");
					} else {
						outClass.format("{\r\n\t\treturn " + getNullValue(m.getReturnType()) + ";\r\n\t}\r\n\t");
					}
				}
				addedMethods.add(m.getObfuscatedName());
			}
			outClass.format("\r\n}");
			// Closing flushes the buffered text to the file.
			outClass.close();
		}
	}

	/**
	 * Maps the listed type names to a literal default and anything else to "null", e.g. "List"
	 * gives "null".
	 */
	private static String getNullValue(String type) {
		if (type == "int") {
			return "0";
		} else if (type == "float") {
			return "0F";
		} else if (type == "double") {
			return "0D";
		} else if (type == "String") {
			return "\"\"";
		} else if (type == "boolean") {
			return "false";
		} else if (type == "byte") {
			return "0";
		}
		return "null";
	}
	
	public static int getClassIndex(String unObfContainingClass) {
		for (int i = 0; i < classes.size(); i++) {
			if (classes.get(i).getUnobfuscatedName() == unObfContainingClass) {
				return i;
			}
		}
		return -1;
	}

	// Returns the first class whose superclass is the given name, or null.
	public static VirtualClass getSuperClass(String obfName) {
		for (VirtualClass c : classes) {
			if (c.getSuperClass() == obfName) {
				return c;
			}
		}
		return null;
	}
}
