/*
 * Drives the FixPlayers plug-in through the stub Server and checks both what it prints and the
 * config.yml it writes. Before each test the config file is deleted, standard output is captured
 * into a buffer, and the plug-in is enabled. output() drains that buffer, so run() returns only
 * the lines that one command produced. Players hold just the permissions given at join, and every
 * message, hide, show and sound reaches a stub player as one printed line, so exact equality also
 * checks their order.
 */
package me.MelraVia.fixplayers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FixPlayersTest {
    /**
     * The prefix as the plug-in prints it with default settings, colour codes already in § form.
     */
    private static final String PR = "§8[§eFixPlayers§8]";
    /**
     * This is a relative path, so it resolves against the working directory, which is where the
     * stub JavaPlugin also looks.
     */
    private final Path config = Paths.get("plugins/FixPlayers/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    /**
     * Not final, because a test may replace it; each new Server also becomes the one that Bukkit's
     * static methods use.
     */
    private Server server = new Server();

    @Before
    public void start() throws Exception {
        // Deleted before enabling, so every test begins with the defaults that the plug-in writes
        // on enable.
        Files.deleteIfExists(config);
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server.enable();
    }

    @After
    public void restore() {
        System.setOut(console);
    }

    private String output() throws Exception {
        String text = out.toString("UTF-8");
        out.reset();
        return text;
    }

    private String run(String name, String label) throws Exception {
        output();
        server.run(name, label);
        return output();
    }

    /**
     * The change is seen only once something rereads config.yml, because the plug-in keeps the
     * file it loaded in memory.
     */
    private void edit(String from, String to) throws Exception {
        Files.write(config, new String(Files.readAllBytes(config), UTF_8).replace(from, to).getBytes(UTF_8));
    }

    @Test
    public void enableWritesDefaultsAndKeepsUserValues() throws Exception {
        // Only Prefix.Prefix and Messages.FixCommand are given, both with & colour codes.
        Files.write(config, "Prefix:\n  Prefix: '&1Mine'\nMessages:\n  FixCommand: ' &2Done'\n".getBytes(UTF_8));
        output();
        // A new Server and plug-in are needed so this file is loaded rather than the config
        // already held in memory.
        server = new Server();
        server.enable();
        assertTrue(output().contains("§aExampleDev was activated"));
        String text = new String(Files.readAllBytes(config), UTF_8);
        assertTrue(text.startsWith("# Plugin by ExampleDev  Plugin: FixPlayers   Version 1.6\n"));
        // The user's FixCommand survives, and the missing default fixothermsg key is added after
        // it inside Messages.
        assertTrue(text.contains("FixCommand: ' &2Done'\n  fixothermsg:"));
        server.join("Bob", "fix.fix");
        // '&1Mine' and ' &2Done' come out as §1Mine §2Done: the codes are converted and prefix and
        // message are joined as written, so the space comes from the message.
        assertTrue(run("Bob", "fix").startsWith("Bob: §1Mine §2Done\n"));
    }

    @Test
    public void disablePrintsBanner() throws Exception {
        server.disable();
        assertTrue(output().contains("§cExampleDev was deactivated"));
    }

    @Test
    public void fixShowsThePlayerAgain() throws Exception {
        server.join("Ann", "fix.fix");
        server.join("Bob");
        // The message comes first; then each online player, in join order, is hidden from and
        // shown again to Ann, and finally the sound plays.
        assertEquals("Ann: " + PR + " §aYou were fixed.\nAnn is hidden from Ann\nAnn is shown to Ann\n"
                + "Bob is hidden from Ann\nBob is shown to Ann\nAnn hears ANVIL_BREAK\n", run("Ann", "fix"));
    }

    @Test
    public void fixOthersShowsTheSenderToEveryone() throws Exception {
        server.join("Ann", "fix.fixothers");
        server.join("Bob");
        // Here the direction is reversed: Ann is hidden from and re-shown to each online player
        // before the message and sound.
        assertEquals("Ann is hidden from Ann\nAnn is shown to Ann\nAnn is hidden from Bob\nAnn is shown to Bob\nAnn: " + PR
                + " §aYou were fixed for the other players.\nAnn hears ANVIL_BREAK\n", run("Ann", "fixothers"));
    }

    @Test
    public void fixReloadRereadsTheFile() throws Exception {
        server.join("Ann", "fix.reload", "fix.fix");
        // X marks where a player's "Ann: " goes; the console gets the same lines bare and no sound
        // line.
        String reload = "X" + PR + " §7Reloading config.yml ...\nX" + PR + " §aconfig.yml was reloaded.\n";
        assertEquals(reload.replace("X", ""), run("console", "fixreload"));
        edit("You were fixed.", "Fixed anew.");
        // This runs after the edit, so the following /fix shows whether the reload really picked
        // up the new text.
        assertEquals(reload.replace("X", "Ann: ") + "Ann hears LEVEL_UP\n", run("Ann", "fixreload"));
        assertTrue(run("Ann", "fix").startsWith("Ann: " + PR + " §aFixed anew.\n"));
    }

    @Test
    public void fixHelpListsTheCommands() throws Exception {
        server.join("Ann", "fix.help");
        assertTrue(run("Ann", "fixhelp").startsWith("Ann: §7-------§eFixPlayers Help§7-------\nAnn: §e/fix §7| §aFix you\n"));
        // The console needs no fix.help because the stub console holds every permission.
        assertTrue(run("console", "fixhelp").startsWith("§7-------"));
    }

    @Test
    public void fixInfoShowsAuthorAndVersion() throws Exception {
        server.join("Ann");
        assertEquals("Ann: " + PR + " §7Plugin by §eExampleDev§7.\nAnn: " + PR + " §7Version: §a1.6\n"
                + "Ann hears ENDERDRAGON_DEATH\n", run("Ann", "fixinfo"));
        assertTrue(run("console", "fixinfo").endsWith(" §7Version: §a1.6\n"));
    }

    @Test
    public void joinGreetsTwoNamesOnly() throws Exception {
        output();
        server.join("ExampleDev");
        server.join("SampleUser");
        server.join("Bob");
        String shown = output();
        assertTrue(shown.contains("\nExampleDev: " + PR + " §7Dein Plugin"));
        assertTrue(shown.contains("\nSampleUser: " + PR + " §6Lol SampleUser"));
        // split drops the trailing empty string, so 6 is exactly the number of lines the three
        // joins printed.
        assertEquals(6, shown.split("\n").length);
    }

    @Test
    public void commandsWithoutPermissionOnlyDeny() throws Exception {
        server.join("Ann");
        // The edit matters only if the file is reread: a /fixreload that ran despite the denial
        // would change later messages taken from the file.
        edit("You do not have", "Reloaded");
        for (String label : new String[] {"fix", "fixothers", "fixreload", "fixhelp"}) {
            // label serves as the assertion message; the "/label" line is the usage that the stub
            // Command sends when the executor returns false.
            assertEquals(label, "Ann: " + PR + " §cYou do not have permission to do that.\nAnn: /" + label + "\n",
                    run("Ann", label));
        }
    }
}
