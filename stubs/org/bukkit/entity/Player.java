// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final List<String> nodes;
    private GameMode mode = GameMode.SURVIVAL;

    public Player(String... nodes) {
        this.nodes = List.of(nodes);
    }

    public boolean isOp() {
        return nodes.contains("op");
    }

    public boolean hasPermission(String node) {
        return nodes.contains(node);
    }

    public GameMode getGameMode() {
        return mode;
    }

    public void setGameMode(GameMode mode) {
        this.mode = mode;
    }

    /**
     * Prints to standard output, whereas Bukkit delivers the message to the player's chat.
     */
    public void sendMessage(String message) {
        System.out.println(message);
    }
}
