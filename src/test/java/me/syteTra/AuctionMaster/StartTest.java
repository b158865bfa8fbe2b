/*
 * Checks what enabling leaves behind, namely the three config files and the menu items and
 * settings ConfigLoad builds, then runs each form the legacy item builder accepts: names, numeric
 * ids and data values.
 */
package me.syteTra.AuctionMaster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.syteTra.AuctionMaster.utils.ConfigLoad;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startWritesTheConfigsAndBuildsTheMenuItems() throws Exception {
        Main plugin = TestServer.plugin();
        for (String name : new String[] {"config.yml", "auctions_manager.yml", "bids_related.yml"}) {
            assertTrue(new File(plugin.getDataFolder(), name).isFile(), name);
        }

        assertEquals(Material.SKULL_ITEM, ConfigLoad.nextPage.getType());
        // Durability holds the legacy data value: 3 for a player head here, 15 for the background
        // pane below.
        assertEquals(3, ConfigLoad.nextPage.getDurability());
        assertEquals("MHF_ArrowRight", ((SkullMeta) ConfigLoad.nextPage.getItemMeta()).getOwner());
        assertEquals("\u00A7cClose", ConfigLoad.closeMenuItem.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("\u00A77Closes this menu."), ConfigLoad.closeMenuItem.getItemMeta().getLore());
        assertEquals(Material.STAINED_GLASS_PANE, ConfigLoad.backgroundItem.getType());
        assertEquals(15, ConfigLoad.backgroundItem.getDurability());
        assertEquals(Material.WATCH, ConfigLoad.customTime.getType());
        assertEquals(7, ConfigLoad.sort.getItemMeta().getLore().size());
        assertEquals("\u00A78Auction House", ConfigLoad.starting_menu_name);
        // 7200000 ms is two hours.
        assertEquals(7200000, ConfigLoad.defaultDuration);
    }

    @Test
    void itemBuilderTakesNamesIdsAndDataValues() throws Exception {
        TestServer.plugin();
        // "160" is all digits, so it is looked up as an id and gives the same item as
        // "STAINED_GLASS_PANE:7".
        ItemStack byId = Main.itemConstructor.getItemFromMaterial("160:7");
        assertEquals(Material.STAINED_GLASS_PANE, byId.getType());
        assertEquals(7, byId.getDurability());
        assertEquals(7, Main.itemConstructor.getItemFromMaterial("STAINED_GLASS_PANE:7").getDurability());
        assertEquals(Material.WATCH, Main.itemConstructor.getItemFromMaterial("347").getType());
        assertEquals(Material.WATCH, Main.itemConstructor.getItemFromMaterial("WATCH").getType());

        ArrayList<String> lore = new ArrayList<>(Arrays.asList("one", "two"));
        // Each of the three getItem forms must carry the same name and lore; the string form is
        // then checked for keeping its data value 5.
        for (ItemStack item : new ItemStack[] {Main.itemConstructor.getItem(Material.CHEST, "Title", lore),
                Main.itemConstructor.getItem(Material.STAINED_CLAY, (short) 5, "Title", lore),
                Main.itemConstructor.getItem("159:5", "Title", lore)}) {
            assertEquals("Title", item.getItemMeta().getDisplayName());
            assertEquals(lore, item.getItemMeta().getLore());
        }
        assertEquals(5, Main.itemConstructor.getItem("159:5", "Title", lore).getDurability());
    }
}
