/*
 * Handles /fixreload for players and the console: it sends a start message, rereads config.yml
 * from disk, rebuilds the shared prefix in Main.pr from the new Prefix.Prefix value, then sends a
 * finished message and, for players, a level-up sound.
 */
package me.MelraVia.fixplayers.commands;

import me.MelraVia.fixplayers.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FixReloadCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Players and the console may both reload.
        CommandSender p = sender;
        if (cmd.getName().equalsIgnoreCase("fixreload")) {
            if (p.hasPermission("fix.reload")) {
                // The finished message is read after reloadConfig, so it comes from the new config.
                String msg1 = Main.main.getConfig().getString("Messages.FixReload");
                // This message goes out before the reload, so it uses the old prefix and the old
                // text.
                p.sendMessage(Main.main.pr + ChatColor.translateAlternateColorCodes('&', msg1));
                // This rereads config.yml, and then the prefix in pr.
                Main.main.reloadConfig();
                // Same '&' to '§' replacement as the field initializer in Main; without this line,
                // messages would keep the old prefix until a restart.
                Main.main.pr = Main.main.getConfig().getString("Prefix.Prefix").replace("&", "§");
                // For example, if Prefix.Prefix is changed on disk and this command is run, the
                // first message shows the old prefix and this one shows the new prefix.
                String msg2 = Main.main.getConfig().getString("Messages.FixReloadFinished");
                p.sendMessage(Main.main.pr + ChatColor.translateAlternateColorCodes('&', msg2));
                if (p instanceof Player) {
                    ((Player) p).playSound(((Player) p).getLocation(), Sound.LEVEL_UP, 1, 1);
                }
                return true;
            } else {
                // Read from the currently loaded config, since no reload happens on this path.
                String msg = Main.main.getConfig().getString("Messages.noperms");
                p.sendMessage(Main.main.pr + ChatColor.translateAlternateColorCodes('&', msg));
            }
        }
        return false;
    }
}
