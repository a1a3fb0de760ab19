/*
 * Unit tests that drive ModeChanger through onCommand and its enable and disable hooks, using stub
 * players whose permission nodes are given as plain strings. Each test builds a player, may set a
 * starting game mode, runs one or more command labels, and then checks the final mode and the
 * messages collected in said. JUnit creates a new instance for each test, so plugin and said start
 * empty every time.
 */
package com.callenia.plugins.modechanger;

import static org.bukkit.GameMode.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Stream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ModeChangerTest {
    private final ModeChanger plugin = new ModeChanger();
    private final List<String> said = new ArrayList<>();

    private Player player(String... nodes) {
        return new Player(nodes) {
            @Override
            public void sendMessage(String message) {
                // Keeps only the text after the first space, dropping the message's leading word.
                // A message with no space is kept whole, because indexOf gives -1.
                said.add(message.substring(message.indexOf(' ') + 1));
            }
        };
    }

    private boolean run(CommandSender sender, String... labels) {
        // allMatch stops at the first label whose onCommand returns false, so later labels are not
        // run. The result is true only if every label was handled.
        return Stream.of(labels).allMatch(label -> plugin.onCommand(sender, new Command(), label, new String[0]));
    }

    @Test
    public void enableAndDisableAreLogged() {
        List<String> logged = new ArrayList<>();
        // The filter records each message and then returns false, since add gives true, so records
        // are captured but kept off the console.
        Logger.getLogger("Minecraft").setFilter(record -> !logged.add(record.getMessage()));
        plugin.onEnable();
        plugin.onDisable();
        String line = "[ModeChanger] v: 1.0 by [callenia] has been ";
        assertEquals(List.of(line + "enabled", line + "disabled"), logged);
    }

    @Test
    public void creativeSwitchesOnce() {
        Player player = player("op");
        run(player, "crt", "CREATIVE");
        assertEquals(CREATIVE, player.getGameMode());
        assertEquals(List.of("gamemode has been changed to creative", "you are already in creative mode!"), said);
        // A sender that is not a Player gets false for crt.
        assertFalse(run(new CommandSender() {}, "crt"));
    }

    @Test
    public void survivalSwitchesOnceByItsNode() {
        Player player = player("modechanger.survival");
        player.setGameMode(CREATIVE);
        run(player, "suv", "survival");
        assertEquals(SURVIVAL, player.getGameMode());
        assertEquals(List.of("gamemode has been changed to survival", "you are already in survival mode!"), said);
    }

    @Test
    public void changeTwiceReturnsToTheStart() {
        Player player = player("modechanger.swap");
        run(player, "toggle");
        assertEquals(CREATIVE, player.getGameMode());
        run(player, "mode");
        assertEquals(SURVIVAL, player.getGameMode());
    }

    @Test
    public void withoutTheNodeNothingChanges() {
        Player survivor = player("modechanger.survival");
        Player creator = player("modechanger.creative");
        creator.setGameMode(CREATIVE);
        // Missing nodes still return true: the command is handled, but the mode stays as it was
        // and nothing is said.
        assertTrue(run(survivor, "creative", "swap") && run(creator, "suv"));
        assertEquals(List.of(SURVIVAL, CREATIVE, List.of()), List.of(survivor.getGameMode(), creator.getGameMode(), said));
    }

    @Test
    public void adventureIsLeftAlone() {
        Player player = player("op");
        player.setGameMode(ADVENTURE);
        run(player, "crt", "suv", "change");
        assertEquals(List.of(ADVENTURE, List.of()), List.of(player.getGameMode(), said));
    }

    @Test
    public void unknownLabelIsNotHandled() {
        assertFalse(run(player("op"), "fly"));
    }
}
