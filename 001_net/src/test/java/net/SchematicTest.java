/*
 * Builds a small schematic in memory with jnbt, writes it gzip-compressed to a temporary file and
 * reads it back through Schematic's static getters. The schematic is two blocks wide, with one
 * tile entity at (1, 0, 0) holding one slot. The test checks the dimensions, the block and data
 * arrays, and the inventory found by position.
 */
package net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.jnbt.ByteArrayTag;
import org.jnbt.ByteTag;
import org.jnbt.CompoundTag;
import org.jnbt.IntTag;
import org.jnbt.ListTag;
import org.jnbt.NBTOutputStream;
import org.jnbt.ShortTag;
import org.jnbt.Tag;
import org.junit.Test;

public class SchematicTest {

	@Test
	public void readsAGzipSchematic() throws Exception {
		// One inventory slot: item 264, count 3, damage 0.
		Map<String, Tag> slot = new HashMap<String, Tag>();
		slot.put("Count", new ByteTag("Count", (byte) 3));
		slot.put("id", new ShortTag("id", (short) 264));
		slot.put("Damage", new ShortTag("Damage", (short) 0));
		Map<String, Tag> chest = new HashMap<String, Tag>();
		chest.put("x", new IntTag("x", 1));
		chest.put("y", new IntTag("y", 0));
		chest.put("z", new IntTag("z", 0));
		// Items is a list tag of compound slots, and each slot compound has an empty name.
		chest.put("Items", new ListTag<CompoundTag>("Items", CompoundTag.class, Arrays.asList(new CompoundTag("", slot))));
		Map<String, Tag> top = new HashMap<String, Tag>();
		top.put("Length", new ShortTag("Length", (short) 1));
		top.put("Width", new ShortTag("Width", (short) 2));
		top.put("Height", new ShortTag("Height", (short) 1));
		top.put("Blocks", new ByteArrayTag("Blocks", new byte[] {1, 54}));
		top.put("Data", new ByteArrayTag("Data", new byte[] {0, 2}));
		top.put("TileEntities", new ListTag<CompoundTag>("TileEntities", CompoundTag.class, Arrays.asList(new CompoundTag("", chest))));
		File file = File.createTempFile("house", ".schematic");
		NBTOutputStream out = new NBTOutputStream(new GZIPOutputStream(new FileOutputStream(file)));
		// The root compound is named Schematic and holds every field read below.
		out.writeTag(new CompoundTag("Schematic", top));
		out.close();

		String path = file.getAbsolutePath();
		// The three shorts come back in the getter's own order, with the width of 2 last.
		assertArrayEquals(new short[] {1, 1, 2}, Schematic.getXYZLength(path));
		assertArrayEquals(new byte[] {1, 54}, Schematic.getBlocks(path));
		assertArrayEquals(new byte[] {0, 2}, Schematic.getData(path));
		// Position (1, 0, 0) matches the chest's x, y and z tags, and its first slot gives id 264
		// and count 3.
		Inventory inventory = Schematic.getTileEntityInventory(path, 1, 0, 0);
		assertEquals(264, inventory.id[0]);
		assertEquals(3, inventory.size[0]);
		// A position with no tile entity gives an inventory with empty arrays, not null.
		assertEquals(0, Schematic.getTileEntityInventory(path, 0, 0, 0).id.length);
	}
}
