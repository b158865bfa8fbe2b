// Stand-in for the server's API: a plug-in, as the server's scheduler knows it.
package org.bukkit.plugin;

public interface Plugin {
}
