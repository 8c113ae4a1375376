/*
 * Handles /fix by refreshing every online player for the sender: each one is hidden and then shown
 * again in the sender's view only, after a configured message with the prefix, followed by a
 * sound. Without fix.fix it sends the configured no-permission message instead.
 */
package me.MelraVia.fixplayers.commands;

import me.MelraVia.fixplayers.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FixCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(cmd.getName().equalsIgnoreCase("fix")) {
            if(p.hasPermission("fix.fix")) {
                String msg = Main.main.getConfig().getString("Messages.FixCommand");
                p.sendMessage(Main.main.pr + ChatColor.translateAlternateColorCodes('&', msg));
                // Hiding and showing again makes the client re-render each online player
                for(Player all : Bukkit.getOnlinePlayers()) {
                    // Both calls act on the sender's view alone, so other players see no change.
                    p.hidePlayer(all);
                    p.showPlayer(all);
                }
                // Plays at the sender's location with volume and pitch 1.
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
                return true;
            } else {
                String np = Main.main.getConfig().getString("Messages.noperms");
                p.sendMessage(Main.main.pr + ChatColor.translateAlternateColorCodes('&', np));
            }
        }
        // Reached both for a denied sender and for any other command name.
        return false;
    }
}
