// Stand-in for the server's API: colour codes.
package org.bukkit;

public final class ChatColor {

    public static final char COLOR_CHAR = '\u00A7';

    /** Turns altColorChar followed by a colour or format code (0-9, a-f, k-o, r) into a colour code. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-Fa-fK-Ok-oRr])", String.valueOf(COLOR_CHAR));
    }
}
