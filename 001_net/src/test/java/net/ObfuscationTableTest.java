package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;

import net.Pelvedor.DummieWriterAdvanced;
import net.Pelvedor.VirtualClass;

import org.junit.Test;

public class ObfuscationTableTest {

	/** Files this JVM holds open (Linux). */
	private static int openFiles() {
		return new File("/proc/self/fd").list().length;
	}

	private static void write(File file, String... lines) throws Exception {
		PrintWriter out = new PrintWriter(file);
		for (String line : lines) {
			out.println(line);
		}
		out.close();
	}

	private static void assertRow(String name, int id, String type, String realName) {
		int i = EnumIDModel.names.indexOf(name);
		assertEquals(name, id, (int) EnumIDModel.num.get(i));
		assertEquals(name, type, EnumIDModel.types.get(i));
		assertEquals(name, realName, EnumIDModel.realNames.get(i));
	}

	@Test
	public void gameRowsHaveTheirOwnIdTypeAndFieldAndLookupsRebuildTheTable() throws Exception {
		Find.openMain();
		EnumIDModel.allIds(false);
		EnumIDModel.allIds(false);
		assertEquals(EnumIDModel.names.size(), EnumIDModel.id.size());
		// Blocks have type "aig" and items "rh", with the field name from compiled.lobf.
		assertRow("Coal", 263, "rh", "ed");
		assertRow("Glass Panes", 102, "aig", "gk");
		assertRow("Gold Block", 41, "aig", "gq");
		assertRow("Nether Wart Block", 115, "aig", "jg");
		assertRow("Repeater Block", 93, "aig", "kp");
		assertRow("Cauldron", 380, "rh", "dy");
		String apple = EnumIDModel.realNames.get(EnumIDModel.names.indexOf("Apple"));
		assertEquals(260, EnumIDModel.getID(new String(apple)));
	}

	@Test
	public void tableLookupsCloseTheFileAndAMissingTableLoadsNothing() throws Exception {
		Find.openMain();
		ArrayList<VirtualClass> classes = DummieWriterAdvanced.classes;
		int size = classes.size();
		VirtualClass block = classes.get(DummieWriterAdvanced.getClassIndex("Block"));
		int methods = block.methods.size(), fields = block.fields.size();
		File table = new File("utilclasses/lobf/compiled.lobf"), moved = new File("utilclasses/lobf/compiled.lobf.moved");
		try {
			int open = openFiles();
			for (int i = 0; i < 20; i++) {
				assertEquals("aqw", ClassList.getObfusClass("public class", "Block", new String[] {}, ""));
				assertEquals("mw", ClassList.getObfusMethod("setHardness", "Block", "float a", "public", ClassList.Block));
				assertEquals("lk", ClassList.getObfusField("stone", "Block", "public static final", ClassList.Block));
			}
			assertTrue(openFiles() - open < 10);
			assertTrue(table.renameTo(moved));
			assertEquals("", ClassList.getObfusClass("public class", "Block", new String[] {}, ""));
			assertEquals("", ClassList.getObfusMethod("setHardness", "Block", "float a", "public", ClassList.Block));
			assertEquals("", ClassList.getObfusField("stone", "Block", "public static final", ClassList.Block));
		} finally {
			moved.renameTo(table);
			classes.subList(size, classes.size()).clear();
			block.methods.subList(methods, block.methods.size()).clear();
			block.fields.subList(fields, block.fields.size()).clear();
		}
	}

	@Test
	public void clientTableLookupsCloseTheirFilesAndRetryARejectedName() throws Exception {
		ConfParserClient parser = new ConfParserClient();
		File client = new File("utilclasses/lobf/client.lobf"), methods = new File("utilclasses/lobf/methods.lobf"), fields = new File("utilclasses/lobf/fields.lobf");
		assertEquals("", parser.getObfusClass("Block"));
		try {
			write(client, "CL: aqw net/minecraft/src/Block", "FD: nm/a net/minecraft/src/Entity/field_2_b", "FD: xx/q net/minecraft/src/Other/field_1_a",
					"MD: aqw/c ()Z net/minecraft/src/Block/func_1_c ()Z");
			write(methods, "func_1_c,isOpaqueCube");
			int open = openFiles();
			for (int i = 0; i < 20; i++) {
				assertEquals("aqw", parser.getObfusClass("Block"));
				// fields.lobf is missing, so the method lookup fails once methods.lobf is open
				assertEquals("", parser.getObfusMethod("isOpaqueCube", "Block"));
			}
			write(fields, "field_1_a,posX", "field_2_b,posX");
			for (int i = 0; i < 20; i++) {
				assertEquals("c", parser.getObfusMethod("isOpaqueCube", "Block"));
			}
			assertTrue(openFiles() - open < 10);
			// field_1_a, the first posX, is under another class, so the lookup goes on to field_2_b
			assertEquals("a", parser.getObfusField("posX", "Entity"));
		} finally {
			client.delete();
			methods.delete();
			fields.delete();
			ConfParserClient.checkedSearge.clear();
		}
	}
}
