/*
 * Answers /fixhelp with a fixed list of the plugin's commands, sent as section-sign colored lines
 * to any sender holding fix.help. Other senders get the configured no-permission text with the
 * prefix.
 */
package me.MelraVia.fixplayers.commands;

import me.MelraVia.fixplayers.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FixHelpCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Players and the console may both ask for help.
        CommandSender p = sender;
        // The name check keeps this executor to its own command, even though it is only bound to
        // fixhelp.
        if(cmd.getName().equalsIgnoreCase("fixhelp")) {
            if(p.hasPermission("fix.help")) {
                // These lines are hard-coded and use neither pr nor the config, so a reload
                // changes nothing here.
                p.sendMessage("§7-------§eFixPlayers Help§7-------");
                p.sendMessage("§e/fix §7| §aFix you");
                p.sendMessage("§e/fixothers §7| §aFix other players for you");
                p.sendMessage("§e/fixreload §7| §aReload config.yml");
                p.sendMessage("§e/fixinfo §7| §aShows infos about the plugin.");
                p.sendMessage("§7-------§eFixPlayers Help§7-------");
                return true;
            } else {
                String msg = Main.main.getConfig().getString("Messages.noperms");
                p.sendMessage(Main.main.pr + ChatColor.translateAlternateColorCodes('&', msg));
            }
        }
        // Returning false without the permission makes Bukkit append the usage text.
        return false;
    }
}
