// Stand-in for the Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static void main(String[] args) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player(args);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            String label = words[0].replaceFirst("^/", "");
            description.getCommands().forEach((name, properties) -> {
                if (name.equalsIgnoreCase(label) || properties.get("aliases").stream().anyMatch(label::equalsIgnoreCase)) {
                    // The return value is dropped here, whereas Bukkit sends the command's usage
                    // message from plugin.yml when onCommand returns false.
                    plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
                }
            });
        }
        plugin.onDisable();
    }
}
