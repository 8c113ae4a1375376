// Stand-in for Bukkit's JavaPlugin: name and commands from plugin.yml, config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private final File file;
    private FileConfiguration config;

    @SuppressWarnings("unchecked")
    public JavaPlugin() {
        Map<String, Object> description = FileConfiguration.read(getClass().getResourceAsStream("/plugin.yml"));
        file = new File("plugins/" + description.get("name"), "config.yml");
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        for (Map.Entry<String, Map<String, String>> e : declared.entrySet()) {
            commands.put(e.getKey(), new Command(e.getKey(), e.getValue().get("usage")));
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

    public void reloadConfig() {
        config = new FileConfiguration(file, FileConfiguration.read(getClass().getResourceAsStream("/config.yml")));
    }

    /**
     * The name must match exactly here, while Bukkit lowercases it before the lookup.
     */
    public Command getCommand(String name) {
        return commands.get(name);
    }
}
