// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    /**
     * Here the console sender only prints each message to standard output.
     */
    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static List<Player> getOnlinePlayers() {
        return server.players;
    }
}
