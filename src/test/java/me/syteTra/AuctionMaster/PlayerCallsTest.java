/*
 * Checks ConfigLoad's per-player helpers: limits from permission nodes, sounds named in
 * sounds.yml, the item blacklist after a rebuild, and durations to text and back. Each Player is
 * built from a name and its permissions and records played sounds in playedSounds.
 */
package me.syteTra.AuctionMaster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import me.syteTra.AuctionMaster.utils.ConfigLoad;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PlayerCallsTest {

    @Test
    void limitsComeFromTheHighestPermission() {
        // Of auctions.5 and auctions.2 the larger wins, no node gives 28, and for bids only a bids
        // node counts, so auctions.9 is ignored.
        assertEquals(5, ConfigLoad.getMaximumNumber(new Player("A", "auctionmaster.limit.auctions.5", "auctionmaster.limit.auctions.2"), false));
        assertEquals(28, ConfigLoad.getMaximumNumber(new Player("B"), false));
        assertEquals(3, ConfigLoad.getMaximumNumber(new Player("C", "auctionmaster.limit.bids.3", "auctionmaster.limit.auctions.9"), true));
        assertEquals(12, ConfigLoad.getMaximumDuration(new Player("D", "auctionmaster.limit.duration.12")));
        assertEquals(-1, ConfigLoad.getMaximumDuration(new Player("E")));
    }

    @Test
    void soundsPlayAsSoundsYmlNamesThem() throws Exception {
        TestServer.plugin();
        Player p = new Player("Steve");
        // Expected: open plays with 2.0 and 2.0, bid uses the 1.5 after its colon, and quiet
        // ("none"), missing (no key) and typo (no such sound) play nothing and throw nothing.
        for (String key : new String[] {"open", "bid", "quiet", "missing", "typo"}) {
            ConfigLoad.playSound(p, key);
        }
        assertEquals(Arrays.asList("UI_BUTTON_CLICK 2.0 2.0", "BLOCK_NOTE_PLING 2.0 1.5"), p.playedSounds);
    }

    @Test
    void blacklistMatchesMaterialNameAndWholeLoreAfterAReload() throws Exception {
        Main plugin = TestServer.plugin();
        plugin.getConfig().set("blacklist-item-name", Arrays.asList("&cForbidden"));
        plugin.getConfig().set("blacklist-item-id", Arrays.asList("1"));
        ConfigLoad.isReloading = true;
        // ConfigLoad is built again after the config change, with isReloading on for that call
        // alone.
        new ConfigLoad(plugin);
        ConfigLoad.isReloading = false;
        ArrayList<String> lore = new ArrayList<>(Arrays.asList("\u00A77Soulbound"));

        assertTrue(ConfigLoad.isBlacklisted(plugin, new ItemStack(Material.STONE)));
        assertFalse(ConfigLoad.isBlacklisted(plugin, new ItemStack(Material.BEDROCK)));
        assertTrue(ConfigLoad.isBlacklisted(plugin, Main.itemConstructor.getItem(Material.DIAMOND, "\u00A7cForbidden", null)));
        assertTrue(ConfigLoad.isBlacklisted(plugin, Main.itemConstructor.getItem(Material.DIAMOND, null, lore)));
        lore.add("\u00A77and more");
        // Lore matches only as a whole list, so a second line ends the match; a name without its
        // colour code does not match either.
        assertFalse(ConfigLoad.isBlacklisted(plugin, Main.itemConstructor.getItem(Material.DIAMOND, null, lore)));
        assertFalse(ConfigLoad.isBlacklisted(plugin, Main.itemConstructor.getItem(Material.DIAMOND, "Forbidden", null)));
    }

    @Test
    void durationsReadAndWriteTheConfiguredUnits() throws Exception {
        TestServer.plugin();
        assertEquals(1800000, ConfigLoad.toMiliseconds("30 m"));
        assertEquals(7200000, ConfigLoad.toMiliseconds("2 h"));
        assertEquals(86400000, ConfigLoad.toMiliseconds("1 D"));
        // "5 s" gives 7200000, the two hours that StartTest expects as defaultDuration, not 5000.
        assertEquals(7200000, ConfigLoad.toMiliseconds("5 s"));
        assertEquals("1 hour", ConfigLoad.fromMiliseconds(5400000));
        assertEquals("2 days", ConfigLoad.fromMiliseconds(2 * 86400000));
        assertEquals("45 seconds", ConfigLoad.fromMiliseconds(45000));
        // 90061000 ms is 86400000 + 3600000 + 60000 + 1000, one of each unit; fromMiliseconds
        // instead keeps only the largest unit, so 5400000 (90 minutes) reads "1 hour".
        assertEquals("1d1h1m1s", ConfigLoad.fromMilisecondsAuction(90061000L));
        assertEquals("2h", ConfigLoad.fromMilisecondsAuction(7200000L));
        assertEquals("\u00A7eEnding Soon!", ConfigLoad.fromMilisecondsAuction(0L));
    }
}
