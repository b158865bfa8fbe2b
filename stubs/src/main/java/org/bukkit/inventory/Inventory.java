// Stand-in for the server's API: an inventory, which the plug-in only keeps references to.
package org.bukkit.inventory;

public interface Inventory {
}
