// Stand-in for the Minecraft server, which is not rebuilt here: it loads the plug-in that plugin.yml
// names and runs a console of joins and commands read from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class instead loads the plug-in that plugin.yml names and
 * calls it directly.
 */
public class Server {
    final PluginManager pluginManager = new PluginManager();
    final List<Player> players = new ArrayList<>();
    private JavaPlugin plugin;

    public Server() {
        // Each new Server replaces the one that Bukkit's static methods return.
        Bukkit.server = this;
    }

    public void enable() throws ReflectiveOperationException {
        Object main = FileConfiguration.read(Server.class.getResourceAsStream("/plugin.yml")).get("main");
        plugin = (JavaPlugin) Class.forName((String) main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void join(String name, String... permissions) throws ReflectiveOperationException {
        Player player = new Player(name, permissions);
        players.add(player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    public void run(String name, String label, String... args) {
        CommandSender sender = name.equals("console") ? Bukkit.getConsoleSender()
                : players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
        Command command = plugin.getCommand(label);
        if (sender == null) {
            System.out.println(name + " is not online");
        } else if (command == null) {
            sender.sendMessage("Unknown command /" + label);
        } else {
            command.execute(sender, label, args);
        }
    }

    public void disable() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split(" +");
            String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
            if (words[0].equals("join") && words.length > 1) {
                server.join(words[1], rest);
            } else if (words.length > 1 && words[1].startsWith("/")) {
                server.run(words[0], words[1].substring(1), rest);
            } else {
                System.out.println("Unknown line: " + line);
            }
        }
        server.disable();
    }
}
