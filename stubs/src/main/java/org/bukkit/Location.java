// Stand-in for Bukkit's Location: only passed from a player to playSound.
package org.bukkit;

public class Location {
}
