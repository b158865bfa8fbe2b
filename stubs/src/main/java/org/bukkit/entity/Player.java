// Stand-in for the server's API: an online player, with the permissions it is made with, an
// offline-mode UUID, and a record of the sounds played to it.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;

public class Player {

    private final String name;
    private final List<String> permissions;
    /** Each sound played, as "SOUND volume pitch". */
    public final List<String> playedSounds = new ArrayList<>();

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getDisplayName() {
        return name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        playedSounds.add(sound + " " + volume + " " + pitch);
    }
}
