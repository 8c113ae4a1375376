/*
 * Plugin entry point: on enable it stores itself in the static main field, merges default config
 * values and saves config.yml, logs a banner to the console, registers the join listener and binds
 * each of the five commands to its executor. The command classes and the listener reach the plugin
 * only through main and read the color prefix from pr, so main must be set before any of them
 * runs, which the order in onEnable ensures.
 */
package me.MelraVia.fixplayers;

import me.MelraVia.fixplayers.commands.FixCMD;
import me.MelraVia.fixplayers.commands.FixHelpCMD;
import me.MelraVia.fixplayers.commands.FixInfoCMD;
import me.MelraVia.fixplayers.commands.FixOthersCMD;
import me.MelraVia.fixplayers.commands.FixReloadCMD;
import me.MelraVia.fixplayers.listeners.Join;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Read when the plugin object is created, with '&' turned into '§' so color codes render.
     * FixReloadCMD reads it again after reloading the config.
     */
    public String pr = getConfig().getString("Prefix.Prefix").replace("&", "§");
    /**
     * Set in onEnable and never cleared; it stays null until then, so code that reads it must not
     * run earlier.
     */
    public static Main main;

    public void onEnable() {
        main = this;
        loadConfig();

        Bukkit.getConsoleSender().sendMessage("§e-----------------");
        Bukkit.getConsoleSender().sendMessage("§aFixPlayers 1.6 by");
        Bukkit.getConsoleSender().sendMessage("§aExampleDev was activated");
        Bukkit.getConsoleSender().sendMessage("§e-----------------");

        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new Join(), this);

        // Each name passed to getCommand must be declared in the plugin description, or getCommand
        // returns null.
        this.getCommand("fix").setExecutor(new FixCMD());
        this.getCommand("fixinfo").setExecutor(new FixInfoCMD());
        this.getCommand("fixreload").setExecutor(new FixReloadCMD());
        this.getCommand("fixothers").setExecutor(new FixOthersCMD());
        this.getCommand("fixhelp").setExecutor(new FixHelpCMD());
    }

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§e-----------------");
        Bukkit.getConsoleSender().sendMessage("§cFixPlayers 1.6 by");
        Bukkit.getConsoleSender().sendMessage("§cExampleDev was deactivated");
        Bukkit.getConsoleSender().sendMessage("§e-----------------");
    }
    public void loadConfig() {
        // With copyDefaults(true), keys missing from the loaded config are filled from the
        // defaults bundled in the jar, and saveConfig then writes the merged result with this
        // header to config.yml.
        getConfig().options().copyDefaults(true);
        getConfig().options().header("Plugin by ExampleDev  Plugin: FixPlayers   Version 1.6");
        saveConfig();
    }
}
