/*
 * Runs Database through the enabled plug-in: the data file written by TestServer must already be
 * in the static maps after enable, and after update-period minutes of ticks the state must be
 * written to database.yml along with an identical backup. The second test requires unreadable YAML
 * to be left as it is, with no backup written.
 */
package me.syteTra.AuctionMaster;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import me.syteTra.AuctionMaster.meniu.Delivery;
import me.syteTra.AuctionMaster.utils.ConfigLoad;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class DatabaseTest {

    @Test
    void savedAuctionsLoadAtStartAndAreSavedEveryUpdatePeriod() throws Exception {
        Main plugin = TestServer.plugin();
        assertEquals(2, (int) ConfigLoad.ID);
        assertEquals(Arrays.asList("a", "b", "Alex", "item1", "e", "Bob"), ConfigLoad.auctionItems.get(1));
        assertEquals(Arrays.asList("Bob 100"), ConfigLoad.auctionBidHistory.get(1));
        assertEquals(Arrays.asList(1, 2), ConfigLoad.ownAuctions.get("Alex"));
        assertEquals(Arrays.asList(1), ConfigLoad.ownBids.get("Bob"));
        assertEquals(Arrays.asList("item3"), Delivery.getDelivery("Bob"));

        File saved = new File(plugin.getDataFolder(), "database.yml");
        File backup = new File(plugin.getDataFolder(), "database-backup.yml");
        // Deleting the file first lets the existence checks below tell whether the timed save has
        // run.
        saved.delete();
        ConfigLoad.ID = 3;
        // At 20 ticks a second a minute is 1200 ticks; starting at 1 stops one tick short, e.g. an
        // update-period of 5 runs 5999 ticks with no save, and the next tick must save.
        for (int tick = 1; tick < plugin.getConfig().getInt("update-period") * 1200; tick++) {
            Bukkit.tick();
        }
        assertFalse(saved.exists());
        Bukkit.tick();
        YamlConfiguration data = YamlConfiguration.loadConfiguration(saved);
        assertEquals(3, data.getInt("ID"));
        assertEquals(Arrays.asList("a", "b", "Alex", "item2", "e", ""), data.getStringList("auctionItems.2"));
        assertEquals(Arrays.asList("1", "2"), data.getStringList("ownAuctions.Alex"));
        assertEquals(Arrays.asList("item3"), data.getStringList("deliveries.Bob"));
        assertArrayEquals(Files.readAllBytes(saved.toPath()), Files.readAllBytes(backup.toPath()));
    }

    @Test
    void aDataFileThatFailsToLoadIsNotOverwritten() throws Exception {
        String broken = "ID: 2\nauctionItems:\n  1: [a, b, Alex, item1, e, Bob\n";
        Main plugin = TestServer.start("target/test-plugins-broken", broken);
        File saved = new File(plugin.getDataFolder(), "database.yml");
        // Starting at 0, the full period passes here, so a timed save would be due.
        for (int tick = 0; tick < plugin.getConfig().getInt("update-period") * 1200; tick++) {
            Bukkit.tick();
        }
        assertEquals(broken, new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(plugin.getDataFolder(), "database-backup.yml").exists());
    }
}
