/*
 * Reads a gzip-compressed NBT file with the jnbt library and pulls single values from its
 * top-level compound tag. Each method opens and parses the whole file again, closing the stream in
 * a finally block before any tag is read. The dimension, block and data readers return null when
 * the file is missing or unreadable, or when it lacks the expected tag or holds one of another
 * type. The inventory reader returns an empty Inventory in those cases, and also when no tile
 * entity sits at the given coordinates.
 */
package net;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.jnbt.ByteArrayTag;
import org.jnbt.CompoundTag;
import org.jnbt.ListTag;
import org.jnbt.NBTInputStream;
import org.jnbt.NumberTag;
import org.jnbt.ShortTag;
import org.jnbt.Tag;

public class Schematic {
	
	public static short[] getXYZLength(String filepath)
	{
		try
		{
			NBTInputStream input = new NBTInputStream(new GZIPInputStream(new FileInputStream(filepath)));
			CompoundTag originalTopLevelTag;
			try
			{
				// The root tag must be a compound; any other type throws ClassCastException, which
				// the handler below turns into a null result.
				originalTopLevelTag = (CompoundTag) input.readTag();
			}
			finally
			{
				input.close();
			}
			// A missing key gives null here, so getValue below throws NullPointerException and the
			// method returns null.
			ShortTag length = (ShortTag) originalTopLevelTag.getValue().get("Length");
			ShortTag width = (ShortTag) originalTopLevelTag.getValue().get("Width");
			ShortTag height = (ShortTag) originalTopLevelTag.getValue().get("Height");
			// The order is Length, Height, Width, not the order read: a file with Length 16, Width
			// 8 and Height 4 gives {16, 4, 8}.
			return new short[]{length.getValue(), height.getValue(), width.getValue()};
		}
		catch(ClassCastException ex)
		{
			ex.printStackTrace();
			return null;
		}
		catch(NullPointerException ex)
		{
			ex.printStackTrace();
			return null;
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
			return null;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public static byte[] getBlocks(String filepath)
	{
		try
		{
			NBTInputStream input = new NBTInputStream(new GZIPInputStream(new FileInputStream(filepath)));
			CompoundTag originalTopLevelTag;
			try
			{
				originalTopLevelTag = (CompoundTag) input.readTag();
			}
			finally
			{
				input.close();
			}
			// Blocks must be a byte array tag, else the ClassCastException handler returns null.
			ByteArrayTag blocks = (ByteArrayTag) originalTopLevelTag.getValue().get("Blocks");
			return blocks.getValue();
		}
		catch(ClassCastException ex)
		{
			ex.printStackTrace();
			return null;
		}
		catch(NullPointerException ex)
		{
			ex.printStackTrace();
			return null;
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
			return null;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public static byte[] getData(String filepath)
	{
		try
		{
			NBTInputStream input = new NBTInputStream(new GZIPInputStream(new FileInputStream(filepath)));
			CompoundTag originalTopLevelTag;
			try
			{
				originalTopLevelTag = (CompoundTag) input.readTag();
			}
			finally
			{
				input.close();
			}
			ByteArrayTag data = (ByteArrayTag) originalTopLevelTag.getValue().get("Data");
			return data.getValue();
		}
		catch(ClassCastException ex)
		{
			ex.printStackTrace();
			return null;
		}
		catch(NullPointerException ex)
		{
			ex.printStackTrace();
			return null;
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
			return null;
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public static Inventory getTileEntityInventory(String filepath, int x, int y, int z)
	{
		try
		{
			NBTInputStream input = new NBTInputStream(new GZIPInputStream(new FileInputStream(filepath)));
			CompoundTag originalTopLevelTag;
			try
			{
				originalTopLevelTag = (CompoundTag) input.readTag();
			}
			finally
			{
				input.close();
			}
			// TileEntities must be a list; its entries are checked in order and the first whose x,
			// y and z all match is used.
			ListTag data = (ListTag) originalTopLevelTag.getValue().get("TileEntities");
			List<Tag> tiles = data.getValue();
			for(int i = 0; i < tiles.size(); i++)
			{
				CompoundTag tile = (CompoundTag) tiles.get(i);
				// Coordinates are read through NumberTag, so any integer tag type matches.
				if(((NumberTag) tile.getValue().get("x")).intValue() == x &&
				((NumberTag) tile.getValue().get("y")).intValue() == y &&
				((NumberTag) tile.getValue().get("z")).intValue() == z)
				{
					ListTag items = (ListTag) tile.getValue().get("Items");
					// The three arrays are sized to the item list, e.g. a tile holding 3 stacks
					// yields arrays of length 3.
					int[] size = new int[items.getValue().size()];
					int[] id = new int[items.getValue().size()];
					int[] dataArray = new int[items.getValue().size()];
					for(int j = 0; j < items.getValue().size(); j++)
					{
						CompoundTag slot = (CompoundTag) items.getValue().get(j);
						// Casting to NumberTag accepts byte, short or int tags alike; index j in all
						// three arrays refers to the same slot.
						size[j] = ((NumberTag) slot.getValue().get("Count")).intValue();
						id[j] = ((NumberTag) slot.getValue().get("id")).intValue();
						dataArray[j] = ((NumberTag) slot.getValue().get("Damage")).intValue();
					}
					// Returns at the first matching tile even if its Items list is empty, which
					// gives an Inventory of length-0 arrays.
					return new Inventory(size, id, dataArray);
				}
			}
			// No tile at the coordinates gives the same empty Inventory as the error paths below.
			return new Inventory(new int[0], new int[0], new int[0]);
		}
		catch(ClassCastException ex)
		{
			ex.printStackTrace();
			return new Inventory(new int[0], new int[0], new int[0]);
		}
		catch(NullPointerException ex)
		{
			ex.printStackTrace();
			return new Inventory(new int[0], new int[0], new int[0]);
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
			return new Inventory(new int[0], new int[0], new int[0]);
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return new Inventory(new int[0], new int[0], new int[0]);
		}
	}
}
