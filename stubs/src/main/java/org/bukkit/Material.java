// Stand-in for the server's API: the legacy (1.12) materials that the plug-in and its configs name.
package org.bukkit;

/**
 * Lookups find only these sixteen; other real ids or names give null here.
 */
public enum Material {
    STONE(1), BEDROCK(7), GOLD_BLOCK(41), CHEST(54), HOPPER(154), STAINED_CLAY(159),
    STAINED_GLASS_PANE(160), BARRIER(166), ARROW(262), DIAMOND(264), GOLD_INGOT(266), SIGN(323),
    WATCH(347), GOLD_NUGGET(371), EMPTY_MAP(395), SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
