// Stand-in for the server's API: a few of the 1.12 sounds.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_PLING, UI_BUTTON_CLICK
}
