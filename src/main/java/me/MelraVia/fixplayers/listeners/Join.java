/*
 * Listens for players joining and sends a personal greeting, framed by blank lines and prefixed
 * with pr, to two player names hard-coded in the checks; every other player gets nothing.
 */
package me.MelraVia.fixplayers.listeners;

import me.MelraVia.fixplayers.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join implements Listener {

    @EventHandler
    public void PlayerJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // Each greeting goes only to one exact, case-sensitive player name.
        if(p.getName().equals("ExampleDev")) {
            p.sendMessage("");
            // The blank messages before and after set the greeting apart in chat.
            p.sendMessage(Main.main.pr + " §7Dein Plugin §eFixPlayers §7wird hier verwendet :D");
            p.sendMessage("");
        }
        if(p.getName().equals("SampleUser")) {
            p.sendMessage("");
            p.sendMessage(Main.main.pr + " §6Lol SampleUser du bist im PlayerJoinEvent bei FixPlayers von ExampleDev :c");
            p.sendMessage("");
        }
    }
}
