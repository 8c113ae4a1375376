// Stand-in for Bukkit's Sound.
package org.bukkit;

public enum Sound {
    ANVIL_BREAK, ENDERDRAGON_DEATH, LEVEL_UP
}
