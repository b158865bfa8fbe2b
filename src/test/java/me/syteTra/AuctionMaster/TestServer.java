package me.syteTra.AuctionMaster;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Enables the plug-in once for all tests, as the server does, from target/classes, with a
 * sounds.yml and a data file in its new data folder.
 */
final class TestServer {

    private static Main plugin;

    static synchronized Main plugin() throws Exception {
        if (plugin == null) {
            plugin = start("target/test-plugins", "ID: 2\n"
                    + "auctionItems:\n  1: [a, b, Alex, item1, e, Bob]\n  2: [a, b, Alex, item2, e, '']\n"
                    + "auctionBidHistory:\n  1: [Bob 100]\n  2: []\n"
                    + "ownAuctions:\n  Alex: [1, 2]\n"
                    + "ownBids:\n  Bob: [1]\n"
                    + "deliveries:\n  Bob: [item3]\n");
        }
        return plugin;
    }

    /**
     * Enables the plug-in with its data folder in pluginsFolder, which holds only the test's
     * sounds.yml and this database.yml at start. The classes and their static data are shared.
     */
    static Main start(String pluginsFolder, String database) throws Exception {
        File folder = new File(pluginsFolder, "AuctionMaster");
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
        write(new File(folder, "sounds.yml"), "open: UI_BUTTON_CLICK\nbid: BLOCK_NOTE_PLING:1.5\nquiet: none\ntypo: NO_SUCH_SOUND\n");
        write(new File(folder, "database.yml"), database);
        return (Main) JavaPluginLoader.enablePlugin(new File("target/classes"), folder.getParentFile());
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
