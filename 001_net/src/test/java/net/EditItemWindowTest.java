package net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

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
		png = tmp.newFile("gem.png").getPath();
		ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", new File(png));
	}

	/** Adds the item, opens it in the edit window and clicks Save; returns the item in its place. */
	private static Items editAndSave(String name, int toolType, ToolMaterials tool, int armorType, Armor armor) throws Exception {
		int index = Items.itemsList.size();
		Dialogs.onEdt(() -> Items.addItem(new Items(name, "Gem", png, 0, 600 + index, 0, toolType, tool, 1, "None", armorType, armor, 0.5f)));
		Items before = Items.itemsList.get(index);
		EditItemWindow.main(before, index);
		Dialogs.onEdt(() -> Find.click(Find.frame("Edit Item"), "Save"));
		assertFalse(Dialogs.messages.toString(), Dialogs.messages.contains("Select a Tool Material"));
		assertNotSame(before, Items.itemsList.get(index));
		return Items.itemsList.get(index);
	}

	@Test
	public void armorItemSavesAfterItsMaterialIsEdited() throws Exception {
		Dialogs.onEdt(() -> Armor.addArmor(new Armor("a.png", "b.png", 9, "rubyArmor", 15, new int[] {2, 6, 5, 2})));
		Armor first = Armor.armorList.get(0);
		EditArmorWindow.edit(0, first);
		Dialogs.onEdt(() -> Find.click(Find.frame("Edit Armor"), "Save"));
		Items saved = editAndSave("rubyHelmet", -1, null, 0, first);
		assertSame(Armor.armorList.get(0), saved.getArmorMaterial());
	}

	@Test
	public void toolItemSavesAfterItsMaterialIsEdited() throws Exception {
		Dialogs.onEdt(() -> ToolMaterials.addToolMaterial(new ToolMaterials("ruby", 2, 100, 6f, 2, 10)));
		ToolMaterials first = ToolMaterials.toolMaterialsList.get(0);
		EditToolMaterialWindow.main(first, 0);
		Dialogs.onEdt(() -> Find.click(Find.frame("Edit Tool Material"), "Save"));
		Items saved = editAndSave("rubySword", 1, first, -1, null);
		assertSame(ToolMaterials.toolMaterialsList.get(0), saved.getToolMaterial());
	}
}
