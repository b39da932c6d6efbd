/*
 * Opens the item, armor and tool-material edit windows against the static lists of Items, Armor
 * and ToolMaterials, and checks what Save leaves there. Two tests edit a material first, then
 * check that an item using it still saves and refers to the list's current material object. Two
 * others open two editors at once and check that saving the first one replaces only its own entry.
 * Blank 16 by 16 PNG files in a temporary folder serve as item textures.
 */
package net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EditItemWindowTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	private static String png;

	@BeforeClass
	public static void openMain() throws Exception {
		Find.openMain();
		// One blank 16 by 16 ARGB image, written once for the whole class, is the texture of every
		// item made through editAndSave.
		png = tmp.newFile("gem.png").getPath();
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", new File(png));
	}

	/** Adds the item, opens it in the edit window and clicks Save; returns the item in its place. */
	private static Items editAndSave(String name, int toolType, ToolMaterials tool, int armorType, Armor armor) throws Exception {
		// The item goes at the end of the list. Its ID, 600 + index, differs for each index, so
		// items added at different positions get different IDs.
		int index = Items.itemsList.size();
		Dialogs.onEdt(() -> Items.addItem(new Items(name, "Gem", png, 0, 600 + index, 0, toolType, tool, 1, "None", armorType, armor, 0.5f)));
		Items before = Items.itemsList.get(index);
		EditItemWindow.main(before, index);
		// Any dialog that Save opens is closed by Dialogs, which records its message.
		Dialogs.onEdt(() -> Find.click(Find.frame("Edit Item"), "Save"));
		// Fails if Save showed "Select a Tool Material"; the failure message lists every dialog
		// text collected so far.
		assertFalse(Dialogs.messages.toString(), Dialogs.messages.contains("Select a Tool Material"));
		// Save is expected to put a new Items object in the slot, so the same instance here would
		// mean nothing was saved.
		assertNotSame(before, Items.itemsList.get(index));
		return Items.itemsList.get(index);
	}

	@Test
	public void armorItemSavesAfterItsMaterialIsEdited() throws Exception {
		Dialogs.onEdt(() -> Armor.addArmor(new Armor("a.png", "b.png", 9, "rubyArmor", 15, new int[] {2, 6, 5, 2})));
		// Saving in the armor editor can replace the object at index 0, so the item is built with
		// the earlier object and must end up pointing at the current one.
		Armor first = Armor.armorList.get(0);
		EditArmorWindow.edit(0, first);
		Dialogs.onEdt(() -> Find.click(Find.frame("Edit Armor"), "Save"));
		// A tool type of -1 with no tool material, and armor type 0 with the edited armor, makes
		// this an armor item.
		Items saved = editAndSave("rubyHelmet", -1, null, 0, first);
		assertSame(Armor.armorList.get(0), saved.getArmorMaterial());
	}

	@Test
	public void toolItemSavesAfterItsMaterialIsEdited() throws Exception {
		Dialogs.onEdt(() -> ToolMaterials.addToolMaterial(new ToolMaterials("ruby", 2, 100, 6f, 2, 10)));
		ToolMaterials first = ToolMaterials.toolMaterialsList.get(0);
		EditToolMaterialWindow.main(first, 0);
		Dialogs.onEdt(() -> Find.click(Find.frame("Edit Tool Material"), "Save"));
		// Tool type 1 with the edited material and no armor makes this a tool item.
		Items saved = editAndSave("rubySword", 1, first, -1, null);
		assertSame(ToolMaterials.toolMaterialsList.get(0), saved.getToolMaterial());
	}

	@Test
	public void twoOpenEditorsEachSaveTheirOwnItemAndTexture() throws Exception {
		// A second texture path lets the check on getTexPath tell the first item's texture from
		// the one the second window loaded.
		String other = tmp.newFile("opal.png").getPath();
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", new File(other));
		int index = Items.itemsList.size();
		Dialogs.onEdt(() -> {
			Items.addItem(new Items("rubyGem", "Ruby", png, 0, 700, 0, 0, null, 1, "None", -1, null, 0.5f));
			Items.addItem(new Items("opalGem", "Opal", other, 0, 701, 0, 0, null, 1, "None", -1, null, 0.5f));
		});
		Items first = Items.itemsList.get(index);
		Items second = Items.itemsList.get(index + 1);
		JFrame[] w = new JFrame[2];
		for (int i = 0; i < 2; i++) {
			int n = i;
			EditItemWindow.main(Items.itemsList.get(index + n), index + n);
			Dialogs.onEdt(() -> w[n] = Find.frame("Edit Item"));
		}
		Dialogs.onEdt(() -> {
			Find.click(w[0], "Save");
			w[1].dispose();
		});
		assertNotSame(first, Items.itemsList.get(index));
		// The first window saved its own texture, png, and not other, which the second window
		// loaded.
		assertEquals(png, Items.itemsList.get(index).getTexPath());
		// Deletes the higher index first, so the lower index still names the first item.
		assertSame(second, Items.itemsList.get(index + 1));		Dialogs.onEdt(() -> {
			Items.deleteItem(index + 1);
			Items.deleteItem(index);
		});
	}

	@Test
	public void twoOpenArmorEditorsEachSaveTheirOwnArmor() throws Exception {
		int index = Armor.armorList.size();
		Dialogs.onEdt(() -> {
			Armor.addArmor(new Armor("a.png", "b.png", 9, "opalArmor", 15, new int[] {2, 6, 5, 2}));
			Armor.addArmor(new Armor("a.png", "b.png", 9, "jadeArmor", 15, new int[] {2, 6, 5, 2}));
		});
		Armor second = Armor.armorList.get(index + 1);
		EditArmorWindow[] w = new EditArmorWindow[2];
		for (int i = 0; i < 2; i++) {
			int n = i;
			EditArmorWindow.edit(index + n, Armor.armorList.get(index + n));
			Dialogs.onEdt(() -> w[n] = (EditArmorWindow) Find.frame("Edit Armor"));
		}
		Dialogs.onEdt(() -> {
			// Only the first window's enchantability changes; the second window is closed without
			// saving.
			w[0].enchant.setValue(20);
			Find.click(w[0], "Save");
			w[1].dispose();
		});
		assertEquals("opalArmor", Armor.armorList.get(index).getArmorName());
		assertEquals(20, Armor.armorList.get(index).getEnchantability());
		assertSame(second, Armor.armorList.get(index + 1));
		Dialogs.onEdt(() -> {
			Armor.deleteArmor(index + 1);
			Armor.deleteArmor(index);
		});
	}
}
