// Stand-in for Bukkit's Player: a name and the permissions given on join; what happens to it is printed.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName() {
        return name;
    }

    /**
     * Only permissions given at join count, with none from op status or declared defaults as in
     * Bukkit.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    public void hidePlayer(Player player) {
        System.out.println(player.name + " is hidden from " + name);
    }

    public void showPlayer(Player player) {
        System.out.println(player.name + " is shown to " + name);
    }

    public Location getLocation() {
        return new Location();
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }
}
