// Stand-in for Bukkit's Sound: the sounds FixPlayers plays.
package org.bukkit;

public enum Sound {
    ANVIL_BREAK, ENDERDRAGON_DEATH, LEVEL_UP
}
