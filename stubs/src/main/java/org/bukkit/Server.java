// Stand-in for the Minecraft server, which is not rebuilt here: the plug-in manager and the online players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
    final PluginManager pluginManager = new PluginManager();
    final List<Player> players = new ArrayList<>();

    public Server() {
        Bukkit.server = this;
    }
}
