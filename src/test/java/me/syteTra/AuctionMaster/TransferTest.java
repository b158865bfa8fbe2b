/*
 * Tests ConfigLoad.transferAuctions, which rekeys a player's data from the name to the UUID
 * string. The first test puts data under "Steve" in every map, including an item whose NBT tag
 * reads "Steve:100", transfers twice, then requires no "Steve" keys left and the UUID or display
 * name inside auction lists, bid history, NBT tags and deliveries. The second reads NBTItem's
 * version annotation and its result on an item with no tag.
 */
package me.syteTra.AuctionMaster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import me.syteTra.AuctionMaster.meniu.Delivery;
import me.syteTra.AuctionMaster.utils.ConfigLoad;
import me.syteTra.AuctionMaster.utils.utils;
import me.syteTra.AuctionMaster.utils.NBT.NBTItem;
import me.syteTra.AuctionMaster.utils.NBT.utils.MinecraftVersion;
import me.syteTra.AuctionMaster.utils.NBT.utils.annotations.AvaliableSince;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class TransferTest {

    @Test
    void transferMovesEverythingFromTheNameToTheUUID() throws Exception {
        TestServer.plugin();
        Player steve = new Player("Steve");
        String uuid = steve.getUniqueId().toString();
        NBTItem nbt = new NBTItem(Main.itemConstructor.getItem(Material.DIAMOND, "Gem", new ArrayList<>(Arrays.asList("shiny"))));
        nbt.setString("AuctionMaster", "Steve:100");
        // The item is stored as Base64, as the auction lists hold it, so checking the result means
        // decoding it again below.
        String item = utils.itemToBase64(nbt.getItem());
        // Auctions 101 and 102 are filed under "Steve" in ownAuctions though index 2 reads
        // "Stevie"; after the transfer index 2 must hold the display name all the same.
        ConfigLoad.auctionItems.put(101, new ArrayList<>(Arrays.asList("a", "b", "Stevie", item, "e", "")));
        ConfigLoad.auctionItems.put(102, new ArrayList<>(Arrays.asList("a", "b", "Stevie", item, "e", "")));
        // Auction 103 names Steve only at index 5 and in the bid "Steve 20"; both must read the
        // UUID afterwards while "Alex 10" stays.
        ConfigLoad.auctionItems.put(103, new ArrayList<>(Arrays.asList("a", "b", "Alex", item, "e", "Steve")));
        ConfigLoad.auctionBidHistory.put(103, new ArrayList<>(Arrays.asList("Alex 10", "Steve 20")));
        ConfigLoad.ownAuctions.put("Steve", new ArrayList<>(Arrays.asList(101, 102)));
        ConfigLoad.ownBids.put("Steve", new ArrayList<>(Arrays.asList(103)));
        ConfigLoad.createAuctionItem.put("Steve", new ItemStack(Material.STONE));
        ConfigLoad.createAuctionStartingBid.put("Steve", 500L);
        ConfigLoad.createAuctionDuration.put("Steve", 7200000);
        Delivery.deliveries.put("Steve", new ArrayList<>(Arrays.asList(item)));

        ConfigLoad.transferAuctions("Steve", steve);
        // Once the name is the key itself, a transfer leaves everything where it is.
        ConfigLoad.transferAuctions(uuid, steve);

        for (Map<String, ?> map : Arrays.asList(ConfigLoad.ownAuctions, ConfigLoad.ownBids, ConfigLoad.createAuctionItem,
                ConfigLoad.createAuctionStartingBid, ConfigLoad.createAuctionDuration, Delivery.deliveries)) {
            assertFalse(map.containsKey("Steve"));
            assertTrue(map.containsKey(uuid));
        }
        for (int id : new int[] {101, 102}) {
            assertEquals(steve.getDisplayName(), ConfigLoad.auctionItems.get(id).get(2));
            ItemStack moved = utils.itemFromBase64(ConfigLoad.auctionItems.get(id).get(3));
            // Only the name before the colon changes; the ":100" after it is kept.
            assertEquals(uuid + ":100", new NBTItem(moved).getString("AuctionMaster"));
            assertEquals(Material.DIAMOND, moved.getType());
            assertEquals("Gem", moved.getItemMeta().getDisplayName());
        }
        assertEquals(uuid, ConfigLoad.auctionItems.get(103).get(5));
        assertEquals(Arrays.asList("Alex 10", uuid + " 20"), ConfigLoad.auctionBidHistory.get(103));
        assertEquals(Arrays.asList(item), Delivery.getDelivery(uuid));
    }

    @Test
    void nbtMethodsSayFromWhichVersionTheyWork() throws Exception {
        assertEquals(MinecraftVersion.MC1_7_R4, NBTItem.class.getMethod("getString", String.class).getAnnotation(AvaliableSince.class).version());
        // A new STONE has no tag, so this reaches the "" branch of NBTItem.getString.
        assertEquals("", new NBTItem(new ItemStack(Material.STONE)).getString("AuctionMaster"));
    }
}
