package me.MelraVia.fixplayers.commands;

import me.MelraVia.fixplayers.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FixInfoCMD implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Players and the console may both ask for infos.
        CommandSender p = sender;
        if (cmd.getName().equalsIgnoreCase("fixinfo")) {
            p.sendMessage(Main.main.pr + " §7Plugin by §eExampleDev§7.");
            p.sendMessage(Main.main.pr + " §7Version: §a1.6");
            // The sound plays at a player's location with volume and pitch 1.
            if (p instanceof Player) {
                ((Player) p).playSound(((Player) p).getLocation(), Sound.ENDERDRAGON_DEATH, 1, 1);
            }
            return true;
        }
        return false;
    }
}
