/*
 * Checks two name lookup tables: the id table in EnumIDModel and the class, field and method
 * lookups in ConfParserClient. The second test writes three table files under utilclasses/lobf.
 * Afterwards it deletes them and clears ConfParserClient.checkedSearge, so later lookups do not
 * see its entries.
 */
package net;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.PrintWriter;

import org.junit.Test;

public class ObfuscationTableTest {

	private static void write(File file, String... lines) throws Exception {
		PrintWriter out = new PrintWriter(file);
		for (String line : lines) {
			out.println(line);
		}
		out.close();
	}

	@Test
	public void lookupsRebuildTheIdTableAndMatchRealNamesByContent() throws Exception {
		Find.openMain();
		// Built twice to show that a rebuild keeps names and ids the same size.
		EnumIDModel.allIds(false);
		EnumIDModel.allIds(false);
		assertEquals(EnumIDModel.names.size(), EnumIDModel.id.size());
		String apple = EnumIDModel.realNames.get(EnumIDModel.names.indexOf("Apple"));
		// new String makes a distinct object, so the lookup has to match names by content, not
		// identity. Apple gives 260 here.
		assertEquals(260, EnumIDModel.getID(new String(apple)));
	}

	@Test
	public void clientTableLookupsSurviveAMissingFileAndRetryARejectedName() throws Exception {
		ConfParserClient parser = new ConfParserClient();
		File client = new File("utilclasses/lobf/client.lobf"), methods = new File("utilclasses/lobf/methods.lobf"), fields = new File("utilclasses/lobf/fields.lobf");
		// With no client file present, the lookup returns an empty string instead of failing.
		assertEquals("", parser.getObfusClass("Block"));
		try {
			write(client, "FD: nm/a net/minecraft/src/Entity/field_2_b", "FD: xx/q net/minecraft/src/Other/field_1_a");
			write(methods);
			write(fields, "field_1_a,posX", "field_2_b,posX");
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
