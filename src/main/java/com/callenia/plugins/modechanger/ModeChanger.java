/*
 * Bukkit plugin that lets a player switch between creative and survival game mode by command. The
 * enable and disable hooks only read the plugin description and log its name, version and authors.
 * onCommand handles every command: it rejects senders that are not players, picks a branch from
 * the typed label, checks a PermissionsEx node or operator status, then changes the mode. The
 * return value decides whether Bukkit prints the usage text.
 */
package com.callenia.plugins.modechanger;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ModeChanger extends JavaPlugin{


    /**
     * Static logger named "Minecraft" that both lifecycle hooks write their status lines to.
     */
    private static final Logger log = Logger.getLogger("Minecraft");
    private String name;
    private String version;
    private List<String> authors;
    /**
     * Both mode fields are only assigned at the start of onCommand, so they stay null until the
     * first command arrives.
     */
    private GameMode CREATIVE;
    private GameMode SURVIVAL;
    /**
     * Re-reads the description itself instead of using the values stored by onEnable, so its log
     * line works even if onEnable never set them.
     */
    public void onDisable(){
        PluginDescriptionFile pdf = this.getDescription();
        name=pdf.getName();
        version=pdf.getVersion();
        authors=pdf.getAuthors();
        this.log.log(Level.INFO, "["+name+"] v: "+version+" by "+ authors +" has been disabled"); 

    }
    public void onEnable(){
        PluginDescriptionFile pdf = this.getDescription();
        name=pdf.getName();
        version=pdf.getVersion();
        authors=pdf.getAuthors();
        this.log.log(Level.INFO, "["+name+"] v: "+version+" by "+authors+" has been enabled");

    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String Label , String[] args) {
        CREATIVE = GameMode.CREATIVE;
        SURVIVAL = GameMode.SURVIVAL;
        PermissionManager permissions = PermissionsEx.getPermissionManager();
        // Any sender but a player gets the usage text.
        if(!(sender instanceof Player)) return false;
        Player player = (Player) sender;

        // Label is the alias the sender typed, and each match ignores case, so "/CRT" takes this
        // branch too.
        if(Label.equalsIgnoreCase("creative") || Label.equalsIgnoreCase("crt"))
        {
            // Either the node or operator status is enough. A player with neither gets no message,
            // but the true return below still keeps the usage text from showing.
            if(permissions.has(player, "modechanger.creative") || player.isOp())
            {
                // Only creative and survival are handled, so a player in any other mode gets no
                // message and no change.
                if (player.getGameMode().equals(CREATIVE)){
                    player.sendMessage(ChatColor.BLUE + "[ModeChager]" + ChatColor.WHITE + " you are already in creative mode!");
                }
                else if (player.getGameMode().equals(SURVIVAL)){
                    player.sendMessage(ChatColor.BLUE + "[ModeChager]" + ChatColor.WHITE + " gamemode has been changed to creative");
                    player.setGameMode(CREATIVE);

                }

            }
            return true;

        }
        if(Label.equalsIgnoreCase("survival") || Label.equalsIgnoreCase("suv"))
        {
            if(permissions.has(player, "modechanger.survival") || player.isOp())
            {
                if (player.getGameMode().equals(SURVIVAL)){
                    player.sendMessage(ChatColor.BLUE + "[ModeChager]" + ChatColor.WHITE + " you are already in survival mode!");
                }
                else if (player.getGameMode().equals(CREATIVE)){
                    player.sendMessage(ChatColor.BLUE + "[ModeChager]" + ChatColor.WHITE + " gamemode has been changed to survival");
                    player.setGameMode(SURVIVAL);

                }
            }
            return true;

        }
        if(Label.equalsIgnoreCase("change") || Label.equalsIgnoreCase("toggle") || Label.equalsIgnoreCase("swap") || Label.equalsIgnoreCase("mode"))
        {
            // The toggle flips between the two modes, so a creative player who types /swap ends up
            // in survival.
            if(permissions.has(player, "modechanger.swap") || player.isOp())
            {
                if (player.getGameMode().equals(CREATIVE)){
                    player.sendMessage(ChatColor.BLUE + "[ModeChager]" + ChatColor.WHITE + " gamemode has been changed to survival");
                    player.setGameMode(SURVIVAL);

                }
                else if (player.getGameMode().equals(SURVIVAL)){
                    player.sendMessage(ChatColor.BLUE + "[ModeChager]" + ChatColor.WHITE + " gamemode has been changed to creative");
                    player.setGameMode(CREATIVE);

                }

            }
            return true;

        }

        // A label outside these groups returns false, which makes Bukkit show the command's usage
        // text.
        return false;	
    }
}
