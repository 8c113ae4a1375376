/*
 * Handles /fixothers, the reverse of /fix: instead of refreshing other players for the sender, it
 * refreshes the sender for every online player by hiding and then showing the sender in each
 * player's view. Then it sends the configured fixothermsg with the prefix and plays a sound;
 * without fix.fixothers the sender gets the no-permission message.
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

public class FixOthersCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = (Player) sender;
        if(cmd.getName().equalsIgnoreCase("fixothers")) {
            if (p.hasPermission("fix.fixothers")) {
                for(Player all : Bukkit.getOnlinePlayers()) {
                    // The loop includes the sender, so the sender is also hidden from and shown to
                    // itself.
                    all.hidePlayer(p);
                    all.showPlayer(p);
                }
                // Read at call time, so after /fixreload this reflects the reloaded file.
                String msg = Main.main.getConfig().getString("Messages.fixothermsg");
                p.sendMessage(Main.main.pr + ChatColor.translateAlternateColorCodes('&', msg));
                p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 1, 1);
                return true;
            } else {
                String np = Main.main.getConfig().getString("Messages.noperms");
                p.sendMessage(Main.main.pr + ChatColor.translateAlternateColorCodes('&', np));
            }
        }
        // Without the permission it returns false, so Bukkit also sends the usage text.
        return false;
    }
}
