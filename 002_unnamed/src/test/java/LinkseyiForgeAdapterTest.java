/*
 * Checks that each LinkseyiForgeAdapter call reaches the matching registry. Names, harvest levels,
 * smelting and entities are read back from the registries' public maps. The material and creature
 * helpers must return objects that carry the given name. The second test checks that
 * ModPlayerReceiver.getPlayer returns the h field of the object from ats.w().
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import net.minecraftforge.common.MinecraftForge;

public class LinkseyiForgeAdapterTest {

	@Test
	public void callsAreHandedOnToForge() {
		aqw block = new aqw();
		LinkseyiForgeAdapter.addRegisteredName(block, "Ruby Ore");
		assertEquals("Ruby Ore", LanguageRegistry.names.get(block));
		LinkseyiForgeAdapter.setBlockHarvestLevel(block, "shovel", 2);
		// Harvest levels are kept per block, then per tool class.
		assertEquals(Integer.valueOf(2), MinecraftForge.harvestLevels.get(block).get("shovel"));
		yd ruby = new yd();
		LinkseyiForgeAdapter.addSmelting(600, ruby, 0.5F);
		// Smelting is keyed by the input id 600, and the output is stored as the very same object.
		assertSame(ruby, GameRegistry.smelting.get(600));
		LinkseyiForgeAdapter.registerModEntity(nm.class, "Golem", 1, this, 250, 1, true);
		assertSame(nm.class, EntityRegistry.entities.get("Golem"));
		// Only the name is compared; the other numbers are passed along but not checked here.
		assertEquals("RUBY", LinkseyiForgeAdapter.addToolMaterial("RUBY", 2, 500, 6F, 2, 14).name);
		assertEquals("RUBYARMOR", LinkseyiForgeAdapter.addArmorMaterial("RUBYARMOR", 20, new int[] {2, 6, 5, 2}, 9).name);
		assertEquals("GOLEMS", LinkseyiForgeAdapter.addCreatureType("GOLEMS", nm.class, 10, new ajz(), true).name);
	}

	@Test
	public void thePlayerIsTheGamesCurrentOne() {
		assertSame(ats.w().h, ModPlayerReceiver.getPlayer());
	}
}
